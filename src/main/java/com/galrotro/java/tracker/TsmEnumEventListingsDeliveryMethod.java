/*
 * Pairs four delivery method constants, including an ALL value, with their serialized strings and
 * converts both ways. The public serializedName field can also be read directly.
 */
package com.galrotro.java.tracker;

public enum TsmEnumEventListingsDeliveryMethod {
  ALL("all"),
  ETICKET("eticket"),
  IN_APP_ETICKET("in_app_eticket"),
  INSTANT_ETICKET("instant_eticket");
  public final String serializedName;

  TsmEnumEventListingsDeliveryMethod(String serializedName) {
    this.serializedName = serializedName;
  }

  @Override
  public String toString() {
    return this.serializedName;
  }

  public static String toSerializedName(TsmEnumEventListingsDeliveryMethod value) {
    if (value == null) return null;
    return value.serializedName;
  }

  /**
   * Decoding "eticket" returns only ETICKET. The longer strings that contain it each need their
   * own exact match.
   */
  public static TsmEnumEventListingsDeliveryMethod fromSerializedName(String serializedName) {
    for (TsmEnumEventListingsDeliveryMethod value : values()) {
      if (value.serializedName.equals(serializedName)) {
        return value;
      }
    }
    return null;
  }
}
