/*
 * Records a map search toggle as four required values, which become a string property map tagged
 * with schema version 1.0.0 under the action name event:map:search_toggle. The constructor accepts
 * nulls. validate checks the four fields in declaration order and throws IllegalStateException
 * naming the first null one.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * User toggled the search on the map
 */
public final class TsmEventMapSearchToggle implements TrackerAction {

  private final String activity_type;
  private final String display_value;
  private final Long event_id;
  private final Long map_config_id;

  public TsmEventMapSearchToggle(String activity_type,
      String display_value,
      Long event_id,
      Long map_config_id) {
    this.activity_type = activity_type;
    this.display_value = display_value;
    this.event_id = event_id;
    this.map_config_id = map_config_id;
  }




  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> props = new HashMap<>();

    // Every field is written unconditionally. A null value becomes the string "null" through
    // String.valueOf, so the map always holds five keys.
    props.put("activity_type", String.valueOf(activity_type)); // The type of interaction taken by a user
    props.put("display_value", String.valueOf(display_value)); // Raw, visual value of this object to an end user
    props.put("event_id", String.valueOf(event_id)); // ID of given event
    props.put("map_config_id", String.valueOf(map_config_id)); // ID of given map_config
    props.put("schema_version", "1.0.0");

    return props;
  }

  @Override
  public void validate() throws IllegalStateException {
    // Checks run in order, so if activity_type and event_id are both null, only activity_type is
    // reported.
    if (activity_type == null) {
      throw new IllegalStateException("Value for activity_type must not be null");
    }
    if (display_value == null) {
      throw new IllegalStateException("Value for display_value must not be null");
    }
    if (event_id == null) {
      throw new IllegalStateException("Value for event_id must not be null");
    }
    if (map_config_id == null) {
      throw new IllegalStateException("Value for map_config_id must not be null");
    }
  }

  /**
   * Passes its arguments straight to the constructor, so it accepts nulls just as the constructor
   * does.
   */
  @Deprecated
  public static TsmEventMapSearchToggle nullableCreator(
     String activity_type,
     String display_value,
     Long event_id,
     Long map_config_id) {
    return new TsmEventMapSearchToggle(
      activity_type,
      display_value,
      event_id,
      map_config_id
    );
  }


  @Override
  public String getActionName() {
    return "event:map:search_toggle";
  }
}
