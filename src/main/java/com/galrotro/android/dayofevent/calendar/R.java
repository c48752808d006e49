package com.galrotro.android.dayofevent.calendar;

public final class R {
  private R() {
  }

  public static final class layout {
    public static int sg_calendar_routing_activity = 2131625131;

    private layout() {
    }
  }

  public static final class string {
    public static int sg_add_to_calendar_added_by_galrotro_app = 2132085427;

    public static int sg_add_to_calendar_location = 2132085428;

    private string() {
    }
  }
}
