package com.galrotro.formatting.date;

public final class R {
  private R() {}

  public static final class string {
    public static int event_date_format = 0x7f1505c4;

    public static int event_date_set_time_tbd = 0x7f1505c5;

    public static int event_date_time_tbd = 0x7f1505c6;

    public static int event_datetime_format = 0x7f1505c7;

    private string() {}
  }
}
