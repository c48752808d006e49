/*
 * Builds the property map for a "user:referrals:create:add" event from one required email string
 * given to the constructor. The map always has email and schema_version 1.0.2, and validate
 * rejects a null email.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmUserReferralsCreateAdd implements TrackerAction {
  private final String email;

  public TsmUserReferralsCreateAdd(String email) {
    this.email = email;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> eventProperties = new HashMap<String, String>();
    // String.valueOf turns a null email into the text "null", so only validate stops a missing
    // value from being sent.
    eventProperties.put("email", String.valueOf(email));
    eventProperties.put("schema_version", "1.0.2");
    return eventProperties;
  }

  @Override
  public void validate() throws IllegalStateException {
    if (email == null) {
      throw new IllegalStateException("Value for email must not be null");
    }
  }

  @Deprecated
  public static TsmUserReferralsCreateAdd nullableCreator(String email) {
    return new TsmUserReferralsCreateAdd(email);
  }

  @Override
  public String getActionName() {
    return "user:referrals:create:add";
  }
}
