package com.galrotro.android.sdk.marketplace_message_router;

public final class R {
  private R() {
  }

  public static final class string {
    public static int sge_and = 2132085864;

    private string() {
    }
  }
}
