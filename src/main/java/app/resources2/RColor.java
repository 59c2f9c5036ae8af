package app.resources2;

/**
 * Holds colour resource ids as public static fields, in the style of ViewIds. Each value is read
 * from the generated R, so the number is defined once, by the resources.
 */
public final class RColor {
    public static int ai_lesson_unlocked_color = app.resources2.R.color.ai_lesson_unlocked_color;

    public static int black_60 = app.resources2.R.color.black_60;

    public static int daily_lng_selected = app.resources2.R.color.daily_lng_selected;

    public static int grey = app.resources2.R.color.grey;

    public static int info_balloon_color = app.resources2.R.color.info_balloon_color;

    public static int navbar_selected_item = app.resources2.R.color.navbar_selected_item;

    public static int navbar_unselected_item = app.resources2.R.color.navbar_unselected_item;

    public static int white = app.resources2.R.color.white;

    public static int z_exit_btn_color = app.resources2.R.color.z_exit_btn_color;

    public static int z_exit_desc_color = app.resources2.R.color.z_exit_desc_color;

    public static int z_exit_title_color = app.resources2.R.color.z_exit_title_color;

    private RColor() {}
}
