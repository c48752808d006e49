/*
 * Maps eight constants, each naming a combination of choices joined by underscores, to their wire
 * strings, with two-way conversion and null passed through.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserFeedbackFeedbackChoices {
  CALL_DISMISS("call_dismiss"),
  EMAIL_CALL_DISMISS("email_call_dismiss"),
  EMAIL_DISMISS("email_dismiss"),
  EMAIL_RATE_DISMISS("email_rate_dismiss"),
  POSITIVE_NEGATIVE("positive_negative"),
  POSITIVE_NEGATIVE_DISMISS("positive_negative_dismiss"),
  POSITIVE_NEUTRAL_NEGATIVE_DISMISS("positive_neutral_negative_dismiss"),
  /**
   * Each wire string is one opaque token; nothing here splits it into parts or links it to
   * TsmEnumUserFeedbackFeedbackChoice.
   */
  RATE_DISMISS("rate_dismiss");

  public final String serializedName;

  private TsmEnumUserFeedbackFeedbackChoices(String serializedName) {
    this.serializedName = serializedName;
  }

  @Override
  public String toString() {
    return serializedName;
  }

  public static String toSerializedName(TsmEnumUserFeedbackFeedbackChoices value) {
    return value == null ? null : value.serializedName;
  }

  /**
   * Order matters because the whole string must match: "email_rate_dismiss" returns
   * EMAIL_RATE_DISMISS, but "rate_email_dismiss" returns null.
   */
  public static TsmEnumUserFeedbackFeedbackChoices fromSerializedName(String serializedName) {
    if (serializedName == null) return null;
    for (TsmEnumUserFeedbackFeedbackChoices value : TsmEnumUserFeedbackFeedbackChoices.values()) {
      if (value.serializedName.equals(serializedName)) {
        return value;
      }
    }
    return null;
  }
}
