package com.dranotix.voltron.spotify;

public final class R {
  private R() {}

  public static final class string {
    public static int app_name=2132083486;

    private string() {}
  }
}
