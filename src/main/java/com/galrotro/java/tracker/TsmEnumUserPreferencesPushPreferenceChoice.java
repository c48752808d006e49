package com.galrotro.java.tracker;

/**
 * <p>Allowed values:
 * 
 *   disable
 *   enable
 */
public enum TsmEnumUserPreferencesPushPreferenceChoice {
  DISABLE("disable"),
  ENABLE("enable");

  /**
   * Each string must stay unique, because lookup returns the first equal constant.
   */
  public final String serializedName;

  TsmEnumUserPreferencesPushPreferenceChoice(String serializedName) {
    this.serializedName = serializedName;
  }

  /**
   * Text conversion yields the lowercase wire string.
   */
  @Override
  public String toString() {
    return serializedName;
  }

  /**
   * @return the serialized form of the provided java enum
   */
  public static String toSerializedName(TsmEnumUserPreferencesPushPreferenceChoice jenum) {
    // allow this function to be called when passed a null enum field
    if (jenum == null) {
      return null;
    }

    return jenum.serializedName;
  }

  /**
   * @return the java enum form of the provided serialized name
   */
  public static TsmEnumUserPreferencesPushPreferenceChoice fromSerializedName(String name) {
    // Case-sensitive comparison against "disable" and "enable". Anything else, including null,
    // returns null instead of throwing.
    for (TsmEnumUserPreferencesPushPreferenceChoice value : values()) {
      if (value.serializedName.equals(name)) {
        return value;
      }
    }
    return null;
  }
}
