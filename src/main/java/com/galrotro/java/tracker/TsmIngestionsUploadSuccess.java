package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * Ingestion upload success
 *
 * Fires when the upload ingestions has succeeded and a success state is shown
 * which the user acts upon.
 *
 */
public final class TsmIngestionsUploadSuccess implements TrackerAction {


  /**
   * User ingestion id
   */
  private Long ingestion_id;

  /**
   * Type of ticket involved in the creation of an event.
   */
  private final TsmEnumIngestionsUploadTicketType ticket_type;

  /**
   * Constructor with required values
   *
   * @param ticket_type "Type of ticket involved in the creation of an event."
   */
  public TsmIngestionsUploadSuccess(final TsmEnumIngestionsUploadTicketType ticket_type) {
    // Only ticket_type is required; ingestion_id is optional and set through withIngestionId.
    this.ticket_type = ticket_type;
  }

  /**
   * User ingestion id
   *
   * @param ingestion_id "User ingestion id"
   * @return self
   */
  public TsmIngestionsUploadSuccess withIngestionId(final Long ingestion_id) {
    this.ingestion_id = ingestion_id;
    return this;
  }

  /**
   * Method to select the event properties
   *
   * @return the event properties as a HashMap.
   */
  @Override
  public HashMap<String, String> buildEventProperties() {
    final HashMap<String, String> tsmEventPropertyMap = new HashMap<>();
    // ingestion_id is added only when set, so an upload success with no id simply leaves out the
    // key.
    if (ingestion_id != null) {
      tsmEventPropertyMap.put("ingestion_id",String.valueOf(ingestion_id));
    }
    // Required and dereferenced without a check, so validate() must pass before building the map.
    tsmEventPropertyMap.put("ticket_type",ticket_type.serializedName);
    tsmEventPropertyMap.put("schema_version", "2.0.0");
    return tsmEventPropertyMap;
  }

  @Override
  public String getActionName() {
    return "ingestions:upload:success";
  }

  @Override
  public void validate() throws IllegalStateException {
    if (ticket_type == null) {
      throw new IllegalStateException("Value for ticket_type must not be null");
    }

  }

  /**
   * This factory is for backwards compatibility
   * please prefer calling the constructor directly
   *
   * @deprecated Please prefer using the constructor on this class
   * @return a new instance
   */
  @Deprecated
  public static TsmIngestionsUploadSuccess nullableCreator(
      final TsmEnumIngestionsUploadTicketType ticket_type
  ) {
    return new TsmIngestionsUploadSuccess(
        ticket_type);
  }
}
