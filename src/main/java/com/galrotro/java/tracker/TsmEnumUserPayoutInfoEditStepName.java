/*
 * Binds three payout-info edit step names to serialized strings, and toSerializedName and
 * fromSerializedName convert between each constant and its string.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserPayoutInfoEditStepName {
  ADDRESS("address"),
  PAYOUT_METHOD("payout_method"),
  PERSONAL_INFO("personal_info");

  public final String serializedName;

  TsmEnumUserPayoutInfoEditStepName(final String serializedName) {
    this.serializedName = serializedName;
  }

  @Override
  public String toString() {
    return serializedName;
  }

  /**
   * Maps null to null and, for example, PAYOUT_METHOD to "payout_method".
   */
  public static String toSerializedName(final com.galrotro.java.tracker.TsmEnumUserPayoutInfoEditStepName enumValue) {
    if (enumValue == null) {
      return null;
    }
    return enumValue.serializedName;
  }

  /**
   * Matches exactly, so "personal_info" returns PERSONAL_INFO, while "personal info" with a space
   * returns null.
   */
  public static com.galrotro.java.tracker.TsmEnumUserPayoutInfoEditStepName fromSerializedName(final String serializedStr) {
    for (final com.galrotro.java.tracker.TsmEnumUserPayoutInfoEditStepName e : TsmEnumUserPayoutInfoEditStepName.values()) {
      if (e.serializedName.equals(serializedStr)) {
        return e;
      }
    }
    return null;
  }
}
