/*
 * Records the user submitting a two-factor one-time code. The action carries no data, not even the
 * code itself.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmUserTwofaVerifySubmit implements TrackerAction {
  /**
   * User submits the OTP code of two-factor authentication
   */
  public TsmUserTwofaVerifySubmit() {
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> properties = new HashMap<>();
    // The schema_version entry is the only property, in a new map per call.
    properties.put("schema_version", "1.0.0");
    return properties;
  }

  /**
   * Validation has nothing to check.
   */
  @Override
  public void validate() throws IllegalStateException {
  }

  @Deprecated
  public static TsmUserTwofaVerifySubmit nullableCreator() {
    return new TsmUserTwofaVerifySubmit();
  }

  @Override
  public String getActionName() {
    return "user:twofa:verify:submit";
  }
}
