/*
 * Pairs credential sources with wire strings held in a public final field; toString,
 * toSerializedName and fromSerializedName all read that field, so the three stay consistent with
 * the constant list.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserAuthCredentialSource {
  FACEBOOK_ACCOUNT_UPGRADE("facebook_account_upgrade"),
  GOOGLE_SMART_LOCK("google_smart_lock"),
  MAGIC_LINK("magic_link"),
  MANUAL_INPUT("manual_input");

  public final String serializedName;

  private TsmEnumUserAuthCredentialSource(String serializedName) {
    this.serializedName = serializedName;
  }

  @Override
  public String toString() {
    return serializedName;
  }

  public static String toSerializedName(TsmEnumUserAuthCredentialSource value) {
    return value == null ? null : value.serializedName;
  }

  /**
   * Runs a linear search over the four constants: "magic_link" resolves to MAGIC_LINK, while an
   * upper-case string such as "MAGIC_LINK" resolves to null.
   */
  public static TsmEnumUserAuthCredentialSource fromSerializedName(String serializedName) {
    if (serializedName == null) return null;
    for (TsmEnumUserAuthCredentialSource value : TsmEnumUserAuthCredentialSource.values()) {
      if (value.serializedName.equals(serializedName)) {
        return value;
      }
    }
    return null;
  }
}
