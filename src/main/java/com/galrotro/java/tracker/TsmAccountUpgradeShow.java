/*
 * Builds the payload for an action with no fields of its own: buildEventProperties returns a map
 * holding only the schema version, validate has nothing to check, and getActionName gives the
 * colon-separated action key.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * Account upgrade screen shown. The event has no fields of its own.
 */
public final class TsmAccountUpgradeShow implements TrackerAction {
  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> properties = new HashMap<>();
    properties.put("schema_version", "1.0.0");
    return properties;
  }

  @Override
  public void validate() throws IllegalStateException {
  }

  @Deprecated
  public static TsmAccountUpgradeShow nullableCreator() {
    return new TsmAccountUpgradeShow();
  }

  @Override
  public String getActionName() {
    return "account:upgrade:show";
  }
}
