package app.resources.anim;

/**
 * Colour resource ids of the intro and tutorial screens, in the style of the id holders beside
 * this one. Each value is read from the generated R, so the number is defined once.
 */
public final class ColorRes {
    public static int black = app.resources2.R.color.black;

    public static int white = app.resources2.R.color.white;

    public static int zaltetor_tutorial_main_color = app.resources2.R.color.zaltetor_tutorial_main_color;

    public static int z_tutorial_progress_start = app.resources2.R.color.z_tutorial_progress_start;

    public static int z_tutorial_progress_end = app.resources2.R.color.z_tutorial_progress_end;

    public static int tutorial_next_color = app.resources2.R.color.tutorial_next_color;

    private ColorRes() {}
}
