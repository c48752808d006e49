package com.galrotro.android.dayofevent.orderstatus;

public final class R {
  private R() {
  }

  public static final class id {
    public static int recycler_items = 2131431432;

    private id() {
    }
  }

  public static final class layout {
    public static int sg_order_status_details_fragment = 2131625183;

    private layout() {
    }
  }
}
