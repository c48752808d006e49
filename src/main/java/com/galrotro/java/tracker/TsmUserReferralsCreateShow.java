/*
 * Builds the property map for a "user:referrals:create:show" event. There are no fields, so the
 * map is always just schema_version 1.0.2 and validate never throws.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmUserReferralsCreateShow implements TrackerAction {
  public TsmUserReferralsCreateShow() {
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
  public static TsmUserReferralsCreateShow nullableCreator() {
    return new TsmUserReferralsCreateShow();
  }

  @Override
  public String getActionName() {
    return "user:referrals:create:show";
  }
}
