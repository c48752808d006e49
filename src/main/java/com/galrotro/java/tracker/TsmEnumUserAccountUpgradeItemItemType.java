/*
 * Pairs three item types with snake_case wire strings; toSerializedName and fromSerializedName are
 * inverses over these three values, and both map null to null.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserAccountUpgradeItemItemType {
  COMPLETE("complete"),
  EDIT_EMAIL("edit_email"),
  NEED_HELP("need_help");

  public final String serializedName;

  private TsmEnumUserAccountUpgradeItemItemType(String serializedName) {
    this.serializedName = serializedName;
  }

  @Override
  public String toString() {
    return serializedName;
  }

  public static String toSerializedName(TsmEnumUserAccountUpgradeItemItemType value) {
    return value == null ? null : value.serializedName;
  }

  /**
   * Scans values() in declaration order, so "edit_email" stops at the second constant; any string
   * not among the three yields null.
   */
  public static TsmEnumUserAccountUpgradeItemItemType fromSerializedName(String serializedName) {
    if (serializedName == null) return null;
    for (TsmEnumUserAccountUpgradeItemItemType value : TsmEnumUserAccountUpgradeItemItemType.values()) {
      if (value.serializedName.equals(serializedName)) {
        return value;
      }
    }
    return null;
  }
}
