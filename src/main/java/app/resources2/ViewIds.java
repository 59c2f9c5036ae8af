/*
 * Gathers many int identifiers in one class of public static fields: names beginning action_,
 * names ending in Fragment along with nav_graph and nav_home, and names for single elements such
 * as buttons, text and image fields and lists. All share one numeric sequence, so values are
 * distinct across the class and rise in declaration order from 2131361870 to 2131363430, with
 * uneven gaps. Callers look a value up by field name, and nothing in the class reads or combines
 * the fields. The range stays clear of the layout identifiers, which start at 2131558429, and the
 * miscellaneous ones, which start at 2131951617.
 */
package app.resources2;

/**
 * No field is final, so none is a compile-time constant; they cannot be switch case labels, and
 * any reassignment is seen by every class that reads them.
 */
public final class ViewIds {
    /**
     * Each action_ entry is named from a source to a destination, and every source and destination
     * named this way also has its own field further down, with a different number; for example,
     * action_levelFragment_to_gameFragment is 2131361877 while gameFragment is 2131362362.
     */
    public static int action_dailyConversationFragment_to_chatFragment = 2131361870;

    public static int action_gameFragment_to_levelFragment = 2131361872;

    public static int action_gameFragment_to_wordGameFragment = 2131361873;

    public static int action_levelFragment_to_gameFragment = 2131361877;

    /**
     * nav_home is the source in eight action_ entries, more than any other name, on the contiguous
     * values 2131361884 to 2131361891; nav_home itself is 2131362938.
     */
    public static int action_nav_home_to_belsaZaFragment = 2131361884;

    public static int action_nav_home_to_dailyConversationFragment = 2131361885;

    public static int action_nav_home_to_notificationsFragment = 2131361886;

    public static int action_nav_home_to_practiceFragment = 2131361887;

    public static int action_nav_home_to_settingsFragment = 2131361888;

    public static int action_nav_home_to_wordGameFragment = 2131361889;

    public static int action_nav_home_to_wordsCategoryFragment = 2131361890;

    public static int action_nav_home_to_wordsFragment = 2131361891;

    public static int action_practiceFragment_to_startPracticeFragment = 2131361892;

    public static int action_wordGameFragment_to_levelFragment = 2131361896;

    public static int action_wordsCategoryFragment_to_wordsFragment = 2131361897;

    /**
     * The eight ad_ entries run from 2131361900 to 2131361916, but not contiguously: ad_headline
     * (2131361911) is seven past ad_call_to_action (2131361904), and no field holds the values
     * between them.
     */
    public static int ad_app_icon = 2131361900;

    public static int ad_attribution = 2131361901;

    public static int ad_back = 2131361902;

    public static int ad_body = 2131361903;

    public static int ad_call_to_action = 2131361904;

    public static int ad_headline = 2131361911;

    public static int ad_image = 2131361912;

    public static int ad_privacy_icon = 2131361916;

    /**
     * The list is ordered by value, not alphabetically: belsaZaFragment (2131361936) comes before
     * animationCorrect (2131361957).
     */
    public static int belsaZaFragment = 2131361936;

    public static int animationCorrect = 2131361957;

    public static int answersLay = 2131361958;

    public static int background = 2131362005;

    public static int bg = 2131362026;

    public static int bg_continue_btn = 2131362028;

    public static int bottomBanner = 2131362035;

    public static int bottomContainer = 2131362036;

    /**
     * Two spelling styles coexist for buttons, and each spelling is a separate identifier: btnBack
     * is 2131362047 but btn_back is 2131362086. The same holds for btnClose and btn_close and for
     * btnMaybeLater and btn_maybe_later, so switching style selects a different element.
     */
    public static int btnBack = 2131362047;

    public static int btnCancel = 2131362049;

    public static int btnClose = 2131362050;

    public static int btnConsent = 2131362051;

    public static int btnDismiss = 2131362053;

    public static int btnExit = 2131362055;

    /**
     * btnFav and btnFavs differ by one letter and hold neighbouring values, 2131362056 and
     * 2131362057.
     */
    public static int btnFav = 2131362056;

    public static int btnFavs = 2131362057;

    public static int btnHome = 2131362058;

    public static int btnLevel = 2131362060;

    public static int btnLicence = 2131362061;

    public static int btnManagement = 2131362062;

    public static int btnMaybeLater = 2131362063;

    public static int btnNext = 2131362064;

    public static int btnNotif = 2131362065;

    public static int btnPass = 2131362067;

    public static int btnPlayPause = 2131362068;

    public static int btnRate = 2131362069;

    public static int btnRateNow = 2131362070;

    public static int btnReport = 2131362071;

    public static int btnRetry = 2131362072;

    public static int btnShare = 2131362074;

    public static int btnShuffle = 2131362075;

    public static int btnSkip = 2131362076;

    public static int btnSrcSpeak = 2131362077;

    public static int btnSubscribe = 2131362079;

    public static int btnTargetSpeak = 2131362080;

    public static int btnVibrate = 2131362084;

    public static int btnVoice = 2131362085;

    public static int btn_back = 2131362086;

    public static int btn_close = 2131362087;

    public static int btn_continue = 2131362088;

    public static int btn_get_pro = 2131362089;

    public static int btn_hint = 2131362090;

    public static int btn_maybe_later = 2131362096;

    public static int btn_show = 2131362099;

    public static int btn_watch = 2131362103;

    public static int card = 2131362118;

    public static int cardview_goal = 2131362120;

    public static int cardview_scenario = 2131362121;

    public static int cbShow = 2131362123;

    public static int chatFragment = 2131362132;

    public static int cl_content = 2131362139;

    public static int cl_continue = 2131362140;

    public static int cl_default = 2131362141;

    public static int cl_level = 2131362143;

    public static int cl_root = 2131362145;

    public static int comment_recyclerview = 2131362167;

    public static int dailyConversationFragment = 2131362195;

    public static int dialogDesc = 2131362213;

    public static int dialogTitle = 2131362215;

    public static int dialog_text = 2131362221;

    public static int divider1 = 2131362231;

    public static int divider2 = 2131362232;

    public static int dots = 2131362234;

    public static int frameLayout2 = 2131362357;

    public static int game = 2131362361;

    public static int gameFragment = 2131362362;

    public static int gameLay = 2131362363;

    public static int gl_1 = 2131362371;

    public static int gl_2 = 2131362372;

    /**
     * gold1 to gold3 happen to be consecutive, 2131362374 to 2131362376, but such runs are not
     * general: guide1 follows only after a gap, at 2131362385.
     */
    public static int gold1 = 2131362374;

    public static int gold2 = 2131362375;

    public static int gold3 = 2131362376;

    public static int guide1 = 2131362385;

    public static int guide2 = 2131362386;

    public static int guideEnd = 2131362387;

    public static int guideStart = 2131362388;

    /**
     * Name suffixes do not track values: guideline3 and guideline5 are 2131362391 and 2131362393,
     * and no field holds 2131362392.
     */
    public static int guideline3 = 2131362391;

    public static int guideline5 = 2131362393;

    public static int hint_count = 2131362404;

    public static int hint_icon = 2131362405;

    public static int home_scroll = 2131362413;

    public static int horizontalPath = 2131362416;

    /**
     * The imageView suffixes are ordered as text, not as numbers: imageView12 (2131362468) and
     * imageView15 come before imageView2 (2131362470).
     */
    public static int imageView12 = 2131362468;

    public static int imageView15 = 2131362469;

    public static int imageView2 = 2131362470;

    public static int imageView4 = 2131362471;

    public static int imageView5 = 2131362472;

    public static int imageView6 = 2131362473;

    public static int imageView8 = 2131362474;

    public static int imageView9 = 2131362475;

    public static int image_main_bg = 2131362479;

    public static int imgSpeaking = 2131362489;

    public static int imgTarget = 2131362490;

    /**
     * The nine info_dialog_ entries form an unbroken run from 2131362495 to 2131362503.
     */
    public static int info_dialog_bg = 2131362495;

    public static int info_dialog_btn_next = 2131362496;

    public static int info_dialog_btn_try_now = 2131362497;

    public static int info_dialog_close = 2131362498;

    public static int info_dialog_home = 2131362499;

    public static int info_dialog_image = 2131362500;

    public static int info_dialog_text_1 = 2131362501;

    public static int info_dialog_text_2 = 2131362502;

    public static int info_dialog_title = 2131362503;

    public static int item_bg = 2131362519;

    public static int item_comment = 2131362520;

    public static int item_stars = 2131362522;

    public static int item_user_image = 2131362524;

    public static int item_user_name = 2131362525;

    public static int ivDot = 2131362527;

    public static int ivIcon = 2131362528;

    public static int iv_ad = 2131362529;

    public static int iv_bg = 2131362535;

    public static int iv_bg_premium = 2131362536;

    public static int iv_check = 2131362538;

    public static int iv_cup = 2131362542;

    public static int iv_flag = 2131362543;

    public static int iv_flag_native = 2131362544;

    public static int iv_flag_target = 2131362545;

    public static int iv_icon = 2131362546;

    public static int iv_icon_lock = 2131362547;

    public static int iv_licences = 2131362551;

    public static int iv_lock = 2131362552;

    /**
     * iv_maccot and iv_mascot are separate fields with adjacent values, 2131362553 and 2131362554,
     * so the spelling decides which identifier a caller gets.
     */
    public static int iv_maccot = 2131362553;

    public static int iv_mascot = 2131362554;

    public static int iv_mic = 2131362555;

    /**
     * The iv_navbar_ entries come in pairs, with each icon followed by its _indicator at the next
     * value; for example, iv_navbar_home is 2131362559 and iv_navbar_home_indicator is 2131362560.
     * The ll_ fields for the same four names come later, and the tv_navbar_ fields sit at
     * 2131363338 to 2131363341.
     */
    public static int iv_navbar_ai_lessons = 2131362557;

    public static int iv_navbar_ai_lessons_indicator = 2131362558;

    public static int iv_navbar_home = 2131362559;

    public static int iv_navbar_home_indicator = 2131362560;

    public static int iv_navbar_practice = 2131362561;

    public static int iv_navbar_practice_indicator = 2131362562;

    public static int iv_navbar_settings = 2131362563;

    public static int iv_navbar_settings_indicator = 2131362564;

    public static int iv_notif = 2131362565;

    public static int iv_notifications = 2131362566;

    public static int iv_premium = 2131362569;

    public static int iv_premium_arrow = 2131362570;

    public static int iv_rate = 2131362571;

    public static int iv_save = 2131362573;

    public static int iv_share = 2131362576;

    public static int iv_start_practice_premium = 2131362582;

    public static int iv_subs = 2131362584;

    public static int layBg = 2131362600;

    public static int layGift = 2131362602;

    public static int layStars = 2131362604;

    public static int lettersLay = 2131362618;

    public static int levelFragment = 2131362619;

    public static int linearLayout = 2131362633;

    public static int linearLayoutCompat = 2131362634;

    public static int linearLayoutCompat2 = 2131362635;

    public static int linearLayoutCompat3 = 2131362636;

    public static int llTargetLanguage = 2131362641;

    public static int ll_ai_lessons = 2131362642;

    public static int ll_home = 2131362646;

    public static int ll_language = 2131362647;

    public static int ll_native_language = 2131362648;

    public static int ll_practice = 2131362649;

    public static int ll_root = 2131362651;

    public static int ll_settings = 2131362652;

    public static int ll_start_practice = 2131362653;

    public static int ll_target_language = 2131362654;

    public static int llc_root = 2131362655;

    public static int mVideo = 2131362670;

    public static int main_layout = 2131362672;

    public static int nativeContainer = 2131362929;

    public static int nativeLarge = 2131362930;

    public static int nav_graph = 2131362937;

    public static int nav_home = 2131362938;

    public static int nav_host_fragment_content_main = 2131362941;

    public static int navbar = 2131362944;

    public static int notificationsFragment = 2131362974;

    /**
     * The onb_1_ to onb_4_ and onb_check_ entries form one unbroken run of 29 fields from
     * 2131362984 to 2131363012, grouped by the digit after onb_.
     */
    public static int onb_1_char_languager = 2131362984;

    public static int onb_1_dialog_1 = 2131362985;

    public static int onb_1_dialog_1_text = 2131362986;

    public static int onb_1_dialog_2 = 2131362987;

    public static int onb_1_dialog_2_text = 2131362988;

    public static int onb_1_image = 2131362989;

    public static int onb_1_text = 2131362990;

    public static int onb_1_title = 2131362991;

    public static int onb_2_image = 2131362992;

    public static int onb_2_text = 2131362993;

    public static int onb_2_title = 2131362994;

    public static int onb_3_image = 2131362995;

    public static int onb_3_text = 2131362996;

    public static int onb_3_title = 2131362997;

    public static int onb_4_graph = 2131362998;

    public static int onb_4_text_1 = 2131362999;

    public static int onb_4_text_2 = 2131363000;

    public static int onb_4_text_3_1 = 2131363001;

    public static int onb_4_text_3_2 = 2131363002;

    public static int onb_4_text_3_3 = 2131363003;

    public static int onb_4_title_1 = 2131363004;

    public static int onb_4_title_2 = 2131363005;

    public static int onb_4_title_3 = 2131363006;

    public static int onb_4_title_3_1 = 2131363007;

    public static int onb_4_title_3_2 = 2131363008;

    public static int onb_4_title_3_3 = 2131363009;

    public static int onb_check_1 = 2131363010;

    public static int onb_check_2 = 2131363011;

    public static int onb_check_3 = 2131363012;

    public static int page_down_anim = 2131363038;

    public static int page_scroller = 2131363039;

    public static int practiceFragment = 2131363059;

    public static int progress = 2131363069;

    public static int progress_circle = 2131363072;

    public static int progress_lesson = 2131363075;

    /**
     * r_dialog_rate_thanks (2131363077) is a different identifier from the r_dialog_rate field in
     * LayoutIds (2131558774), despite the shared prefix.
     */
    public static int r_dialog_rate_thanks = 2131363077;

    public static int rateBar = 2131363080;

    public static int rateTitle = 2131363081;

    public static int rootLayout = 2131363099;

    public static int rv = 2131363105;

    public static int rvCategory = 2131363107;

    public static int rvConversation = 2131363108;

    public static int rvLevels = 2131363109;

    public static int rvMenu = 2131363111;

    public static int rvNotifications = 2131363112;

    public static int rvWords = 2131363113;

    public static int rv_goals = 2131363116;

    public static int rv_languages = 2131363117;

    public static int rv_lessons = 2131363118;

    public static int settingsFragment = 2131363154;

    public static int startPracticeFragment = 2131363202;

    public static int swNotif = 2131363218;

    public static int talk_with_ai_continue = 2131363237;

    public static int talk_with_ai_start = 2131363239;

    /**
     * textView2 to textView9 are contiguous, 2131363251 to 2131363258, and no textView1 field
     * exists, so suffix 2 maps to the lowest value.
     */
    public static int textView2 = 2131363251;

    public static int textView3 = 2131363252;

    public static int textView4 = 2131363253;

    public static int textView5 = 2131363254;

    public static int textView6 = 2131363255;

    public static int textView7 = 2131363256;

    public static int textView8 = 2131363257;

    public static int textView9 = 2131363258;

    public static int topBanner = 2131363287;

    public static int topContainer = 2131363288;

    /**
     * tvTitle (2131363312), tv_title (2131363365) and txtTitle (2131363383) are three unrelated
     * values, so prefix and casing must match exactly.
     */
    public static int tvDesc = 2131363309;

    public static int tvSubtitle = 2131363311;

    public static int tvTitle = 2131363312;

    public static int tv_cancel = 2131363314;

    public static int tv_category_name = 2131363315;

    public static int tv_continue = 2131363316;

    public static int tv_current_lesson_name = 2131363318;

    public static int tv_current_lesson_title = 2131363319;

    public static int tv_exit = 2131363321;

    public static int tv_goal_title = 2131363322;

    public static int tv_lang_name = 2131363325;

    public static int tv_lang_name_native = 2131363326;

    public static int tv_lang_name_target = 2131363327;

    /**
     * The _continue and _default lesson fields come in pairs on adjacent values; for example,
     * tv_lesson_desc_continue is 2131363329 and tv_lesson_desc_default is 2131363330. cl_continue
     * and cl_default (2131362140 and 2131362141) follow the same split.
     */
    public static int tv_lesson_desc_continue = 2131363329;

    public static int tv_lesson_desc_default = 2131363330;

    public static int tv_lesson_name_continue = 2131363331;

    public static int tv_lesson_name_default = 2131363332;

    public static int tv_lesson_title_continue = 2131363333;

    public static int tv_lesson_title_default = 2131363334;

    public static int tv_navbar_ai_lessons = 2131363338;

    public static int tv_navbar_home = 2131363339;

    public static int tv_navbar_practice = 2131363340;

    public static int tv_navbar_settings = 2131363341;

    public static int tv_next_lesson_name = 2131363342;

    public static int tv_next_lesson_title = 2131363343;

    public static int tv_notif_badge = 2131363344;

    public static int tv_premium_desc = 2131363347;

    public static int tv_premium_title = 2131363348;

    public static int tv_scenario = 2131363349;

    public static int tv_scenario_title = 2131363350;

    public static int tv_start = 2131363356;

    public static int tv_start_practice = 2131363357;

    public static int tv_text = 2131363364;

    public static int tv_title = 2131363365;

    public static int tv_title_native = 2131363366;

    public static int tv_title_target = 2131363367;

    /**
     * From txtMessage onward the txt entries are contiguous, 2131363375 to 2131363383, while
     * txtAnswerMeaning (2131363371) and txtEnd (2131363373) each leave one value unused before
     * them.
     */
    public static int txtAnswerMeaning = 2131363371;

    public static int txtEnd = 2131363373;

    public static int txtMessage = 2131363375;

    public static int txtMsg = 2131363376;

    public static int txtNoItem = 2131363377;

    public static int txtOtherQuestions = 2131363378;

    public static int txtPlan = 2131363379;

    public static int txtSrc = 2131363380;

    public static int txtStartDate = 2131363381;

    public static int txtTarget = 2131363382;

    public static int txtTitle = 2131363383;

    public static int view2 = 2131363402;

    public static int view3 = 2131363403;

    public static int view_line_lock = 2131363406;

    /**
     * The three closing entries hold the highest values in the class, 2131363428 to 2131363430,
     * and each appears as a destination in an action_ entry near the top.
     */
    public static int wordGameFragment = 2131363428;

    public static int wordsCategoryFragment = 2131363429;

    public static int wordsFragment = 2131363430;
}
