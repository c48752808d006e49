/*
 * Models a map-reset tracking action as two required IDs, which become a string property map
 * tagged with schema version 1.0.0 under the name event:map:reset. The constructor accepts nulls,
 * and validate is the only place they are rejected.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * This event describes a user clicking 'reset map' in the SGMAP
 */
public final class TsmEventMapReset implements TrackerAction {

  private final Long event_id;
  private final Long map_config_id;

  public TsmEventMapReset(Long event_id,
      Long map_config_id) {
    this.event_id = event_id;
    this.map_config_id = map_config_id;
  }




  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> props = new HashMap<>();

    // String.valueOf turns a null Long into the text "null" rather than throwing, so building
    // before validate stores "null".
    props.put("event_id", String.valueOf(event_id)); // ID of given event
    props.put("map_config_id", String.valueOf(map_config_id)); // ID of given map_config
    props.put("schema_version", "1.0.0");

    return props;
  }

  @Override
  public void validate() throws IllegalStateException {
    // When both IDs are null, the message names event_id, because it is checked first.
    if (event_id == null) {
      throw new IllegalStateException("Value for event_id must not be null");
    }
    if (map_config_id == null) {
      throw new IllegalStateException("Value for map_config_id must not be null");
    }
  }

  @Deprecated
  public static TsmEventMapReset nullableCreator(
     Long event_id,
     Long map_config_id) {
    return new TsmEventMapReset(
      event_id,
      map_config_id
    );
  }


  @Override
  public String getActionName() {
    return "event:map:reset";
  }
}
