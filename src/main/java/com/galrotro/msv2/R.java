package com.galrotro.msv2;

public final class R {
  private R() {}

  public static final class color {
    public static int msv2_deprecated_error_red=2131100652;

    private color() {}
  }

  public static final class drawable {
    public static int msv2_ic_error_black_48dp=2131232391;

    private drawable() {}
  }

  public static final class id {
    public static int msv2_state_error=2131430758;
    public static int msv2_state_loading=2131430759;
    public static int msv2_tag_animation=2131430760;

    private id() {}
  }

  public static final class layout {
    public static int msv2_state_error=2131624893;
    public static int msv2_state_loading=2131624894;

    private layout() {}
  }

  public static final class string {
    public static int msv2_error_network=2132084870;

    private string() {}
  }
}
