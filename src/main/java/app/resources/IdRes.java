package app.resources;

/**
 * View, destination and action ids of the voice-translate screens, taken from the generated R.
 */
public final class IdRes {
    public static int action_selectLangFragment_to_translateFragment =
            R.id.action_selectLangFragment_to_translateFragment;

    public static int bottom = R.id.bottom;

    public static int bottomContainer = R.id.bottomContainer;

    public static int btn_back = R.id.btn_back;

    public static int cb_auto_play = R.id.cb_auto_play;

    public static int cl_language_bar = R.id.cl_language_bar;

    public static int cl_source_language_message = R.id.cl_source_language_message;

    public static int cl_target_language_message = R.id.cl_target_language_message;

    public static int dialog_animation = R.id.dialog_animation;

    public static int dialog_bg = R.id.dialog_bg;

    public static int dialog_text = R.id.dialog_text;

    public static int dialog_title = R.id.dialog_title;

    public static int iv_arrow = R.id.iv_arrow;

    public static int iv_bottom_bg = R.id.iv_bottom_bg;

    public static int iv_close = R.id.iv_close;

    public static int iv_cover_img = R.id.iv_cover_img;

    public static int iv_source_language_copy = R.id.iv_source_language_copy;

    public static int iv_source_language_flag = R.id.iv_source_language_flag;

    public static int iv_source_language_sound = R.id.iv_source_language_sound;

    public static int iv_source_mic = R.id.iv_source_mic;

    public static int iv_source_mic_icon = R.id.iv_source_mic_icon;

    public static int iv_target_language_copy = R.id.iv_target_language_copy;

    public static int iv_target_language_flag = R.id.iv_target_language_flag;

    public static int iv_target_language_sound = R.id.iv_target_language_sound;

    public static int iv_target_mic = R.id.iv_target_mic;

    public static int iv_target_mic_icon = R.id.iv_target_mic_icon;

    public static int iv_translate_back = R.id.iv_translate_back;

    public static int iv_voice_panel_bg = R.id.iv_voice_panel_bg;

    public static int lottie_source_listening = R.id.lottie_source_listening;

    public static int lottie_target_listening = R.id.lottie_target_listening;

    public static int ll_voice_panel = R.id.ll_voice_panel;

    public static int nav_host_fragment_content_speech_main = R.id.nav_host_fragment_content_speech_main;

    public static int rv_languages = R.id.rv_languages;

    public static int rv_messages = R.id.rv_messages;

    public static int search_view = R.id.search_view;

    public static int selectLangFragment = R.id.selectLangFragment;

    public static int top = R.id.top;

    public static int topContainer = R.id.topContainer;

    public static int tv_lang = R.id.tv_lang;

    public static int tv_source_hint = R.id.tv_source_hint;

    public static int tv_source_language_name = R.id.tv_source_language_name;

    public static int tv_source_language_original_text = R.id.tv_source_language_original_text;

    public static int tv_source_language_translated_text = R.id.tv_source_language_translated_text;

    public static int tv_start = R.id.tv_start;

    public static int tv_target_hint = R.id.tv_target_hint;

    public static int tv_target_language_name = R.id.tv_target_language_name;

    public static int tv_target_language_original_text = R.id.tv_target_language_original_text;

    public static int tv_target_language_translated_text = R.id.tv_target_language_translated_text;

    public static int tv_title = R.id.tv_title;

    public static int view = R.id.view;

    public static int view_indicator = R.id.view_indicator;

    public static int view_seperator = R.id.view_seperator;

    public static int view_source_divider = R.id.view_source_divider;

    public static int view_target_divider = R.id.view_target_divider;
}
