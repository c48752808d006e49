/*
 * Records a click on a venue map. Both IDs are required constructor values with no optional
 * fields. buildEventProperties always returns exactly venue_id, venue_config_id and schema_version
 * "1.0.0". validate checks venue_id before venue_config_id, so when both are null the venue_id
 * message is the one thrown.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmVenueMapClick implements TrackerAction {
  private final Long venue_id;

  private final Long venue_config_id;

  public TsmVenueMapClick(Long venue_id, Long venue_config_id) {
    this.venue_id = venue_id;
    this.venue_config_id = venue_config_id;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> properties = new HashMap<>();

    // Neither ID is null-checked here. A null would be sent as the text "null".
    properties.put("venue_id", String.valueOf(venue_id));

    properties.put("venue_config_id", String.valueOf(venue_config_id));

    properties.put("schema_version", "1.0.0");

    return properties;
  }

  @Override
  public void validate() throws IllegalStateException {
    if (venue_id == null) {
      throw new IllegalStateException("Value for venue_id must not be null");
    }

    if (venue_config_id == null) {
      throw new IllegalStateException("Value for venue_config_id must not be null");
    }
  }

  @Deprecated
  public static TsmVenueMapClick nullableCreator(Long venue_id, Long venue_config_id) {
    return new TsmVenueMapClick(venue_id, venue_config_id);
  }

  @Override
  public String getActionName() {
    return "venue:map:click";
  }
}
