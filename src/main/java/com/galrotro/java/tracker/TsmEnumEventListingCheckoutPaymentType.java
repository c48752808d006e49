/*
 * Pairs each checkout payment constant with its snake_case string and converts both ways,
 * returning null rather than throwing when the input is null or unrecognised.
 */
package com.galrotro.java.tracker;

public enum TsmEnumEventListingCheckoutPaymentType {
  APPLE_PAY("apple_pay"),
  CREDIT_CARD("credit_card");
  public final String serializedName;

  TsmEnumEventListingCheckoutPaymentType(String serializedName) {
    this.serializedName = serializedName;
  }

  @Override
  public String toString() {
    return this.serializedName;
  }

  public static String toSerializedName(TsmEnumEventListingCheckoutPaymentType value) {
    if (value == null) return null;
    return value.serializedName;
  }

  /**
   * Matching is exact and case-sensitive, so "CREDIT_CARD" yields null while "credit_card" yields
   * CREDIT_CARD.
   */
  public static TsmEnumEventListingCheckoutPaymentType fromSerializedName(String serializedName) {
    for (TsmEnumEventListingCheckoutPaymentType value : values()) {
      if (value.serializedName.equals(serializedName)) {
        return value;
      }
    }
    return null;
  }
}
