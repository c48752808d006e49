/*
 * Describes a user:help:click action as a string-to-string property map. The required ui_origin
 * comes from the constructor, and help_type is optional and set through a chained with-method.
 * Both are sent by their serializedName, followed by schema_version 1.2.0.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * User initiated a help request.
 */
public final class TsmUserHelpClick implements TrackerAction {
  private final TsmEnumUserHelpUiOrigin ui_origin;

  private TsmEnumUserHelpHelpType help_type;

  public TsmUserHelpClick(TsmEnumUserHelpUiOrigin ui_origin) {
    this.ui_origin = ui_origin;
  }

  public TsmUserHelpClick withHelpType(TsmEnumUserHelpHelpType help_type) {
    this.help_type = help_type;
    return this;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> properties = new HashMap<String, String>();

    // Read without a null check, so a null ui_origin throws NullPointerException while building;
    // validate catches it earlier with IllegalStateException.
    properties.put("ui_origin", ui_origin.serializedName);

    if (help_type != null) {
      properties.put("help_type", help_type.serializedName);
    }

    properties.put("schema_version", "1.2.0");

    return properties;
  }

  @Override
  public void validate() throws IllegalStateException {
    if (this.ui_origin == null) {
      throw new IllegalStateException("Value for ui_origin must not be null");
    }
  }

  @Deprecated
  public static TsmUserHelpClick nullableCreator(TsmEnumUserHelpUiOrigin uiOrigin) {
    return new TsmUserHelpClick(uiOrigin);
  }

  @Override
  public String getActionName() {
    return "user:help:click";
  }

}
