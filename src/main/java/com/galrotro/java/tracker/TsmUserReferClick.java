/*
 * Builds the property map for a "user:refer:click" event. It carries a single required referral
 * type given to the constructor. The map always holds exactly two keys: referral_type, taken from
 * the value's serializedName, and schema_version 1.0.0. validate rejects a null referral type.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmUserReferClick implements TrackerAction {
  private final TsmEnumUserReferReferralType referral_type;

  public TsmUserReferClick(TsmEnumUserReferReferralType referral_type) {
    this.referral_type = referral_type;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> eventProperties = new HashMap<String, String>();
    // A null referral_type throws NullPointerException here, so validate has to run before this
    // call.
    eventProperties.put("referral_type", referral_type.serializedName);
    eventProperties.put("schema_version", "1.0.0");
    return eventProperties;
  }

  @Override
  public void validate() throws IllegalStateException {
    if (referral_type == null) {
      throw new IllegalStateException("Value for referral_type must not be null");
    }
  }

  @Deprecated
  public static TsmUserReferClick nullableCreator(TsmEnumUserReferReferralType referral_type) {
    return new TsmUserReferClick(referral_type);
  }

  @Override
  public String getActionName() {
    return "user:refer:click";
  }
}
