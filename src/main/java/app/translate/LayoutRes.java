/*
 * Maps layout names to int ids through public static fields and nothing else, so callers just read
 * a field by name. The fields are not final, so the compiler does not inline them into callers,
 * and any code may overwrite one at runtime; every later reader in the process then sees the new
 * value. For the same reason they cannot be used as switch case labels, which need constant
 * expressions. Values mostly rise in declaration order and are grouped by name prefix, with gaps
 * between groups and a few fields declared out of numeric order.
 */
package app.translate;

public final class LayoutRes {
    /**
     * The 28 abc_ fields run without gaps from 2131558400 to 2131558427, so each equals 2131558400
     * plus its position in the run; abc_tooltip, the 28th, is 2131558400 + 27.
     */
    public static int abc_action_bar_title_item = 2131558400;

    public static int abc_action_bar_up_container = 2131558401;

    public static int abc_action_menu_item_layout = 2131558402;

    public static int abc_action_menu_layout = 2131558403;

    public static int abc_action_mode_bar = 2131558404;

    public static int abc_action_mode_close_item_material = 2131558405;

    public static int abc_activity_chooser_view = 2131558406;

    public static int abc_activity_chooser_view_list_item = 2131558407;

    public static int abc_alert_dialog_button_bar_material = 2131558408;

    public static int abc_alert_dialog_material = 2131558409;

    public static int abc_alert_dialog_title_material = 2131558410;

    public static int abc_cascading_menu_item_layout = 2131558411;

    public static int abc_dialog_title_material = 2131558412;

    public static int abc_expanded_menu_layout = 2131558413;

    public static int abc_list_menu_item_checkbox = 2131558414;

    public static int abc_list_menu_item_icon = 2131558415;

    public static int abc_list_menu_item_layout = 2131558416;

    public static int abc_list_menu_item_radio = 2131558417;

    public static int abc_popup_menu_header_item_layout = 2131558418;

    public static int abc_popup_menu_item_layout = 2131558419;

    public static int abc_screen_content_include = 2131558420;

    public static int abc_screen_simple = 2131558421;

    public static int abc_screen_simple_overlay_action_mode = 2131558422;

    public static int abc_screen_toolbar = 2131558423;

    public static int abc_search_dropdown_item_icons_2line = 2131558424;

    public static int abc_search_view = 2131558425;

    public static int abc_select_dialog_material = 2131558426;

    public static int abc_tooltip = 2131558427;

    /**
     * No field here holds 2131558429, which lies between this value and activity_onboarding, so a
     * reverse lookup by value for it finds nothing in this class.
     */
    public static int activity_ad_loading_state = 2131558428;

    public static int activity_onboarding = 2131558430;

    public static int activity_opensource = 2131558431;

    /**
     * Declared in this slot but valued 2131558478, above the 2131558433 that follows, so
     * declaration order is not numeric order; code that walks these fields expecting ascending
     * values must sort them first.
     */
    public static int zaltetor_after_ad_redirecting = 2131558478;

    /**
     * 2131558432 is skipped before this value, the second gap after 2131558429.
     */
    public static int adapty_player = 2131558433;

    /**
     * These two zaltetor_ fields are consecutive, 2131558484 and 2131558485, while the third,
     * declared above, sits six below the first at 2131558478.
     */
    public static int zaltetor_item_ad = 2131558484;

    public static int zaltetor_layout_native = 2131558485;

    public static int custom_dialog = 2131558487;

    public static int debug_rc_item = 2131558488;

    public static int deferred_link_sample_login_dialog = 2131558489;

    public static int deferred_link_sample_otp_dialog = 2131558490;

    /**
     * The design_ run covers 15 consecutive values, 2131558491 through 2131558505.
     */
    public static int design_bottom_navigation_item = 2131558491;

    public static int design_bottom_sheet_dialog = 2131558492;

    public static int design_layout_snackbar = 2131558493;

    public static int design_layout_snackbar_include = 2131558494;

    public static int design_layout_tab_icon = 2131558495;

    public static int design_layout_tab_text = 2131558496;

    public static int design_menu_item_action_area = 2131558497;

    public static int design_navigation_item = 2131558498;

    public static int design_navigation_item_header = 2131558499;

    public static int design_navigation_item_separator = 2131558500;

    public static int design_navigation_item_subheader = 2131558501;

    public static int design_navigation_menu = 2131558502;

    public static int design_navigation_menu_item = 2131558503;

    public static int design_text_input_end_icon = 2131558504;

    public static int design_text_input_start_icon = 2131558505;

    /**
     * Follows the design_ run after a one-value gap, since no field here holds 2131558506.
     */
    public static int dialog_custom_rc = 2131558507;

    public static int dot_layout = 2131558522;

    /**
     * The exo_ fields are ten consecutive values, 2131558525 to 2131558534.
     */
    public static int exo_legacy_player_control_view = 2131558525;

    public static int exo_list_divider = 2131558526;

    public static int exo_player_control_ffwd_button = 2131558527;

    public static int exo_player_control_rewind_button = 2131558528;

    public static int exo_player_control_view = 2131558529;

    public static int exo_player_view = 2131558530;

    public static int exo_styled_settings_list = 2131558531;

    public static int exo_styled_settings_list_item = 2131558532;

    public static int exo_styled_sub_settings_list_item = 2131558533;

    public static int exo_track_selection_dialog = 2131558534;

    public static int fragment_opensource = 2131558547;

    /**
     * The hm_ fields form a ten-value run, 2131558556 to 2131558565.
     */
    public static int hm_activity_hidden_messenger = 2131558556;

    public static int hm_dialog_translate = 2131558557;

    public static int hm_fragment_chat = 2131558558;

    public static int hm_fragment_home = 2131558559;

    public static int hm_fragment_notif_permission = 2131558560;

    public static int hm_fragment_tut = 2131558561;

    public static int hm_item_application = 2131558562;

    public static int hm_item_chat = 2131558563;

    public static int hm_item_conversation = 2131558564;

    public static int hm_item_tut = 2131558565;

    public static int ime_base_split_test_activity = 2131558582;

    public static int ime_secondary_split_test_activity = 2131558583;

    /**
     * These four _opensource fields are consecutive, 2131558614 to 2131558617, while
     * activity_opensource and fragment_opensource sit far apart at 2131558431 and 2131558547.
     */
    public static int listheader_opensource = 2131558614;

    public static int listitem_minimal_opensource = 2131558615;

    public static int listitem_opensource = 2131558616;

    public static int listloader_opensource = 2131558617;

    /**
     * The five m3_ fields run from 2131558619 to 2131558623, one above the gap at 2131558618.
     */
    public static int m3_alert_dialog = 2131558619;

    public static int m3_alert_dialog_actions = 2131558620;

    public static int m3_alert_dialog_title = 2131558621;

    public static int m3_auto_complete_simple_item = 2131558622;

    public static int m3_side_sheet_dialog = 2131558623;

    /**
     * The material_ run holds 14 consecutive values, 2131558625 to 2131558638.
     */
    public static int material_chip_input_combo = 2131558625;

    public static int material_clock_display = 2131558626;

    public static int material_clock_display_divider = 2131558627;

    public static int material_clock_period_toggle = 2131558628;

    public static int material_clock_period_toggle_land = 2131558629;

    public static int material_clockface_textview = 2131558630;

    public static int material_clockface_view = 2131558631;

    public static int material_radial_view_group = 2131558632;

    public static int material_textinput_timepicker = 2131558633;

    public static int material_time_chip = 2131558634;

    public static int material_time_input = 2131558635;

    public static int material_timepicker = 2131558636;

    public static int material_timepicker_dialog = 2131558637;

    public static int material_timepicker_textinput_display = 2131558638;

    /**
     * The 32 mtrl_ fields run from 2131558703 to 2131558734; between 2131558638 and 2131558703 lie
     * 64 values held by no field, the largest gap in the class.
     */
    public static int mtrl_alert_dialog = 2131558703;

    public static int mtrl_alert_dialog_actions = 2131558704;

    public static int mtrl_alert_dialog_title = 2131558705;

    public static int mtrl_alert_select_dialog_item = 2131558706;

    public static int mtrl_alert_select_dialog_multichoice = 2131558707;

    public static int mtrl_alert_select_dialog_singlechoice = 2131558708;

    public static int mtrl_auto_complete_simple_item = 2131558709;

    public static int mtrl_calendar_day = 2131558710;

    public static int mtrl_calendar_day_of_week = 2131558711;

    public static int mtrl_calendar_days_of_week = 2131558712;

    public static int mtrl_calendar_horizontal = 2131558713;

    public static int mtrl_calendar_month = 2131558714;

    public static int mtrl_calendar_month_labeled = 2131558715;

    public static int mtrl_calendar_month_navigation = 2131558716;

    public static int mtrl_calendar_months = 2131558717;

    public static int mtrl_calendar_vertical = 2131558718;

    public static int mtrl_calendar_year = 2131558719;

    public static int mtrl_layout_snackbar = 2131558720;

    public static int mtrl_layout_snackbar_include = 2131558721;

    public static int mtrl_navigation_rail_item = 2131558722;

    public static int mtrl_picker_actions = 2131558723;

    public static int mtrl_picker_dialog = 2131558724;

    public static int mtrl_picker_fullscreen = 2131558725;

    public static int mtrl_picker_header_dialog = 2131558726;

    public static int mtrl_picker_header_fullscreen = 2131558727;

    public static int mtrl_picker_header_selection_text = 2131558728;

    public static int mtrl_picker_header_title_text = 2131558729;

    public static int mtrl_picker_header_toggle = 2131558730;

    public static int mtrl_picker_text_input_date = 2131558731;

    public static int mtrl_picker_text_input_date_range = 2131558732;

    public static int mtrl_search_bar = 2131558733;

    public static int mtrl_search_view = 2131558734;

    /**
     * Sits directly after the mtrl_ run at 2131558735, and the 15 notification_ fields continue
     * from 2131558736 to 2131558750 with no gap.
     */
    public static int native_ad_visibility_containers = 2131558735;

    public static int notification_action = 2131558736;

    public static int notification_action_tombstone = 2131558737;

    public static int notification_media_action = 2131558738;

    public static int notification_media_cancel_action = 2131558739;

    public static int notification_template_big_media = 2131558740;

    public static int notification_template_big_media_custom = 2131558741;

    public static int notification_template_big_media_narrow = 2131558742;

    public static int notification_template_big_media_narrow_custom = 2131558743;

    public static int notification_template_custom_big = 2131558744;

    public static int notification_template_icon_group = 2131558745;

    public static int notification_template_lines_media = 2131558746;

    public static int notification_template_media = 2131558747;

    public static int notification_template_media_custom = 2131558748;

    public static int notification_template_part_chronometer = 2131558749;

    public static int notification_template_part_time = 2131558750;

    /**
     * 2131558751 is skipped between the last notification_ field and this one.
     */
    public static int onboarding_bg = 2131558752;

    public static int onboarding_fg = 2131558753;

    public static int paywall_loading_dialog = 2131558754;

    /**
     * The three powerspinner_ fields are consecutive, 2131558755 to 2131558757.
     */
    public static int powerspinner_item_default_power = 2131558755;

    public static int powerspinner_layout_body = 2131558756;

    public static int powerspinner_layout_preference = 2131558757;

    /**
     * Nineteen values, 2131558758 through 2131558776, have no field before this run of three,
     * which ends at 2131558779.
     */
    public static int select_dialog_item_material = 2131558777;

    public static int select_dialog_multichoice_material = 2131558778;

    public static int select_dialog_singlechoice_material = 2131558779;

    /**
     * This field and the next are consecutive, 2131558784 and 2131558785.
     */
    public static int spring_dot_layout = 2131558784;

    public static int support_simple_spinner_dropdown_item = 2131558785;

    /**
     * From here to the end the values rise by one per field, 2131558792 through 2131558797, so
     * worm_dot_layout holds the highest value in the class.
     */
    public static int tr_spinner_item_layout = 2131558792;

    public static int translator_searchable_list_dialog = 2131558793;

    public static int ut_adloading_dialog = 2131558794;

    public static int ut_static_custom_remote_view = 2131558795;

    public static int ut_static_list_remote_view = 2131558796;

    public static int worm_dot_layout = 2131558797;
}
