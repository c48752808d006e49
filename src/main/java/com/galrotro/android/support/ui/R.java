package com.galrotro.android.support.ui;

public final class R {
  private R() {
  }

  public static final class dimen {
    public static int sg_contact_support_options_margin=2131166483;

    public static int sg_contact_support_recyclerview_height=2131166484;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int sg_rounded_brand_border=2131232855;

    private drawable() {
    }
  }

  public static final class id {
    public static int button_action=2131427972;

    public static int layout_bottom_sheet=2131430312;

    public static int layout_contact_support_fragment_container=2131430315;

    public static int layout_contact_support_select_option_fragment_container=2131430316;

    public static int recycler_actions=2131431431;

    public static int recycler_options=2131431433;

    public static int support_title=2131432185;

    public static int text_primary=2131432340;

    public static int text_secondary=2131432342;

    public static int title_view=2131432421;

    public static int view_dummy=2131432589;

    private id() {
    }
  }

  public static final class layout {
    public static int sg_contact_support_fragment=2131625134;

    public static int sg_contact_support_option_item_view=2131625135;

    public static int sg_contact_support_select_method_fragment=2131625136;

    public static int sg_contact_support_select_option_fragment=2131625137;

    public static int sg_support_contact_method_item_view=2131625194;

    public static int view_bottom_sheet_title=2131625429;

    public static int view_support_loading=2131625442;

    private layout() {
    }
  }

  public static final class string {
    public static int self_service=2132085348;

    public static int support_info_default_email_action_email=2132086006;

    public static int support_info_default_title=2132086007;

    private string() {
    }
  }
}
