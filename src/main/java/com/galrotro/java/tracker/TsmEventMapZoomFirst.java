package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * The user zoomed in or out of the map on the page for the first time.
 */
public final class TsmEventMapZoomFirst implements TrackerAction {

  private final Long event_id;
  private final Long map_config_id;
  /**
   * Required text value; validate() rejects null but not an empty string.
   */
  private final String trigger;
  private String page;
  /**
   * Optional; set via withPageViewId and sent only when non-null.
   */
  private String page_view_id;

  public TsmEventMapZoomFirst(Long event_id,
      Long map_config_id,
      String trigger) {
    this.event_id = event_id;
    this.map_config_id = map_config_id;
    this.trigger = trigger;
  }

  /**
   * Page identifier for the currently active page (page.name from inner most rendered ui widget)
   */
  public TsmEventMapZoomFirst withPage(String page) {
    this.page = page;
    // Returns this so optional setters can be chained after construction; each call overwrites the
    // previous value.
    return this;
  }

  /**
   * Unique identifier (v4 uuid) representing this discreet page view instance (being on the page)
   */
  public TsmEventMapZoomFirst withPageViewId(String page_view_id) {
    this.page_view_id = page_view_id;
    return this;
  }


  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> props = new HashMap<>();

    // Required keys are always present in the map, optional ones only when set.
    props.put("event_id", String.valueOf(event_id)); // ID of given event
    props.put("map_config_id", String.valueOf(map_config_id)); // ID of given map_config
    if (page != null) {
      props.put("page", String.valueOf(page)); // Page identifier for the currently active page (page.name from inner most rendered ui widget)
    }
    if (page_view_id != null) {
      props.put("page_view_id", String.valueOf(page_view_id)); // Unique identifier (v4 uuid) representing this discreet page view instance (being on the page)
    }
    // Written even when null, as "null", unless validate() ran first.
    props.put("trigger", String.valueOf(trigger)); // The identifiable trigger for this given event
    // Bumped when the emitted key set changes; this class adds trigger to the map pan keys.
    props.put("schema_version", "1.3.0");

    return props;
  }

  @Override
  public void validate() throws IllegalStateException {
    if (event_id == null) {
      throw new IllegalStateException("Value for event_id must not be null");
    }
    if (map_config_id == null) {
      throw new IllegalStateException("Value for map_config_id must not be null");
    }
    if (trigger == null) {
      throw new IllegalStateException("Value for trigger must not be null");
    }
  }

  @Deprecated
  public static TsmEventMapZoomFirst nullableCreator(
     Long event_id,
     Long map_config_id,
     String trigger) {
    return new TsmEventMapZoomFirst(
      event_id,
      map_config_id,
      trigger
    );
  }


  @Override
  public String getActionName() {
    return "event:map:zoom_first";
  }
}
