package com.galrotro.android.sdk.ui;

public final class R {
  private R() {
  }

  public static final class attr {
    public static int sgGalroTroSignInButtonStyle = 2130970162;

    private attr() {
    }
  }

  public static final class dimen {
    public static int sge_checkout_card_max_width = 2131166534;

    public static int sge_menu_item_ripple_size = 2131166535;

    public static int sge_transactions_menu_item_size = 2131166536;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int sg_sign_in_button_background = 2131232862;

    public static int sge_default_check = 2131232874;

    public static int sge_error_general_background = 2131232875;

    public static int sge_ic_check_white_24dp = 2131232877;

    public static int sge_ic_empty_cc = 2131232878;

    public static int sge_ic_general_error = 2131232879;

    public static int sge_ic_history_white_24dp = 2131232880;

    public static int sge_ic_more_vert_white_24dp = 2131232881;

    public static int sge_ic_sdk_tickets_empty = 2131232883;

    public static int sge_selector_light_gray_two_background = 2131232886;

    private drawable() {
    }
  }

  public static final class id {
    public static int body = 2131427827;

    public static int content = 2131429092;

    public static int menu_edit = 2131430675;

    public static int galrotro_sign_in = 2131431749;

    public static int sg_menu_delete = 2131431852;

    public static int sg_menu_set_as_default = 2131431855;

    public static int title = 2131432408;

    private id() {
    }
  }

  public static final class layout {
    public static int sge_layout_menu_fragment_galrotro = 2131625278;

    public static int sge_msv_content_state_sdk_tickets_no_tickets = 2131625279;

    public static int sge_msv_content_state_sdk_tickets_not_logged_in = 2131625280;

    public static int sge_oauth_activity = 2131625283;

    public static int sge_sdk_activity_transactions = 2131625284;

    public static int sge_view_transactions_menu = 2131625308;

    private layout() {
    }
  }

  public static final class menu {
    public static int sge_fragment_galrotro = 2131755019;

    public static int sge_popup_menu_checkout_item_settings = 2131755020;

    public static int sge_popup_menu_recoupment_item_settings = 2131755021;

    private menu() {
    }
  }

  public static final class string {
    public static int sge_log_in_message = 2132085877;

    public static int sge_log_in_title = 2132085878;

    public static int sge_my_tickets_empty_description = 2132085879;

    public static int sge_sign_in_button_text = 2132085885;

    private string() {
    }
  }

  public static final class style {
    public static int SgSdkTheme = 2132148794;

    public static int SgSdkTheme_Float = 2132148795;

    public static int SgGalroTroSignInButton = 2132148797;

    private style() {
    }
  }

  public static final class styleable {
    public static int[] SgGalroTroSignInButton = {
    };

    private styleable() {
    }
  }

  public static final class xml {
    public static int sge_files = 2132344843;

    private xml() {
    }
  }
}
