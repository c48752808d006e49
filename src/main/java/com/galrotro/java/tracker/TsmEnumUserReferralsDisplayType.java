package com.galrotro.java.tracker;

/**
 * <p>Allowed values:
 * 
 *   modal
 *   page
 */
public enum TsmEnumUserReferralsDisplayType {
  MODAL("modal"),
  PAGE("page");

  /**
   * Each string must stay unique, because lookup returns the first constant that is equal.
   */
  public final String serializedName;

  TsmEnumUserReferralsDisplayType(String serializedName) {
    this.serializedName = serializedName;
  }

  /**
   * Text conversion gives the lowercase wire string.
   */
  @Override
  public String toString() {
    return serializedName;
  }

  /**
   * @return the serialized form of the provided java enum
   */
  public static String toSerializedName(TsmEnumUserReferralsDisplayType jenum) {
    // allow this function to be called when passed a null enum field
    if (jenum == null) {
      return null;
    }

    return jenum.serializedName;
  }

  /**
   * @return the java enum form of the provided serialized name
   */
  public static TsmEnumUserReferralsDisplayType fromSerializedName(String name) {
    // Exact, case-sensitive match on "modal" or "page". A null or unknown name returns null.
    for (TsmEnumUserReferralsDisplayType value : values()) {
      if (value.serializedName.equals(name)) {
        return value;
      }
    }
    return null;
  }
}
