/*
 * Pairs two edit types, ADD and UPDATE, with the wire strings "add" and "update" and converts both
 * ways, passing null through.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserIdInfoEditEditType {
  ADD("add"),
  UPDATE("update");

  public final String serializedName;

  private TsmEnumUserIdInfoEditEditType(String serializedName) {
    this.serializedName = serializedName;
  }

  @Override
  public String toString() {
    return serializedName;
  }

  public static String toSerializedName(TsmEnumUserIdInfoEditEditType value) {
    return value == null ? null : value.serializedName;
  }

  /**
   * "update" returns UPDATE; "UPDATE" and "updated" both return null because equals is exact.
   */
  public static TsmEnumUserIdInfoEditEditType fromSerializedName(String serializedName) {
    if (serializedName == null) return null;
    for (TsmEnumUserIdInfoEditEditType value : TsmEnumUserIdInfoEditEditType.values()) {
      if (value.serializedName.equals(serializedName)) {
        return value;
      }
    }
    return null;
  }
}
