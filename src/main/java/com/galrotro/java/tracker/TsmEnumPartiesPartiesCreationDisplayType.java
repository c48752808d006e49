/*
 * Gives the party creation screen two display styles, fullscreen and modal. Each is tied to its
 * serialized string, with null-safe conversion helpers.
 */
package com.galrotro.java.tracker;

public enum TsmEnumPartiesPartiesCreationDisplayType {
  FULLSCREEN("fullscreen"),
  MODAL("modal");

  public final String serializedName;

  TsmEnumPartiesPartiesCreationDisplayType(String serializedName) { this.serializedName = serializedName; }

  public String toString() { return this.serializedName; }

  public static String toSerializedName(TsmEnumPartiesPartiesCreationDisplayType enumValue) { return enumValue == null ? null : enumValue.serializedName; }

  /**
   * Any string other than exactly "fullscreen" or "modal", including null, gives null.
   */
  public static TsmEnumPartiesPartiesCreationDisplayType fromSerializedName(String serializedName) {
    for (TsmEnumPartiesPartiesCreationDisplayType enumValue : TsmEnumPartiesPartiesCreationDisplayType.values()) {
      if (enumValue.serializedName.equals(serializedName)) {
        return enumValue;
      }
    }
    return null;
  }
}
