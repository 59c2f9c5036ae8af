package res;

/**
 * Layout ids of the keyboard feature, taken from the generated R.
 */
public final class ResourceIds {
    public static int kb_activity_keyboard = R.layout.kb_activity_keyboard;

    public static int kb_dialog_languages = R.layout.kb_dialog_languages;

    public static int kb_fragment_onboarding = R.layout.kb_fragment_onboarding;

    public static int kb_fragment_try_keyboard = R.layout.kb_fragment_try_keyboard;

    public static int kb_item_languages = R.layout.kb_item_languages;

    public static int kb_item_onboarding_language = R.layout.kb_item_onboarding_language;

    public static int kb_item_try_keyboard = R.layout.kb_item_try_keyboard;

    public static int kb_keyboard_tools = R.layout.kb_keyboard_tools;

    public static int kb_keyboard_view = R.layout.kb_keyboard_view;
}
