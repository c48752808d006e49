/*
 * Pairs its single constant MLB_UNLINKING with the wire string "mlb_unlinking" and converts
 * between the two in both directions, with null passed through unchanged.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserAccountUnlinkingPromptType {
  MLB_UNLINKING("mlb_unlinking");

  public final String serializedName;

  private TsmEnumUserAccountUnlinkingPromptType(String serializedName) {
    this.serializedName = serializedName;
  }

  /**
   * toString returns the wire string, not the constant name, so string concatenation prints
   * "mlb_unlinking" while name() still gives "MLB_UNLINKING".
   */
  @Override
  public String toString() {
    return serializedName;
  }

  public static String toSerializedName(TsmEnumUserAccountUnlinkingPromptType value) {
    return value == null ? null : value.serializedName;
  }

  /**
   * Returns null both for a null argument and for any string that does not equal "mlb_unlinking"
   * exactly.
   */
  public static TsmEnumUserAccountUnlinkingPromptType fromSerializedName(String serializedName) {
    if (serializedName == null) return null;
    for (TsmEnumUserAccountUnlinkingPromptType value : TsmEnumUserAccountUnlinkingPromptType.values()) {
      if (value.serializedName.equals(serializedName)) {
        return value;
      }
    }
    return null;
  }
}
