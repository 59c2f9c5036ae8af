package app.resources;

/**
 * Colours of the voice-translate screens, taken from the generated R.
 */
public final class ColorRes {
    public static int conversation_original_text_color_dark = R.color.conversation_original_text_color_dark;

    public static int conversation_original_text_color_light = R.color.conversation_original_text_color_light;

    public static int language_update_selected_txt_color = R.color.language_update_selected_txt_color;

    public static int language_update_unselected_txt_color = R.color.language_update_unselected_txt_color;

    public static int main_bg_color_dark = R.color.main_bg_color_dark;

    public static int main_bg_color_light = R.color.main_bg_color_light;

    public static int page_1_seperator_color_dark = R.color.page_1_seperator_color_dark;

    public static int page_1_seperator_color_light = R.color.page_1_seperator_color_light;

    public static int page_1_title_color_dark = R.color.page_1_title_color_dark;

    public static int page_1_title_color_light = R.color.page_1_title_color_light;

    public static int page_2_main_color_dark = R.color.page_2_main_color_dark;

    public static int page_2_main_color_light = R.color.page_2_main_color_light;

    public static int page_2_seperator_color_dark = R.color.page_2_seperator_color_dark;

    public static int page_2_seperator_color_light = R.color.page_2_seperator_color_light;

    public static int page_2_title_color_dark = R.color.page_2_title_color_dark;

    public static int page_2_title_color_light = R.color.page_2_title_color_light;

    public static int page_2_voiceover_txt_color_dark = R.color.page_2_voiceover_txt_color_dark;

    public static int page_2_voiceover_txt_color_light = R.color.page_2_voiceover_txt_color_light;

    public static int seperator_dark = R.color.seperator_dark;

    public static int seperator_light = R.color.seperator_light;
}
