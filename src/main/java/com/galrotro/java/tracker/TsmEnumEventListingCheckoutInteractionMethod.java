/*
 * Wraps one checkout interaction constant and its serialized string and converts in both
 * directions; decoding returns null for anything other than the exact stored string.
 */
package com.galrotro.java.tracker;

public enum TsmEnumEventListingCheckoutInteractionMethod {
  /**
   * The leading underscore is needed because a Java identifier cannot begin with a digit, while
   * the serialized string keeps the digit.
   */
  _3D_TOUCH_PEEK("3d_touch_peek");
  public final String serializedName;

  TsmEnumEventListingCheckoutInteractionMethod(String serializedName) {
    this.serializedName = serializedName;
  }

  @Override
  public String toString() {
    return this.serializedName;
  }

  public static String toSerializedName(TsmEnumEventListingCheckoutInteractionMethod value) {
    if (value == null) return null;
    return value.serializedName;
  }

  /**
   * For example, "3D_TOUCH_PEEK" and "_3d_touch_peek" both return null, since only "3d_touch_peek"
   * equals the stored value.
   */
  public static TsmEnumEventListingCheckoutInteractionMethod fromSerializedName(String serializedName) {
    for (TsmEnumEventListingCheckoutInteractionMethod value : values()) {
      if (value.serializedName.equals(serializedName)) {
        return value;
      }
    }
    return null;
  }
}
