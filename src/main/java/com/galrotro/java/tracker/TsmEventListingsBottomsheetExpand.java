/*
 * Records an expand action for one event as a string map. The required event id comes from the
 * constructor, and the optional page and page view id are chained in through setters that return
 * this. Each build adds schema version 1.1.0.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmEventListingsBottomsheetExpand implements TrackerAction {
  private final Long event_id;
  private String page;
  private String page_view_id;

  public TsmEventListingsBottomsheetExpand(Long event_id) {
    this.event_id = event_id;
  }

  public TsmEventListingsBottomsheetExpand withPage(String page) {
      this.page = page;
      return this;
  }

  public TsmEventListingsBottomsheetExpand withPageViewId(String page_view_id) {
      this.page_view_id = page_view_id;
      return this;
  }

  @Override public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> properties = new HashMap<>();
            // String.valueOf on a null Long returns the text "null" instead of throwing, so only
            // validate catches a missing event id.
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

  /**
   * Callers who want this check call it separately, because buildEventProperties does not call it.
   */
  @Override public void validate() throws IllegalStateException {
    if (event_id == null) {
      throw new IllegalStateException("Value for event_id must not be null");
    }
  }

  @Deprecated
  public static TsmEventListingsBottomsheetExpand nullableCreator(Long eventId) {
    return new TsmEventListingsBottomsheetExpand(eventId);
  }

  @Override public String getActionName() {
    return "event:listings:bottomsheet:expand";
  }
}
