/*
 * A single-constant enum that gives the listing interaction method a serialized string. The three
 * methods convert between the constant and "3d_touch_peek", and any other input decodes to null.
 */
package com.galrotro.java.tracker;

public enum TsmEnumEventListingInteractionMethod {
  /**
   * Prefixed with an underscore because Java identifiers cannot start with a digit.
   */
  _3D_TOUCH_PEEK("3d_touch_peek");
  public final String serializedName;

  TsmEnumEventListingInteractionMethod(String serializedName) {
    this.serializedName = serializedName;
  }

  @Override
  public String toString() {
    return this.serializedName;
  }

  public static String toSerializedName(TsmEnumEventListingInteractionMethod value) {
    if (value == null) return null;
    return value.serializedName;
  }

  public static TsmEnumEventListingInteractionMethod fromSerializedName(String serializedName) {
    for (TsmEnumEventListingInteractionMethod value : values()) {
      if (value.serializedName.equals(serializedName)) {
        return value;
      }
    }
    return null;
  }
}
