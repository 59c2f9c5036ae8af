package app.resources.anim;

/**
 * Colour resource ids of the intro and tutorial screens, in the style of the id holders beside
 * this one. Each value is read from the generated R, so the number is defined once.
 */
public final class ColorRes {
    public static int black = app.resources2.R.color.black;

    public static int white = app.resources2.R.color.white;

    public static int zaltetor_tutorial_main_color = app.resources2.R.color.zaltetor_tutorial_main_color;

    private ColorRes() {}
}
