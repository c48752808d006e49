/*
 * Builds the property map for a "user:refer:select" event from two required constructor values: a
 * target package string and a referral type. The map always holds those two keys and
 * schema_version 1.0.0. validate rejects either one being null.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmUserReferSelect implements TrackerAction {
  private final String target_package;

  private final TsmEnumUserReferReferralType referral_type;

  public TsmUserReferSelect(String target_package, TsmEnumUserReferReferralType referral_type) {
    this.target_package = target_package;
    this.referral_type = referral_type;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> eventProperties = new HashMap<String, String>();
    // A null target_package is written as the text "null" rather than throwing. A null
    // referral_type on the next line throws NullPointerException instead.
    eventProperties.put("target_package", String.valueOf(target_package));
    eventProperties.put("referral_type", referral_type.serializedName);
    eventProperties.put("schema_version", "1.0.0");
    return eventProperties;
  }

  @Override
  public void validate() throws IllegalStateException {
    // target_package is checked first, so when both values are null the exception names
    // target_package.
    if (target_package == null) {
      throw new IllegalStateException("Value for target_package must not be null");
    }
    if (referral_type == null) {
      throw new IllegalStateException("Value for referral_type must not be null");
    }
  }

  @Deprecated
  public static TsmUserReferSelect nullableCreator(String target_package,
      TsmEnumUserReferReferralType referral_type) {
    return new TsmUserReferSelect(target_package, referral_type);
  }

  @Override
  public String getActionName() {
    return "user:refer:select";
  }
}
