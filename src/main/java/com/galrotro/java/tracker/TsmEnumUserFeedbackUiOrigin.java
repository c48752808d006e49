/*
 * Pairs seven origin constants with lowercase wire strings and provides static helpers that
 * convert either way, returning null for null or unknown input.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserFeedbackUiOrigin {
  CHECKOUT("checkout"),
  DEBUG("debug"),
  MY_TICKETS_TICKET("my_tickets_ticket"),
  NAG("nag"),
  PUBLIC_SALE("public_sale"),
  SETTINGS("settings"),
  TRANSFER("transfer");

  public final String serializedName;

  private TsmEnumUserFeedbackUiOrigin(String serializedName) {
    this.serializedName = serializedName;
  }

  @Override
  public String toString() {
    return serializedName;
  }

  /**
   * Gives null for a null constant, so a missing origin serializes as null rather than causing a
   * NullPointerException.
   */
  public static String toSerializedName(TsmEnumUserFeedbackUiOrigin value) {
    return value == null ? null : value.serializedName;
  }

  /**
   * Compares the argument against each of the seven wire strings in declaration order and returns
   * the first equal one.
   */
  public static TsmEnumUserFeedbackUiOrigin fromSerializedName(String serializedName) {
    if (serializedName == null) return null;
    for (TsmEnumUserFeedbackUiOrigin value : TsmEnumUserFeedbackUiOrigin.values()) {
      if (value.serializedName.equals(serializedName)) {
        return value;
      }
    }
    return null;
  }
}
