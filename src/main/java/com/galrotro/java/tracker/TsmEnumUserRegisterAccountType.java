package com.galrotro.java.tracker;

/**
 * <p>Allowed values:
 * 
 *   email
 *   facebook
 *   legacy_unknown
 */
public enum TsmEnumUserRegisterAccountType {
  EMAIL("email"),
  FACEBOOK("facebook"),
  LEGACY_UNKNOWN("legacy_unknown");

  /**
   * Changing this string changes what is emitted and what can be parsed back.
   */
  public final String serializedName;

  TsmEnumUserRegisterAccountType(String serializedName) {
    this.serializedName = serializedName;
  }

  /**
   * Renders as the wire string, for example "legacy_unknown".
   */
  @Override
  public String toString() {
    return serializedName;
  }

  /**
   * @return the serialized form of the provided java enum
   */
  public static String toSerializedName(TsmEnumUserRegisterAccountType jenum) {
    // allow this function to be called when passed a null enum field
    if (jenum == null) {
      return null;
    }

    return jenum.serializedName;
  }

  /**
   * @return the java enum form of the provided serialized name
   */
  public static TsmEnumUserRegisterAccountType fromSerializedName(String name) {
    // Exact-match scan. "legacy_unknown" is an ordinary listed value, so it parses to
    // LEGACY_UNKNOWN. Only null or unlisted strings give null.
    for (TsmEnumUserRegisterAccountType value : values()) {
      if (value.serializedName.equals(name)) {
        return value;
      }
    }
    return null;
  }
}
