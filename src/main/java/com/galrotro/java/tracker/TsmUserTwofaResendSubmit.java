/*
 * Records a user's request to resend a two-factor verification code, carrying only an optional UI
 * origin set through withUiOrigin.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmUserTwofaResendSubmit implements TrackerAction {
  private TsmEnumUserTwofaResendUiOrigin ui_origin;

  /**
   * User requests to re-send a verification code of two-factor authentication.
   */
  public TsmUserTwofaResendSubmit() {
  }

  /**
   * UI origin of the action
   */
  public TsmUserTwofaResendSubmit withUiOrigin(TsmEnumUserTwofaResendUiOrigin ui_origin) {
    this.ui_origin = ui_origin;
    // Returns this so the call can be chained straight off the constructor.
    return this;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> properties = new HashMap<>();
    // The origin is left out when unset, so the properties may contain only schema_version.
    if (ui_origin != null) {
      properties.put("ui_origin", ui_origin.serializedName);
    }
    properties.put("schema_version", "1.0.0");
    return properties;
  }

  /**
   * Nothing is required, so validation never throws.
   */
  @Override
  public void validate() throws IllegalStateException {
  }

  @Deprecated
  public static TsmUserTwofaResendSubmit nullableCreator() {
    return new TsmUserTwofaResendSubmit();
  }

  @Override
  public String getActionName() {
    return "user:twofa:resend:submit";
  }
}
