package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import app.translate.LayoutRes;
import res.R;

/** The chat translator's tutorial (hm_fragment_tut). */
public final class FragmentTutBinding implements ViewBinding {
  @NonNull private final View rootView;

  @NonNull public final CheckBox dontShowCheckbox;

  @NonNull public final Button nextButton;

  @NonNull public final ViewPager pager;

  private FragmentTutBinding(@NonNull View rootView) {
    this.rootView = rootView;
    dontShowCheckbox = rootView.findViewById(R.id.dontShowCheckbox);
    nextButton = rootView.findViewById(R.id.nextButton);
    pager = rootView.findViewById(R.id.pager);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.hm_fragment_tut, parent, false);
    if (attachToParent) parent.addView(root);
    return new FragmentTutBinding(root);
  }
}
