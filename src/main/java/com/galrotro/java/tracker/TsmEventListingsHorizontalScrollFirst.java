/*
 * Minimal tracker action that holds only the required event id and sends it with schema version
 * 1.0.0. It has no optional fields or setters.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmEventListingsHorizontalScrollFirst implements TrackerAction {
  private final Long event_id;

  public TsmEventListingsHorizontalScrollFirst(Long event_id) {
    this.event_id = event_id;
  }

  @Override public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> properties = new HashMap<>();
            // A null id becomes the string "null" here. validate is the check that rejects it.
            properties.put("event_id", String.valueOf(event_id));
            properties.put("schema_version", "1.0.0");
    return properties;
  }

  /**
   * The only required field is checked here, so a non-null id returns without effect.
   */
  @Override public void validate() throws IllegalStateException {
    if (event_id == null) {
      throw new IllegalStateException("Value for event_id must not be null");
    }
  }

  @Deprecated
  public static TsmEventListingsHorizontalScrollFirst nullableCreator(Long eventId) {
    return new TsmEventListingsHorizontalScrollFirst(eventId);
  }

  @Override public String getActionName() {
    return "event:listings:horizontal:scroll_first";
  }
}
