/*
 * Builds the property map for a "user:refer:show" event. The event has no fields, so the map
 * always has exactly one entry, schema_version 1.0.0, and validate has nothing to check.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmUserReferShow implements TrackerAction {
  public TsmUserReferShow() {
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> eventProperties = new HashMap<String, String>();
    eventProperties.put("schema_version", "1.0.0");
    return eventProperties;
  }

  @Override
  public void validate() throws IllegalStateException {
  }

  @Deprecated
  public static TsmUserReferShow nullableCreator() {
    return new TsmUserReferShow();
  }

  @Override
  public String getActionName() {
    return "user:refer:show";
  }
}
