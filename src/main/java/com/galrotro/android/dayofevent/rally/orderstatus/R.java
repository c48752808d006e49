package com.galrotro.android.dayofevent.rally.orderstatus;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int sg_bg_card_outline = 2131232653;

    public static int sg_bg_status_icon = 2131232656;

    public static int sg_bg_status_icon_none = 2131232657;

    public static int sg_bg_tracker_index = 2131232658;

    private drawable() {
    }
  }

  public static final class id {
    public static int action_recycler_view = 2131427559;

    public static int button_divider = 2131427978;

    public static int container_layout = 2131429090;

    public static int description_text_view = 2131429202;

    public static int heading_text_view = 2131429866;

    public static int recycler_view = 2131431437;

    public static int status_0_image_view = 2131432133;

    public static int status_0_text_view = 2131432134;

    public static int status_1_image_view = 2131432135;

    public static int status_1_text_view = 2131432136;

    public static int status_2_image_view = 2131432137;

    public static int status_2_text_view = 2131432138;

    public static int status_3_image_view = 2131432139;

    public static int status_3_text_view = 2131432140;

    public static int status_current_view = 2131432142;

    public static int status_image_view = 2131432143;

    public static int status_progress_bar = 2131432144;

    public static int status_text_view = 2131432146;

    public static int tracker_view = 2131432473;

    private id() {
    }
  }

  public static final class layout {
    public static int sg_rally_order_status_carousel_view = 2131625186;

    public static int sg_rally_order_status_tracker_view = 2131625187;

    public static int sg_rally_order_status_view = 2131625188;

    private layout() {
    }
  }

  public static final class string {
    public static int sg_progress_state_cancel = 2132085718;

    public static int sg_progress_state_complete = 2132085719;

    public static int sg_progress_state_complete_delivery = 2132085720;

    public static int sg_progress_state_complete_pickup = 2132085721;

    public static int sg_progress_state_confirmed = 2132085722;

    public static int sg_progress_state_error = 2132085723;

    public static int sg_progress_state_preparing = 2132085724;

    public static int sg_progress_state_refunded = 2132085725;

    private string() {
    }
  }
}
