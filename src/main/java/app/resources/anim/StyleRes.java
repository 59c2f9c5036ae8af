package app.resources.anim;

import app.resources.R;

/**
 * Style ids of the dialogs, each taken from the generated R.
 */
public final class StyleRes {
  public static int BottomSheetDialogAnimations = R.style.BottomSheetDialogAnimations;
}
