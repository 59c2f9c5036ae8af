/*
 * Maps seventeen names to int identifiers in the range 2131951617 to 2131951654, which lies apart
 * from the layout and view identifier ranges, so a value here never equals one of theirs. Fields
 * are static and not final, so they can be reassigned at run time.
 */
package app.resources2;

public final class MiscResourceIds {
    public static int animation_answer_correct = 2131951617;

    public static int animation_gold = 2131951619;

    public static int animation_page_down = 2131951620;

    public static int correct = 2131951626;

    public static int daily_conver_2 = 2131951627;

    public static int game_tutorial = 2131951630;

    public static int language_2 = 2131951636;

    public static int mix = 2131951638;

    public static int premium = 2131951642;

    public static int refresh = 2131951643;

    public static int speak = 2131951644;

    public static int speak_ai_2 = 2131951645;

    public static int splash_bg = 2131951646;

    public static int splash_loading = 2131951647;

    public static int splash_logo = 2131951648;

    public static int splash_logo_text = 2131951649;

    public static int wrong = 2131951654;
}
