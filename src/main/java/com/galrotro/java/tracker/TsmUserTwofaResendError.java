/*
 * Records a failed request to resend a two-factor verification code. The code, message and origin
 * are all optional and set through chained with-methods rather than the constructor.
 * buildEventProperties converts whichever of them were set into strings.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmUserTwofaResendError implements TrackerAction {
  private Long error_code;

  private String error_message;

  private TsmEnumUserTwofaResendUiOrigin ui_origin;

  /**
   * User failed to receive a verification code of two-factor authentication.
   */
  public TsmUserTwofaResendError() {
  }

  /**
   * Error Code
   */
  public TsmUserTwofaResendError withErrorCode(Long error_code) {
    this.error_code = error_code;
    return this;
  }

  /**
   * Error Message
   */
  public TsmUserTwofaResendError withErrorMessage(String error_message) {
    this.error_message = error_message;
    return this;
  }

  /**
   * UI origin of the action
   */
  public TsmUserTwofaResendError withUiOrigin(TsmEnumUserTwofaResendUiOrigin ui_origin) {
    this.ui_origin = ui_origin;
    return this;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> properties = new HashMap<>();
    // Each field is written only when non-null, so an action built with no setters yields just
    // schema_version. An error_code of 42 is sent as "42".
    if (error_code != null) {
      properties.put("error_code", String.valueOf(error_code));
    }
    if (error_message != null) {
      properties.put("error_message", String.valueOf(error_message));
    }
    if (ui_origin != null) {
      properties.put("ui_origin", ui_origin.serializedName);
    }
    properties.put("schema_version", "1.0.0");
    return properties;
  }

  /**
   * All fields are optional, so there is nothing to reject.
   */
  @Override
  public void validate() throws IllegalStateException {
  }

  @Deprecated
  public static TsmUserTwofaResendError nullableCreator() {
    return new TsmUserTwofaResendError();
  }

  @Override
  public String getActionName() {
    return "user:twofa:resend:error";
  }
}
