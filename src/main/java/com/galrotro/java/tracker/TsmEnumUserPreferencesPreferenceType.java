package com.galrotro.java.tracker;

/**
 * <p>Allowed values:
 * 
 *   email
 *   push
 */
public enum TsmEnumUserPreferencesPreferenceType {
  EMAIL("email"),
  PUSH("push");

  /**
   * Changing this string changes both what is emitted and what is parsed back.
   */
  public final String serializedName;

  TsmEnumUserPreferencesPreferenceType(String serializedName) {
    this.serializedName = serializedName;
  }

  /**
   * Returns "email" or "push", the same strings fromSerializedName accepts.
   */
  @Override
  public String toString() {
    return serializedName;
  }

  /**
   * @return the serialized form of the provided java enum
   */
  public static String toSerializedName(TsmEnumUserPreferencesPreferenceType jenum) {
    // allow this function to be called when passed a null enum field
    if (jenum == null) {
      return null;
    }

    return jenum.serializedName;
  }

  /**
   * @return the java enum form of the provided serialized name
   */
  public static TsmEnumUserPreferencesPreferenceType fromSerializedName(String name) {
    // Exact match only. A null or unknown name gives null, which callers must tell apart from
    // EMAIL and PUSH.
    for (TsmEnumUserPreferencesPreferenceType value : values()) {
      if (value.serializedName.equals(name)) {
        return value;
      }
    }
    return null;
  }
}
