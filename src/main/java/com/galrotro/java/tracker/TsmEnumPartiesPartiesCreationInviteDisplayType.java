/*
 * Display type for the party creation invite step, either fullscreen or modal. The static methods
 * translate the serialized string to and from the constant.
 */
package com.galrotro.java.tracker;

public enum TsmEnumPartiesPartiesCreationInviteDisplayType {
  FULLSCREEN("fullscreen"),
  MODAL("modal");

  public final String serializedName;

  TsmEnumPartiesPartiesCreationInviteDisplayType(String serializedName) { this.serializedName = serializedName; }

  public String toString() { return this.serializedName; }

  /**
   * Passing null returns null, so a missing display type stays absent rather than causing a
   * failure.
   */
  public static String toSerializedName(TsmEnumPartiesPartiesCreationInviteDisplayType enumValue) { return enumValue == null ? null : enumValue.serializedName; }

  public static TsmEnumPartiesPartiesCreationInviteDisplayType fromSerializedName(String serializedName) {
    for (TsmEnumPartiesPartiesCreationInviteDisplayType enumValue : TsmEnumPartiesPartiesCreationInviteDisplayType.values()) {
      if (enumValue.serializedName.equals(serializedName)) {
        return enumValue;
      }
    }
    return null;
  }
}
