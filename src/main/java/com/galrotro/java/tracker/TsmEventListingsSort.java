/*
 * Records a sort choice on an event's listings. The event id, the sort type string and the UI
 * origin are required. Page and page view id are optional chained setters. buildEventProperties
 * produces a string map tagged with schema version 2.1.0.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmEventListingsSort implements TrackerAction {
  private final Long event_id;
  private String page;
  private String page_view_id;
  private final String sort_type;
  private final TsmEnumEventListingsUiOrigin ui_origin;

  public TsmEventListingsSort(Long event_id, String sort_type,
      TsmEnumEventListingsUiOrigin ui_origin) {
    this.event_id = event_id;
    this.sort_type = sort_type;
    this.ui_origin = ui_origin;
  }

  public TsmEventListingsSort withPage(String page) {
      this.page = page;
      return this;
  }

  public TsmEventListingsSort withPageViewId(String page_view_id) {
      this.page_view_id = page_view_id;
      return this;
  }

  @Override public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> properties = new HashMap<>();
            properties.put("event_id", String.valueOf(event_id));
    if (page != null) {
          properties.put("page", String.valueOf(page));
    }
    if (page_view_id != null) {
          properties.put("page_view_id", String.valueOf(page_view_id));
    }
            // A null sort_type is written as "null", while a null ui_origin on the next line
            // throws NullPointerException. The two required fields therefore fail differently when
            // validate was skipped.
            properties.put("sort_type", String.valueOf(sort_type));
            properties.put("ui_origin", ui_origin.serializedName);
            properties.put("schema_version", "2.1.0");
    return properties;
  }

  /**
   * Checks the event id, then the sort type, then the UI origin, and throws on the first one that
   * is null.
   */
  @Override public void validate() throws IllegalStateException {
    if (event_id == null) {
      throw new IllegalStateException("Value for event_id must not be null");
    }
    if (sort_type == null) {
      throw new IllegalStateException("Value for sort_type must not be null");
    }
    if (ui_origin == null) {
      throw new IllegalStateException("Value for ui_origin must not be null");
    }
  }

  /**
   * Deprecated factory with the constructor's argument order. It adds no checks.
   */
  @Deprecated
  public static TsmEventListingsSort nullableCreator(Long eventId, String sortType,
      TsmEnumEventListingsUiOrigin uiOrigin) {
    return new TsmEventListingsSort(eventId, sortType, uiOrigin);
  }

  @Override public String getActionName() {
    return "event:listings:sort";
  }
}
