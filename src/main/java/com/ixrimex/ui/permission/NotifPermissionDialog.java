package com.ixrimex.ui.permission;

import res.Ids;
import res.Styles;

import databinding.FragmentNotifPermissionBinding;

import consent.ConsentState;

import notification.NotifAccess;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixrimex.HiddenMessengerActivity;

import navigation.NavFinder;

/**
 * Bottom sheet asking for notification access. Closing it while access is still missing finishes
 * the activity.
 */
public class NotifPermissionDialog extends BottomSheetDialogFragment {

  private FragmentNotifPermissionBinding binding;

  /**
   * Releasing back dismisses the sheet. Every other key event, including the back press itself, is
   * consumed.
   */
  private boolean onKey(DialogInterface dialogInterface, int keyEvent, KeyEvent event) {
    if (keyEvent == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
      dismiss();
      return false;
    }
    return true;
  }

  private void onGrantClicked(View view) {
    // Does nothing if access is already granted. Otherwise the prompt flag is cleared before
    // leaving for system settings.
    if (!NotifAccess.isGranted(getContext())) {
      if (getActivity() instanceof HiddenMessengerActivity) {
        ((HiddenMessengerActivity) getActivity()).setNotifPromptVisible(false);
      }
      Intent intent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
      startActivity(intent);
    }
  }

  private static void moveToDialogDestination(final View view) {
    NavController navController = NavFinder.find(view);
    // Skips navigation when already on the dialog, so repeated show calls do not stack copies. It
    // is also skipped when there is no current destination.
    if (navController.getCurrentDestination() != null
        && navController.getCurrentDestination().getId() != Ids.hmNotifPermissionDialog) {
      navController.navigate(Ids.hmNotifPermissionDialog);
    }
  }

  public static void show(View view) {

    // The dialog is needed if either consent is not accepted or access is missing.
    if (!ConsentState.isAccepted(view.getContext())
        || !NotifAccess.isGranted(view.getContext())) {
      // Posted to the view's queue so navigation runs after the caller's current work.
      view.post(() -> moveToDialogDestination(view));
    }
  }

  @Override
  public void dismiss() {
    boolean granted = NotifAccess.isGranted(getContext());
    try {
      // Without access, closing finishes the whole activity instead. Any exception here is only
      // logged.
      if (!granted && getActivity() != null) {
        getActivity().finish();
      } else {
        super.dismiss();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Outside touches cannot close the sheet; back is handled in onKey.
    setCancelable(false);
    setStyle(STYLE_NORMAL, Styles.HmBottomSheetDialogTheme);
  }

  @Override
  public @NonNull Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
    Dialog dialog = super.onCreateDialog(savedInstanceState);
    dialog.setOnKeyListener(this::onKey);
    return dialog;
  }

  @Nullable
  @Override
  public View onCreateView(
      LayoutInflater inflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
    binding = FragmentNotifPermissionBinding.inflate(inflater, viewGroup, false);
    binding.grantButton.setOnClickListener(this::onGrantClicked);
    return binding.getRoot();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Closes itself on return from system settings once access is granted.
    if (NotifAccess.isGranted(getContext()) && isAdded()) {
      dismissAllowingStateLoss();
    }
  }
}
