package com.galrotro.eventtickets.view;

public final class R {
  private R() {
  }

  public static final class dimen {
    public static int carousel_field_vertical_margin = 2131165308;
    public static int carousel_half_margin = 2131165309;
    public static int carousel_item_info_button_size = 2131165310;
    public static int carousel_list_padding_horizontal = 2131165311;
    public static int carousel_list_padding_vertical = 2131165312;
    public static int carousel_margin = 2131165313;
    public static int sg_event_tickets_rectangle_min_height = 2131166502;
    public static int sg_event_tickets_square_min_height = 2131166503;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int ic_close_grey = 2131231424;
    public static int link_icon_24 = 2131232153;
    public static int mlb_logo_56 = 2131232365;
    public static int sg_first_ticket_group_gradient = 2131232701;
    public static int sg_google_pay_button = 2131232703;
    public static int sg_ic_carousel_field_label_placeholder = 2131232722;
    public static int sg_ic_carousel_scrollbar = 2131232723;
    public static int sg_ic_ticket_toggle_pdf = 2131232802;
    public static int sg_ic_ticket_toggle_qr = 2131232803;
    public static int sg_logo_56 = 2131232846;
    public static int transfer_for_credit_free = 2131233019;
    public static int transfer_for_credit_paid = 2131233020;

    private drawable() {
    }
  }

  public static final class id {
    public static int available_offline_group = 2131427721;
    public static int barcode_cover = 2131427794;
    public static int barcode_footer = 2131427795;
    public static int barcode_text_content = 2131427803;
    public static int barrier_horizontal = 2131427807;
    public static int barrier_label = 2131427808;
    public static int button = 2131427963;
    public static int button_cancel = 2131427975;
    public static int button_edit = 2131427980;
    public static int button_list = 2131427996;
    public static int close_button = 2131429032;
    public static int codes_divider = 2131429046;
    public static int compose_entrypoint = 2131429074;
    public static int compose_view = 2131429075;
    public static int compose_view_overlay = 2131429076;
    public static int date = 2131429152;
    public static int downloaded_icon = 2131429255;
    public static int event_info = 2131429416;
    public static int extended_fields = 2131429498;
    public static int extended_header = 2131429499;
    public static int field_1 = 2131429544;
    public static int field_2 = 2131429545;
    public static int field_3 = 2131429546;
    public static int field_4 = 2131429547;
    public static int field_label = 2131429550;
    public static int field_label_placeholder = 2131429551;
    public static int field_value = 2131429552;
    public static int guideline_vertical = 2131429800;
    public static int header_info_divider = 2131429847;
    public static int image_barcode = 2131430125;
    public static int keyline = 2131430294;
    public static int label = 2131430295;
    public static int label_primary = 2131430296;
    public static int label_secondary = 2131430297;
    public static int label_tertiary = 2131430299;
    public static int layout_constraint = 2131430314;
    public static int list_tickets = 2131430455;
    public static int more_info = 2131430705;
    public static int more_info_wrapper = 2131430706;
    public static int other_partners = 2131430982;
    public static int ownership_text = 2131430996;
    public static int parties_claimed_footer = 2131431017;
    public static int partner_bottom_sheet = 2131431018;
    public static int partner_codes_list = 2131431019;
    public static int progress_cancel = 2131431356;
    public static int progress_listing = 2131431360;
    public static int recycler_tickets = 2131431434;
    public static int recycler_tickets_scrollview = 2131431435;
    public static int recycler_view = 2131431437;
    public static int scroll_inner = 2131431715;
    public static int galrotro_bottomsheet = 2131431747;
    public static int secure_entry_group = 2131431779;
    public static int send_dialog_container = 2131431809;
    public static int subtitle = 2131432170;
    public static int text_additional_info = 2131432303;
    public static int text_barcode = 2131432305;
    public static int text_info_divider = 2131432325;
    public static int ticket_banner = 2131432368;
    public static int ticket_card = 2131432369;
    public static int tickets_carousel = 2131432385;
    public static int title = 2131432408;
    public static int toggle = 2131432432;
    public static int value = 2131432524;
    public static int view_sell_send_bar = 2131432599;

    private id() {
    }
  }

  public static final class layout {
    public static int fragment_transfer_for_credit = 2131624576;
    public static int sg_interop_event_tickets_send_dialog = 2131625168;
    public static int sg_ticket_sale_edit_listing_bottom_sheet = 2131625195;
    public static int sg_ticket_sale_partner_codes_bottom_sheet = 2131625196;
    public static int sg_tickets_carousel_extended_item_field_view = 2131625198;
    public static int sg_tickets_carousel_extended_item_fields_view = 2131625199;
    public static int sg_tickets_carousel_extended_item_header_view = 2131625200;
    public static int sg_tickets_carousel_extended_item_headers_view = 2131625201;
    public static int sg_tickets_carousel_extended_item_view = 2131625202;
    public static int sg_tickets_carousel_fragment = 2131625203;
    public static int sg_tickets_carousel_item_view = 2131625204;
    public static int sg_tickets_carousel_ticket_card = 2131625205;
    public static int sge_tickets_event_tickets_google_pay_passes_bottom_sheet_cell = 2131625287;
    public static int sge_tickets_event_tickets_google_pay_passes_bottom_sheet_view = 2131625288;
    public static int sge_tickets_event_tickets_listing_transfer_button_dialog_view = 2131625291;
    public static int sge_tickets_event_tickets_loading_bottom_sheet_view = 2131625292;
    public static int sge_tickets_event_tickets_rectangle_ticket_view = 2131625300;
    public static int sge_tickets_event_tickets_square_ticket_view = 2131625301;
    public static int sge_tickets_event_tickets_view_pdf_bottom_sheet_cell = 2131625302;
    public static int sge_tickets_event_tickets_view_pdf_bottom_sheet_view = 2131625303;

    private layout() {
    }
  }

  public static final class string {
    public static int grouped_ticket_banner_quantity = 2132084405;
    public static int no_thanks = 2132084971;
    public static int send_tickets = 2132085374;
    public static int send_tickets_now = 2132085375;
    public static int sg_available_offline_blurb_body = 2132085435;
    public static int sg_available_offline_blurb_title = 2132085436;
    public static int sg_back_to_tickets = 2132085438;
    public static int sg_collapsed_passes_quantity = 2132085457;
    public static int sg_delist_success = 2132085489;
    public static int sg_edit_button_text = 2132085499;
    public static int sg_edit_listing_success = 2132085500;
    public static int sg_google_pay_add_all = 2132085544;
    public static int sg_google_pay_add_tickets = 2132085545;
    public static int sg_list_now = 2132085582;
    public static int sg_listing_copied = 2132085584;
    public static int sg_listing_list_tickets_button = 2132085585;
    public static int sg_listing_more_partners_button = 2132085586;
    public static int sg_listing_partner_sheet_subtitle = 2132085587;
    public static int sg_listing_partner_sheet_title = 2132085588;
    public static int sg_listing_partner_sheet_title_no_nfl = 2132085589;
    public static int sg_listing_galrotro_sheet_subtitle = 2132085590;
    public static int sg_listing_galrotro_sheet_title = 2132085591;
    public static int sg_new_feature = 2132085625;
    public static int sg_nfl_listing_dialog_body = 2132085627;
    public static int sg_nfl_listing_dialog_button = 2132085628;
    public static int sg_nfl_listing_dialog_title = 2132085629;
    public static int sg_nfl_listing_notice = 2132085630;
    public static int sg_nfl_listing_prompt = 2132085631;
    public static int sg_open_snapchat_general_error = 2132085642;
    public static int sg_page_indicator = 2132085643;
    public static int sg_parties_blurb = 2132085644;
    public static int sg_parties_claimed_by_guest = 2132085648;
    public static int sg_parties_claimed_by_you = 2132085649;
    public static int sg_parties_ghost_ticket_overlay_body_available = 2132085654;
    public static int sg_parties_ghost_ticket_overlay_body_unavailable = 2132085655;
    public static int sg_parties_ghost_ticket_overlay_button_available = 2132085656;
    public static int sg_parties_ghost_ticket_overlay_button_unavailable = 2132085657;
    public static int sg_parties_ghost_ticket_overlay_title = 2132085658;
    public static int sg_parties_invite_guests = 2132085665;
    public static int sg_parties_no_claims = 2132085669;
    public static int sg_parties_reserved_for_you = 2132085684;
    public static int sg_parties_tickets_are_owned_by = 2132085686;
    public static int sg_parties_unclaimed = 2132085687;
    public static int sg_pdf417 = 2132085706;
    public static int sg_pdf_loading_text = 2132085707;
    public static int sg_pickup_details_headline = 2132085715;
    public static int sg_qr = 2132085726;
    public static int sg_transfer_blurb = 2132085809;
    public static int sg_transfer_canceled_success = 2132085810;
    public static int sg_transfer_tickets = 2132085818;
    public static int sg_wallet_required_notice_add_to_google_wallet = 2132085837;
    public static int sg_wallet_required_notice_badge = 2132085838;
    public static int sg_wallet_required_notice_content_body = 2132085839;
    public static int sg_wallet_required_notice_content_title = 2132085840;
    public static int sg_weatherkit_url = 2132085859;
    public static int sg_widget_deeplink_error_message = 2132085860;
    public static int special_offer = 2132085953;
    public static int transfer_for_credit = 2132086113;
    public static int transfer_for_credit_free_body = 2132086114;
    public static int transfer_for_credit_paid_body = 2132086115;
    public static int transfer_for_promo_free_header = 2132086116;
    public static int transfer_for_promo_paid_header = 2132086117;

    private string() {
    }
  }

  public static final class style {
    public static int SgCarouselDate = 2132148738;
    public static int SgCarouselItem_FaceField_Label = 2132148739;
    public static int SgCarouselItem_FaceField_Value = 2132148740;
    public static int SgCarouselItem_Header_Label = 2132148741;
    public static int SgCarouselItem_Header_Value = 2132148742;
    public static int SgCarouselScrollable = 2132148743;
    public static int SgCarouselTitle = 2132148744;

    private style() {
    }
  }
}
