package com.galrotro.mytickets.view;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int sg_deprecated_sg_my_tickets_icon_color = 2131100805;
  }
  public static final class drawable {
    private drawable() {}

    public static int sg_my_tickets_add = 2131232847;
    public static int sg_my_tickets_sell = 2131232848;
    public static int sg_transfer_event_empty_background = 2131232871;
  }
  public static final class id {
    private id() {}

    public static int acknowledgements = 2131427530;
    public static int acknowledgements_bottom_space = 2131427531;
    public static int acknowledgements_keyline = 2131427532;
    public static int alert_body = 2131427629;
    public static int alert_header = 2131427634;
    public static int alert_title = 2131427636;
    public static int background_container = 2131427768;
    public static int background_image = 2131427769;
    public static int barrier = 2131427804;
    public static int barrier_divider = 2131427806;
    public static int button_accept = 2131427971;
    public static int button_decline = 2131427977;
    public static int constraint_layout = 2131429084;
    public static int custom_tickets_image_view = 2131429145;
    public static int hero_title = 2131429940;
    public static int icon = 2131430102;
    public static int image_dismiss = 2131430126;
    public static int image_event = 2131430129;
    public static int image_status = 2131430135;
    public static int image_user = 2131430137;
    public static int label_spacer = 2131430298;
    public static int label_underlay = 2131430301;
    public static int large_card_background_view = 2131430304;
    public static int large_card_text_view = 2131430305;
    public static int layout_app_bar = 2131430311;
    public static int layout_constraint = 2131430314;
    public static int layout_coordinator = 2131430319;
    public static int layout_coordinator_inner = 2131430320;
    public static int logo_image = 2131430519;
    public static int multi_state_view = 2131430784;
    public static int progress_accept = 2131431351;
    public static int progress_decline = 2131431358;
    public static int recycler = 2131431430;
    public static int space_text_secondary = 2131431951;
    public static int subtitle = 2131432170;
    public static int subtitle_label = 2131432171;
    public static int subtitle_value = 2131432172;
    public static int success_error_toast = 2131432174;
    public static int swipe_refresh = 2131432196;
    public static int text_datetime = 2131432310;
    public static int text_event_datetime = 2131432315;
    public static int text_event_info = 2131432316;
    public static int text_event_title_primary = 2131432317;
    public static int text_event_title_secondary = 2131432318;
    public static int text_file_name = 2131432320;
    public static int text_header = 2131432322;
    public static int text_primary = 2131432340;
    public static int text_secondary = 2131432342;
    public static int text_title_primary = 2131432351;
    public static int text_title_secondary = 2131432352;
    public static int tickets_header_view = 2131432387;
    public static int title_label = 2131432415;
    public static int title_value = 2131432420;
    public static int view_background = 2131432583;
    public static int view_divider = 2131432586;
  }
  public static final class layout {
    private layout() {}

    public static int sg_my_tickets_fragment = 2131625182;
    public static int sge_my_tickets_buzzfeed_banner_view = 2131625281;
    public static int sge_tickets_card = 2131625285;
    public static int sge_tickets_event_tickets_pointer_compact_view = 2131625297;
    public static int sge_tickets_event_tickets_pointer_featured_custom_tickets_view = 2131625298;
    public static int sge_tickets_event_tickets_pointer_featured_view = 2131625299;
    public static int sge_tickets_ingestion_view = 2131625304;
    public static int sge_tickets_list_vertical_header_view = 2131625305;
    public static int sge_tickets_transfer_incoming_normal_view = 2131625306;
  }
  public static final class string {
    private string() {}

    public static int sg_transfer_accept_failure = 2132085802;
    public static int sg_transfer_accepted = 2132085808;
    public static int sg_transfer_decline_failure = 2132085811;
    public static int sg_transfer_declined = 2132085812;
  }
}
