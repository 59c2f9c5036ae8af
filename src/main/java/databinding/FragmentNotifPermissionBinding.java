package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.translate.LayoutRes;
import res.R;

/** The notification-access sheet (hm_fragment_notif_permission). */
public final class FragmentNotifPermissionBinding implements ViewBinding {
  @NonNull private final View rootView;

  @NonNull public final View grantButton;

  private FragmentNotifPermissionBinding(@NonNull View rootView) {
    this.rootView = rootView;
    grantButton = rootView.findViewById(R.id.grantButton);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotifPermissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.hm_fragment_notif_permission, parent, false);
    if (attachToParent) parent.addView(root);
    return new FragmentNotifPermissionBinding(root);
  }
}
