package com.galrotro.android.dayofevent.history;

public final class R {

  private R() {}

  public static final class drawable {

    private drawable() {}

    public static int sg_selector_light_gray_two_background = 2131232861;

    public static int sg_user_background_history = 2131232872;

    public static int sg_credit_card_edit_text_background = 2131232687;

    public static int sg_edit_text_default = 2131232693;

    public static int sg_edit_text_disabled = 2131232694;

    public static int sg_edit_text_focused = 2131232695;

    public static int sg_ic_android_pay_horizontal = 2131232708;

    public static int sg_ic_call_white_24dp = 2131232717;

    public static int sg_ic_google_wallet_logo = 2131232754;

    public static int sg_ic_in_app_ticket = 2131232758;

    public static int sg_ic_mail_white_24dp = 2131232765;

    public static int sg_ic_out_app_ticket = 2131232775;

    public static int sg_ic_print_white_24dp = 2131232784;

    public static int sg_ic_ticket_history_empty = 2131232801;

    public static int sg_ticket_history_background = 2131232868;
  }

  public static final class dimen {

    private dimen() {}

    public static int sg_rhythm = 2131166522;
  }

  public static final class id {

    private id() {}

    public static int button_email = 2131427981;

    public static int button_phone = 2131428006;

    public static int content = 2131429092;

    public static int image_print = 2131430134;

    public static int image_ticket_indicator = 2131430136;

    public static int layout_details = 2131430321;

    public static int layout_inner = 2131430324;

    public static int layout_payment = 2131430326;

    public static int layout_root = 2131430328;

    public static int layout_ticket_group = 2131430331;

    public static int multi_state_view = 2131430784;

    public static int recycler_transactions = 2131431436;

    public static int galrotro_sign_in = 2131431749;

    public static int state_text = 2131432118;

    public static int state_text_two = 2131432119;

    public static int text_contact = 2131432307;

    public static int text_history = 2131432323;

    public static int text_market = 2131432332;

    public static int text_order_number = 2131432335;

    public static int text_payment = 2131432336;

    public static int text_payment_info = 2131432337;

    public static int text_setting = 2131432343;

    public static int text_summary = 2131432346;

    public static int text_ticket_info = 2131432348;

    public static int text_ticket_quantity = 2131432349;

    public static int text_title = 2131432350;

    public static int transactions_swipe_refresh_layout = 2131432478;

    public static int user = 2131432513;

    public static int view_divider = 2131432586;

    public static int view_divider_bottom = 2131432587;

    public static int view_divider_top = 2131432588;

    public static int view_ticket_info = 2131432601;
  }

  public static final class layout {

    private layout() {}

    public static int sg_fragment_transactions = 2131625153;

    public static int sg_history_user_avatar = 2131625167;

    public static int sg_msv_content_state_transactions_empty_state_image = 2131625176;

    public static int sg_msv_content_state_transactions_no_transactions = 2131625177;

    public static int sg_msv_content_state_transactions_not_logged_in = 2131625178;

    public static int sg_view_divider_horizontal_secondary_history = 2131625231;

    public static int sg_view_ticket_group_transaction_inner = 2131625248;

    public static int sg_view_ticket_history_default = 2131625249;

    public static int sg_view_ticket_history_listing = 2131625250;

    public static int sg_view_ticket_history_purchase = 2131625251;

    public static int sg_view_ticket_history_sale = 2131625252;

    public static int sg_view_ticket_history_status = 2131625253;

    public static int sg_view_ticket_history_third_party = 2131625254;

    public static int sg_view_ticket_history_transfer = 2131625255;

    public static int sg_view_ticket_history_user_ingestion = 2131625256;

    public static int sg_view_ticket_info = 2131625257;

    public static int sg_view_transaction_default = 2131625258;

    public static int sg_view_transaction_listing = 2131625259;

    public static int sg_view_transaction_purchase = 2131625260;

    public static int sg_view_transaction_sale = 2131625261;

    public static int sg_view_transaction_third_party = 2131625262;

    public static int sg_view_transaction_transfer = 2131625263;

    public static int sg_view_transaction_user_ingestion = 2131625264;
  }

  public static final class plurals {

    private plurals() {}

    public static int sg_ticket_history_summary_listing = 2131951651;

    public static int sg_ticket_history_summary_purchase = 2131951652;

    public static int sg_ticket_history_summary_purchase_missing_price = 2131951653;

    public static int sg_ticket_history_summary_sale = 2131951654;

    public static int sg_ticket_history_summary_third_party = 2131951655;

    public static int sg_ticket_history_summary_user_ingestion_success = 2131951656;

    public static int sg_transfer_summary_incoming = 2131951661;

    public static int sg_transfer_summary_outgoing = 2131951662;
  }

  public static final class string {

    private string() {}

    public static int sg_android_pay = 2132085430;

    public static int sg_apple_pay = 2132085432;

    public static int sg_content_description_transactions_history = 2132085463;

    public static int sg_empty_transactions_header = 2132085502;

    public static int sg_error_loading_transactions = 2132085512;

    public static int sg_google_wallet = 2132085546;

    public static int sg_logged_out_button_prompt = 2132085600;

    public static int sg_ticket_history_contact_info = 2132085769;

    public static int sg_ticket_history_label_market = 2132085770;

    public static int sg_ticket_history_label_order_number = 2132085771;

    public static int sg_ticket_history_label_payment = 2132085772;

    public static int sg_ticket_history_status_info = 2132085773;

    public static int sg_ticket_history_summary_third_party_empty = 2132085774;

    public static int sg_ticket_history_summary_user_ingestion_condemned = 2132085775;

    public static int sg_ticket_history_summary_user_ingestion_failed = 2132085776;

    public static int sg_ticket_history_summary_user_ingestion_processing = 2132085777;

    public static int sg_ticket_history_summary_user_ingestion_purgatory = 2132085778;

    public static int sg_ticket_history_summary_user_ingestion_success = 2132085779;

    public static int sg_ticket_setting = 2132085783;

    public static int sg_title_transaction_history = 2132085794;

    public static int sg_view_all_transactions_with_a_galrotro_account = 2132085830;
  }

  public static final class style {

    private style() {}

    public static int SgTicketHistoryCard = 2132148799;
  }
}
