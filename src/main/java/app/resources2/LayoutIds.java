/*
 * Holds one public static int per named layout, each value an identifier that other code reads by
 * field name instead of writing the number out. The class has no methods. Values are distinct and
 * rise in declaration order, from 2131558429 to 2131558804, with gaps, so a field's position in
 * the list carries no meaning.
 */
package app.resources2;

/**
 * No field is final, so none is a compile-time constant: a reader gets the current value at run
 * time, a reassignment anywhere is seen by every reader, and the fields cannot serve as switch
 * case labels.
 */
public final class LayoutIds {
    public static int activity_main = 2131558429;

    public static int zaltetor_admost_layout_native_full = 2131558477;

    public static int dialog_exit_game = 2131558509;

    public static int dialog_gold = 2131558510;

    public static int dialog_info = 2131558511;

    /**
     * The two language selection entries differ only by suffix and hold adjacent values,
     * 2131558513 and 2131558514, so the wrong suffix silently yields the other layout's identifier
     * rather than an error.
     */
    public static int dialog_language_selection_1 = 2131558513;

    public static int dialog_language_selection_2 = 2131558514;

    public static int dialog_module_info = 2131558515;

    public static int dialog_nice_work = 2131558516;

    public static int dialog_premium_details = 2131558517;

    public static int dialog_rewarded = 2131558518;

    public static int dialog_special_offer = 2131558519;

    public static int dialog_tutorial = 2131558520;

    public static int fragment_ai_lessons = 2131558536;

    public static int fragment_chat = 2131558537;

    public static int fragment_daily_conversation = 2131558538;

    public static int fragment_game = 2131558539;

    public static int fragment_home = 2131558540;

    public static int fragment_level = 2131558541;

    public static int fragment_notifications = 2131558542;

    public static int fragment_onboarding_1 = 2131558543;

    public static int fragment_onboarding_2 = 2131558544;

    public static int fragment_onboarding_3 = 2131558545;

    public static int fragment_onboarding_4 = 2131558546;

    public static int fragment_practice = 2131558548;

    public static int fragment_settings = 2131558549;

    public static int fragment_start_practice = 2131558550;

    public static int fragment_word_game = 2131558551;

    public static int fragment_words = 2131558552;

    public static int fragment_words_category = 2131558553;

    public static int game_content_page = 2131558554;

    public static int game_text = 2131558555;

    public static int home_bottom_navbar = 2131558566;

    public static int home_talk_with_ai_continue = 2131558567;

    public static int home_talk_with_ai_start = 2131558568;

    public static int item_ai_lesson = 2131558584;

    public static int item_ai_tutorial_page = 2131558585;

    public static int item_conversation_category = 2131558587;

    public static int item_conversation_incoming = 2131558588;

    public static int item_conversation_outgoing = 2131558589;

    public static int item_game = 2131558590;

    public static int item_home_menu = 2131558591;

    public static int item_language = 2131558592;

    public static int item_level = 2131558593;

    public static int item_notification = 2131558594;

    public static int item_onboarding_comment = 2131558595;

    public static int item_practice_assistant = 2131558596;

    public static int item_practice_goals = 2131558597;

    public static int item_report = 2131558598;

    public static int item_word_category = 2131558601;

    public static int item_words = 2131558602;

    /**
     * The last three entries jump from 2131558602 to 2131558753, then 2131558774 and 2131558804,
     * so a number between two fields matches no field in this class.
     */
    public static int onboarding_fg = 2131558753;

    public static int r_dialog_rate = 2131558774;

    public static int zugar_dialog_exit = 2131558804;
}
