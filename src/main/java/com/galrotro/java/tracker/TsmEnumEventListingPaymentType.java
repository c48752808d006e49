/*
 * Converts listing payment type constants to and from their snake_case strings. The strings match
 * those of the checkout payment type enum, but the two types stay separate.
 */
package com.galrotro.java.tracker;

public enum TsmEnumEventListingPaymentType {
  APPLE_PAY("apple_pay"),
  CREDIT_CARD("credit_card");
  public final String serializedName;

  TsmEnumEventListingPaymentType(String serializedName) {
    this.serializedName = serializedName;
  }

  @Override
  public String toString() {
    return this.serializedName;
  }

  public static String toSerializedName(TsmEnumEventListingPaymentType value) {
    if (value == null) return null;
    return value.serializedName;
  }

  /**
   * Returns null when nothing matches, including for null input.
   */
  public static TsmEnumEventListingPaymentType fromSerializedName(String serializedName) {
    for (TsmEnumEventListingPaymentType value : values()) {
      if (value.serializedName.equals(serializedName)) {
        return value;
      }
    }
    return null;
  }
}
