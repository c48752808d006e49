/*
 * Records a successful two-factor disable as a tracker action. Its only data are the optional mode
 * and UI origin, which chained with-methods set before buildEventProperties turns them into
 * strings.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmUserTwofaDisableSuccess implements TrackerAction {
  private TsmEnumUserTwofaDisableTwofaMode twofa_mode;

  private TsmEnumUserTwofaDisableUiOrigin ui_origin;

  /**
   * User successfully disabled Two-factor authentication.
   */
  public TsmUserTwofaDisableSuccess() {
  }

  /**
   * What type of two-factor authentication mode is enabled
   */
  public TsmUserTwofaDisableSuccess withTwofaMode(TsmEnumUserTwofaDisableTwofaMode twofa_mode) {
    // Returns this for chaining, and null clears a previously set mode.
    this.twofa_mode = twofa_mode;
    return this;
  }

  /**
   * UI origin of the action
   */
  public TsmUserTwofaDisableSuccess withUiOrigin(TsmEnumUserTwofaDisableUiOrigin ui_origin) {
    this.ui_origin = ui_origin;
    return this;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> properties = new HashMap<>();
    // Each enum is added as its serializedName only when set. With neither set, the map holds just
    // schema_version.
    if (twofa_mode != null) {
      properties.put("twofa_mode", twofa_mode.serializedName);
    }
    if (ui_origin != null) {
      properties.put("ui_origin", ui_origin.serializedName);
    }
    properties.put("schema_version", "1.0.0");
    return properties;
  }

  /**
   * There are no required fields, so validation never throws.
   */
  @Override
  public void validate() throws IllegalStateException {
  }

  @Deprecated
  public static TsmUserTwofaDisableSuccess nullableCreator() {
    return new TsmUserTwofaDisableSuccess();
  }

  @Override
  public String getActionName() {
    return "user:twofa:disable:success";
  }
}
