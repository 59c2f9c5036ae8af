package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.translate.LayoutRes;
import res.R;

/** The chat translator's home screen (hm_fragment_home). */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull private final View rootView;

  @NonNull public final RecyclerView appList;

  @NonNull public final View backButton;

  @NonNull public final RecyclerView conversationList;

  @NonNull public final View emptyView;

  @NonNull public final TextView filterLabel;

  private FragmentHomeBinding(@NonNull View rootView) {
    this.rootView = rootView;
    appList = rootView.findViewById(R.id.appList);
    backButton = rootView.findViewById(R.id.backButton);
    conversationList = rootView.findViewById(R.id.conversationList);
    emptyView = rootView.findViewById(R.id.emptyView);
    filterLabel = rootView.findViewById(R.id.filterLabel);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.hm_fragment_home, parent, false);
    if (attachToParent) parent.addView(root);
    return new FragmentHomeBinding(root);
  }
}
