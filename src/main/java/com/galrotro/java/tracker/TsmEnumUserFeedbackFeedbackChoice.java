/*
 * Pairs six feedback choice constants with lowercase wire strings and converts in both directions,
 * passing null through.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserFeedbackFeedbackChoice {
  CALL("call"),
  EMAIL("email"),
  NEGATIVE("negative"),
  NEUTRAL("neutral"),
  POSITIVE("positive"),
  RATE("rate");

  public final String serializedName;

  private TsmEnumUserFeedbackFeedbackChoice(String serializedName) {
    this.serializedName = serializedName;
  }

  /**
   * Returns the wire string, so logging or concatenating a constant shows "positive" rather than
   * "POSITIVE"; use name() for the constant name.
   */
  @Override
  public String toString() {
    return serializedName;
  }

  public static String toSerializedName(TsmEnumUserFeedbackFeedbackChoice value) {
    return value == null ? null : value.serializedName;
  }

  /**
   * Accepts only the exact lowercase strings; "Positive" returns null, as does null itself.
   */
  public static TsmEnumUserFeedbackFeedbackChoice fromSerializedName(String serializedName) {
    if (serializedName == null) return null;
    for (TsmEnumUserFeedbackFeedbackChoice value : TsmEnumUserFeedbackFeedbackChoice.values()) {
      if (value.serializedName.equals(serializedName)) {
        return value;
      }
    }
    return null;
  }
}
