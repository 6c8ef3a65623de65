/*
 * Holds a fixed table of named int values, one per public static field, with no methods. Callers
 * read the fields directly by name, so the class acts only as a shared lookup of numbers. The
 * fields are not final, so each is a static variable rather than a compile-time constant: readers
 * get the current value at run time, and any assignment changes it for every reader in the same
 * class loader. Names are listed alphabetically, and the values rise in the same order, in runs of
 * consecutive numbers with gaps between them.
 */
package com.payu.socketverification;

/**
 * Marked final, so it cannot be subclassed; all members are static, so the implicit public
 * constructor is never needed to reach them.
 */
public final class DrawableResources {
  /**
   * Starts the first run of values. Each field from here through abc_vector_test is exactly one
   * more than the one before, giving 79 values from 2131230925 to 2131231003 inclusive.
   */
  public static int abc_ab_share_pack_mtrl_alpha = 2131230925;
  
  public static int abc_action_bar_item_background_material = 2131230926;
  
  public static int abc_btn_borderless_material = 2131230927;
  
  public static int abc_btn_check_material = 2131230928;
  
  public static int abc_btn_check_material_anim = 2131230929;
  
  /**
   * The 000 and 015 suffixed pair take adjacent values, 2131230930 and 2131230931, like the other
   * numbered pairs in this run.
   */
  public static int abc_btn_check_to_on_mtrl_000 = 2131230930;
  
  public static int abc_btn_check_to_on_mtrl_015 = 2131230931;
  
  public static int abc_btn_colored_material = 2131230932;
  
  public static int abc_btn_default_mtrl_shape = 2131230933;
  
  public static int abc_btn_radio_material = 2131230934;
  
  public static int abc_btn_radio_material_anim = 2131230935;
  
  public static int abc_btn_radio_to_on_mtrl_000 = 2131230936;
  
  public static int abc_btn_radio_to_on_mtrl_015 = 2131230937;
  
  public static int abc_btn_switch_to_on_mtrl_00001 = 2131230938;
  
  public static int abc_btn_switch_to_on_mtrl_00012 = 2131230939;
  
  public static int abc_cab_background_internal_bg = 2131230940;
  
  public static int abc_cab_background_top_material = 2131230941;
  
  public static int abc_cab_background_top_mtrl_alpha = 2131230942;
  
  public static int abc_control_background_material = 2131230943;
  
  public static int abc_dialog_material_background = 2131230944;
  
  public static int abc_edit_text_material = 2131230945;
  
  public static int abc_ic_ab_back_material = 2131230946;
  
  public static int abc_ic_arrow_drop_right_black_24dp = 2131230947;
  
  public static int abc_ic_clear_material = 2131230948;
  
  public static int abc_ic_commit_search_api_mtrl_alpha = 2131230949;
  
  public static int abc_ic_go_search_api_material = 2131230950;
  
  public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230951;
  
  public static int abc_ic_menu_cut_mtrl_alpha = 2131230952;
  
  public static int abc_ic_menu_overflow_material = 2131230953;
  
  public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230954;
  
  public static int abc_ic_menu_selectall_mtrl_alpha = 2131230955;
  
  public static int abc_ic_menu_share_mtrl_alpha = 2131230956;
  
  public static int abc_ic_search_api_material = 2131230957;
  
  public static int abc_ic_voice_search_api_material = 2131230958;
  
  public static int abc_item_background_holo_dark = 2131230959;
  
  public static int abc_item_background_holo_light = 2131230960;
  
  public static int abc_list_divider_material = 2131230961;
  
  public static int abc_list_divider_mtrl_alpha = 2131230962;
  
  public static int abc_list_focused_holo = 2131230963;
  
  public static int abc_list_longpressed_holo = 2131230964;
  
  public static int abc_list_pressed_holo_dark = 2131230965;
  
  public static int abc_list_pressed_holo_light = 2131230966;
  
  public static int abc_list_selector_background_transition_holo_dark = 2131230967;
  
  public static int abc_list_selector_background_transition_holo_light = 2131230968;
  
  public static int abc_list_selector_disabled_holo_dark = 2131230969;
  
  public static int abc_list_selector_disabled_holo_light = 2131230970;
  
  public static int abc_list_selector_holo_dark = 2131230971;
  
  public static int abc_list_selector_holo_light = 2131230972;
  
  public static int abc_menu_hardkey_panel_mtrl_mult = 2131230973;
  
  public static int abc_popup_background_mtrl_mult = 2131230974;
  
  public static int abc_ratingbar_indicator_material = 2131230975;
  
  public static int abc_ratingbar_material = 2131230976;
  
  public static int abc_ratingbar_small_material = 2131230977;
  
  public static int abc_scrubber_control_off_mtrl_alpha = 2131230978;
  
  public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230979;
  
  public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230980;
  
  public static int abc_scrubber_primary_mtrl_alpha = 2131230981;
  
  public static int abc_scrubber_track_mtrl_alpha = 2131230982;
  
  public static int abc_seekbar_thumb_material = 2131230983;
  
  public static int abc_seekbar_tick_mark_material = 2131230984;
  
  public static int abc_seekbar_track_material = 2131230985;
  
  public static int abc_spinner_mtrl_am_alpha = 2131230986;
  
  public static int abc_spinner_textfield_background_material = 2131230987;
  
  public static int abc_star_black_48dp = 2131230988;
  
  public static int abc_star_half_black_48dp = 2131230989;
  
  public static int abc_switch_thumb_material = 2131230990;
  
  public static int abc_switch_track_mtrl_alpha = 2131230991;
  
  public static int abc_tab_indicator_material = 2131230992;
  
  public static int abc_tab_indicator_mtrl_alpha = 2131230993;
  
  public static int abc_text_cursor_material = 2131230994;
  
  public static int abc_text_select_handle_left_mtrl = 2131230995;
  
  public static int abc_text_select_handle_middle_mtrl = 2131230996;
  
  public static int abc_text_select_handle_right_mtrl = 2131230997;
  
  public static int abc_textfield_activated_mtrl_alpha = 2131230998;
  
  public static int abc_textfield_default_mtrl_alpha = 2131230999;
  
  public static int abc_textfield_search_activated_mtrl_alpha = 2131231000;
  
  public static int abc_textfield_search_default_mtrl_alpha = 2131231001;
  
  public static int abc_textfield_search_material = 2131231002;
  
  /**
   * Last value of the first run, 2131231003. The next field jumps to 2131231024, so the twenty
   * values from 2131231004 through 2131231023 are not assigned to any field here.
   */
  public static int abc_vector_test = 2131231003;
  
  /**
   * A two-value run, 2131231024 and 2131231025, followed by a gap of 87 before the btn_ fields
   * begin at 2131231113.
   */
  public static int avd_hide_password = 2131231024;
  
  public static int avd_show_password = 2131231025;
  
  /**
   * The checkbox fields take four consecutive values, 2131231113 to 2131231116. The radio fields
   * then resume at 2131231121, skipping four numbers.
   */
  public static int btn_checkbox_checked_mtrl = 2131231113;
  
  public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231114;
  
  public static int btn_checkbox_unchecked_mtrl = 2131231115;
  
  public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231116;
  
  public static int btn_radio_off_mtrl = 2131231121;
  
  public static int btn_radio_off_to_on_mtrl_animation = 2131231122;
  
  public static int btn_radio_on_mtrl = 2131231123;
  
  public static int btn_radio_on_to_off_mtrl_animation = 2131231124;
  
  /**
   * The three cb_ fields are not contiguous: 2131231201, then 2131231210, then 2131231213.
   */
  public static int cb_edit_text = 2131231201;
  
  public static int cb_otp_ic_lock = 2131231210;
  
  public static int cb_otp_pay_u_logo = 2131231213;
  
  /**
   * The design_ fields form a run of five consecutive values, 2131231315 through 2131231319.
   */
  public static int design_fab_background = 2131231315;
  
  public static int design_ic_visibility = 2131231316;
  
  public static int design_ic_visibility_off = 2131231317;
  
  public static int design_password_eye = 2131231318;
  
  public static int design_snackbar_background = 2131231319;
  
  /**
   * The two ic_ fields in this pair are far apart. 2131232134 minus 2131231833 is 301, so no field
   * here holds any number in between.
   */
  public static int ic_clock_black_24dp = 2131231833;
  
  public static int ic_keyboard_black_24dp = 2131232134;
  
  /**
   * Two short runs of ic_ fields: 2131232179 to 2131232181, and after a gap, 2131232207 to
   * 2131232210.
   */
  public static int ic_m3_chip_check = 2131232179;
  
  public static int ic_m3_chip_checked_circle = 2131232180;
  
  public static int ic_m3_chip_close = 2131232181;
  
  public static int ic_mtrl_checked_circle = 2131232207;
  
  public static int ic_mtrl_chip_checked_black = 2131232208;
  
  public static int ic_mtrl_chip_checked_circle = 2131232209;
  
  public static int ic_mtrl_chip_close_circle = 2131232210;
  
  /**
   * The four numbered l_icon fields are consecutive, 2131232646 to 2131232649, so each one equals
   * l_icon1 plus its number minus one. For example, l_icon3 is 2131232646 plus 2, which is
   * 2131232648.
   */
  public static int l_icon1 = 2131232646;
  
  public static int l_icon2 = 2131232647;
  
  public static int l_icon3 = 2131232648;
  
  public static int l_icon4 = 2131232649;
  
  /**
   * m3_appbar_background is set apart from the other m3_ fields, which run 2131232666 to
   * 2131232672 after a gap of three.
   */
  public static int m3_appbar_background = 2131232662;
  
  public static int m3_popupmenu_background_overlay = 2131232666;
  
  public static int m3_radiobutton_ripple = 2131232667;
  
  public static int m3_selection_control_ripple = 2131232668;
  
  public static int m3_tabs_background = 2131232669;
  
  public static int m3_tabs_line_indicator = 2131232670;
  
  public static int m3_tabs_rounded_line_indicator = 2131232671;
  
  public static int m3_tabs_transparent_background = 2131232672;
  
  /**
   * The ten material_ fields are consecutive, 2131232678 to 2131232687.
   */
  public static int material_cursor_drawable = 2131232678;
  
  public static int material_ic_calendar_black_24dp = 2131232679;
  
  public static int material_ic_clear_black_24dp = 2131232680;
  
  public static int material_ic_edit_black_24dp = 2131232681;
  
  public static int material_ic_keyboard_arrow_left_black_24dp = 2131232682;
  
  public static int material_ic_keyboard_arrow_next_black_24dp = 2131232683;
  
  public static int material_ic_keyboard_arrow_previous_black_24dp = 2131232684;
  
  public static int material_ic_keyboard_arrow_right_black_24dp = 2131232685;
  
  public static int material_ic_menu_arrow_down_black_24dp = 2131232686;
  
  public static int material_ic_menu_arrow_up_black_24dp = 2131232687;
  
  /**
   * The mtrl_ values come in broken runs: 2131232716 to 2131232720, then 2131232724, then
   * 2131232726 to 2131232728, and finally 2131232741.
   */
  public static int mtrl_dialog_background = 2131232716;
  
  public static int mtrl_dropdown_arrow = 2131232717;
  
  public static int mtrl_ic_arrow_drop_down = 2131232718;
  
  public static int mtrl_ic_arrow_drop_up = 2131232719;
  
  public static int mtrl_ic_cancel = 2131232720;
  
  public static int mtrl_ic_error = 2131232724;
  
  public static int mtrl_navigation_bar_item_background = 2131232726;
  
  public static int mtrl_popupmenu_background = 2131232727;
  
  public static int mtrl_popupmenu_background_overlay = 2131232728;
  
  public static int mtrl_tabs_default_indicator = 2131232741;
  
  /**
   * From here the notification-related fields continue the ascending order but are not contiguous.
   * 2131232745 is followed by 2131232748, then a run from 2131232750 to 2131232756, then
   * 2131232759 to 2131232762.
   */
  public static int navigation_empty_icon = 2131232745;
  
  public static int notification_action_background = 2131232748;
  
  public static int notification_bg = 2131232750;
  
  public static int notification_bg_low = 2131232751;
  
  public static int notification_bg_low_normal = 2131232752;
  
  public static int notification_bg_low_pressed = 2131232753;
  
  public static int notification_bg_normal = 2131232754;
  
  public static int notification_bg_normal_pressed = 2131232755;
  
  public static int notification_icon_background = 2131232756;
  
  public static int notification_template_icon_bg = 2131232759;
  
  public static int notification_template_icon_low_bg = 2131232760;
  
  public static int notification_tile_bg = 2131232761;
  
  public static int notify_panel_notification_icon_bg = 2131232762;
  
  /**
   * The two payu_ values, 2131232780 and 2131232786, are six apart.
   */
  public static int payu_loader = 2131232780;
  
  public static int payu_rounded_corner_low_balance_item = 2131232786;
  
  /**
   * Stands alone at 2131232910, with no neighbouring value within 49 on either side.
   */
  public static int shape_progress = 2131232910;
  
  /**
   * The final two values, 2131232959 and 2131232960, are the largest in the class. They stay below
   * Integer.MAX_VALUE, 2147483647, by 16250687, so every value fits in an int without overflow.
   */
  public static int tooltip_frame_dark = 2131232959;
  
  public static int tooltip_frame_light = 2131232960;
}
