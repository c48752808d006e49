/*
 * Converts the two primary resale choices to and from their snake_case strings. The result is null
 * when the input is null or matches neither stored string.
 */
package com.galrotro.java.tracker;

public enum TsmEnumEventListingsPrimaryResaleChoice {
  PRIMARY_AND_OFFICIAL_RESALE("primary_and_official_resale"),
  PRIMARY_ONLY("primary_only");
  public final String serializedName;

  TsmEnumEventListingsPrimaryResaleChoice(String serializedName) {
    this.serializedName = serializedName;
  }

  @Override
  public String toString() {
    return this.serializedName;
  }

  public static String toSerializedName(TsmEnumEventListingsPrimaryResaleChoice value) {
    if (value == null) return null;
    return value.serializedName;
  }

  /**
   * A prefix such as "primary" matches nothing, because equals compares whole strings.
   */
  public static TsmEnumEventListingsPrimaryResaleChoice fromSerializedName(String serializedName) {
    for (TsmEnumEventListingsPrimaryResaleChoice value : values()) {
      if (value.serializedName.equals(serializedName)) {
        return value;
      }
    }
    return null;
  }
}
