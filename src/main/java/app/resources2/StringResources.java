/*
 * Maps string resource names to int ids, one public static field per string, with firstStringId
 * holding the lowest value. Nothing here computes anything: callers read a field and use its int,
 * and the field holds only that number, never the text it names. The fields are not final, so none
 * is a compile-time constant; code that needs one, such as a switch case label, cannot use them,
 * and an assignment to any field changes the id that every later reader of it sees.
 */
package app.resources2;

/** Generated string resource ids. */
public final class StringResources {
	/**
	 * Lowest value in the class, and every other field lies above it: adapty_access_level_id is 29
	 * higher (2132017246 − 2132017217). Subtracting this from another field gives that field's
	 * offset, e.g. app_name is 2132017282 − 2132017217 = 65, and no field here sits at offsets 1
	 * through 28.
	 */
	public static int firstStringId =2132017217;

    /**
     * Fields run in ASCII order of name and their values rise with them, so a new field keeps the
     * pattern only if its value falls between its neighbours' values. ASCII puts uppercase letters
     * and digits below the underscore, which is why txtWarning precedes txt_continue and
     * onb_user_10_comment precedes onb_user_1_comment.
     */
    public static int adapty_access_level_id=2132017246;

    public static int adapty_paywall_name=2132017247;

    public static int adapty_placement_id=2132017248;

    /**
     * Names such as this one and the next describe what the resource holds, but each field is only
     * an int id, and the resource's content does not appear in this class.
     */
    public static int adapty_public_api_key=2132017249;

    public static int adapty_secret_key=2132017250;

    public static int adjust_app_token=2132017251;

    public static int admob_app_id=2132017252;

    /**
     * Values 2132017253 through 2132017256 lie between admob_app_id and this field, and no field
     * here holds them. Ids are not dense, so a field's position in the list does not give its
     * value.
     */
    public static int ai_lesson_start_practice=2132017257;

    public static int ai_lessons_premium_desc=2132017258;

    public static int ai_lessons_premium_title=2132017259;

    public static int ai_lessons_title=2132017260;

    public static int ai_practice=2132017262;

    public static int ai_speak_tutorial_text=2132017267;

    public static int ai_welcoming_message=2132017276;

    public static int app_name=2132017282;

    public static int applovin_sdk_key=2132017293;

    public static int arabic=2132017297;

    public static int chat_premium_error=2132017397;

    public static int chat_translate=2132017398;

    public static int com_google_firebase_crashlytics_mapping_file_id=2132017403;

    public static int daily_conversation_text_1=2132017433;

    public static int daily_conversation_text_2=2132017434;

    public static int daily_conversation_title=2132017435;

    public static int dialog_text=2132017458;

    public static int dialog_text_2=2132017459;

    /**
     * don_t_show_me_again sorts before done because the underscore (95) is below 'e' (101) in
     * ASCII.
     */
    public static int don_t_show_me_again=2132017465;

    public static int done=2132017466;

    public static int english=2132017501;

    public static int error_daily_playing=2132017508;

    public static int error_speaking_text=2132017521;

    public static int exit_desc=2132017523;

    public static int exit_game_cancel=2132017524;

    public static int exit_game_exit=2132017525;

    public static int exit_game_title=2132017526;

    public static int exit_title=2132017527;

    public static int facebook_client_token=2132017589;

    public static int facebook_id=2132017590;

    public static int favorites=2132017595;

    public static int french=2132017602;

    /**
     * The mixed-case name still sorts by plain ASCII: 'c' in gcm is below 'e' in german, and the
     * uppercase S would only matter against another gcm_default name, of which there is none.
     */
    public static int gcm_defaultSenderId=2132017608;

    public static int german=2132017609;

    public static int get_pro=2132017610;

    public static int good_job=2132017612;

    public static int google_api_key=2132017613;

    public static int google_app_id=2132017614;

    public static int google_crash_reporting_api_key=2132017615;

    public static int google_storage_bucket=2132017616;

    public static int got_it=2132017617;

    public static int hint=2132017629;

    public static int home=2132017724;

    public static int home_talk_with_ai_continue_lesson=2132017730;

    public static int home_talk_with_ai_desc=2132017731;

    public static int home_talk_with_ai_start=2132017732;

    public static int home_talk_with_ai_title=2132017733;

    public static int home_talk_with_ai_welcome=2132017734;

    public static int info_dialog_next=2132017750;

    public static int info_dialog_try_now=2132017751;

    public static int info_premium=2132017752;

    public static int info_text=2132017753;

    /**
     * input_character_error precedes input_error because 'c' sorts below 'e'. The lower id goes to
     * the name that sorts first, whatever its length.
     */
    public static int input_character_error=2132017754;

    public static int input_error=2132017755;

    public static int input_error_mesg=2132017756;

    public static int italian=2132017761;

    public static int keep_talking=2132017792;

    public static int keyboard_translate=2132017793;

    public static int keyboard_translate_text_1=2132017794;

    public static int keyboard_translate_text_2=2132017795;

    public static int keyboard_translate_title=2132017796;

    /**
     * lang_not_supported comes before language_msg because the underscore sorts below 'u', so the
     * shorter stem does not decide the order.
     */
    public static int lang_not_supported=2132017797;

    public static int language_msg=2132017798;

    public static int language_selection_native_title=2132017799;

    public static int language_selection_target_title=2132017800;

    public static int learning_with_ai=2132017801;

    public static int lets_learn_together=2132017807;

    public static int level=2132017808;

    public static int licences=2132017820;

    public static int lng_initial_text=2132017826;

    public static int loading=2132017827;

    /**
     * This id is 90 above loading (2132017917 − 2132017827), one of several large gaps in the
     * range that this class leaves unused.
     */
    public static int management_text=2132017917;

    public static int membership_error=2132017987;

    public static int menu_conversation=2132017988;

    public static int menu_keyboard_translate=2132017990;

    public static int menu_speak_ai=2132017991;

    public static int menu_word_game=2132017992;

    public static int menu_words=2132017993;

    public static int my_subscriptions=2132018061;

    public static int navbar_ai_lessons_title=2132018067;

    public static int navbar_home_title=2132018068;

    public static int navbar_practice_title=2132018069;

    public static int navbar_settings_title=2132018070;

    public static int next=2132018072;

    public static int no_item_desc=2132018073;

    public static int not_available_now=2132018074;

    public static int notif_desc_ai_practice=2132018078;

    public static int notif_desc_chat_translate=2132018079;

    public static int notif_desc_daily_conversation=2132018080;

    public static int notif_desc_keyboard_translate=2132018081;

    public static int notif_desc_learning_with_ai=2132018082;

    public static int notif_desc_voice_translate=2132018083;

    public static int notif_desc_word_game=2132018084;

    public static int notif_desc_words=2132018085;

    public static int notif_text=2132018086;

    public static int notif_title=2132018087;

    public static int notification=2132018088;

    public static int notifications_item_desc=2132018089;

    public static int notifications_sub=2132018093;

    public static int notifications_title=2132018094;

    public static int off_text=2132018095;

    /**
     * From here through onboarding_3_title, the 54 fields take 54 consecutive values, 2132018109
     * to 2132018162. Within this block an id is onb_1_text plus the field's position: onb_1_title
     * is the sixth field, and 2132018109 + 5 = 2132018114.
     */
    public static int onb_1_text=2132018109;

    public static int onb_1_text_1=2132018110;

    public static int onb_1_text_1_icon=2132018111;

    public static int onb_1_text_2=2132018112;

    public static int onb_1_text_2_icon=2132018113;

    public static int onb_1_title=2132018114;

    public static int onb_2_text=2132018115;

    public static int onb_2_title=2132018116;

    public static int onb_3_text=2132018117;

    public static int onb_3_title=2132018118;

    public static int onb_4_text_1=2132018119;

    public static int onb_4_text_2=2132018120;

    public static int onb_4_text_2_icon=2132018121;

    public static int onb_4_text_3_1=2132018122;

    public static int onb_4_text_3_2=2132018123;

    public static int onb_4_text_3_3=2132018124;

    public static int onb_4_title_1=2132018125;

    public static int onb_4_title_2=2132018126;

    public static int onb_4_title_3=2132018127;

    public static int onb_4_title_3_1=2132018128;

    public static int onb_4_title_3_2=2132018129;

    public static int onb_4_title_3_3=2132018130;

    public static int onb_continue=2132018131;

    public static int onb_next=2132018132;

    public static int onb_start=2132018133;

    public static int onb_success_rate=2132018134;

    /**
     * The entries for user 10 and user 11 come before user 1 because '0' and '1' sort below '_'.
     * Numeric order of the user index therefore differs from field order and id order.
     */
    public static int onb_user_10_comment=2132018135;

    public static int onb_user_10_name=2132018136;

    public static int onb_user_11_comment=2132018137;

    public static int onb_user_11_name=2132018138;

    public static int onb_user_1_comment=2132018139;

    public static int onb_user_1_name=2132018140;

    public static int onb_user_2_comment=2132018141;

    public static int onb_user_2_name=2132018142;

    public static int onb_user_3_comment=2132018143;

    public static int onb_user_3_name=2132018144;

    public static int onb_user_4_comment=2132018145;

    public static int onb_user_4_name=2132018146;

    public static int onb_user_5_comment=2132018147;

    public static int onb_user_5_name=2132018148;

    public static int onb_user_6_comment=2132018149;

    public static int onb_user_6_name=2132018150;

    public static int onb_user_7_comment=2132018151;

    public static int onb_user_7_name=2132018152;

    public static int onb_user_8_comment=2132018153;

    public static int onb_user_8_name=2132018154;

    public static int onb_user_9_comment=2132018155;

    public static int onb_user_9_name=2132018156;

    /**
     * "onbo" sorts after "onb_" because 'o' is above the underscore in ASCII, which places these
     * fields after every onb_ field and gives them higher ids.
     */
    public static int onboarding_1_desc=2132018157;

    public static int onboarding_1_title=2132018158;

    public static int onboarding_2_desc=2132018159;

    public static int onboarding_2_title=2132018160;

    public static int onboarding_3_desc=2132018161;

    public static int onboarding_3_title=2132018162;

    public static int pass=2132018174;

    public static int policy_text=2132018185;

    public static int policy_text_2=2132018186;

    /**
     * This value is 246 above policy_text_2 (2132018432 − 2132018186), the widest jump between
     * neighbouring fields in this part of the list.
     */
    public static int practice_title=2132018432;

    public static int premium=2132018435;

    public static int premium_detail_desc=2132018436;

    public static int premium_text_1=2132018437;

    public static int premium_text_2=2132018438;

    public static int premium_text_3=2132018439;

    public static int project_id=2132018445;

    public static int question=2132018446;

    public static int quota_run_out_msg_1=2132018447;

    public static int quota_run_out_msg_2=2132018448;

    public static int r_enjoying_the_app=2132018449;

    public static int rating=2132018458;

    public static int read_more=2132018459;

    public static int report_message=2132018462;

    public static int restore=2132018463;

    public static int select_a_language=2132018476;

    public static int settings=2132018479;

    public static int skip=2132018491;

    public static int so_dialog_text=2132018493;

    public static int so_don_t_miss_out=2132018494;

    public static int so_maybe_later=2132018495;

    /**
     * so_show precedes something_went_wrong because "so_" sorts below "som". The underscore
     * outranks no lowercase letter.
     */
    public static int so_show=2132018496;

    public static int something_went_wrong=2132018497;

    public static int something_went_wrong_products=2132018498;

    public static int spanish=2132018499;

    public static int speak_tutorial_text_1=2132018500;

    public static int speak_tutorial_text_2=2132018501;

    public static int speak_tutorial_text_3=2132018502;

    /**
     * A name that is a prefix of another sorts first, so special_offer takes 2132018503 and
     * special_offer_icon takes the next value, 2132018504.
     */
    public static int special_offer=2132018503;

    public static int special_offer_icon=2132018504;

    public static int start_date=2132018518;

    public static int start_learning=2132018519;

    /**
     * The subs_ names come before subsc_end, and subsc_end comes before subscribed, because the
     * underscore sorts below both 'c' and 'r'.
     */
    public static int subs_annual=2132018529;

    public static int subs_monthly=2132018530;

    public static int subs_premium_desc=2132018531;

    public static int subs_unknown=2132018532;

    public static int subs_weekly=2132018533;

    public static int subsc_end=2132018534;

    public static int subscribed=2132018535;

    public static int subscription_plan=2132018536;

    /**
     * tr_afrikans through tr_chinese take ten consecutive values, 2132018577 to 2132018586. The
     * next field, tr_croatian, jumps to 2132018646, leaving 59 values that no field here uses.
     */
    public static int tr_afrikans=2132018577;

    public static int tr_albanian=2132018578;

    public static int tr_arabic=2132018579;

    public static int tr_azerbaijani=2132018580;

    public static int tr_belarusian=2132018581;

    public static int tr_bengali=2132018582;

    public static int tr_bulgarian=2132018583;

    public static int tr_catalan=2132018584;

    public static int tr_central_khmer=2132018585;

    public static int tr_chinese=2132018586;

    /**
     * From tr_croatian to tr_korean, the 32 fields are consecutive, running from 2132018646 to
     * 2132018677.
     */
    public static int tr_croatian=2132018646;

    public static int tr_czech=2132018647;

    public static int tr_danish=2132018648;

    public static int tr_dhivehi=2132018649;

    public static int tr_dutch=2132018650;

    /**
     * tr_english sorts before tr_english_uk and tr_english_us because it is their prefix, so it
     * gets the smallest of the three ids, 2132018651.
     */
    public static int tr_english=2132018651;

    public static int tr_english_uk=2132018652;

    public static int tr_english_us=2132018653;

    public static int tr_esperanto=2132018654;

    public static int tr_estonian=2132018655;

    public static int tr_filipino=2132018656;

    public static int tr_finnish=2132018657;

    public static int tr_french=2132018658;

    public static int tr_galician=2132018659;

    public static int tr_georgian=2132018660;

    public static int tr_german=2132018661;

    public static int tr_greek=2132018662;

    public static int tr_gujarati=2132018663;

    public static int tr_haitian=2132018664;

    public static int tr_hausa=2132018665;

    public static int tr_hebrew=2132018666;

    public static int tr_hindi=2132018667;

    public static int tr_hungarian=2132018668;

    public static int tr_icelandic=2132018669;

    public static int tr_indonesian=2132018670;

    public static int tr_irish=2132018671;

    public static int tr_italian=2132018672;

    public static int tr_japanese=2132018673;

    public static int tr_javanese=2132018674;

    public static int tr_kannada=2132018675;

    public static int tr_kazakh=2132018676;

    public static int tr_korean=2132018677;

    /**
     * tr_latvian skips 2132018678. Single-value skips also come before tr_pashto, tr_serbian and
     * tr_spanish, so the tr_ ids cannot be worked out from alphabetical position alone.
     */
    public static int tr_latvian=2132018679;

    public static int tr_lithuanian=2132018680;

    public static int tr_macedonian=2132018681;

    public static int tr_maithili=2132018682;

    public static int tr_malay=2132018683;

    public static int tr_malayalam=2132018684;

    public static int tr_maltese=2132018685;

    public static int tr_marathi=2132018686;

    public static int tr_mongolian=2132018687;

    public static int tr_nepali=2132018688;

    public static int tr_norwegian=2132018689;

    public static int tr_pashto=2132018691;

    public static int tr_persian=2132018692;

    public static int tr_polish=2132018693;

    public static int tr_portuguese=2132018694;

    public static int tr_punjabi=2132018695;

    public static int tr_romanian=2132018696;

    public static int tr_russian=2132018697;

    public static int tr_serbian=2132018699;

    public static int tr_sindhi=2132018700;

    public static int tr_sinhala=2132018701;

    public static int tr_slovak=2132018702;

    public static int tr_slovenian=2132018703;

    public static int tr_spanish=2132018705;

    public static int tr_swahili=2132018706;

    public static int tr_swedish=2132018707;

    public static int tr_tagalog=2132018708;

    public static int tr_tamil=2132018709;

    public static int tr_telugu=2132018710;

    public static int tr_thai=2132018711;

    public static int tr_turkish=2132018712;

    public static int tr_ukrainian=2132018713;

    public static int tr_urdu=2132018714;

    public static int tr_uzbek=2132018715;

    public static int tr_vietnamese=2132018716;

    public static int tr_welsh=2132018717;

    public static int tr_yoruba=2132018718;

    public static int try_again=2132018724;

    /**
     * Unprefixed language names such as this one, english and arabic are separate fields from
     * their tr_ counterparts and have different ids: turkish is 2132018857, while tr_turkish is
     * 2132018712. It sorts after try_again because "tr_" and "try" are both below "tu".
     */
    public static int turkish=2132018857;

    public static int tutorial_text_1=2132018858;

    public static int tutorial_text_2=2132018859;

    public static int tutorial_text_3=2132018860;

    public static int tutorial_title_1=2132018861;

    public static int tutorial_title_2=2132018862;

    public static int tutorial_title_3=2132018863;

    /**
     * The uppercase W (87) sorts below the underscore (95), so txtWarning takes 2132018864 and
     * txt_continue follows at 2132018865.
     */
    public static int txtWarning=2132018864;

    public static int txt_continue=2132018865;

    public static int typing=2132018866;

    public static int unlock_every_feature=2132018868;

    public static int unsupported_lng=2132018869;

    public static int violation_warning=2132018909;

    public static int voice_translate=2132018910;

    public static int watch=2132018911;

    public static int word_game_text_1=2132018914;

    public static int word_game_text_2=2132018915;

    public static int word_game_title=2132018916;

    public static int you_are_good=2132018917;

    public static int you_are_perfect=2132018918;

    /**
     * This is the highest value in the class, 2132018919. The span from firstStringId is
     * 2132018919 − 2132017217 = 1702, while only 307 fields are declared, so most values in the
     * range have no field here.
     */
    public static int your_ai_buddy=2132018919;

}
