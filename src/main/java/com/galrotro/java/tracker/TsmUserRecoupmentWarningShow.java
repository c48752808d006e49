/*
 * Builds the property map for a "user:recoupment:warning:show" event. Its one optional field is
 * the UI origin, set by a chained setter on an instance made with the default constructor. The map
 * holds schema_version 1.0.0, plus ui_origin when it is set. Nothing is required, so validate
 * never throws.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmUserRecoupmentWarningShow implements TrackerAction {
  private TsmEnumUserRecoupmentWarningUiOrigin ui_origin;

  public TsmUserRecoupmentWarningShow withUiOrigin(TsmEnumUserRecoupmentWarningUiOrigin value) {
    this.ui_origin = value;
    return this;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> eventProperties = new HashMap<String, String>();
    // When ui_origin is unset, the map has exactly one entry.
    if (ui_origin != null) {
      eventProperties.put("ui_origin", ui_origin.serializedName);
    }
    eventProperties.put("schema_version", "1.0.0");
    return eventProperties;
  }

  @Override
  public void validate() throws IllegalStateException {
  }

  @Deprecated
  public static TsmUserRecoupmentWarningShow nullableCreator() {
    return new TsmUserRecoupmentWarningShow();
  }

  @Override
  public String getActionName() {
    return "user:recoupment:warning:show";
  }
}
