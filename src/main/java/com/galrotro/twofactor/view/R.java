package com.galrotro.twofactor.view;

@SuppressWarnings("unused")
public final class R {

  private R() {
  }

  public static final class drawable {
    public static int two_factor_verification_header_image = 2131233024;

    private drawable() {
    }
  }

  public static final class id {
    public static int fragment_sg_two_factor = 2131429659;

    public static int navigation_sg_two_factor = 2131430826;

    private id() {
    }
  }

  public static final class navigation {
    public static int navigation_sg_two_factor = 2131886089;

    private navigation() {
    }
  }

  public static final class string {
    public static int two_factor_verification_code_label = 2132086124;

    public static int two_factor_verification_confirm_button_label = 2132086125;

    public static int two_factor_verification_did_not_receive = 2132086126;

    public static int two_factor_verification_explanation = 2132086127;

    public static int two_factor_verification_headline = 2132086128;

    public static int two_factor_verification_invalid_code = 2132086129;

    public static int two_factor_verification_recommend_waiting = 2132086130;

    public static int two_factor_verification_send_again = 2132086131;

    public static int two_factor_verification_send_email_instead = 2132086132;

    public static int two_factor_verification_send_failed_explanation = 2132086133;

    public static int two_factor_verification_send_sms_instead = 2132086134;

    private string() {
    }
  }
}
