/*
 * Packages an error on an event's listings as tracker properties. The event id is required at
 * construction. Error code, message, page and page view id are optional, and chained with-calls
 * set them by changing and returning the same object. buildEventProperties sends only the non-null
 * optional fields plus schema version 1.1.0, and validate checks only the event id.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmEventListingsError implements TrackerAction {
  private final Long event_id;
  private Long error_code;
  private String error_message;
  private String page;
  private String page_view_id;

  public TsmEventListingsError(Long event_id) {
    this.event_id = event_id;
  }

  public TsmEventListingsError withErrorCode(Long error_code) {
      this.error_code = error_code;
      return this;
  }

  public TsmEventListingsError withErrorMessage(String error_message) {
      this.error_message = error_message;
      return this;
  }

  public TsmEventListingsError withPage(String page) {
      this.page = page;
      return this;
  }

  public TsmEventListingsError withPageViewId(String page_view_id) {
      this.page_view_id = page_view_id;
      return this;
  }

  @Override public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> properties = new HashMap<>();
            properties.put("event_id", String.valueOf(event_id));
    if (error_code != null) {
          // A Long code is written as its decimal text, so a code of 404 is stored as "404".
          properties.put("error_code", String.valueOf(error_code));
    }
    if (error_message != null) {
          properties.put("error_message", String.valueOf(error_message));
    }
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

  /**
   * Deprecated factory that passes its argument straight to the constructor, so it accepts a null
   * id just as the constructor does.
   */
  @Deprecated
  public static TsmEventListingsError nullableCreator(Long eventId) {
    return new TsmEventListingsError(eventId);
  }

  @Override public String getActionName() {
    return "event:listings:error";
  }
}
