/*
 * Builds the property map for a "user:referrals:invite:error" event from a required error code and
 * error message, both given to the constructor. The map always holds both values as strings along
 * with schema_version 1.0.2. validate rejects either being null.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmUserReferralsInviteError implements TrackerAction {
  private final Long error_code;

  private final String error_message;

  public TsmUserReferralsInviteError(Long error_code, String error_message) {
    this.error_code = error_code;
    this.error_message = error_message;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> eventProperties = new HashMap<String, String>();
    // The Long code is converted with String.valueOf, so 404L becomes "404". A null code would
    // become the text "null", which validate prevents.
    eventProperties.put("error_code", String.valueOf(error_code));
    eventProperties.put("error_message", String.valueOf(error_message));
    eventProperties.put("schema_version", "1.0.2");
    return eventProperties;
  }

  @Override
  public void validate() throws IllegalStateException {
    // error_code is checked before error_message, so when both are null only the code is reported.
    if (error_code == null) {
      throw new IllegalStateException("Value for error_code must not be null");
    }
    if (error_message == null) {
      throw new IllegalStateException("Value for error_message must not be null");
    }
  }

  @Deprecated
  public static TsmUserReferralsInviteError nullableCreator(Long error_code, String error_message) {
    return new TsmUserReferralsInviteError(error_code, error_message);
  }

  @Override
  public String getActionName() {
    return "user:referrals:invite:error";
  }
}
