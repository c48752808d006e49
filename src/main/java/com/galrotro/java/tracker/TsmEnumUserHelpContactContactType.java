/*
 * Pairs three contact types, CALL, CHAT and EMAIL, with lowercase wire strings and converts
 * between the two forms, passing null through.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserHelpContactContactType {
  CALL("call"),
  CHAT("chat"),
  EMAIL("email");

  public final String serializedName;

  private TsmEnumUserHelpContactContactType(String serializedName) {
    this.serializedName = serializedName;
  }

  @Override
  public String toString() {
    return serializedName;
  }

  public static String toSerializedName(TsmEnumUserHelpContactContactType value) {
    return value == null ? null : value.serializedName;
  }

  /**
   * "chat" returns CHAT; "CHAT", the constant name, returns null, whereas valueOf("CHAT") would
   * return the constant.
   */
  public static TsmEnumUserHelpContactContactType fromSerializedName(String serializedName) {
    if (serializedName == null) return null;
    for (TsmEnumUserHelpContactContactType value : TsmEnumUserHelpContactContactType.values()) {
      if (value.serializedName.equals(serializedName)) {
        return value;
      }
    }
    return null;
  }
}
