/*
 * Describes a user:help:contact:click action whose only data is a required ui_origin, sent by its
 * serializedName along with schema_version 1.1.1.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * User chose a help + contact option.
 */
public final class TsmUserHelpContactClick implements TrackerAction {
  private final TsmEnumUserHelpContactUiOrigin ui_origin;

  public TsmUserHelpContactClick(TsmEnumUserHelpContactUiOrigin ui_origin) {
    this.ui_origin = ui_origin;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> properties = new HashMap<String, String>();

    // A null ui_origin throws NullPointerException here, so validate should run first.
    properties.put("ui_origin", ui_origin.serializedName);

    properties.put("schema_version", "1.1.1");

    return properties;
  }

  @Override
  public void validate() throws IllegalStateException {
    if (this.ui_origin == null) {
      throw new IllegalStateException("Value for ui_origin must not be null");
    }
  }

  @Deprecated
  public static TsmUserHelpContactClick nullableCreator(TsmEnumUserHelpContactUiOrigin uiOrigin) {
    return new TsmUserHelpContactClick(uiOrigin);
  }

  @Override
  public String getActionName() {
    return "user:help:contact:click";
  }

}
