/*
 * Holds one public static int per named string entry, so other code can name an entry by a field
 * instead of a bare number. There is no logic: each field gets its initializer value when the
 * class is initialized, in declaration order, and nothing here reads or changes them afterwards.
 * The fields are listed in name order, and their values rise strictly from one field to the next,
 * from 2132017218 to 2132018913. Some runs of values are consecutive and others skip numbers, so
 * no two fields share a value.
 */
package app.resources;

/**
 * Final, so it cannot be subclassed, and it declares no constructor, so Java supplies a public
 * no-argument one, although every member is static and is reached through the class name. The
 * fields lack final, so none is a compile-time constant: other classes read them at run time
 * instead of inlining them, and they cannot serve as case labels in a switch, so such code has to
 * compare with if or look up by value. Any code can also assign to them, and every later reader
 * then sees the new value.
 */
public final class StringResources {

    /**
     * First of 28 abc_ fields whose values run without a gap from 2132017218 to 2132017245. A
     * field's place in this run equals its value minus 2132017218; for example, abc_capital_off
     * gives 2132017224 - 2132017218 = 6, so six fields come before it. Every value in the class is
     * positive and below Integer.MAX_VALUE (2147483647), but adding any two of them in int
     * arithmetic overflows to a negative number.
     */
    public static int abc_action_bar_home_description = 2132017218;

    public static int abc_action_bar_up_description = 2132017219;

    public static int abc_action_menu_overflow_description = 2132017220;

    public static int abc_action_mode_done = 2132017221;

    public static int abc_activity_chooser_view_see_all = 2132017222;

    public static int abc_activitychooserview_choose_application = 2132017223;

    public static int abc_capital_off = 2132017224;

    public static int abc_capital_on = 2132017225;

    public static int abc_menu_alt_shortcut_label = 2132017226;

    public static int abc_menu_ctrl_shortcut_label = 2132017227;

    public static int abc_menu_delete_shortcut_label = 2132017228;

    public static int abc_menu_enter_shortcut_label = 2132017229;

    public static int abc_menu_function_shortcut_label = 2132017230;

    public static int abc_menu_meta_shortcut_label = 2132017231;

    public static int abc_menu_shift_shortcut_label = 2132017232;

    public static int abc_menu_space_shortcut_label = 2132017233;

    public static int abc_menu_sym_shortcut_label = 2132017234;

    public static int abc_overrided = 2132017235;

    public static int abc_prepend_shortcut_label = 2132017236;

    public static int abc_search_hint = 2132017237;

    public static int abc_searchview_description_clear = 2132017238;

    public static int abc_searchview_description_query = 2132017239;

    public static int abc_searchview_description_search = 2132017240;

    public static int abc_searchview_description_submit = 2132017241;

    public static int abc_searchview_description_voice = 2132017242;

    public static int abc_shareactionprovider_share_with = 2132017243;

    public static int abc_shareactionprovider_share_with_application = 2132017244;

    public static int abc_toolbar_collapse_description = 2132017245;

    /**
     * The value jumps by 33 from abc_toolbar_collapse_description (2132017245 to 2132017278), so
     * no field here holds 2132017246 through 2132017277. The next two steps are 3 and 1, to
     * 2132017281 and 2132017282.
     */
    public static int android_animations_lib_name = 2132017278;

    public static int androidx_startup = 2132017281;

    public static int app_name = 2132017282;

    public static int appbar_scrolling_view_behavior = 2132017283;

    /**
     * av_app_name steps 57 past appbar_scrolling_view_behavior (2132017283 to 2132017340). It is a
     * different field from app_name (2132017282), so code that switches from one to the other
     * names a different entry.
     */
    public static int av_app_name = 2132017340;

    public static int bottom_sheet_behavior = 2132017347;

    public static int bottomsheet_action_collapse = 2132017348;

    public static int bottomsheet_action_expand = 2132017349;

    public static int bottomsheet_action_expand_halfway = 2132017350;

    public static int bottomsheet_drag_handle_clicked = 2132017351;

    public static int bottomsheet_drag_handle_content_description = 2132017352;

    /**
     * The ten btn_ fields take 2132017353 to 2132017362 and follow the bottom sheet fields at
     * 2132017347 to 2132017352 with no gap, so 2132017347 through 2132017362 is one unbroken run
     * of 16.
     */
    public static int btn_exit_cancel = 2132017353;

    public static int btn_exit_text = 2132017354;

    /**
     * The btn_onboarding_ and btn_tutorial_ groups each have continue, loading, next and start, in
     * that order, at 2132017355 to 2132017358 and 2132017359 to 2132017362. Matching entries in
     * the two groups therefore differ by exactly 4.
     */
    public static int btn_onboarding_continue = 2132017355;

    public static int btn_onboarding_loading = 2132017356;

    public static int btn_onboarding_next = 2132017357;

    public static int btn_onboarding_start = 2132017358;

    public static int btn_tutorial_continue = 2132017359;

    public static int btn_tutorial_loading = 2132017360;

    public static int btn_tutorial_next = 2132017361;

    public static int btn_tutorial_start = 2132017362;

    /**
     * Seven call_notification_ fields hold 2132017371 to 2132017377 without a gap; the step up
     * from btn_tutorial_start is 9 (2132017362 to 2132017371).
     */
    public static int call_notification_answer_action = 2132017371;

    public static int call_notification_answer_video_action = 2132017372;

    public static int call_notification_decline_action = 2132017373;

    public static int call_notification_hang_up_action = 2132017374;

    public static int call_notification_incoming_text = 2132017375;

    public static int call_notification_ongoing_text = 2132017376;

    public static int call_notification_screening_text = 2132017377;

    /**
     * cancel_subscription (2132017381) and change_email_button (2132017387) stand alone between
     * steps of 4 and 6. After them the character_counter_ fields start a consecutive run at
     * 2132017388.
     */
    public static int cancel_subscription = 2132017381;

    public static int change_email_button = 2132017387;

    public static int character_counter_content_description = 2132017388;

    public static int character_counter_overflowed_content_description = 2132017389;

    public static int character_counter_pattern = 2132017390;

    public static int clear_text_end_icon_content_description = 2132017399;

    public static int close_dialog = 2132017400;

    public static int close_drawer = 2132017401;

    public static int close_sheet = 2132017402;

    /**
     * Eighteen common_ fields fill 2132017404 to 2132017421 consecutively.
     * common_signin_button_text and common_signin_button_text_long sit on adjacent values,
     * 2132017420 and 2132017421, and are two separate fields.
     */
    public static int common_google_play_services_enable_button = 2132017404;

    public static int common_google_play_services_enable_text = 2132017405;

    public static int common_google_play_services_enable_title = 2132017406;

    public static int common_google_play_services_install_button = 2132017407;

    public static int common_google_play_services_install_text = 2132017408;

    public static int common_google_play_services_install_title = 2132017409;

    public static int common_google_play_services_notification_channel_name = 2132017410;

    public static int common_google_play_services_notification_ticker = 2132017411;

    public static int common_google_play_services_unknown_issue = 2132017412;

    public static int common_google_play_services_unsupported_text = 2132017413;

    public static int common_google_play_services_update_button = 2132017414;

    public static int common_google_play_services_update_text = 2132017415;

    public static int common_google_play_services_update_title = 2132017416;

    public static int common_google_play_services_updating_text = 2132017417;

    public static int common_google_play_services_wear_update_text = 2132017418;

    public static int common_open_on_phone = 2132017419;

    public static int common_signin_button_text = 2132017420;

    public static int common_signin_button_text_long = 2132017421;

    /**
     * The three consent_ fields take 2132017423 to 2132017425, after a one-value gap at
     * 2132017422, and run straight into copy at 2132017426.
     */
    public static int consent_internal_error_message = 2132017423;

    public static int consent_internet_error_message = 2132017424;

    public static int consent_timeout_error_message = 2132017425;

    public static int copy = 2132017426;

    /**
     * default_error_message (2132017446) is a separate field from unknown_error_message
     * (2132018867), tr_something_went_wrong (2132018704) and utils_something_went_wrong
     * (2132018898). Each has its own value, so a caller that moves from one to another names a
     * different entry.
     */
    public static int default_error_message = 2132017446;

    public static int default_popup_window_title = 2132017447;

    public static int dest_title = 2132017455;

    public static int dialog_download_text_1 = 2132017456;

    public static int dialog_download_title_1 = 2132017457;

    public static int dropdown_menu = 2132017467;

    public static int email_hint = 2132017500;

    /**
     * The error_ fields hold 2132017507, then 2132017509 through 2132017520 without a gap, then
     * 2132017522; no field here holds 2132017508 or 2132017521. Pairs such as error_empty_otp and
     * error_otp_empty (8 apart), or error_network and error_network_failed (1 apart), are separate
     * fields, so each pair names two entries.
     */
    public static int error_a11y_label = 2132017507;

    public static int error_empty_email = 2132017509;

    public static int error_empty_otp = 2132017510;

    public static int error_icon_content_description = 2132017511;

    public static int error_invalid_email = 2132017512;

    public static int error_invalid_email_format = 2132017513;

    public static int error_invalid_otp = 2132017514;

    public static int error_network = 2132017515;

    public static int error_network_failed = 2132017516;

    public static int error_no_premium = 2132017517;

    public static int error_otp_empty = 2132017518;

    public static int error_otp_not_sent = 2132017519;

    public static int error_otp_send_failed = 2132017520;

    public static int error_system_init = 2132017522;

    /**
     * exit_desc (2132017523) and exit_title (2132017527) are 4 apart, and no field here takes
     * 2132017524 to 2132017526. Both are separate from utils_exit_desc (2132018883) and the other
     * utils_exit_ fields.
     */
    public static int exit_desc = 2132017523;

    public static int exit_title = 2132017527;

    /**
     * The exo_ fields form one unbroken run from 2132017528 to 2132017579: 26 exo_controls_
     * fields, 9 exo_download_ fields, exo_item_list, then 16 exo_track_ fields, 52 in all.
     * expand_button_title (2132017580) and exposed_dropdown_menu_content_description (2132017581)
     * extend it to 54 values in a row.
     */
    public static int exo_controls_cc_disabled_description = 2132017528;

    public static int exo_controls_cc_enabled_description = 2132017529;

    public static int exo_controls_custom_playback_speed = 2132017530;

    public static int exo_controls_fastforward_description = 2132017531;

    public static int exo_controls_fullscreen_enter_description = 2132017532;

    public static int exo_controls_fullscreen_exit_description = 2132017533;

    public static int exo_controls_hide = 2132017534;

    public static int exo_controls_next_description = 2132017535;

    public static int exo_controls_overflow_hide_description = 2132017536;

    public static int exo_controls_overflow_show_description = 2132017537;

    public static int exo_controls_pause_description = 2132017538;

    public static int exo_controls_play_description = 2132017539;

    /**
     * exo_controls_custom_playback_speed (2132017530) and exo_controls_playback_speed (2132017540)
     * are distinct fields 10 apart; name order puts the custom_ one first.
     */
    public static int exo_controls_playback_speed = 2132017540;

    public static int exo_controls_previous_description = 2132017541;

    public static int exo_controls_repeat_all_description = 2132017542;

    public static int exo_controls_repeat_off_description = 2132017543;

    public static int exo_controls_repeat_one_description = 2132017544;

    public static int exo_controls_rewind_description = 2132017545;

    public static int exo_controls_seek_bar_description = 2132017546;

    public static int exo_controls_settings_description = 2132017547;

    public static int exo_controls_show = 2132017548;

    public static int exo_controls_shuffle_off_description = 2132017549;

    public static int exo_controls_shuffle_on_description = 2132017550;

    public static int exo_controls_stop_description = 2132017551;

    public static int exo_controls_time_placeholder = 2132017552;

    public static int exo_controls_vr_description = 2132017553;

    public static int exo_download_completed = 2132017554;

    public static int exo_download_description = 2132017555;

    public static int exo_download_downloading = 2132017556;

    public static int exo_download_failed = 2132017557;

    public static int exo_download_notification_channel_name = 2132017558;

    public static int exo_download_paused = 2132017559;

    public static int exo_download_paused_for_network = 2132017560;

    public static int exo_download_paused_for_wifi = 2132017561;

    public static int exo_download_removing = 2132017562;

    public static int exo_item_list = 2132017563;

    /**
     * Within the exo_track_ fields, role_ and selection_ entries fall between resolution and
     * stereo by name alone. exo_track_resolution is 2132017566, the role_ fields take 2132017567
     * to 2132017570, the selection_ fields take 2132017571 to 2132017573, and stereo follows at
     * 2132017574.
     */
    public static int exo_track_bitrate = 2132017564;

    public static int exo_track_mono = 2132017565;

    public static int exo_track_resolution = 2132017566;

    public static int exo_track_role_alternate = 2132017567;

    public static int exo_track_role_closed_captions = 2132017568;

    public static int exo_track_role_commentary = 2132017569;

    public static int exo_track_role_supplementary = 2132017570;

    public static int exo_track_selection_auto = 2132017571;

    public static int exo_track_selection_none = 2132017572;

    public static int exo_track_selection_title_audio = 2132017573;

    public static int exo_track_stereo = 2132017574;

    public static int exo_track_surround = 2132017575;

    /**
     * The two surround variants sit next to each other, 2132017576 and 2132017577, ordered by the
     * digit after surround_ (5 before 7).
     */
    public static int exo_track_surround_5_point_1 = 2132017576;

    public static int exo_track_surround_7_point_1 = 2132017577;

    public static int exo_track_unknown = 2132017578;

    public static int exo_track_unknown_name = 2132017579;

    public static int expand_button_title = 2132017580;

    public static int exposed_dropdown_menu_content_description = 2132017581;

    public static int fab_transformation_scrim_behavior = 2132017587;

    public static int fab_transformation_sheet_behavior = 2132017588;

    /**
     * After exposed_dropdown_menu_content_description the values step by 6, 1, 8 and 32
     * (2132017587, 2132017588, 2132017596, 2132017628), then by 118 to icon_content_description at
     * 2132017746.
     */
    public static int fcm_fallback_notification_channel_label = 2132017596;

    public static int hide_bottom_view_on_scroll_behavior = 2132017628;

    public static int icon_content_description = 2132017746;

    public static int image_description = 2132017747;

    public static int in_progress = 2132017748;

    public static int indeterminate = 2132017749;

    public static int intro_text_1 = 2132017757;

    public static int intro_text_2 = 2132017758;

    public static int invalid_operation_message = 2132017759;

    public static int item_view_role_description = 2132017762;

    /**
     * licences (2132017820) is 58 above item_view_role_description (2132017762) and is a separate
     * field from utils_licences (2132018886).
     */
    public static int licences = 2132017820;

    public static int login_subtitle = 2132017828;

    /**
     * login_success (2132017829) and login_successful (2132017830) hold adjacent values under
     * separate names, so code that uses one does not reach the other.
     */
    public static int login_success = 2132017829;

    public static int login_successful = 2132017830;

    public static int login_title = 2132017831;

    /**
     * From here to m3c_tooltip_pane_description the values run without a gap for 73 fields,
     * 2132017833 to 2132017905: 16 m3_ fields, then 57 m3c_ fields. The m3_ names come first
     * because the underscore character (95) sorts below the letter c (99).
     */
    public static int m3_exceed_max_badge_text_suffix = 2132017833;

    public static int m3_ref_typeface_brand_medium = 2132017834;

    public static int m3_ref_typeface_brand_regular = 2132017835;

    public static int m3_ref_typeface_plain_medium = 2132017836;

    public static int m3_ref_typeface_plain_regular = 2132017837;

    public static int m3_sys_motion_easing_emphasized = 2132017838;

    public static int m3_sys_motion_easing_emphasized_accelerate = 2132017839;

    public static int m3_sys_motion_easing_emphasized_decelerate = 2132017840;

    public static int m3_sys_motion_easing_emphasized_path_data = 2132017841;

    public static int m3_sys_motion_easing_legacy = 2132017842;

    public static int m3_sys_motion_easing_legacy_accelerate = 2132017843;

    public static int m3_sys_motion_easing_legacy_decelerate = 2132017844;

    public static int m3_sys_motion_easing_linear = 2132017845;

    public static int m3_sys_motion_easing_standard = 2132017846;

    public static int m3_sys_motion_easing_standard_accelerate = 2132017847;

    public static int m3_sys_motion_easing_standard_decelerate = 2132017848;

    public static int m3c_bottom_sheet_collapse_description = 2132017849;

    public static int m3c_bottom_sheet_dismiss_description = 2132017850;

    public static int m3c_bottom_sheet_drag_handle_description = 2132017851;

    public static int m3c_bottom_sheet_expand_description = 2132017852;

    public static int m3c_bottom_sheet_pane_title = 2132017853;

    /**
     * The m3c date fields group by name alone: m3c_date_input_ takes 2132017854 to 2132017861,
     * m3c_date_picker_ takes 2132017862 to 2132017876, and m3c_date_range_ takes 2132017877 to
     * 2132017884.
     */
    public static int m3c_date_input_headline = 2132017854;

    public static int m3c_date_input_headline_description = 2132017855;

    public static int m3c_date_input_invalid_for_pattern = 2132017856;

    public static int m3c_date_input_invalid_not_allowed = 2132017857;

    public static int m3c_date_input_invalid_year_range = 2132017858;

    public static int m3c_date_input_label = 2132017859;

    public static int m3c_date_input_no_input_description = 2132017860;

    public static int m3c_date_input_title = 2132017861;

    public static int m3c_date_picker_headline = 2132017862;

    public static int m3c_date_picker_headline_description = 2132017863;

    public static int m3c_date_picker_navigate_to_year_description = 2132017864;

    public static int m3c_date_picker_no_selection_description = 2132017865;

    public static int m3c_date_picker_scroll_to_earlier_years = 2132017866;

    public static int m3c_date_picker_scroll_to_later_years = 2132017867;

    public static int m3c_date_picker_switch_to_calendar_mode = 2132017868;

    public static int m3c_date_picker_switch_to_day_selection = 2132017869;

    public static int m3c_date_picker_switch_to_input_mode = 2132017870;

    public static int m3c_date_picker_switch_to_next_month = 2132017871;

    public static int m3c_date_picker_switch_to_previous_month = 2132017872;

    public static int m3c_date_picker_switch_to_year_selection = 2132017873;

    public static int m3c_date_picker_title = 2132017874;

    public static int m3c_date_picker_today_description = 2132017875;

    public static int m3c_date_picker_year_picker_pane_title = 2132017876;

    public static int m3c_date_range_input_invalid_range_input = 2132017877;

    public static int m3c_date_range_input_title = 2132017878;

    public static int m3c_date_range_picker_day_in_range = 2132017879;

    public static int m3c_date_range_picker_end_headline = 2132017880;

    public static int m3c_date_range_picker_scroll_to_next_month = 2132017881;

    public static int m3c_date_range_picker_scroll_to_previous_month = 2132017882;

    public static int m3c_date_range_picker_start_headline = 2132017883;

    public static int m3c_date_range_picker_title = 2132017884;

    public static int m3c_dialog = 2132017885;

    public static int m3c_dropdown_menu_collapsed = 2132017886;

    public static int m3c_dropdown_menu_expanded = 2132017887;

    public static int m3c_dropdown_menu_toggle = 2132017888;

    public static int m3c_search_bar_search = 2132017889;

    public static int m3c_snackbar_dismiss = 2132017890;

    public static int m3c_suggestions_available = 2132017891;

    /**
     * m3c_time_picker_am (2132017892) and m3c_time_picker_pm (2132017903) are 11 apart, because
     * the hour and minute fields sort between them by name.
     */
    public static int m3c_time_picker_am = 2132017892;

    public static int m3c_time_picker_hour = 2132017893;

    public static int m3c_time_picker_hour_24h_suffix = 2132017894;

    public static int m3c_time_picker_hour_selection = 2132017895;

    public static int m3c_time_picker_hour_suffix = 2132017896;

    public static int m3c_time_picker_hour_text_field = 2132017897;

    public static int m3c_time_picker_minute = 2132017898;

    public static int m3c_time_picker_minute_selection = 2132017899;

    public static int m3c_time_picker_minute_suffix = 2132017900;

    public static int m3c_time_picker_minute_text_field = 2132017901;

    public static int m3c_time_picker_period_toggle_description = 2132017902;

    public static int m3c_time_picker_pm = 2132017903;

    public static int m3c_tooltip_long_press_label = 2132017904;

    public static int m3c_tooltip_pane_description = 2132017905;

    /**
     * The material_ fields begin after a step of 13 (2132017905 to 2132017918) and fill 22 values,
     * 2132017918 to 2132017939, with no gap. material_hour_24h_suffix comes before
     * material_hour_selection because the digit 2 sorts before letters.
     */
    public static int material_clock_display_divider = 2132017918;

    public static int material_clock_toggle_content_description = 2132017919;

    public static int material_hour_24h_suffix = 2132017920;

    public static int material_hour_selection = 2132017921;

    public static int material_hour_suffix = 2132017922;

    public static int material_minute_selection = 2132017923;

    public static int material_minute_suffix = 2132017924;

    public static int material_motion_easing_accelerated = 2132017925;

    public static int material_motion_easing_decelerated = 2132017926;

    public static int material_motion_easing_emphasized = 2132017927;

    public static int material_motion_easing_linear = 2132017928;

    public static int material_motion_easing_standard = 2132017929;

    public static int material_slider_range_end = 2132017930;

    public static int material_slider_range_start = 2132017931;

    public static int material_slider_value = 2132017932;

    public static int material_timepicker_am = 2132017933;

    public static int material_timepicker_clock_mode_description = 2132017934;

    public static int material_timepicker_hour = 2132017935;

    public static int material_timepicker_minute = 2132017936;

    public static int material_timepicker_pm = 2132017937;

    public static int material_timepicker_select_time = 2132017938;

    public static int material_timepicker_text_input_mode_description = 2132017939;

    /**
     * This field begins a run 60 above the previous value (2132017939 to 2132017999) that
     * continues without a gap for 62 fields, up to mtrl_timepicker_confirm at 2132018060. The run
     * crosses from 2132017999 to 2132018000 like any other step, since each value is a plain int
     * literal.
     */
    public static int mtrl_badge_numberless_content_description = 2132017999;

    /**
     * The mtrl_checkbox_ fields take 2132018000 to 2132018010: eight path-named fields, then three
     * state_description fields.
     */
    public static int mtrl_checkbox_button_icon_path_checked = 2132018000;

    public static int mtrl_checkbox_button_icon_path_group_name = 2132018001;

    public static int mtrl_checkbox_button_icon_path_indeterminate = 2132018002;

    public static int mtrl_checkbox_button_icon_path_name = 2132018003;

    public static int mtrl_checkbox_button_path_checked = 2132018004;

    public static int mtrl_checkbox_button_path_group_name = 2132018005;

    public static int mtrl_checkbox_button_path_name = 2132018006;

    public static int mtrl_checkbox_button_path_unchecked = 2132018007;

    public static int mtrl_checkbox_state_description_checked = 2132018008;

    public static int mtrl_checkbox_state_description_indeterminate = 2132018009;

    public static int mtrl_checkbox_state_description_unchecked = 2132018010;

    public static int mtrl_chip_close_icon_content_description = 2132018011;

    public static int mtrl_exceed_max_badge_number_content_description = 2132018012;

    public static int mtrl_exceed_max_badge_number_suffix = 2132018013;

    /**
     * Thirty-seven mtrl_picker_ fields fill 2132018014 to 2132018050 consecutively.
     * mtrl_picker_cancel (2132018019) differs from mtrl_timepicker_cancel (2132018059) by 40 and
     * from utils_cancel (2132018873).
     */
    public static int mtrl_picker_a11y_next_month = 2132018014;

    public static int mtrl_picker_a11y_prev_month = 2132018015;

    public static int mtrl_picker_announce_current_range_selection = 2132018016;

    public static int mtrl_picker_announce_current_selection = 2132018017;

    public static int mtrl_picker_announce_current_selection_none = 2132018018;

    public static int mtrl_picker_cancel = 2132018019;

    public static int mtrl_picker_confirm = 2132018020;

    public static int mtrl_picker_date_header_selected = 2132018021;

    public static int mtrl_picker_date_header_title = 2132018022;

    public static int mtrl_picker_date_header_unselected = 2132018023;

    public static int mtrl_picker_day_of_week_column_header = 2132018024;

    public static int mtrl_picker_end_date_description = 2132018025;

    public static int mtrl_picker_invalid_format = 2132018026;

    public static int mtrl_picker_invalid_format_example = 2132018027;

    public static int mtrl_picker_invalid_format_use = 2132018028;

    public static int mtrl_picker_invalid_range = 2132018029;

    public static int mtrl_picker_navigate_to_current_year_description = 2132018030;

    public static int mtrl_picker_navigate_to_year_description = 2132018031;

    public static int mtrl_picker_out_of_range = 2132018032;

    public static int mtrl_picker_range_header_only_end_selected = 2132018033;

    public static int mtrl_picker_range_header_only_start_selected = 2132018034;

    public static int mtrl_picker_range_header_selected = 2132018035;

    public static int mtrl_picker_range_header_title = 2132018036;

    public static int mtrl_picker_range_header_unselected = 2132018037;

    public static int mtrl_picker_save = 2132018038;

    public static int mtrl_picker_start_date_description = 2132018039;

    public static int mtrl_picker_text_input_date_hint = 2132018040;

    public static int mtrl_picker_text_input_date_range_end_hint = 2132018041;

    public static int mtrl_picker_text_input_date_range_start_hint = 2132018042;

    public static int mtrl_picker_text_input_day_abbr = 2132018043;

    public static int mtrl_picker_text_input_month_abbr = 2132018044;

    public static int mtrl_picker_text_input_year_abbr = 2132018045;

    public static int mtrl_picker_today_description = 2132018046;

    public static int mtrl_picker_toggle_to_calendar_input_mode = 2132018047;

    public static int mtrl_picker_toggle_to_day_selection = 2132018048;

    public static int mtrl_picker_toggle_to_text_input_mode = 2132018049;

    public static int mtrl_picker_toggle_to_year_selection = 2132018050;

    /**
     * Eight mtrl_switch_ fields hold 2132018051 to 2132018058, between the picker run and the two
     * mtrl_timepicker_ fields.
     */
    public static int mtrl_switch_thumb_group_name = 2132018051;

    public static int mtrl_switch_thumb_path_checked = 2132018052;

    public static int mtrl_switch_thumb_path_morphing = 2132018053;

    public static int mtrl_switch_thumb_path_name = 2132018054;

    public static int mtrl_switch_thumb_path_pressed = 2132018055;

    public static int mtrl_switch_thumb_path_unchecked = 2132018056;

    public static int mtrl_switch_track_decoration_path = 2132018057;

    public static int mtrl_switch_track_path = 2132018058;

    public static int mtrl_timepicker_cancel = 2132018059;

    public static int mtrl_timepicker_confirm = 2132018060;

    /**
     * After mtrl_timepicker_confirm the values go 2132018065, 2132018066, 2132018071, 2132018076
     * and 2132018077, steps of 5, 1, 5, 5 and 1.
     */
    public static int nav_app_bar_navigate_up_description = 2132018065;

    public static int nav_app_bar_open_drawer_description = 2132018066;

    public static int navigation_menu = 2132018071;

    public static int not_selected = 2132018076;

    public static int not_set = 2132018077;

    /**
     * onboarding_loading_with_sec jumps 86 past not_set (2132018077 to 2132018163) and starts ten
     * consecutive values ending with page_2_title at 2132018172. The otp_ fields take 2132018164
     * to 2132018167 inside that run.
     */
    public static int onboarding_loading_with_sec = 2132018163;

    public static int otp_hint = 2132018164;

    public static int otp_sent_success = 2132018165;

    public static int otp_verification_desc = 2132018166;

    public static int otp_verification_title = 2132018167;

    public static int our_apps_project_id = 2132018168;

    public static int page_1_start = 2132018169;

    public static int page_1_title = 2132018170;

    public static int page_2_automatic_voiceover = 2132018171;

    public static int page_2_title = 2132018172;

    /**
     * The password and path_ fields hold five consecutive values, 2132018175 to 2132018179, a step
     * of 3 above page_2_title.
     */
    public static int password_toggle_content_description = 2132018175;

    public static int path_password_eye = 2132018176;

    public static int path_password_eye_mask_strike_through = 2132018177;

    public static int path_password_eye_mask_visible = 2132018178;

    public static int path_password_strike_through = 2132018179;

    /**
     * preference_copied is 255 above path_password_strike_through (2132018179 to 2132018434). That
     * is the largest step between neighbouring fields in the class, and no field here takes a
     * value in between.
     */
    public static int preference_copied = 2132018434;

    /**
     * range_end gets the lower value, 2132018456, and range_start the next one, 2132018457,
     * because e sorts before s. Value order here follows the names and says nothing about start or
     * end.
     */
    public static int range_end = 2132018456;

    public static int range_start = 2132018457;

    public static int redirecting = 2132018460;

    public static int say_something = 2132018471;

    public static int search_menu_title = 2132018472;

    public static int searchbar_scrolling_view_behavior = 2132018473;

    public static int searchview_clear_text_content_description = 2132018474;

    public static int searchview_navigation_content_description = 2132018475;

    public static int selected = 2132018477;

    public static int send_otp_button = 2132018478;

    public static int side_sheet_accessibility_pane_title = 2132018485;

    public static int side_sheet_behavior = 2132018486;

    /**
     * The side_sheet_ and sign_ fields form one consecutive run, 2132018485 to 2132018490, ending
     * at sign_out.
     */
    public static int sign_in = 2132018487;

    public static int sign_in_email = 2132018488;

    public static int sign_in_email_desc = 2132018489;

    public static int sign_out = 2132018490;

    /**
     * Thirteen speech_ fields fill 2132018505 to 2132018517 without a gap, 15 above sign_out.
     * speech_say_something (2132018512) and say_something (2132018471) are separate fields 41
     * apart.
     */
    public static int speech_device_not_support = 2132018505;

    public static int speech_didnt_catch = 2132018506;

    public static int speech_initialization_failed = 2132018507;

    public static int speech_lang_not_suppported = 2132018508;

    public static int speech_language_you_want_to_learn = 2132018509;

    public static int speech_native_language = 2132018510;

    public static int speech_permission_not_granted = 2132018511;

    public static int speech_say_something = 2132018512;

    public static int speech_select_language = 2132018513;

    public static int speech_speaking = 2132018514;

    public static int speech_translation = 2132018515;

    public static int speech_translator_is_not_ready = 2132018516;

    public static int speech_try_again = 2132018517;

    public static int state_empty = 2132018520;

    public static int state_off = 2132018521;

    public static int state_on = 2132018522;

    public static int status_bar_notification_info_overflow = 2132018523;

    /**
     * success_otp_verified_premium (2132018537) and success_premium_verified (2132018538) are
     * distinct adjacent fields; welcome_premium, far off at 2132018913, is separate from both.
     */
    public static int success_otp_verified_premium = 2132018537;

    public static int success_premium_verified = 2132018538;

    public static int summary_collapsed_preference_list = 2132018539;

    public static int switch_role = 2132018540;

    public static int tab = 2132018541;

    /**
     * The tedpermission_ fields and template_percent take 2132018567 to 2132018570, after a step
     * of 26 from tab (2132018541).
     */
    public static int tedpermission_close = 2132018567;

    public static int tedpermission_confirm = 2132018568;

    public static int tedpermission_setting = 2132018569;

    public static int template_percent = 2132018570;

    /**
     * From here the values run without a gap through tr_yoruba at 2132018718, 144 fields in all,
     * 142 of them starting with tr_.
     */
    public static int tooltip_description = 2132018575;

    public static int tooltip_label = 2132018576;

    /**
     * The tr_ run begins with ten fields from tr_afrikans to tr_chinese (2132018577 to
     * 2132018586), then 59 tr_code_ fields (2132018587 to 2132018645), then the other tr_ names
     * from tr_croatian (2132018646) on. A tr_ field and the tr_code_ field with the same suffix
     * are therefore not a fixed distance apart: tr_arabic 2132018579 sits 10 below tr_code_arabic
     * 2132018589, yet tr_welsh 2132018717 sits 72 above tr_code_welsh 2132018645.
     */
    public static int tr_afrikans = 2132018577;

    public static int tr_albanian = 2132018578;

    public static int tr_arabic = 2132018579;

    public static int tr_azerbaijani = 2132018580;

    public static int tr_belarusian = 2132018581;

    public static int tr_bengali = 2132018582;

    public static int tr_bulgarian = 2132018583;

    public static int tr_catalan = 2132018584;

    public static int tr_central_khmer = 2132018585;

    public static int tr_chinese = 2132018586;

    /**
     * tr_code_afrikaans spells its suffix differently from tr_afrikans, and some tr_ names such as
     * tr_dhivehi or tr_english_uk have no tr_code_ field with the same suffix, so the two sets do
     * not pair up one to one by name.
     */
    public static int tr_code_afrikaans = 2132018587;

    public static int tr_code_albanian = 2132018588;

    public static int tr_code_arabic = 2132018589;

    public static int tr_code_belarusian = 2132018590;

    public static int tr_code_bengali = 2132018591;

    public static int tr_code_bulgarian = 2132018592;

    public static int tr_code_catalan = 2132018593;

    public static int tr_code_chinese = 2132018594;

    public static int tr_code_croatian = 2132018595;

    public static int tr_code_czech = 2132018596;

    public static int tr_code_danish = 2132018597;

    public static int tr_code_dutch = 2132018598;

    public static int tr_code_english = 2132018599;

    public static int tr_code_esperanto = 2132018600;

    public static int tr_code_estonian = 2132018601;

    public static int tr_code_finnish = 2132018602;

    public static int tr_code_french = 2132018603;

    public static int tr_code_galician = 2132018604;

    public static int tr_code_georgian = 2132018605;

    public static int tr_code_german = 2132018606;

    public static int tr_code_greek = 2132018607;

    public static int tr_code_gujarati = 2132018608;

    public static int tr_code_haitian = 2132018609;

    public static int tr_code_hebrew = 2132018610;

    public static int tr_code_hindi = 2132018611;

    public static int tr_code_hungarian = 2132018612;

    public static int tr_code_icelandic = 2132018613;

    public static int tr_code_indonesian = 2132018614;

    public static int tr_code_irish = 2132018615;

    public static int tr_code_italian = 2132018616;

    public static int tr_code_japanese = 2132018617;

    public static int tr_code_kannada = 2132018618;

    public static int tr_code_korean = 2132018619;

    public static int tr_code_latvian = 2132018620;

    public static int tr_code_lithuanian = 2132018621;

    public static int tr_code_macedonian = 2132018622;

    public static int tr_code_malay = 2132018623;

    public static int tr_code_maltese = 2132018624;

    public static int tr_code_marathi = 2132018625;

    public static int tr_code_norwegian = 2132018626;

    public static int tr_code_persian = 2132018627;

    public static int tr_code_polish = 2132018628;

    public static int tr_code_portuguese = 2132018629;

    public static int tr_code_romanian = 2132018630;

    public static int tr_code_russian = 2132018631;

    public static int tr_code_slovak = 2132018632;

    public static int tr_code_slovenian = 2132018633;

    public static int tr_code_spanish = 2132018634;

    public static int tr_code_swahili = 2132018635;

    public static int tr_code_swedish = 2132018636;

    public static int tr_code_tagalog = 2132018637;

    public static int tr_code_tamil = 2132018638;

    public static int tr_code_telugu = 2132018639;

    public static int tr_code_thai = 2132018640;

    public static int tr_code_turkish = 2132018641;

    public static int tr_code_ukrainian = 2132018642;

    public static int tr_code_urdu = 2132018643;

    public static int tr_code_vietnamese = 2132018644;

    public static int tr_code_welsh = 2132018645;

    public static int tr_croatian = 2132018646;

    public static int tr_czech = 2132018647;

    public static int tr_danish = 2132018648;

    public static int tr_dhivehi = 2132018649;

    public static int tr_dutch = 2132018650;

    public static int tr_english = 2132018651;

    /**
     * tr_english, tr_english_uk and tr_english_us are three separate fields on consecutive values,
     * 2132018651 to 2132018653.
     */
    public static int tr_english_uk = 2132018652;

    public static int tr_english_us = 2132018653;

    public static int tr_esperanto = 2132018654;

    public static int tr_estonian = 2132018655;

    public static int tr_filipino = 2132018656;

    public static int tr_finnish = 2132018657;

    public static int tr_french = 2132018658;

    public static int tr_galician = 2132018659;

    public static int tr_georgian = 2132018660;

    public static int tr_german = 2132018661;

    public static int tr_greek = 2132018662;

    public static int tr_gujarati = 2132018663;

    public static int tr_haitian = 2132018664;

    public static int tr_hausa = 2132018665;

    public static int tr_hebrew = 2132018666;

    public static int tr_hindi = 2132018667;

    public static int tr_hungarian = 2132018668;

    public static int tr_icelandic = 2132018669;

    public static int tr_indonesian = 2132018670;

    public static int tr_irish = 2132018671;

    public static int tr_italian = 2132018672;

    public static int tr_japanese = 2132018673;

    public static int tr_javanese = 2132018674;

    public static int tr_kannada = 2132018675;

    public static int tr_kazakh = 2132018676;

    public static int tr_korean = 2132018677;

    /**
     * tr_lang_not_supported (2132018678), tr_not_translated (2132018690), tr_select_lng
     * (2132018698) and tr_something_went_wrong (2132018704) share the tr_ prefix and fall among
     * the other tr_ names by name order alone.
     */
    public static int tr_lang_not_supported = 2132018678;

    public static int tr_latvian = 2132018679;

    public static int tr_lithuanian = 2132018680;

    public static int tr_macedonian = 2132018681;

    public static int tr_maithili = 2132018682;

    public static int tr_malay = 2132018683;

    public static int tr_malayalam = 2132018684;

    public static int tr_maltese = 2132018685;

    public static int tr_marathi = 2132018686;

    public static int tr_mongolian = 2132018687;

    public static int tr_nepali = 2132018688;

    public static int tr_norwegian = 2132018689;

    public static int tr_not_translated = 2132018690;

    public static int tr_pashto = 2132018691;

    public static int tr_persian = 2132018692;

    public static int tr_polish = 2132018693;

    public static int tr_portuguese = 2132018694;

    public static int tr_punjabi = 2132018695;

    public static int tr_romanian = 2132018696;

    public static int tr_russian = 2132018697;

    public static int tr_select_lng = 2132018698;

    public static int tr_serbian = 2132018699;

    public static int tr_sindhi = 2132018700;

    public static int tr_sinhala = 2132018701;

    public static int tr_slovak = 2132018702;

    public static int tr_slovenian = 2132018703;

    public static int tr_something_went_wrong = 2132018704;

    public static int tr_spanish = 2132018705;

    public static int tr_swahili = 2132018706;

    public static int tr_swedish = 2132018707;

    public static int tr_tagalog = 2132018708;

    public static int tr_tamil = 2132018709;

    public static int tr_telugu = 2132018710;

    public static int tr_thai = 2132018711;

    public static int tr_turkish = 2132018712;

    public static int tr_ukrainian = 2132018713;

    public static int tr_urdu = 2132018714;

    public static int tr_uzbek = 2132018715;

    public static int tr_vietnamese = 2132018716;

    public static int tr_welsh = 2132018717;

    public static int tr_yoruba = 2132018718;

    /**
     * unknown_error_message jumps 149 past tr_yoruba (2132018718 to 2132018867), the second
     * largest step in the class after the one below preference_copied.
     */
    public static int unknown_error_message = 2132018867;

    /**
     * ut_ad_is_loading sorts before the utils_ fields because the underscore (95) is below i
     * (105). It sits 3 above unknown_error_message, and from here the values run without a gap
     * through version at 2132018908: 34 utils_ fields, two v7_preference_ fields,
     * verify_otp_button and version.
     */
    public static int ut_ad_is_loading = 2132018870;

    public static int utils_audio = 2132018871;

    public static int utils_camera = 2132018872;

    public static int utils_cancel = 2132018873;

    public static int utils_check = 2132018874;

    public static int utils_checked = 2132018875;

    public static int utils_document = 2132018876;

    public static int utils_documents = 2132018877;

    public static int utils_done = 2132018878;

    public static int utils_error = 2132018879;

    public static int utils_exit = 2132018880;

    /**
     * utils_exit, utils_exit_ask, utils_exit_cancel and utils_exit_desc take 2132018880 to
     * 2132018883. They are separate from btn_exit_cancel, which sits 1529 lower at 2132017353, and
     * from exit_desc.
     */
    public static int utils_exit_ask = 2132018881;

    public static int utils_exit_cancel = 2132018882;

    public static int utils_exit_desc = 2132018883;

    public static int utils_gallery = 2132018884;

    public static int utils_image = 2132018885;

    public static int utils_licences = 2132018886;

    public static int utils_no_handler_type = 2132018887;

    /**
     * To find a field's place in the utils_ run, subtract 2132018871: utils_ok gives 2132018888 -
     * 2132018871 = 17, so 17 utils_ fields come before it.
     */
    public static int utils_ok = 2132018888;

    public static int utils_permission_not_granted = 2132018889;

    public static int utils_please_wait = 2132018890;

    public static int utils_rename_msg = 2132018891;

    public static int utils_saved_to_gallery = 2132018892;

    public static int utils_select = 2132018893;

    public static int utils_selected = 2132018894;

    public static int utils_share = 2132018895;

    public static int utils_share_app_text = 2132018896;

    public static int utils_share_msg = 2132018897;

    public static int utils_something_went_wrong = 2132018898;

    public static int utils_success = 2132018899;

    public static int utils_successfully = 2132018900;

    public static int utils_text_copied = 2132018901;

    public static int utils_try = 2132018902;

    public static int utils_tutorial = 2132018903;

    public static int utils_video = 2132018904;

    /**
     * As with abc_capital_off and abc_capital_on or state_off and state_on, the off field sorts
     * first and holds the value one below its on partner: 2132018905 and 2132018906.
     */
    public static int v7_preference_off = 2132018905;

    public static int v7_preference_on = 2132018906;

    public static int verify_otp_button = 2132018907;

    public static int version = 2132018908;

    /**
     * Last field and largest value, 2132018913, 5 above version. The span from the first field is
     * 2132018913 - 2132017218 = 1695, so it covers 1696 values while the class has 586 fields,
     * which leaves most values in that range unassigned here.
     */
    public static int welcome_premium = 2132018913;
}
