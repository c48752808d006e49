package com.galrotro.android.payoutmethods;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int sg_ic_bank_legacy = 2131232715;

    public static int sg_ic_check_numbers = 2131232725;

    public static int sg_rounded_disabled_overlay = 2131232856;

    private drawable() {
    }
  }

  public static final class id {
    public static int account = 2131427513;

    public static int account_group = 2131427518;

    public static int address = 2131427602;

    public static int app_bar_layout = 2131427663;

    public static int body = 2131427827;

    public static int body_text = 2131427828;

    public static int button_divider = 2131427978;

    public static int child_fragment_root = 2131429012;

    public static int continue_button = 2131429110;

    public static int coordinator_layout = 2131429119;

    public static int date_of_birth = 2131429154;

    public static int date_of_birth_wrap = 2131429155;

    public static int disabled_overlay = 2131429238;

    public static int edit = 2131429350;

    public static int edit_payout = 2131429356;

    public static int email = 2131429362;

    public static int email_wrap = 2131429366;

    public static int error = 2131429391;

    public static int first_name = 2131429594;

    public static int first_name_wrap = 2131429595;

    public static int header_image = 2131429840;

    public static int info_divider = 2131430154;

    public static int last_name = 2131430307;

    public static int last_name_wrap = 2131430308;

    public static int payout_body = 2131431050;

    public static int payout_image = 2131431051;

    public static int payout_title = 2131431052;

    public static int payouts_list = 2131431053;

    public static int progress_bar = 2131431352;

    public static int progress_bar_container = 2131431353;

    public static int routing = 2131431606;

    public static int routing_group = 2131431607;

    public static int selected_border = 2131431795;

    public static int ssn = 2131431978;

    public static int ssn_wrap = 2131431979;

    public static int stripe_tos = 2131432160;

    public static int text_address = 2131432304;

    public static int text_date_of_birth = 2131432309;

    public static int text_email = 2131432313;

    public static int text_name = 2131432333;

    public static int text_payout_method_header = 2131432338;

    public static int text_title = 2131432350;

    public static int title_text = 2131432418;

    public static int top_divider = 2131432455;

    public static int use_payout_button = 2131432512;

    private id() {
    }
  }

  public static final class layout {
    public static int sg_dialog_bank_confirmation_content = 2131625139;

    public static int sg_dialog_where_do_i_find = 2131625141;

    public static int sg_fragment_payouts = 2131625151;

    public static int sg_payout_method_info_view = 2131625184;

    public static int sg_payout_method_select = 2131625185;

    public static int sg_view_payout_method = 2131625243;

    private layout() {
    }
  }

  public static final class menu {
    public static int sg_edit_info = 2131755014;

    private menu() {
    }
  }
}
