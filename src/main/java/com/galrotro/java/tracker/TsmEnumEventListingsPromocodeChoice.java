/*
 * Holds the promo code filter choices, ALL and SUPPORTS_PROMO_CODE_ONLY, with their serialized
 * strings and converts in both directions.
 */
package com.galrotro.java.tracker;

public enum TsmEnumEventListingsPromocodeChoice {
  ALL("all"),
  SUPPORTS_PROMO_CODE_ONLY("supports_promo_code_only");
  public final String serializedName;

  TsmEnumEventListingsPromocodeChoice(String serializedName) {
    this.serializedName = serializedName;
  }

  @Override
  public String toString() {
    return this.serializedName;
  }

  /**
   * Passing null returns null rather than raising a NullPointerException.
   */
  public static String toSerializedName(TsmEnumEventListingsPromocodeChoice value) {
    if (value == null) return null;
    return value.serializedName;
  }

  public static TsmEnumEventListingsPromocodeChoice fromSerializedName(String serializedName) {
    for (TsmEnumEventListingsPromocodeChoice value : values()) {
      // equals is called on the stored string, so a null argument gives false instead of an
      // exception.
      if (value.serializedName.equals(serializedName)) {
        return value;
      }
    }
    return null;
  }
}
