package app.resources;

/**
 * Drawables of the voice-translate screens, taken from the generated R. The light and dark
 * variants of a name are set by the screens according to the configuration's theme.
 */
public final class DrawableRes {
    public static int bg_intro_1 = R.drawable.bg_intro_1;

    public static int bg_intro_2 = R.drawable.bg_intro_2;

    public static int bg_language_dark = R.drawable.bg_language_dark;

    public static int bg_language_light = R.drawable.bg_language_light;

    public static int bg_source_message_dark = R.drawable.bg_source_message_dark;

    public static int bg_source_message_light = R.drawable.bg_source_message_light;

    public static int zugar_ic_right_tuts = R.drawable.zugar_ic_right_tuts;

    public static int speech_ic_back = R.drawable.speech_ic_back;

    public static int voice_module_dark_arrow = R.drawable.voice_module_dark_arrow;

    public static int voice_module_dark_bottom_bg_1 = R.drawable.voice_module_dark_bottom_bg_1;

    public static int voice_module_dark_copy = R.drawable.voice_module_dark_copy;

    public static int voice_module_dark_sound = R.drawable.voice_module_dark_sound;

    public static int voice_module_language_arrow_dark = R.drawable.voice_module_language_arrow_dark;

    public static int voice_module_language_arrow_light = R.drawable.voice_module_language_arrow_light;

    public static int voice_module_light_arrow = R.drawable.voice_module_light_arrow;

    public static int voice_module_light_bottom_bg_1 = R.drawable.voice_module_light_bottom_bg_1;

    public static int voice_module_light_bottom_bg_2 = R.drawable.voice_module_light_bottom_bg_2;

    public static int voice_module_light_copy = R.drawable.voice_module_light_copy;

    public static int voice_module_light_sound = R.drawable.voice_module_light_sound;

    public static int voice_module_start_dark = R.drawable.voice_module_start_dark;

    public static int voice_module_start_light = R.drawable.voice_module_start_light;

    public static int voice_translate_voiceover_bg_dark = R.drawable.voice_translate_voiceover_bg_dark;

    public static int voice_translate_voiceover_bg_light = R.drawable.voice_translate_voiceover_bg_light;
}
