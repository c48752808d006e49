/*
 * Builds the property map for a "user:referrals:dismiss" event. Its one optional display type is
 * set by a chained setter on a default-constructed instance. The map has schema_version 1.0.2,
 * plus display_type when it is set. Nothing is required, so validate is empty.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmUserReferralsDismiss implements TrackerAction {
  private TsmEnumUserReferralsDisplayType display_type;

  public TsmUserReferralsDismiss withDisplayType(TsmEnumUserReferralsDisplayType value) {
    this.display_type = value;
    return this;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> eventProperties = new HashMap<String, String>();
    // The serializedName of the display type is read only after the null check, so an unset value
    // cannot throw here.
    if (display_type != null) {
      eventProperties.put("display_type", display_type.serializedName);
    }
    eventProperties.put("schema_version", "1.0.2");
    return eventProperties;
  }

  @Override
  public void validate() throws IllegalStateException {
  }

  @Deprecated
  public static TsmUserReferralsDismiss nullableCreator() {
    return new TsmUserReferralsDismiss();
  }

  @Override
  public String getActionName() {
    return "user:referrals:dismiss";
  }
}
