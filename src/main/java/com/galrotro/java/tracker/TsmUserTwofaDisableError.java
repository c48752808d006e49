/*
 * Records a failed attempt to turn off two-factor authentication as a tracker action. The
 * constructor fixes the error code and message, and chained with-methods add the optional mode and
 * UI origin. buildEventProperties flattens all of these into string properties, and validate
 * checks only the two constructor values.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmUserTwofaDisableError implements TrackerAction {
  private final Long error_code;

  private final String error_message;

  private TsmEnumUserTwofaDisableTwofaMode twofa_mode;

  private TsmEnumUserTwofaDisableUiOrigin ui_origin;

  /**
   * User failed to disable Two-factor authentication.
   */
  public TsmUserTwofaDisableError(Long error_code, String error_message) {
    this.error_code = error_code;
    this.error_message = error_message;
  }

  /**
   * What type of two-factor authentication mode is enabled
   */
  public TsmUserTwofaDisableError withTwofaMode(TsmEnumUserTwofaDisableTwofaMode twofa_mode) {
    // Returns this so calls can chain. A later call overwrites the earlier value, and passing null
    // drops the key from the properties.
    this.twofa_mode = twofa_mode;
    return this;
  }

  /**
   * UI origin of the action
   */
  public TsmUserTwofaDisableError withUiOrigin(TsmEnumUserTwofaDisableUiOrigin ui_origin) {
    this.ui_origin = ui_origin;
    return this;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> properties = new HashMap<>();
    // Both error fields are always written. When one is null, String.valueOf emits the text
    // "null", so only validate rejects it.
    properties.put("error_code", String.valueOf(error_code));
    properties.put("error_message", String.valueOf(error_message));
    // Each optional enum is added only when set, as its serializedName, so an unset value leaves
    // its key absent.
    if (twofa_mode != null) {
      properties.put("twofa_mode", twofa_mode.serializedName);
    }
    if (ui_origin != null) {
      properties.put("ui_origin", ui_origin.serializedName);
    }
    properties.put("schema_version", "1.0.0");
    return properties;
  }

  @Override
  public void validate() throws IllegalStateException {
    if (error_code == null) {
      throw new IllegalStateException("Value for error_code must not be null");
    }
    if (error_message == null) {
      throw new IllegalStateException("Value for error_message must not be null");
    }
  }

  @Deprecated
  public static TsmUserTwofaDisableError nullableCreator(Long error_code, String error_message) {
    return new TsmUserTwofaDisableError(error_code, error_message);
  }

  @Override
  public String getActionName() {
    return "user:twofa:disable:error";
  }
}
