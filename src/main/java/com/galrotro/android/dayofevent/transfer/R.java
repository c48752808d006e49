package com.galrotro.android.dayofevent.transfer;

public final class R {
  private R() { }

  public static final class id {
    public static int card_root=2131428523;

    public static int image_event=2131430129;

    public static int image_print=2131430134;

    public static int layout_ticket_group=2131430331;

    public static int text_detail=2131432312;

    public static int text_name=2131432333;

    public static int text_setting=2131432343;

    public static int text_ticket_info=2131432348;

    public static int text_title=2131432350;

    public static int view_divider=2131432586;

    public static int view_ticket_info=2131432601;

    public static int view_user=2131432607;

    private id() { }
  }

  public static final class layout {
    public static int sg_transfer_suggestion_view=2131625213;

    public static int sg_transfer_ticket_info_view=2131625215;

    public static int sg_transfer_ticket_view=2131625216;

    private layout() { }
  }

  public static final class string {
    public static int sg_transfer_multiple_contacts=2132085815;

    private string() { }
  }
}
