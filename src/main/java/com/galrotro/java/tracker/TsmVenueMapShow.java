/*
 * Records a venue map being shown. venue_id is required at construction, and map_config_id may be
 * added with withMapConfigId. For example, new TsmVenueMapShow(5L) builds venue_id "5" and
 * schema_version "3.0.0", and map_config_id appears only once set.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmVenueMapShow implements TrackerAction {
  private Long map_config_id;

  private final Long venue_id;

  public TsmVenueMapShow(Long venue_id) {
    this.venue_id = venue_id;
  }

  public TsmVenueMapShow withMapConfigId(Long map_config_id) {
    this.map_config_id = map_config_id;
    return this;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> properties = new HashMap<>();

    properties.put("venue_id", String.valueOf(venue_id));

    // map_config_id is a Long object, so null means unset, but 0 is still sent as "0".
    if (map_config_id != null) {
      properties.put("map_config_id", String.valueOf(map_config_id));
    }

    properties.put("schema_version", "3.0.0");

    return properties;
  }

  @Override
  public void validate() throws IllegalStateException {
    if (venue_id == null) {
      throw new IllegalStateException("Value for venue_id must not be null");
    }
  }

  @Deprecated
  public static TsmVenueMapShow nullableCreator(Long venue_id) {
    return new TsmVenueMapShow(venue_id);
  }

  @Override
  public String getActionName() {
    return "venue:map:show";
  }
}
