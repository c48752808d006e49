/*
 * Holds one origin constant, CONNECTED_ACCOUNTS, with its wire string "connected_accounts", and
 * converts between the two in both directions.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserAccountUnlinkingUiOrigin {
  CONNECTED_ACCOUNTS("connected_accounts");

  public final String serializedName;

  private TsmEnumUserAccountUnlinkingUiOrigin(String serializedName) {
    this.serializedName = serializedName;
  }

  @Override
  public String toString() {
    return serializedName;
  }

  public static String toSerializedName(TsmEnumUserAccountUnlinkingUiOrigin value) {
    return value == null ? null : value.serializedName;
  }

  /**
   * The match is exact and case-sensitive: "connected_accounts" returns CONNECTED_ACCOUNTS, while
   * "Connected_Accounts" or the constant name itself returns null rather than throwing.
   */
  public static TsmEnumUserAccountUnlinkingUiOrigin fromSerializedName(String serializedName) {
    if (serializedName == null) return null;
    for (TsmEnumUserAccountUnlinkingUiOrigin value : TsmEnumUserAccountUnlinkingUiOrigin.values()) {
      if (value.serializedName.equals(serializedName)) {
        return value;
      }
    }
    return null;
  }
}
