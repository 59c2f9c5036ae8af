package res;

/** String ids of the chat translator, each taken from the generated R. */
public final class Strings {
    public static int hm_next = R.string.hm_next;

    public static int hm_open_feature = R.string.hm_open_feature;

    public static int hm_fake_user_1 = R.string.hm_fake_user_1;

    public static int hm_fake_text_1 = R.string.hm_fake_text_1;

    public static int hm_fake_user_2 = R.string.hm_fake_user_2;

    public static int hm_fake_text_2 = R.string.hm_fake_text_2;

    public static int hm_app_all = R.string.hm_app_all;

    public static int hm_app_whatsapp = R.string.hm_app_whatsapp;

    public static int hm_app_telegram = R.string.hm_app_telegram;

    public static int hm_app_signal = R.string.hm_app_signal;

    public static int hm_app_messenger = R.string.hm_app_messenger;

    public static int hm_tut_1 = R.string.hm_tut_1;

    public static int hm_tut_2 = R.string.hm_tut_2;

    public static int hm_translating = R.string.hm_translating;

    public static int hm_translate_error = R.string.hm_translate_error;

    public static int hm_close = R.string.hm_close;
}
