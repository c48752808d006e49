/*
 * Pairs two help types with lowercase wire strings and converts both ways, returning null for null
 * or unrecognized input.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserHelpHelpType {
  NATIVE("native"),
  ZENDESK("zendesk");

  public final String serializedName;

  private TsmEnumUserHelpHelpType(String serializedName) {
    this.serializedName = serializedName;
  }

  @Override
  public String toString() {
    return serializedName;
  }

  public static String toSerializedName(TsmEnumUserHelpHelpType value) {
    return value == null ? null : value.serializedName;
  }

  /**
   * "native" returns NATIVE; a string that matches neither wire string, or matches one only up to
   * case, returns null.
   */
  public static TsmEnumUserHelpHelpType fromSerializedName(String serializedName) {
    if (serializedName == null) return null;
    for (TsmEnumUserHelpHelpType value : TsmEnumUserHelpHelpType.values()) {
      if (value.serializedName.equals(serializedName)) {
        return value;
      }
    }
    return null;
  }
}
