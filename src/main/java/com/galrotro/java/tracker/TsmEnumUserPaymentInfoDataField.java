/*
 * Names thirteen billing and card fields by their serialized strings, and conversion in either
 * direction uses the serializedName field.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserPaymentInfoDataField {
  BILL_CITY("bill_city"),
  BILL_COUNTRY("bill_country"),
  BILL_FIRST("bill_first"),
  BILL_LAST("bill_last"),
  BILL_STATE("bill_state"),
  BILL_STREET_1("bill_street_1"),
  BILL_STREET_2("bill_street_2"),
  BILL_ZIP("bill_zip"),
  CARD_CVV("card_cvv"),
  /**
   * The expiry appears both as one combined field and as separate month and year fields, each with
   * its own distinct string.
   */
  CARD_EXP_COMBINED("card_exp_combined"),
  CARD_EXP_MONTH("card_exp_month"),
  CARD_EXP_YEAR("card_exp_year"),
  CARD_NUMBER("card_number");

  public final String serializedName;

  TsmEnumUserPaymentInfoDataField(final String serializedName) {
    this.serializedName = serializedName;
  }

  @Override
  public String toString() {
    return serializedName;
  }

  public static String toSerializedName(final com.galrotro.java.tracker.TsmEnumUserPaymentInfoDataField enumValue) {
    if (enumValue == null) {
      return null;
    }
    return enumValue.serializedName;
  }

  /**
   * Matches exactly over all thirteen constants: "bill_street_2" returns BILL_STREET_2, while
   * "bill_street" matches nothing and returns null.
   */
  public static com.galrotro.java.tracker.TsmEnumUserPaymentInfoDataField fromSerializedName(final String serializedStr) {
    for (final com.galrotro.java.tracker.TsmEnumUserPaymentInfoDataField e : TsmEnumUserPaymentInfoDataField.values()) {
      if (e.serializedName.equals(serializedStr)) {
        return e;
      }
    }
    return null;
  }
}
