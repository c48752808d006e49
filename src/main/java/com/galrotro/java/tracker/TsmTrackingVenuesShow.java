package com.galrotro.java.tracker;

import java.util.HashMap;

/** User viewed one or more pages showing their tracked Venues. */
public final class TsmTrackingVenuesShow implements TrackerAction {

  /** Number of tracked entities belonging to the profile page you are on. */
  private Long total_results;

  /** Number of tracked entities belonging to the profile page you are on. */
  public TsmTrackingVenuesShow withTotalResults(Long total_results) {
    this.total_results = total_results;
    return this;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> properties = new HashMap<>();
    // Total results is left out of the map when it was never set, rather than sent as "null".
    if (this.total_results != null) {
      properties.put("total_results", String.valueOf(this.total_results));
    }
    // The schema version is put last, after every field.
    properties.put("schema_version", "1.1.0");
    return properties;
  }

  /**
   * Creates a {@link TsmTrackingVenuesShow}.
   *
   * @return a new instance of TsmTrackingVenuesShow
   */
  @Deprecated
  public static TsmTrackingVenuesShow nullableCreator( ) {
    return new TsmTrackingVenuesShow( );
  }

  /**
   * Total results is optional, so there is nothing to check here.
   */
  @Override
  public void validate() throws IllegalStateException {
  }

  /**
   * This name pairs with schema version 1.1.0 set in buildEventProperties.
   */
  @Override
  public String getActionName() {
    return "tracking:venues:show";
  }
}
