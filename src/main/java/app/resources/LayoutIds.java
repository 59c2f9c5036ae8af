package app.resources;

/**
 * Layout ids of the voice-translate screens. Each field takes its value from the generated R, so
 * the number is written in one place only.
 */
public final class LayoutIds {
    public static int activity_speech_main = R.layout.activity_speech_main;

    public static int dialog_download = R.layout.dialog_download;

    public static int dialog_intro = R.layout.dialog_intro;

    public static int item_conversation = R.layout.item_conversation;

    public static int speech_fragment_select_lang = R.layout.speech_fragment_select_lang;

    public static int speech_fragment_translate = R.layout.speech_fragment_translate;

    public static int speech_item_lang = R.layout.speech_item_lang;

    public static int speech_select_lang_dialog = R.layout.speech_select_lang_dialog;
}
