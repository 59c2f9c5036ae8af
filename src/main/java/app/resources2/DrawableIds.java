/*
 * Holds a flat table of named int identifiers for drawable images, with one public static field
 * for each image, so other code can name an image by field instead of writing the raw number. The
 * class has no methods and no shared logic; callers read a field directly, as in
 * DrawableIds.bg_topbar. None of the fields is final, so each is an ordinary static variable
 * rather than a compile-time constant: it is assigned when the class initializes, any code can
 * reassign it, and it cannot be used as a case label in a switch statement.
 */
package app.resources2;

/**
 * The class is final, so it cannot be subclassed. It declares no constructor, so Java gives it a
 * public no-argument one, but an instance holds no state because every member is static.
 */
public final class DrawableIds {

/* ================= DRAWABLE ================= */

public static int arrow_back_white = 2131230977;
/**
 * The locked and unlocked pair holds consecutive values, 2131230984 and 2131230985, but nothing in
 * this class ties them together, so changing one does not change the other.
 */
public static int bg_ai_lesson_locked = 2131230984;
public static int bg_ai_lesson_unlocked = 2131230985;
public static int bg_bottom_rounded_26_white = 2131230989;
public static int bg_progress = 2131231013;
public static int bg_practice_assistant = 2131231012;
public static int bg_topbar = 2131231033;
/**
 * The cancel and confirm exit backgrounds are adjacent, at 2131230994 and 2131230995.
 */
public static int bg_cancel_exit = 2131230994;
public static int bg_confirm_exit = 2131230995;
public static int bg_game_gold_btn_next = 2131230997;
public static int bg_game_gold_btn_try_again = 2131230998;
public static int bg_home_continue_lesson = 2131230999;
public static int bg_home_item = 2131231000;
public static int bg_home_start_first_lesson = 2131231001;
public static int bg_btn_start = 2131230991;
public static int bg_btn_continue_practice = 2131230990;
public static int bg_btn_start_practice = 2131230992;
public static int bg_btn_start_practice_premium = 2131230993;
public static int bg_top_rounded_26_white = 2131231032;
public static int bg_topbar_home = 2131231034;
public static int bg_rate = 2131231014;
public static int bg_rate_thanks = 2131231015;
/**
 * rate_bg and the two star fields hold the three consecutive values 2131231863 to 2131231865.
 * These differ from bg_rate and bg_rate_thanks just above despite the similar names, so the two
 * sets are independent.
 */
public static int rate_bg = 2131231863;
public static int rate_star_empty = 2131231864;
public static int rate_star_filled = 2131231865;
public static int btn_nice_work_home = 2131231058;
public static int btn_nice_work_next = 2131231059;
public static int bg_lang = 2131231006;
public static int bg_lang_adapter = 2131231007;
public static int bg_rounded_33 = 2131231026;
public static int bg_rounded_30 = 2131231025;
public static int bg_rounded_18 = 2131231019;
public static int bg_rounded_26_white = 2131231024;
public static int bg_rounded_26_gradient = 2131231022;
public static int bg_rounded_26_passive = 2131231023;
public static int bg_rounded_linear_26 = 2131231027;
public static int btn_ad_consent = 2131231037;
public static int btn_more_options = 2131231056;
public static int btn_lang_approve = 2131231051;
public static int dialog_btn_pro = 2131231126;
public static int dialog_btn_watch = 2131231127;
public static int btn_home_continue_lesson = 2131231047;
public static int btn_home_premium = 2131231048;
public static int btn_home_start_first_lesson = 2131231049;
public static int consent_top = 2131231090;
public static int daily_btn_pause = 2131231101;
public static int daily_btn_play_selector = 2131231102;
/**
 * daily_lng_selector (2131231111) is declared before daily_lng_active (2131231110), another place
 * where declaration order and value order differ.
 */
public static int daily_lng_selector = 2131231111;
public static int daily_lng_active = 2131231110;
/**
 * The seven daily_ic fields take the consecutive values 2131231103 to 2131231109 in the order
 * declared.
 */
public static int daily_ic_acti = 2131231103;
public static int daily_ic_giving_direc = 2131231104;
public static int daily_ic_greeting = 2131231105;
public static int daily_ic_introduction = 2131231106;
public static int daily_ic_ordering_food = 2131231107;
public static int daily_ic_shopping = 2131231108;
public static int daily_ic_wellbeing = 2131231109;
public static int daily_msg_incoming = 2131231112;
public static int daily_msg_outgoing = 2131231113;
public static int daily_play = 2131231114;
public static int daily_speak_passive = 2131231115;
public static int daily_topbar = 2131231116;
public static int daily_topbar_large = 2131231117;
public static int bg_badge_red = 2131230986;
public static int dialog_bg_dark = 2131231124;
public static int dialog_bg_light = 2131231125;
public static int dot_red = 2131231138;
public static int dialog_icon = 2131231131;
public static int fav_selector = 2131231222;
public static int game_answer_true = 2131231305;
public static int game_box_selector = 2131231306;
public static int game_btn_1 = 2131231307;
public static int game_btn_2 = 2131231308;
public static int game_btn_pass = 2131231309;
public static int game_cb_selected = 2131231310;
public static int game_gold = 2131231311;
public static int game_gold_close = 2131231312;
public static int game_ic_tutorial = 2131231314;
public static int game_info_dialog_bg = 2131231315;
public static int game_info_leave_game_icon = 2131231316;
public static int game_info_lng = 2131231317;
public static int game_info_win1 = 2131231318;
public static int game_info_win_2 = 2131231319;
/**
 * The four letter-box fields run consecutively from 2131231320 (default) to 2131231323
 * (unselected).
 */
public static int game_letter_box_default = 2131231320;
public static int game_letter_box_empty = 2131231321;
public static int game_letter_box_selected = 2131231322;
public static int game_letter_box_unselected = 2131231323;
public static int game_meaning_box = 2131231329;
public static int game_retry = 2131231330;
public static int game_shuffle = 2131231331;
public static int game_topbar_large = 2131231332;
/**
 * The vibrate and voice fields form enabled/disabled pairs, 2131231333/2131231334 and
 * 2131231335/2131231336. The separate vibrate_selector and voice_selector fields appear near the
 * end of the table with unrelated values.
 */
public static int game_vibrate_disabled = 2131231333;
public static int game_vibrate_enabled = 2131231334;
public static int game_voice_disabled = 2131231335;
public static int game_voice_enabled = 2131231336;
public static int game_white_bg = 2131231337;
/**
 * Values in this group are swapped relative to declaration order: home_first_blue is 2131231382
 * while the later home_first_arrow is 2131231381, and button (2131231383) comes before card
 * (2131231384).
 */
public static int home_first_blue = 2131231382;
public static int home_first_arrow = 2131231381;
public static int home_first_card = 2131231384;
public static int home_first_button = 2131231383;
public static int home_lng_selector = 2131231385;
public static int ic_mascot_ai_lessons_premium = 2131231465;
public static int ic_lock_learn_with_ai = 2131231459;
public static int ic_mic_learn_with_ai = 2131231469;
public static int ic_bg_ai_lessons_premium = 2131231426;
public static int ic_ai_lesson_lock = 2131231413;
public static int ic_back = 2131231425;
public static int ic_chat_translate = 2131231436;
public static int ic_daily_conversation = 2131231440;
public static int ic_arrow_down = 2131231419;
public static int ic_btn_practice_assistan_lock = 2131231428;
public static int ic_btn_start_practice_premium = 2131231429;
public static int ic_settings_home = 2131231491;
public static int ic_home_daily_conversation = 2131231450;
public static int ic_home_keyboard_translator = 2131231451;
public static int ic_home_chat_translator = 2131231449;
public static int ic_home_word_game = 2131231452;
public static int ic_home_words = 2131231453;
public static int ic_mascot_exit = 2131231466;
public static int ic_mascot_game = 2131231467;
public static int ic_keyboard_translate = 2131231455;
public static int ic_launcher_background = 2131231456;
public static int ic_launcher_foreground = 2131231457;
public static int ic_android_black_24dp = 2131231417;
public static int ic_report_message = 2131231489;
public static int ic_practice_checked = 2131231485;
public static int ic_practice_unchecked = 2131231486;
public static int ic_onboarding_arrow = 2131231478;
public static int ic_onboarding_arrow_mirrored = 2131231479;
public static int ic_voice_translate = 2131231508;
public static int ic_word_game = 2131231509;
public static int icon_left = 2131231513;
public static int img_bg_daily = 2131231526;
public static int img_bg_keyboard = 2131231527;
public static int img_bg_speak = 2131231528;
public static int info_daily_conversation_bg = 2131231531;
public static int info_daily_conversation_btn = 2131231532;
public static int info_daily_conversation_image = 2131231533;
public static int info_ic_close = 2131231534;
public static int info_ic_home = 2131231535;
public static int info_keyboard_bg = 2131231536;
public static int info_keyboard_btn = 2131231537;
public static int info_keyboard_image = 2131231538;
public static int info_word_game_bg = 2131231539;
public static int info_word_game_btn = 2131231540;
public static int info_word_game_image = 2131231541;
public static int mascot_home_start = 2131231591;
/**
 * The four navbar sections each have a selected and an unselected field. navbar_indicator
 * (2131231799) sits in the middle of their range, 2131231795 to 2131231803, so the pairs are not
 * one unbroken run.
 */
public static int navbar_ai_lessons_selected = 2131231795;
public static int navbar_ai_lessons_unselected = 2131231796;
public static int navbar_home_selected = 2131231797;
public static int navbar_home_unselected = 2131231798;
public static int navbar_indicator = 2131231799;
public static int navbar_practice_selected = 2131231800;
public static int navbar_practice_unselected = 2131231801;
public static int navbar_settings_selected = 2131231802;
public static int navbar_settings_unselected = 2131231803;
/**
 * The declared order is active, passive, active_dot, passive_dot, but the values are 2131231474,
 * 2131231476, 2131231475 and 2131231477. Value order therefore interleaves the plain and dot
 * variants.
 */
public static int ic_notif_active = 2131231474;
public static int ic_notif_passive = 2131231476;
public static int ic_notif_active_dot = 2131231475;
public static int ic_notif_passive_dot = 2131231477;
public static int onb_bg_comment = 2131231823;
public static int onb_bg_success_rate = 2131231824;
public static int onb_bg_text_1 = 2131231825;
public static int onb_bg_text_2 = 2131231826;
public static int onb_btn_continue = 2131231827;
public static int onb_char_languager = 2131231828;
/**
 * The numeric suffix does not follow value order. onb_img_user_10 and onb_img_user_11 hold
 * 2131231837 and 2131231838, which fall between user_1 (2131231836) and user_2 (2131231839). So
 * user_1 plus 1 equals user_10, not user_2, and computing an id from user_1 plus an offset would
 * pick the wrong image.
 */
public static int onb_img_user_1 = 2131231836;
public static int onb_img_user_2 = 2131231839;
public static int onb_img_user_3 = 2131231840;
public static int onb_img_user_4 = 2131231841;
public static int onb_img_user_5 = 2131231842;
public static int onb_img_user_6 = 2131231843;
public static int onb_img_user_7 = 2131231844;
public static int onb_img_user_8 = 2131231845;
public static int onb_img_user_9 = 2131231846;
public static int onb_img_user_10 = 2131231837;
public static int onb_img_user_11 = 2131231838;
public static int onb_ic_back = 2131231829;
public static int onb_ic_check = 2131231830;
public static int onb_ic_stars = 2131231831;
/**
 * Unlike the user images, onb_image_1 to onb_image_4 run consecutively from 2131231832 to
 * 2131231835 in suffix order.
 */
public static int onb_image_1 = 2131231832;
public static int onb_image_2 = 2131231833;
public static int onb_image_3 = 2131231834;
public static int onb_image_4 = 2131231835;
public static int premium_ic_check = 2131231855;
public static int premium_product_selected = 2131231856;
public static int premium_product_unselected = 2131231857;
public static int premium_top_bg = 2131231858;
public static int premium_top_img = 2131231859;
public static int premium_btn_continue = 2131231853;
public static int premium_dialog_character = 2131231854;
public static int rewarded_ic_hint = 2131231866;
public static int rewarded_ic_hint_count = 2131231867;
/**
 * dialog_so_image (2131231136) is declared before dialog_so_ic_show (2131231135), so the last two
 * of these five values appear out of order.
 */
public static int dialog_so_bg_dark = 2131231132;
public static int dialog_so_bg_light = 2131231133;
public static int dialog_so_btn_show = 2131231134;
public static int dialog_so_image = 2131231136;
public static int dialog_so_ic_show = 2131231135;
public static int settings_ic_consent = 2131231869;
public static int settings_ic_notif = 2131231870;
public static int settings_ic_rate = 2131231871;
public static int settings_ic_share = 2131231872;
public static int settings_ic_subsc = 2131231873;
public static int settings_item_icon_bg = 2131231874;
public static int settings_item_mask = 2131231875;
public static int settings_thumb = 2131231876;
public static int settings_track = 2131231877;
public static int speak_avatar = 2131231878;
public static int speak_btn_premium = 2131231879;
public static int speak_btn_send_bg = 2131231880;
public static int speak_btn_send_icon = 2131231881;
public static int speak_chat_boxunion = 2131231882;
public static int speak_chat_tutorial_bg = 2131231883;
public static int speak_chat_tutorial_icon = 2131231884;
public static int speak_chat_tutorial_icon2 = 2131231885;
public static int speak_chat_tutorial_icon3 = 2131231886;
public static int speak_lng_selector = 2131231887;
public static int speak_text_box = 2131231888;
public static int speak_user_avatar = 2131231889;
public static int tutorial_cb_passive = 2131232000;
public static int tutorial_cb_selector = 2131232001;
public static int tutorial_icon_left = 2131232002;
public static int tutorial_skip_bg = 2131232003;
public static int vibrate_selector = 2131232006;
public static int voice_selector = 2131232031;
public static int word_game_lng_selector = 2131232034;
public static int words_btn_favorite = 2131232035;
public static int words_btn_swap = 2131232036;
public static int words_fav_active = 2131232037;
public static int words_fav_passive = 2131232038;
/**
 * The 25 words_ic fields fill every value from 2131232039 to 2131232063 exactly once. The only
 * break in declaration order is clothing (2131232042), which is declared before body (2131232040)
 * and book (2131232041).
 */
public static int words_ic_animal = 2131232039;
public static int words_ic_clothing = 2131232042;
public static int words_ic_body = 2131232040;
public static int words_ic_book = 2131232041;
public static int words_ic_color = 2131232043;
public static int words_ic_country = 2131232044;
public static int words_ic_drink = 2131232045;
public static int words_ic_emotion = 2131232046;
public static int words_ic_family = 2131232047;
public static int words_ic_food = 2131232048;
public static int words_ic_fruit = 2131232049;
public static int words_ic_hobbies = 2131232050;
public static int words_ic_holidays = 2131232051;
public static int words_ic_instruments = 2131232052;
public static int words_ic_music = 2131232053;
public static int words_ic_nature = 2131232054;
public static int words_ic_number = 2131232055;
public static int words_ic_professions = 2131232056;
public static int words_ic_school = 2131232057;
public static int words_ic_sport = 2131232058;
public static int words_ic_technology = 2131232059;
public static int words_ic_transportation = 2131232060;
public static int words_ic_vegetable = 2131232061;
public static int words_ic_weather = 2131232062;
public static int words_ic_weather_conditions = 2131232063;
public static int words_img_favorite = 2131232064;
public static int words_item_target_bg = 2131232065;
public static int words_speak = 2131232066;
public static int words_topbar = 2131232067;
public static int words_topbar_large = 2131232068;
public static int app_icon = 2131230927;
/**
 * z_bg_exit_1 is the only field with this prefix, and its value of 2131232074 is larger than any
 * words field above it.
 */
public static int z_bg_exit_1 = 2131232074;
/**
 * The game_level group spans 2131231324 to 2131231328. Its lowest value, game_level_bg, is
 * declared last in the group rather than first.
 */
public static int game_level_bg_default = 2131231325;
public static int game_level_gift = 2131231326;
public static int game_level_gift_bg = 2131231327;
public static int game_level_gold = 2131231328;
public static int game_level_bg = 2131231324;
public static int game_gold_cup_bg = 2131231313;
/**
 * active_tut and passive_tut are far apart numerically, at 2131230898 and 2131231848. This differs
 * from the other active/passive pairs in the table, which hold adjacent values.
 */
public static int active_tut = 2131230898;
public static int passive_tut = 2131231848;
/**
 * In both locked/unlocked pairs here the locked value is one lower: level_locked 2131231575
 * against level_unlocked 2131231576, and ellipse locked 2131231573 against unlocked 2131231574.
 * The unlocked field is declared first in each pair.
 */
public static int level_unlocked = 2131231576;
public static int level_locked = 2131231575;
public static int lesson_progresse_ellipse_unlocked = 2131231574;
public static int lesson_progresse_ellipse_locked = 2131231573;
public static int ic_person = 2131231484;
public static int lng_selector = 2131231579;
/**
 * The seven language fields cover every value from 2131231566 to 2131231572 exactly once. Only
 * language_bg and language_close are declared in value order; the others are shuffled.
 */
public static int language_bg = 2131231566;
public static int language_close = 2131231569;
public static int language_next_bg = 2131231572;
public static int language_item_bg_passive = 2131231571;
public static int language_item_bg_active = 2131231570;
public static int language_cb_selector = 2131231568;
public static int language_cb_selected = 2131231567;
public static int dialog_ic_premium = 2131231129;
public static int dialog_ic_watch = 2131231130;
public static int notif = 2131231806;
public static int notif_card = 2131231807;
public static int ic_words = 2131231510;
public static int ic_special_offer = 2131231493;
public static int ic_licenses = 2131231458;
/**
 * The seven flag fields are declared in descending value order, from flag_turkey at 2131231297
 * down to flag_arabic at 2131231226. The gaps between them are uneven, so no flag value can be
 * derived from another by a fixed offset.
 */
public static int flag_turkey = 2131231297;
public static int flag_spanish = 2131231289;
public static int flag_italian = 2131231260;
public static int flag_german = 2131231249;
public static int flag_french = 2131231246;
public static int flag_english = 2131231239;
public static int flag_arabic = 2131231226;
public static int dialog_ic_close = 2131231128;
public static int subsc_item_selector = 2131231897;
/**
 * img_speaking (2131231529) is the last field, and its value sits just after img_bg_speak
 * (2131231528), which is declared much earlier.
 */
public static int img_speaking = 2131231529;
}
