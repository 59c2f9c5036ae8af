package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;
import app.resources2.ViewIds;

/**
 * View binding for the exit bottom sheet (exit_bottom_sheet): the sheet background, its title and
 * message, the native ad container and the exit and continue buttons.
 */
public final class AppResources implements ViewBinding {
  @NonNull
  private final View rootView;

  /** The sheet's background. */
  @NonNull
  public final View ok;

  @NonNull
  public final TextView exitOfficialApps;

  @NonNull
  public final TextView exitMessage;

  @NonNull
  public final LinearLayout nativeLarge;

  @NonNull
  public final TextView btnExit;

  @NonNull
  public final TextView btnCancel;

  private AppResources(@NonNull View rootView, @NonNull View ok,
      @NonNull TextView exitOfficialApps, @NonNull TextView exitMessage,
      @NonNull LinearLayout nativeLarge, @NonNull TextView btnExit, @NonNull TextView btnCancel) {
    this.rootView = rootView;
    this.ok = ok;
    this.exitOfficialApps = exitOfficialApps;
    this.exitMessage = exitMessage;
    this.nativeLarge = nativeLarge;
    this.btnExit = btnExit;
    this.btnCancel = btnCancel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AppResources inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exit_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppResources bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.layBg;
      View ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }
      id = ViewIds.dialogTitle;
      TextView exitOfficialApps = ViewBindings.findChildViewById(rootView, id);
      if (exitOfficialApps == null) {
        break missingId;
      }
      id = ViewIds.dialogDesc;
      TextView exitMessage = ViewBindings.findChildViewById(rootView, id);
      if (exitMessage == null) {
        break missingId;
      }
      id = ViewIds.nativeLarge;
      LinearLayout nativeLarge = ViewBindings.findChildViewById(rootView, id);
      if (nativeLarge == null) {
        break missingId;
      }
      id = ViewIds.btnExit;
      TextView btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }
      id = ViewIds.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }
      return new AppResources(rootView, ok, exitOfficialApps, exitMessage, nativeLarge, btnExit,
          btnCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
