package com.galrotro.java.tracker;

/**
 * <p>Allowed values:
 * 
 *   disable
 *   enable
 */
public enum TsmEnumUserPreferencesListeningPreferenceChoice {
  DISABLE("disable"),
  ENABLE("enable");

  public final String serializedName;

  TsmEnumUserPreferencesListeningPreferenceChoice(String serializedName) {
    this.serializedName = serializedName;
  }

  /**
   * Gives the wire string, so concatenation yields "enable" rather than ENABLE.
   */
  @Override
  public String toString() {
    return serializedName;
  }

  /**
   * @return the serialized form of the provided java enum
   */
  public static String toSerializedName(TsmEnumUserPreferencesListeningPreferenceChoice jenum) {
    // allow this function to be called when passed a null enum field
    if (jenum == null) {
      return null;
    }

    return jenum.serializedName;
  }

  /**
   * @return the java enum form of the provided serialized name
   */
  public static TsmEnumUserPreferencesListeningPreferenceChoice fromSerializedName(String name) {
    // Only "disable" or "enable" in exact lowercase match. A null, "Enable" or any other string
    // returns null, so null is not a third choice a caller can rely on parsing.
    for (TsmEnumUserPreferencesListeningPreferenceChoice value : values()) {
      if (value.serializedName.equals(name)) {
        return value;
      }
    }
    return null;
  }
}
