package com.galrotro.android.dayofevent.transfer.accept;

public final class R {
  private R() { }

  public static final class id {
    public static int checkbox=2131428974;

    public static int required=2131431493;

    public static int sg_menu_delete=2131431852;

    public static int sg_menu_edit=2131431853;

    public static int sg_menu_set_as_default=2131431855;

    public static int text=2131432283;

    private id() { }
  }

  public static final class layout {
    public static int sg_view_explicit_acknowledgement=2131625232;

    public static int sg_view_implicit_acknowledgement=2131625233;

    private layout() { }
  }

  public static final class menu {
    public static int sg_transfer_accept_payment_method_popup=2131755018;

    private menu() { }
  }

  public static final class string {
    public static int sg_required=2132085732;

    public static int sg_transfer_accept_error_missing_payment_method=2132085801;

    public static int sg_transfer_accept_pay_with_name=2132085803;

    public static int sg_transfer_accept_pay_without_name=2132085804;

    public static int sg_transfer_accept_price_per_ticket=2132085805;

    public static int sg_transfer_accept_price_total=2132085806;

    public static int sg_transfer_accept_tickets=2132085807;

    private string() { }
  }
}
