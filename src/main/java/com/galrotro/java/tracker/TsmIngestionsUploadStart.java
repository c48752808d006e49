package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * Ingestion upload start
 *
 * Fires when the upload ingestions is started
 *
 */
public final class TsmIngestionsUploadStart implements TrackerAction {


  /**
   * Type of ticket involved in the creation of an event.
   */
  private final TsmEnumIngestionsUploadTicketType ticket_type;

  /**
   * Constructor with required values
   *
   * @param ticket_type "Type of ticket involved in the creation of an event."
   */
  public TsmIngestionsUploadStart(final TsmEnumIngestionsUploadTicketType ticket_type) {
    // There is no null check here; validate() reports a null, and buildEventProperties() would
    // throw on it.
    this.ticket_type = ticket_type;
  }


  /**
   * Method to select the event properties
   *
   * @return the event properties as a HashMap.
   */
  @Override
  public HashMap<String, String> buildEventProperties() {
    final HashMap<String, String> tsmEventPropertyMap = new HashMap<>();
    // This line throws a NullPointerException when ticket_type is null.
    tsmEventPropertyMap.put("ticket_type",ticket_type.serializedName);
    tsmEventPropertyMap.put("schema_version", "2.0.0");
    return tsmEventPropertyMap;
  }

  @Override
  public String getActionName() {
    return "ingestions:upload:start";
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
  public static TsmIngestionsUploadStart nullableCreator(
      final TsmEnumIngestionsUploadTicketType ticket_type
  ) {
    return new TsmIngestionsUploadStart(
        ticket_type);
  }
}
