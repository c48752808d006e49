package com.galrotro.android.phoneverification;

public final class R {
  private R() {
  }

  public static final class attr {
    public static int sgAutoSubmit = 2130970063;

    private attr() {
    }
  }

  public static final class drawable {
    public static int sg_ic_verify_phone = 2131232812;

    public static int sg_ic_verify_sent = 2131232813;

    public static int sg_verification_input_middot = 2131232873;

    private drawable() {
    }
  }

  public static final class id {
    public static int app_bar_layout = 2131427663;

    public static int header_body = 2131429835;

    public static int header_image = 2131429840;

    public static int header_title = 2131429858;

    public static int input_digit_1 = 2131430207;

    public static int input_digit_2 = 2131430208;

    public static int input_digit_3 = 2131430209;

    public static int input_digit_4 = 2131430210;

    public static int input_digit_5 = 2131430211;

    public static int input_digit_6 = 2131430212;

    public static int input_display = 2131430213;

    public static int layout_coordinator = 2131430319;

    public static int msv = 2131430757;

    public static int phone_number_edit = 2131431096;

    public static int phone_number_error = 2131431097;

    public static int phone_number_submit = 2131431098;

    public static int phone_number_wrap = 2131431099;

    public static int phone_verification_view_container = 2131431103;

    public static int progress = 2131431347;

    public static int sg_menu_edit = 2131431853;

    public static int sg_menu_resend = 2131431854;

    public static int text_phone = 2131432339;

    private id() {
    }
  }

  public static final class layout {
    public static int sg_fragment_phone_verification = 2131625152;

    public static int sg_msv_phone_verification_code_entry = 2131625180;

    public static int sg_msv_phone_verification_phone_entry = 2131625181;

    public static int sg_view_verification_code_input = 2131625267;

    private layout() {
    }
  }

  public static final class menu {
    public static int sg_menu_empty = 2131755016;

    public static int sg_menu_phone_verification = 2131755017;

    private menu() {
    }
  }

  public static final class string {
    public static int sg_error_incomplete_verification_code = 2132085507;

    public static int sg_phone_number_hint = 2132085708;

    public static int sg_phone_verification_input_body = 2132085709;

    public static int sg_phone_verification_input_title = 2132085710;

    public static int sg_phone_verification_resent = 2132085711;

    public static int sg_phone_verification_sent_body = 2132085712;

    public static int sg_phone_verification_sent_title = 2132085713;

    public static int sg_phone_verification_title = 2132085714;

    public static int sg_we_sent_a_text_with_verification_code = 2132085842;

    private string() {
    }
  }

  public static final class style {
    public static int SgWidget_VerificationInputDigit = 2132148807;

    private style() {
    }
  }

  public static final class styleable {
    public static int[] SgVerificationCodeInputView = {2130970063};

    public static int SgVerificationCodeInputView_sgAutoSubmit;

    private styleable() {
    }
  }
}
