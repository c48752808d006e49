package com.galrotro.android.dayofevent.ui;

public final class R {

  private R() {
  }

  public static final class animator {

    public static int avd_rotating_barcode_animation = 2130837506;

    private animator() {
    }
  }

  public static final class attr {

    public static int perLayerParallax = 2130969893;

    private attr() {
    }
  }

  public static final class dimen {

    public static int sg_default_custom_tickets_parallax_per_layer = 2131166489;

    public static int sg_event_tickets_custom_ticket_width_height_ratio = 2131166499;

    public static int sg_event_tickets_guideline_ratio = 2131166500;

    public static int sg_event_tickets_header_width_height_ratio = 2131166501;

    public static int sg_large_spacing = 2131166504;

    public static int sg_medium_spacing = 2131166510;

    public static int sg_order_status_content_margin = 2131166514;

    public static int sg_small_spacing = 2131166525;

    public static int sg_team_logo_width = 2131166532;

    private dimen() {
    }
  }

  public static final class drawable {

    public static int avd_rotating_barcode_border = 2131230950;

    public static int ic_downloaded_green = 2131231427;

    public static int ic_downloaded_white = 2131231428;

    public static int sg_ic_add_event = 2131232705;

    public static int sg_ic_directions = 2131232742;

    public static int sg_ic_email = 2131232744;

    public static int sg_ic_passes_club = 2131232777;

    public static int sg_ic_passes_default = 2131232778;

    public static int sg_ic_passes_parking = 2131232779;

    public static int sg_ic_pdf_blue = 2131232780;

    public static int sg_ic_print_24dp = 2131232783;

    public static int sg_ic_sell = 2131232791;

    public static int sg_ic_send = 2131232792;

    public static int sg_ic_tap_to_show = 2131232798;

    public static int sg_ic_ticket_group = 2131232800;

    public static int sg_ic_tickets_empty_state = 2131232804;

    public static int sg_ic_view_party = 2131232814;

    public static int sg_not_rounded_mask = 2131232849;

    public static int sg_not_rounded_mask_inset = 2131232850;

    public static int sg_rotating_barcode_border = 2131232852;

    public static int sg_rounded_mask_bottom_corners = 2131232858;

    public static int sg_rounded_mask_top_corners = 2131232859;

    public static int sg_top_left_bottom_left_eight_mask = 2131232869;

    public static int sg_top_right_bottom_right_eight_mask = 2131232870;

    public static int sge_event_tickets_pointer_featured = 2131232876;

    public static int sge_ic_pdf = 2131232882;

    public static int sge_ic_sg_info_button = 2131232884;

    public static int sge_ic_ticket = 2131232885;

    private drawable() {
    }
  }

  public static final class id {

    public static int arm_with_phone_layout = 2131427674;

    public static int background = 2131427767;

    public static int barcode = 2131427792;

    public static int bottom_strip = 2131427840;

    public static int button = 2131427963;

    public static int button_add_tickets = 2131427973;

    public static int button_find_tickets = 2131427982;

    public static int container = 2131429086;

    public static int content = 2131429092;

    public static int custom_tickets_image_view = 2131429145;

    public static int guideline = 2131429795;

    public static int guideline_horizontal = 2131429799;

    public static int icon = 2131430102;

    public static int label = 2131430295;

    public static int large_card_text_view = 2131430305;

    public static int rotation_barcode_border = 2131431601;

    public static int state_text = 2131432118;

    public static int state_text_two = 2131432119;

    public static int text = 2131432283;

    public static int text_datetime = 2131432310;

    public static int text_info = 2131432324;

    public static int text_setting = 2131432343;

    public static int text_ticket_info = 2131432348;

    public static int text_title = 2131432350;

    public static int text_title_primary = 2131432351;

    public static int text_title_secondary = 2131432352;

    public static int tickets = 2131432379;

    public static int view_background = 2131432583;

    public static int view_ticket_info = 2131432601;

    private id() {
    }
  }

  public static final class layout {

    public static int sg_msv_content_state_event_experience_not_logged_in_deeplink = 2131625173;

    public static int sg_msv_content_state_my_tickets_empty_state_image = 2131625174;

    public static int sg_msv_content_state_my_tickets_not_logged_in = 2131625175;

    public static int sg_ticket_sale_ticket_info_view = 2131625197;

    public static int sge_no_upcoming_events_view = 2131625282;

    public static int sge_tickets_event_tickets_background_custom_tickets_view = 2131625286;

    public static int sge_tickets_event_tickets_large_card_background_view = 2131625289;

    public static int sge_tickets_event_tickets_large_card_view_text = 2131625290;

    public static int sge_tickets_event_tickets_msv_icon = 2131625293;

    public static int sge_tickets_event_tickets_msv_qrcode = 2131625294;

    public static int sge_tickets_event_tickets_msv_rectangle = 2131625295;

    public static int sge_tickets_event_tickets_msv_rotating = 2131625296;

    private layout() {
    }
  }

  public static final class plurals {

    public static int sg_ticket_quantity = 2131951657;

    public static int sg_tickets_seat_long = 2131951659;

    public static int sg_tickets_seat_short = 2131951660;

    private plurals() {
    }
  }

  public static final class string {

    public static int downloaded_to_app = 2132084081;

    public static int primary_secondary_single_line_title = 2132085185;

    public static int sg_add_payment = 2132085424;

    public static int sg_add_payment_info = 2132085425;

    public static int sg_add_tickets = 2132085426;

    public static int sg_barcode = 2132085446;

    public static int sg_card_expiration_format = 2132085450;

    public static int sg_checkout_credit_card_format = 2132085453;

    public static int sg_checkout_name_format = 2132085454;

    public static int sg_content_description_item_overflow = 2132085462;

    public static int sg_dollar_sign = 2132085494;

    public static int sg_error_invalid_price = 2132085509;

    public static int sg_error_loading_pdf = 2132085510;

    public static int sg_error_loading_tickets = 2132085511;

    public static int sg_error_msv_description_network = 2132085513;

    public static int sg_error_msv_title_network = 2132085514;

    public static int sg_error_network_issue = 2132085515;

    public static int sg_error_no_more_tickets = 2132085519;

    public static int sg_error_payout_method_required = 2132085520;

    public static int sg_error_ticket_group_not_found = 2132085526;

    public static int sg_error_unknown = 2132085528;

    public static int sg_event_tickets_heads_up = 2132085530;

    public static int sg_event_tickets_tooltip_invite_people = 2132085531;

    public static int sg_event_tickets_tooltip_start_party = 2132085532;

    public static int sg_find_tickets = 2132085535;

    public static int sg_help = 2132085548;

    public static int sg_helpful_links = 2132085549;

    public static int sg_login_for_event_experience_msg = 2132085601;

    public static int sg_login_for_event_experience_title = 2132085602;

    public static int sg_login_to_view_tickets = 2132085603;

    public static int sg_parties_invite = 2132085664;

    public static int sg_parties_invite_guests = 2132085665;

    public static int sg_parties_manage_party = 2132085668;

    public static int sg_parties_tap_to_show = 2132085685;

    public static int sg_parties_view_party = 2132085689;

    public static int sg_parties_your_party = 2132085690;

    public static int sg_payment_methods = 2132085692;

    public static int sg_payment_methods_error_delete = 2132085693;

    public static int sg_payment_methods_error_loading = 2132085694;

    public static int sg_payment_methods_error_set_default = 2132085695;

    public static int sg_screenshot_warning = 2132085738;

    public static int sg_sign_up_or_log_in = 2132085755;

    public static int sg_status_unknown = 2132085762;

    public static int sg_ticket_seat_none = 2132085780;

    public static int sg_ticket_sell = 2132085781;

    public static int sg_ticket_send = 2132085782;

    public static int sg_tickets = 2132085784;

    public static int sg_tickets_empty_description = 2132085785;

    public static int sge_row_header = 2132085882;

    public static int sge_seat_header = 2132085883;

    public static int sge_section_header = 2132085884;

    public static int sge_ticket_pdf_text = 2132085897;

    public static int sge_ticket_screenshot_text = 2132085898;

    public static int sge_tickets_label_value_format_with_separator = 2132085899;

    public static int sge_tickets_label_value_format_without_separator = 2132085900;

    private string() {
    }
  }

  public static final class styleable {

    public static int[] EventTicketsImageBackgroundCustomTicketsParallaxView = {2130969893};

    public static int EventTicketsImageBackgroundCustomTicketsParallaxView_perLayerParallax = 0;

    private styleable() {
    }
  }
}
