/*
 * Maps three sales mode constants to their lowercase serialized strings and back, with null
 * standing for an absent or unrecognised value on both paths.
 */
package com.galrotro.java.tracker;

public enum TsmEnumEventListingSalesMode {
  BA("ba"),
  HBA("hba"),
  ISM("ism");
  public final String serializedName;

  TsmEnumEventListingSalesMode(String serializedName) {
    this.serializedName = serializedName;
  }

  @Override
  public String toString() {
    return this.serializedName;
  }

  public static String toSerializedName(TsmEnumEventListingSalesMode value) {
    if (value == null) return null;
    return value.serializedName;
  }

  /**
   * Case matters here: "HBA" returns null and only "hba" returns HBA.
   */
  public static TsmEnumEventListingSalesMode fromSerializedName(String serializedName) {
    for (TsmEnumEventListingSalesMode value : values()) {
      if (value.serializedName.equals(serializedName)) {
        return value;
      }
    }
    return null;
  }
}
