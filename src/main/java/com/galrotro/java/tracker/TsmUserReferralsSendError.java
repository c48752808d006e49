/*
 * Builds the property map for a "user:referrals:send:error" event. The invite count is required
 * and set in the constructor. The error code and message are optional and set through chained
 * setters that return this. buildEventProperties adds the error fields only when they are
 * non-null, and always adds the count and schema_version 1.0.2. validate checks only the count.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmUserReferralsSendError implements TrackerAction {
  private final Long number_of_invites;

  /**
   * Optional, unlike in the invite error event, where the code and message are both required.
   */
  private Long error_code;

  private String error_message;

  public TsmUserReferralsSendError(Long number_of_invites) {
    this.number_of_invites = number_of_invites;
  }

  /**
   * Returns this for chaining. A later call replaces the code, and null removes it from the map.
   */
  public TsmUserReferralsSendError withErrorCode(Long value) {
    this.error_code = value;
    return this;
  }

  public TsmUserReferralsSendError withErrorMessage(String value) {
    this.error_message = value;
    return this;
  }

  /**
   * Example: count 5 with only error_code 500 gives number_of_invites "5", error_code "500" and
   * schema_version, with no error_message key.
   */
  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> eventProperties = new HashMap<String, String>();
    if (error_code != null) {
      eventProperties.put("error_code", String.valueOf(error_code));
    }
    if (error_message != null) {
      eventProperties.put("error_message", String.valueOf(error_message));
    }
    eventProperties.put("number_of_invites", String.valueOf(number_of_invites));
    eventProperties.put("schema_version", "1.0.2");
    return eventProperties;
  }

  @Override
  public void validate() throws IllegalStateException {
    if (number_of_invites == null) {
      throw new IllegalStateException("Value for number_of_invites must not be null");
    }
  }

  @Deprecated
  public static TsmUserReferralsSendError nullableCreator(Long number_of_invites) {
    return new TsmUserReferralsSendError(number_of_invites);
  }

  @Override
  public String getActionName() {
    return "user:referrals:send:error";
  }
}
