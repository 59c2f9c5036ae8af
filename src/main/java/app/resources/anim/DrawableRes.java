package app.resources.anim;

import app.resources.R;

/**
 * Drawable ids of the exit dialog's buttons and background, each taken from the generated R.
 */
public final class DrawableRes {
  public static int z_btn_line = R.drawable.z_btn_line;
  public static int z_btn_colored = R.drawable.z_btn_colored;
  public static int z_bg_exit_1 = R.drawable.z_bg_exit_1;
}
