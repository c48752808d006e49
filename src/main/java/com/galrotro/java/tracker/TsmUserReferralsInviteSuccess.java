/*
 * Builds the property map for a "user:referrals:invite:success" event. It has no fields, so the
 * map always holds only schema_version 1.0.2 and validate has nothing to check.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmUserReferralsInviteSuccess implements TrackerAction {
  public TsmUserReferralsInviteSuccess() {
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> eventProperties = new HashMap<String, String>();
    eventProperties.put("schema_version", "1.0.2");
    return eventProperties;
  }

  @Override
  public void validate() throws IllegalStateException {
  }

  @Deprecated
  public static TsmUserReferralsInviteSuccess nullableCreator() {
    return new TsmUserReferralsInviteSuccess();
  }

  @Override
  public String getActionName() {
    return "user:referrals:invite:success";
  }
}
