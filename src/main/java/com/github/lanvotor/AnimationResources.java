/*
 * Holds named int values as public static fields, with no methods or logic of its own. Fields
 * whose names share a prefix sit together, every value is distinct, and the values rise strictly
 * in declaration order, though not by a steady step.
 */
package com.github.lanvotor;

/**
 * Because the fields are not final, they are not compile-time constants: they cannot serve as
 * switch case labels, and code that reads them sees whatever value was last assigned at run time.
 */
public final class  AnimationResources {

    /**
     * The first twelve fields run without gaps, from 2130771968 up to 2130771979, one number per
     * field.
     */
    public static int abc_fade_in =  2130771968 ;

    public static int abc_fade_out =  2130771969 ;

    public static int abc_grow_fade_in_from_bottom =  2130771970 ;

    public static int abc_popup_enter =  2130771971 ;

    public static int abc_popup_exit =  2130771972 ;

    public static int abc_shrink_fade_out_from_bottom =  2130771973 ;

    public static int abc_slide_in_bottom =  2130771974 ;

    public static int abc_slide_in_top =  2130771975 ;

    public static int abc_slide_out_bottom =  2130771976 ;

    public static int abc_slide_out_top =  2130771977 ;

    public static int abc_tooltip_enter =  2130771978 ;

    public static int abc_tooltip_exit =  2130771979 ;

    /**
     * The value jumps here from 2130771979 to 2130772001, so no field's value can be derived from
     * another's by adding a fixed offset; each one has to be read by name.
     */
    public static int btn_checkbox_to_checked_box_inner_merged_animation =  2130772001 ;

    public static int btn_checkbox_to_checked_box_outer_merged_animation =  2130772002 ;

    public static int btn_checkbox_to_checked_icon_null_animation =  2130772003 ;

    public static int btn_checkbox_to_unchecked_box_inner_merged_animation =  2130772004 ;

    public static int btn_checkbox_to_unchecked_check_path_merged_animation =  2130772005 ;

    public static int btn_checkbox_to_unchecked_icon_null_animation =  2130772006 ;

    public static int btn_radio_to_off_mtrl_dot_group_animation =  2130772007 ;

    public static int btn_radio_to_off_mtrl_ring_outer_animation =  2130772008 ;

    public static int btn_radio_to_off_mtrl_ring_outer_path_animation =  2130772009 ;

    public static int btn_radio_to_on_mtrl_dot_group_animation =  2130772010 ;

    public static int btn_radio_to_on_mtrl_ring_outer_animation =  2130772011 ;

    public static int btn_radio_to_on_mtrl_ring_outer_path_animation =  2130772012 ;

    /**
     * Another gap: 2130772012 is followed by 2130772015, and nothing is declared for the two
     * numbers between them.
     */
    public static int design_bottom_sheet_slide_in =  2130772015 ;

    public static int design_bottom_sheet_slide_out =  2130772016 ;

    public static int design_snackbar_in =  2130772017 ;

    public static int design_snackbar_out =  2130772018 ;

    public static int fragment_fast_out_extra_slow_in =  2130772019 ;

    /**
     * The sequence skips from 2130772019 to 2130772024 here.
     */
    public static int linear_indeterminate_line1_head_interpolator =  2130772024 ;

    public static int linear_indeterminate_line1_tail_interpolator =  2130772025 ;

    public static int linear_indeterminate_line2_head_interpolator =  2130772026 ;

    public static int linear_indeterminate_line2_tail_interpolator =  2130772027 ;

    public static int m3_bottom_sheet_slide_in =  2130772028 ;

    public static int m3_bottom_sheet_slide_out =  2130772029 ;

    public static int m3_motion_fade_enter =  2130772030 ;

    public static int m3_motion_fade_exit =  2130772031 ;

    public static int m3_side_sheet_enter_from_left =  2130772032 ;

    public static int m3_side_sheet_enter_from_right =  2130772033 ;

    public static int m3_side_sheet_exit_to_left =  2130772034 ;

    public static int m3_side_sheet_exit_to_right =  2130772035 ;

    /**
     * Values 2130772036 and 2130772037 have no field; the run resumes at 2130772038.
     */
    public static int mtrl_bottom_sheet_slide_in =  2130772038 ;

    public static int mtrl_bottom_sheet_slide_out =  2130772039 ;

    public static int mtrl_card_lowers_interpolator =  2130772040 ;

    public static int nav_default_enter_anim =  2130772041 ;

    public static int nav_default_exit_anim =  2130772042 ;

    public static int nav_default_pop_enter_anim =  2130772043 ;

    public static int nav_default_pop_exit_anim =  2130772044 ;

    /**
     * The widest gap: 2130772044 is followed directly by 2130772071, and the remaining fields then
     * run contiguously to 2130772079.
     */
    public static int tutor_fade_in =  2130772071 ;

    public static int utils_fade_in =  2130772072 ;

    public static int utils_fade_out =  2130772073 ;

    public static int utils_nav_anim_in =  2130772074 ;

    public static int utils_nav_anim_out =  2130772075 ;

    public static int utils_rv_animation =  2130772076 ;

    public static int utils_rv_layout_animation =  2130772077 ;

    public static int utils_slide_down =  2130772078 ;

    public static int utils_slide_up =  2130772079 ;
}
