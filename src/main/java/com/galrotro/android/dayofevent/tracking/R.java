package com.galrotro.android.dayofevent.tracking;

public final class R {
  private R() { }

  public static final class string {
    public static int sg_track_error_with_name=2132085796;

    public static int sg_track_event_error=2132085797;

    public static int sg_track_performer_error=2132085798;

    public static int sg_track_venue_error=2132085799;

    public static int sg_untrack_error_with_name=2132085820;

    public static int sg_untrack_event_error=2132085821;

    public static int sg_untrack_performer_error=2132085822;

    public static int sg_untrack_venue_error=2132085823;

    private string() { }
  }
}
