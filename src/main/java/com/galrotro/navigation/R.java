package com.galrotro.navigation;

public final class R {
  private R() {
  }

  public static final class id {
    public static int nav_host_fragment = 2131430794;

    public static int navigation_root = 2131430824;

    private id() {
    }
  }

  public static final class layout {
    public static int galrotro_androidx_feature_host_activity = 2131625109;

    private layout() {
    }
  }

  public static final class navigation {
    public static int navigation_root = 2131886087;

    private navigation() {
    }
  }
}
