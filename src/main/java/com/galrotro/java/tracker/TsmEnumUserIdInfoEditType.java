/*
 * Pairs ADD and UPDATE with "add" and "update" as its own type, distinct from
 * TsmEnumUserIdInfoEditEditType, with the same two-way conversion.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserIdInfoEditType {
  ADD("add"),
  UPDATE("update");

  public final String serializedName;

  private TsmEnumUserIdInfoEditType(String serializedName) {
    this.serializedName = serializedName;
  }

  @Override
  public String toString() {
    return serializedName;
  }

  public static String toSerializedName(TsmEnumUserIdInfoEditType value) {
    return value == null ? null : value.serializedName;
  }

  /**
   * Converting from TsmEnumUserIdInfoEditEditType works by passing that constant's wire string
   * here, since both enums share the strings.
   */
  public static TsmEnumUserIdInfoEditType fromSerializedName(String serializedName) {
    if (serializedName == null) return null;
    for (TsmEnumUserIdInfoEditType value : TsmEnumUserIdInfoEditType.values()) {
      if (value.serializedName.equals(serializedName)) {
        return value;
      }
    }
    return null;
  }
}
