package com.galrotro.java.tracker;

/**
 * <p>Allowed values:
 * 
 *   copy
 *   email
 *   facebook
 *   more
 *   sms
 *   twitter
 */
public enum TsmEnumUserReferralsDisplayValue {
  COPY("copy"),
  EMAIL("email"),
  FACEBOOK("facebook"),
  MORE("more"),
  SMS("sms"),
  TWITTER("twitter");

  /**
   * Each string must stay unique, or fromSerializedName would resolve to the earliest declared
   * constant.
   */
  public final String serializedName;

  TsmEnumUserReferralsDisplayValue(String serializedName) {
    this.serializedName = serializedName;
  }

  /**
   * Returns the wire string, for example "sms" for SMS.
   */
  @Override
  public String toString() {
    return serializedName;
  }

  /**
   * @return the serialized form of the provided java enum
   */
  public static String toSerializedName(TsmEnumUserReferralsDisplayValue jenum) {
    // allow this function to be called when passed a null enum field
    if (jenum == null) {
      return null;
    }

    return jenum.serializedName;
  }

  /**
   * @return the java enum form of the provided serialized name
   */
  public static TsmEnumUserReferralsDisplayValue fromSerializedName(String name) {
    // Exact match against the six listed names. "Twitter", null or any unlisted channel returns
    // null instead of throwing.
    for (TsmEnumUserReferralsDisplayValue value : values()) {
      if (value.serializedName.equals(name)) {
        return value;
      }
    }
    return null;
  }
}
