/*
 * Builds the property map for the parties:parties_creation:entrypoint:show tracking action. All
 * four values are required and passed to the constructor. They are held in final fields with no
 * setters, so they cannot be reassigned after creation. buildEventProperties writes each value
 * plus schema_version, giving five entries whenever it does not throw.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * The entry point to party creation shown; all four fields are required.
 */
public final class TsmPartiesPartiesCreationEntrypointShow implements TrackerAction {
  private final Long event_id;
  private final String ticket_ids;
  private final String display_value;
  private final TsmEnumPartiesPartiesCreationEntrypointUiOrigin ui_origin;

  public TsmPartiesPartiesCreationEntrypointShow(Long event_id, String ticket_ids, String display_value, TsmEnumPartiesPartiesCreationEntrypointUiOrigin ui_origin) {
    this.event_id = event_id;
    this.ticket_ids = ticket_ids;
    this.display_value = display_value;
    this.ui_origin = ui_origin;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> properties = new HashMap<>();
    properties.put("event_id", String.valueOf(event_id));
    properties.put("ticket_ids", String.valueOf(ticket_ids));
    properties.put("display_value", String.valueOf(display_value));
    // The one enum is dereferenced here, so a null ui_origin throws NullPointerException, whereas
    // a null event_id, ticket_ids or display_value becomes the text null.
    properties.put("ui_origin", ui_origin.serializedName);
    properties.put("schema_version", "1.0.0");
    return properties;
  }

  @Override
  public void validate() throws IllegalStateException {
    // Checks run in constructor-argument order and stop at the first null.
    if (event_id == null) {
      throw new IllegalStateException("Value for event_id must not be null");
    }
    if (ticket_ids == null) {
      throw new IllegalStateException("Value for ticket_ids must not be null");
    }
    if (display_value == null) {
      throw new IllegalStateException("Value for display_value must not be null");
    }
    if (ui_origin == null) {
      throw new IllegalStateException("Value for ui_origin must not be null");
    }
  }

  @Deprecated
  public static TsmPartiesPartiesCreationEntrypointShow nullableCreator(Long event_id, String ticket_ids, String display_value, TsmEnumPartiesPartiesCreationEntrypointUiOrigin ui_origin) {
    return new TsmPartiesPartiesCreationEntrypointShow(event_id, ticket_ids, display_value, ui_origin);
  }

  @Override
  public String getActionName() {
    return "parties:parties_creation:entrypoint:show";
  }
}
