package com.galrotro.permissions.view;

public final class R {
  private R() {}

  public static final class string {
    public static int allow_location_permission=2132083261;

    public static int allow_notifications=2132083262;

    public static int dialog_location_rationale=2132084064;

    public static int dialog_notification_rationale=2132084065;

    public static int location_permission=2132084713;

    public static int notification_permission=2132085004;

    private string() {}
  }
}
