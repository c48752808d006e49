/*
 * Records whether the party creation invite flow came from invite or reserve. Each origin stores
 * its serialized string, and strings are converted back by scanning values().
 */
package com.galrotro.java.tracker;

public enum TsmEnumPartiesPartiesCreationInviteUiOrigin {
  INVITE("invite"),
  RESERVE("reserve");

  public final String serializedName;

  TsmEnumPartiesPartiesCreationInviteUiOrigin(String serializedName) { this.serializedName = serializedName; }

  public String toString() { return this.serializedName; }

  public static String toSerializedName(TsmEnumPartiesPartiesCreationInviteUiOrigin enumValue) { return enumValue == null ? null : enumValue.serializedName; }

  /**
   * Only the two exact strings "invite" and "reserve" match; everything else, null included,
   * returns null.
   */
  public static TsmEnumPartiesPartiesCreationInviteUiOrigin fromSerializedName(String serializedName) {
    for (TsmEnumPartiesPartiesCreationInviteUiOrigin enumValue : TsmEnumPartiesPartiesCreationInviteUiOrigin.values()) {
      if (enumValue.serializedName.equals(serializedName)) {
        return enumValue;
      }
    }
    return null;
  }
}
