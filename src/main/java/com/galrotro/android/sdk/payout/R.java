package com.galrotro.android.sdk.payout;

public final class R {
  private R() {
  }

  public static final class string {
    public static int sge_error_invalid_field = 2132085872;

    public static int sge_error_invalid_field_verbose = 2132085873;

    public static int sge_error_payout_required = 2132085874;

    public static int sge_error_required_field_verbose = 2132085875;

    public static int sge_error_select_one_payout = 2132085876;

    private string() {
    }
  }
}
