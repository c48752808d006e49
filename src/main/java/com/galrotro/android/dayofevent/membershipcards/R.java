package com.galrotro.android.dayofevent.membershipcards;

public final class R {

  private R() {}

  public static final class color {

    public static int sg_deprecated_membership_card_divider_color = 2131100800;

    private color() {}
  }

  public static final class drawable {

    public static int sg_bg_membership_card_barcode = 2131232654;

    private drawable() {}
  }

  public static final class id {

    public static int background_image = 2131427769;

    public static int background_image_container = 2131427770;

    public static int barcode_container = 2131427793;

    public static int barcode_rectangle = 2131427797;

    public static int barcode_square = 2131427801;

    public static int divider = 2131429241;

    public static int label_underlay = 2131430301;

    public static int logo = 2131430515;

    public static int member_id = 2131430664;

    public static int member_name = 2131430665;

    public static int membership_card_fragment_container = 2131430666;

    public static int recycler_view = 2131431437;

    public static int ticket_text = 2131432372;

    public static int title = 2131432408;

    private id() {}
  }

  public static final class layout {

    public static int sg_fragment_membership_card = 2131625148;

    public static int sg_fragment_membership_card_bottomsheet = 2131625149;

    public static int sg_view_membership_card_header = 2131625238;

    public static int sg_view_membership_card_loading = 2131625239;

    private layout() {}
  }

  public static final class string {

    public static int sg_membership_id_format = 2132085614;

    private string() {}
  }

  public static final class transition {

    public static int shared_image = 2132279314;

    private transition() {}
  }
}
