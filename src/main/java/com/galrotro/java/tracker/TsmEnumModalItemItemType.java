/*
 * Lists the four modal item types with their serialized strings and converts between constants and
 * strings. Missing or unknown input returns null instead of failing.
 */
package com.galrotro.java.tracker;

public enum TsmEnumModalItemItemType {
  CONFIRM("confirm"),
  GOT_IT("got_it"),
  LEARN_MORE("learn_more"),
  TERMS_OF_USE("terms_of_use");

  public final String serializedName;

  TsmEnumModalItemItemType(String serializedName) { this.serializedName = serializedName; }

  public String toString() { return this.serializedName; }

  public static String toSerializedName(TsmEnumModalItemItemType enumValue) { return enumValue == null ? null : enumValue.serializedName; }

  /**
   * Matching is exact, so "got_it" resolves to GOT_IT but "Got_It" returns null.
   */
  public static TsmEnumModalItemItemType fromSerializedName(String serializedName) {
    for (TsmEnumModalItemItemType enumValue : TsmEnumModalItemItemType.values()) {
      if (enumValue.serializedName.equals(serializedName)) {
        return enumValue;
      }
    }
    return null;
  }
}
