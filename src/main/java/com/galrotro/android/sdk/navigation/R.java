package com.galrotro.android.sdk.navigation;

public final class R {
  private R() {
  }

  public static final class id {
    public static int go_back = 2131429750;

    public static int navigation_root = 2131430824;

    private id() {
    }
  }

  public static final class navigation {
    public static int navigation_root = 2131886087;

    private navigation() {
    }
  }
}
