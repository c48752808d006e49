/*
 * Records that a resent two-factor verification code was received, with an optional UI origin as
 * its only data.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmUserTwofaResendSuccess implements TrackerAction {
  private TsmEnumUserTwofaResendUiOrigin ui_origin;

  /**
   * User succeeded to receive a verification code of two-factor authentication.
   */
  public TsmUserTwofaResendSuccess() {
  }

  /**
   * UI origin of the action
   */
  public TsmUserTwofaResendSuccess withUiOrigin(TsmEnumUserTwofaResendUiOrigin ui_origin) {
    this.ui_origin = ui_origin;
    return this;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> properties = new HashMap<>();
    // The origin's serializedName is added only when withUiOrigin set a non-null value. Passing
    // null there clears it.
    if (ui_origin != null) {
      properties.put("ui_origin", ui_origin.serializedName);
    }
    properties.put("schema_version", "1.0.0");
    return properties;
  }

  /**
   * No field is required, so there is nothing to check.
   */
  @Override
  public void validate() throws IllegalStateException {
  }

  @Deprecated
  public static TsmUserTwofaResendSuccess nullableCreator() {
    return new TsmUserTwofaResendSuccess();
  }

  @Override
  public String getActionName() {
    return "user:twofa:resend:success";
  }
}
