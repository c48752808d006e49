/*
 * Builds the tracking payload for collapsing the listings bottom sheet of one event. The
 * constructor fixes the required event id, and the two with-setters add optional page fields to
 * the same instance. buildEventProperties turns the current state into a string map tagged with
 * schema version 1.1.0.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmEventListingsBottomsheetCollapse implements TrackerAction {
  private final Long event_id;
  private String page;
  private String page_view_id;

  public TsmEventListingsBottomsheetCollapse(Long event_id) {
    this.event_id = event_id;
  }

  public TsmEventListingsBottomsheetCollapse withPage(String page) {
      this.page = page;
      return this;
  }

  public TsmEventListingsBottomsheetCollapse withPageViewId(String page_view_id) {
      this.page_view_id = page_view_id;
      return this;
  }

  /**
   * Each call makes a new map, so setter changes made later show up in the next build. An optional
   * key is left out entirely while its field is null.
   */
  @Override public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> properties = new HashMap<>();
            properties.put("event_id", String.valueOf(event_id));
    if (page != null) {
          properties.put("page", String.valueOf(page));
    }
    if (page_view_id != null) {
          properties.put("page_view_id", String.valueOf(page_view_id));
    }
            properties.put("schema_version", "1.1.0");
    return properties;
  }

  @Override public void validate() throws IllegalStateException {
    if (event_id == null) {
      throw new IllegalStateException("Value for event_id must not be null");
    }
  }

  @Deprecated
  public static TsmEventListingsBottomsheetCollapse nullableCreator(Long eventId) {
    return new TsmEventListingsBottomsheetCollapse(eventId);
  }

  @Override public String getActionName() {
    return "event:listings:bottomsheet:collapse";
  }
}
