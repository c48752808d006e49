/*
 * Builds the property map for a "user:referrals:create:remove" event. It has the same shape as the
 * add event: one required email from the constructor, a map of email plus schema_version 1.0.2,
 * and a validate that rejects null.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmUserReferralsCreateRemove implements TrackerAction {
  private final String email;

  public TsmUserReferralsCreateRemove(String email) {
    this.email = email;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> eventProperties = new HashMap<String, String>();
    // A null email would be sent as the text "null". Calling validate first prevents that.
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
  public static TsmUserReferralsCreateRemove nullableCreator(String email) {
    return new TsmUserReferralsCreateRemove(email);
  }

  @Override
  public String getActionName() {
    return "user:referrals:create:remove";
  }
}
