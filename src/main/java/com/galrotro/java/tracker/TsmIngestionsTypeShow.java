package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * ingestion &#x60;type&#x60; page is seen.
 *
 * The upload ticket type page is seen by the user, where they then
 * select the ticket type and submit for upload processing.
 *
 */
public final class TsmIngestionsTypeShow implements TrackerAction {

  /**
   * Method to select the event properties
   *
   * @return the event properties as a HashMap.
   */
  @Override
  public HashMap<String, String> buildEventProperties() {
    // The event has no fields of its own, so the map holds only the schema version.
    final HashMap<String, String> tsmEventPropertyMap = new HashMap<>();
    tsmEventPropertyMap.put("schema_version", "1.0.0");
    return tsmEventPropertyMap;
  }

  @Override
  public String getActionName() {
    return "ingestions:type:show";
  }

  @Override
  public void validate() throws IllegalStateException {

  }

  /**
   * This factory is for backwards compatibility
   * please prefer calling the constructor directly
   *
   * @deprecated Please prefer using the constructor on this class
   * @return a new instance
   */
  @Deprecated
  public static TsmIngestionsTypeShow nullableCreator(
  ) {
    return new TsmIngestionsTypeShow(
    );
  }
}
