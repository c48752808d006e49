/*
 * Builds the property map for a "user:referrals:send" event. It carries one required invite count,
 * set in the constructor. The map always holds number_of_invites as a string and schema_version
 * 1.0.2. validate rejects a null count.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmUserReferralsSend implements TrackerAction {
  private final Long number_of_invites;

  public TsmUserReferralsSend(Long number_of_invites) {
    this.number_of_invites = number_of_invites;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> eventProperties = new HashMap<String, String>();
    // For example, 3L becomes "3". A null count becomes "null" unless validate has run first. No
    // range check is made, so zero or negative counts are sent as given.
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
  public static TsmUserReferralsSend nullableCreator(Long number_of_invites) {
    return new TsmUserReferralsSend(number_of_invites);
  }

  @Override
  public String getActionName() {
    return "user:referrals:send";
  }
}
