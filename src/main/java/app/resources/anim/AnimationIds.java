/*
 * Holds a table of integer identifiers for animations, one public static field per animation,
 * which other code reads by name. The class has no methods and no state beyond these fields, so
 * nothing here depends on call order.
 */
package app.resources.anim;

/**
 * Declared final so it cannot be subclassed. Its fields are static, so no instance is needed to
 * read them.
 */
public final class AnimationIds {

  /**
   * The fields are not final, so the compiler does not inline their values into callers. Every
   * read fetches the current value at run time, and any code that assigns a field changes it for
   * all readers.
   */
  public static int abc_fade_in = 2130771968;
  public static int abc_fade_out = 2130771969;
  public static int abc_grow_fade_in_from_bottom = 2130771970;
  public static int abc_popup_enter = 2130771971;
  public static int abc_popup_exit = 2130771972;
  public static int abc_shrink_fade_out_from_bottom = 2130771973;
  public static int abc_slide_in_bottom = 2130771974;
  public static int abc_slide_in_top = 2130771975;
  public static int abc_slide_out_bottom = 2130771976;
  public static int abc_slide_out_top = 2130771977;
  public static int abc_tooltip_enter = 2130771978;
  public static int abc_tooltip_exit = 2130771979;
  /**
   * Values ascend in declaration order but are not contiguous: abc_tooltip_exit is 2130771979 and
   * this next field is 2130772001, a jump of 22. Code must not derive one identifier from another
   * by adding an offset.
   */
  public static int btn_checkbox_to_checked_box_inner_merged_animation = 2130772001;
  public static int btn_checkbox_to_checked_box_outer_merged_animation = 2130772002;
  public static int btn_checkbox_to_checked_icon_null_animation = 2130772003;
  public static int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130772004;
  public static int btn_checkbox_to_unchecked_check_path_merged_animation = 2130772005;
  public static int btn_checkbox_to_unchecked_icon_null_animation = 2130772006;
  public static int btn_radio_to_off_mtrl_dot_group_animation = 2130772007;
  public static int btn_radio_to_off_mtrl_ring_outer_animation = 2130772008;
  public static int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130772009;
  public static int btn_radio_to_on_mtrl_dot_group_animation = 2130772010;
  public static int btn_radio_to_on_mtrl_ring_outer_animation = 2130772011;
  public static int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130772012;
  public static int design_bottom_sheet_slide_in = 2130772015;
  public static int design_bottom_sheet_slide_out = 2130772016;
  public static int design_snackbar_in = 2130772017;
  public static int design_snackbar_out = 2130772018;
  public static int fragment_fast_out_extra_slow_in = 2130772019;
  /**
   * Each value in this class is distinct, so a switch or map keyed on these identifiers never
   * finds two names sharing one number.
   */
  public static int intro_anim_1 = 2130772022;
  public static int linear_indeterminate_line1_head_interpolator = 2130772024;
  public static int linear_indeterminate_line1_tail_interpolator = 2130772025;
  public static int linear_indeterminate_line2_head_interpolator = 2130772026;
  public static int linear_indeterminate_line2_tail_interpolator = 2130772027;
  public static int m3_bottom_sheet_slide_in = 2130772028;
  public static int m3_bottom_sheet_slide_out = 2130772029;
  public static int m3_motion_fade_enter = 2130772030;
  public static int m3_motion_fade_exit = 2130772031;
  public static int m3_side_sheet_enter_from_left = 2130772032;
  public static int m3_side_sheet_enter_from_right = 2130772033;
  public static int m3_side_sheet_exit_to_left = 2130772034;
  public static int m3_side_sheet_exit_to_right = 2130772035;
  public static int mtrl_bottom_sheet_slide_in = 2130772038;
  public static int mtrl_bottom_sheet_slide_out = 2130772039;
  public static int mtrl_card_lowers_interpolator = 2130772040;
  public static int nav_default_enter_anim = 2130772041;
  public static int nav_default_exit_anim = 2130772042;
  public static int nav_default_pop_enter_anim = 2130772043;
  public static int nav_default_pop_exit_anim = 2130772044;
  public static int powerspinner_dispose_center = 2130772049;
  public static int powerspinner_elastic_down = 2130772050;
  public static int powerspinner_elastic_up = 2130772051;
  public static int powerspinner_fade_in = 2130772052;
  public static int powerspinner_fade_out = 2130772053;
  public static int powerspinner_show_down_center = 2130772054;
  public static int powerspinner_show_up_center = 2130772055;
  /**
   * rotation, scale_down and scale_up are consecutive at 2130772057 to 2130772059, while
   * 2130772056 has no field here. A switch over these values needs a default branch for numbers
   * that are not listed.
   */
  public static int rotation = 2130772057;
  public static int scale_down = 2130772058;
  public static int scale_up = 2130772059;
  public static int tutor_fade_in = 2130772071;
  public static int utils_fade_in = 2130772072;
  public static int utils_fade_out = 2130772073;
  public static int utils_nav_anim_in = 2130772074;
  public static int utils_nav_anim_out = 2130772075;
  public static int utils_rv_animation = 2130772076;
  public static int utils_rv_layout_animation = 2130772077;
  public static int utils_slide_down = 2130772078;
  public static int utils_slide_up = 2130772079;
  /**
   * The largest value is zugar_slide_up at 2130772081 and the smallest is abc_fade_in at
   * 2130771968, so every identifier in the class falls in that range. A range check can reject
   * numbers outside it, but not the gaps inside it.
   */
  public static int zugar_slide_down = 2130772080;
  public static int zugar_slide_up = 2130772081;
}
