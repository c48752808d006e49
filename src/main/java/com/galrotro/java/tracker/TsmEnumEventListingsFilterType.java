/*
 * Enumerates nineteen listings filter type constants with their snake_case serialized strings and
 * converts between the two. toString, toSerializedName and fromSerializedName all read the one
 * serializedName field fixed by the constructor, so renaming a constant does not change what is
 * serialized.
 */
package com.galrotro.java.tracker;

public enum TsmEnumEventListingsFilterType {
  ACCESS_CODES("access_codes"),
  ADA("ada"),
  AISLE("aisle"),
  ALL("all"),
  BUNDLE("bundle"),
  DELIVERY_METHOD("delivery_method"),
  LOW_PRICES("low_prices"),
  OBSTRUCTED_VIEW("obstructed_view"),
  PACKAGE("package"),
  PRICE("price"),
  PRIMARY_RESALE("primary_resale"),
  PRIME("prime"),
  PROMOCODE("promocode"),
  QUANTITY("quantity"),
  SEAT_FEATURE("seat_feature"),
  SEAT_QUALITY("seat_quality"),
  SEAT_ROW("seat_row"),
  SEAT_SECTION("seat_section"),
  /**
   * Every string in this list is distinct, so decoding any of them returns exactly one constant.
   */
  SPATIAL_COLLECTION("spatial_collection");
  public final String serializedName;

  TsmEnumEventListingsFilterType(String serializedName) {
    this.serializedName = serializedName;
  }

  @Override
  public String toString() {
    return this.serializedName;
  }

  public static String toSerializedName(TsmEnumEventListingsFilterType value) {
    if (value == null) return null;
    return value.serializedName;
  }

  /**
   * When nothing matches, the loop compares against all nineteen constants before returning null.
   */
  public static TsmEnumEventListingsFilterType fromSerializedName(String serializedName) {
    for (TsmEnumEventListingsFilterType value : values()) {
      if (value.serializedName.equals(serializedName)) {
        return value;
      }
    }
    return null;
  }
}
