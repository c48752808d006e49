package com.galrotro.android.swaps;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int ic_swaps = 2131231637;

    public static int swaps_header_image = 2131232910;

    private drawable() {
    }
  }

  public static final class id {
    public static int body = 2131427827;

    public static int button_learn_more = 2131427995;

    public static int image_view = 2131430138;

    public static int title = 2131432408;

    private id() {
    }
  }

  public static final class layout {
    public static int fragment_swaps_explainer = 2131624575;

    private layout() {
    }
  }

  public static final class string {
    public static int swaps_header_image_content_description = 2132086008;

    private string() {
    }
  }
}
