package com.galrotro.langtag;

public final class R {
  private R() {}

  public static final class string {
    public static int langtag=2132084625;

    private string() {}
  }
}
