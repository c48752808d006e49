/*
 * Builds a tracking event for viewing a widget hint that carries no fields of its own. validate
 * therefore has nothing to check, and buildEventProperties always returns a map holding only the
 * schema version.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * Event for when a ticketholder views a hint on a ticketing widget.
 */


public final class TsmUserTicketsWidgetHintShow implements TrackerAction {
  @Override
  public String getActionName() {
    return "user:tickets:widget:hint:show";
  }

  @Override
  public void validate() throws IllegalStateException {
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> properties = new HashMap<>();
    properties.put("schema_version", "2.0.0");
    return properties;
  }

  @Deprecated
  public static TsmUserTicketsWidgetHintShow nullableCreator() {
    return new TsmUserTicketsWidgetHintShow();
  }
}
