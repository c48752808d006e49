package com.galrotro.android.design.compose.component;

public final class R {
private R() {}

public static final class string {
      private string() {}

      public static int design_system_text_field_required_label=0x7f15054e;

      public static int design_system_toast_close_icon_content_description=0x7f15054f;

      public static int ds_app_bar_back_icon_content_description=0x7f150581;

      public static int ds_app_bar_close_icon_content_description=0x7f150582;

      public static int read_less=0x7f1509f2;

      public static int read_more=0x7f1509f3;
}
}
