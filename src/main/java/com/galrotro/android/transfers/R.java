package com.galrotro.android.transfers;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int sg_bg_search = 2131232655;

    public static int sg_ic_contact_access = 2131232735;

    public static int sg_ic_contact_search = 2131232736;

    public static int sg_ic_empty_state_error = 2131232746;

    public static int sg_ic_recipient_email = 2131232786;

    public static int sg_ic_recipient_phone = 2131232787;

    public static int sg_ic_transfer = 2131232808;

    public static int sg_ic_user_placeholder = 2131232811;

    private drawable() {
    }
  }

  public static final class id {
    public static int button_layout = 2131427993;

    public static int button_layout_divider = 2131427994;

    public static int cancel_button = 2131428116;

    public static int cancel_layout = 2131428118;

    public static int cancel_progress_bar = 2131428119;

    public static int compose_entrypoint = 2131429074;

    public static int date_text_view = 2131429159;

    public static int divider = 2131429241;

    public static int done_button = 2131429252;

    public static int empty_layout = 2131429372;

    public static int empty_suggestions_divider = 2131429373;

    public static int empty_suggestions_image_view = 2131429374;

    public static int error_headline_text_view = 2131429395;

    public static int error_image_view = 2131429396;

    public static int error_title_text_view = 2131429405;

    public static int failure_group = 2131429513;

    public static int header_layout = 2131429848;

    public static int horizontal_center_guideline = 2131430089;

    public static int label_text_view = 2131430300;

    public static int loading_group = 2131430469;

    public static int permission_request_button = 2131431086;

    public static int primary_text_view = 2131431332;

    public static int progress_bar = 2131431352;

    public static int quantity_label = 2131431387;

    public static int quantity_spinner = 2131431388;

    public static int query_edit_text = 2131431390;

    public static int recipient_label = 2131431427;

    public static int recipient_text_view = 2131431428;

    public static int recycler_view = 2131431437;

    public static int retry_button = 2131431497;

    public static int secondary_text_view = 2131431768;

    public static int send_button = 2131431808;

    public static int sg_payout_fragment_container = 2131431857;

    public static int share_image_view = 2131431884;

    public static int skip_button = 2131431915;

    public static int snackbar_layout = 2131431923;

    public static int success_group = 2131432175;

    public static int summary_layout = 2131432177;

    public static int title_text_view = 2131432419;

    public static int transfer_summary_view = 2131432479;

    public static int transfers_details = 2131432480;

    private id() {
    }
  }

  public static final class layout {
    public static int sg_transfer_details_fragment = 2131625206;

    public static int sg_transfer_initiation_event_view = 2131625207;

    public static int sg_transfer_initiation_fragment = 2131625208;

    public static int sg_transfer_initiation_header_view = 2131625209;

    public static int sg_transfer_manager_fragment = 2131625210;

    public static int sg_transfer_recipient_fragment = 2131625211;

    public static int sg_transfer_send_flow_fragment = 2131625212;

    public static int sg_transfer_summary_fragment = 2131625214;

    public static int sg_transferable_ticket_group_header_view = 2131625217;

    private layout() {
    }
  }

  public static final class plurals {
    public static int sg_send_tickets = 2131951650;

    public static int sg_ticket_quantity_template = 2131951658;

    private plurals() {
    }
  }

  public static final class string {
    public static int sg_access_contacts = 2132085421;

    public static int sg_contacts = 2132085461;

    public static int sg_details = 2132085490;

    public static int sg_empty_suggestions_text = 2132085501;

    public static int sg_error_button = 2132085504;

    public static int sg_error_headline = 2132085506;

    public static int sg_error_title = 2132085527;

    public static int sg_friends = 2132085536;

    public static int sg_go_back = 2132085541;

    public static int sg_listing_add_payout_method = 2132085583;

    public static int sg_oops = 2132085641;

    public static int sg_price = 2132085717;

    public static int sg_recents = 2132085728;

    public static int sg_recipient_email = 2132085729;

    public static int sg_recipient_phone = 2132085730;

    public static int sg_search = 2132085739;

    public static int sg_send_tickets = 2132085746;

    public static int sg_sent_tickets = 2132085747;

    public static int sg_share_content_description = 2132085753;

    public static int sg_skip_to_tickets = 2132085756;

    public static int sg_strangers = 2132085764;

    public static int sg_to = 2132085795;

    public static int sg_transfer_details_venue_template = 2132085813;

    public static int sg_transfer_initiation_date_format = 2132085814;

    public static int sg_transfer_recipient_hint = 2132085816;

    public static int sg_view_all = 2132085829;

    private string() {
    }
  }
}
