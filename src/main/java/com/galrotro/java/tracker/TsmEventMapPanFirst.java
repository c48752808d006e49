package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * This is the first time the user has panned around on the map
 */
public final class TsmEventMapPanFirst implements TrackerAction {

  /**
   * Both ids are required and may only be set through the constructor.
   */
  private final Long event_id;
  private final Long map_config_id;
  private String page;
  /**
   * Optional; a null value drops the key rather than sending "null".
   */
  private String page_view_id;

  public TsmEventMapPanFirst(Long event_id,
      Long map_config_id) {
    this.event_id = event_id;
    this.map_config_id = map_config_id;
  }

  /**
   * Page identifier for the currently active page (page.name from inner most rendered ui widget)
   */
  public TsmEventMapPanFirst withPage(String page) {
    this.page = page;
    return this;
  }

  /**
   * Unique identifier (v4 uuid) representing this discreet page view instance (being on the page)
   */
  public TsmEventMapPanFirst withPageViewId(String page_view_id) {
    this.page_view_id = page_view_id;
    return this;
  }


  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> props = new HashMap<>();

    // Required values are written even if null, as the string "null"; call validate() first to
    // reject that.
    props.put("event_id", String.valueOf(event_id)); // ID of given event
    props.put("map_config_id", String.valueOf(map_config_id)); // ID of given map_config
    // Optional fields are skipped when null, so the key set varies per instance.
    if (page != null) {
      props.put("page", String.valueOf(page)); // Page identifier for the currently active page (page.name from inner most rendered ui widget)
    }
    if (page_view_id != null) {
      props.put("page_view_id", String.valueOf(page_view_id)); // Unique identifier (v4 uuid) representing this discreet page view instance (being on the page)
    }
    // Compared with the map reset action, this version adds the optional page fields.
    props.put("schema_version", "1.2.0");

    return props;
  }

  @Override
  public void validate() throws IllegalStateException {
    // Checks run in field order, so only the first missing value is reported.
    if (event_id == null) {
      throw new IllegalStateException("Value for event_id must not be null");
    }
    if (map_config_id == null) {
      throw new IllegalStateException("Value for map_config_id must not be null");
    }
  }

  /**
   * Same as the constructor, with no validation.
   */
  @Deprecated
  public static TsmEventMapPanFirst nullableCreator(
     Long event_id,
     Long map_config_id) {
    return new TsmEventMapPanFirst(
      event_id,
      map_config_id
    );
  }


  @Override
  public String getActionName() {
    // Action name is fixed per class and independent of the property values.
    return "event:map:pan_first";
  }
}
