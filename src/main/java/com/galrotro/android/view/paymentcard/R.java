package com.galrotro.android.view.paymentcard;

public final class R {
  private R() {
  }

  public static final class attr {
    public static int pcv_amexCardDrawable = 2130969885;

    public static int pcv_discoverCardDrawable = 2130969886;

    public static int pcv_mastercardCardDrawable = 2130969887;

    public static int pcv_noCardDrawable = 2130969888;

    public static int pcv_postalCodeType = 2130969889;

    public static int pcv_showPostalCodeInput = 2130969890;

    public static int pcv_textInputLayoutStyle = 2130969891;

    public static int pcv_visaCardDrawable = 2130969892;

    private attr() {
    }
  }

  public static final class color {
    public static int pcv_deprecated_popup_background = 2131100738;

    private color() {
    }
  }

  public static final class drawable {
    public static int pcv__ic_card_american_express_small = 2131232507;

    public static int pcv__ic_card_discover_small = 2131232508;

    public static int pcv__ic_card_mastercard_small = 2131232509;

    public static int pcv__ic_card_unknown_small = 2131232510;

    public static int pcv__ic_card_visa_small = 2131232511;

    public static int pcv_popup_gray_rounded_background = 2131232512;

    private drawable() {
    }
  }

  public static final class id {
    public static int ANY = 2131427329;

    public static int CA = 2131427347;

    public static int US = 2131427462;

    public static int pcv__card_expiration_month = 2131431069;

    public static int pcv__card_expiration_year = 2131431070;

    public static int pcv__card_icon = 2131431071;

    public static int pcv__card_icon_animating_in = 2131431072;

    public static int pcv__card_number = 2131431073;

    public static int pcv__card_part = 2131431074;

    public static int pcv__card_postal_code = 2131431075;

    public static int pcv__card_verification = 2131431076;

    public static int pcv__view_switcher = 2131431077;

    public static int text_description = 2131432311;

    private id() {
    }
  }

  public static final class layout {
    public static int pcv_view_payment_card = 2131624987;

    public static int pcv_view_pop_up_text = 2131624988;

    private layout() {
    }
  }

  public static final class string {
    public static int pcv__content_description_credit_card_icon = 2132085102;

    public static int pcv__hint_card_part = 2132085103;

    public static int pcv__hint_credit_card = 2132085104;

    public static int pcv__hint_expiration_month = 2132085105;

    public static int pcv__hint_expiration_year = 2132085106;

    public static int pcv__hint_postal = 2132085107;

    public static int pcv__hint_postal_ca_variant = 2132085108;

    public static int pcv__verification_name_cid = 2132085109;

    public static int pcv__verification_name_cvc = 2132085110;

    public static int pcv__verification_name_cvv = 2132085111;

    public static int pcv_cannot_edit_payment_method = 2132085112;

    private string() {
    }
  }

  public static final class style {
    public static int PcvCreditCardIcon = 2132148646;

    public static int PcvDefaultInnerEditTextStyle = 2132148647;

    public static int PcvDefaultTextInputLayout = 2132148648;

    private style() {
    }
  }

  public static final class styleable {
    public static int[] PaymentCardView = new int[] {
        2130969885, 2130969886, 2130969887, 2130969888, 2130969889, 2130969890, 2130969891, 2130969892
    };

    public static int PaymentCardView_pcv_amexCardDrawable = 0;

    public static int PaymentCardView_pcv_discoverCardDrawable = 1;

    public static int PaymentCardView_pcv_mastercardCardDrawable = 2;

    public static int PaymentCardView_pcv_noCardDrawable = 3;

    public static int PaymentCardView_pcv_postalCodeType = 4;

    public static int PaymentCardView_pcv_showPostalCodeInput = 5;

    public static int PaymentCardView_pcv_textInputLayoutStyle = 6;

    public static int PaymentCardView_pcv_visaCardDrawable = 7;

    private styleable() {
    }
  }
}
