/*
 * Records that the two-factor verification page was shown. The action carries no data of its own.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmUserTwofaVerifyShow implements TrackerAction {
  /**
   * User sees the page of two-factor authentication for verifying their OTP.
   */
  public TsmUserTwofaVerifyShow() {
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> properties = new HashMap<>();
    // With no fields, each call returns a new map holding only schema_version.
    properties.put("schema_version", "1.0.0");
    return properties;
  }

  /**
   * Always passes, as there are no fields.
   */
  @Override
  public void validate() throws IllegalStateException {
  }

  @Deprecated
  public static TsmUserTwofaVerifyShow nullableCreator() {
    return new TsmUserTwofaVerifyShow();
  }

  @Override
  public String getActionName() {
    return "user:twofa:verify:show";
  }
}
