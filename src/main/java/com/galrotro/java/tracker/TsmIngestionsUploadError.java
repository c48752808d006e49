package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * Ingestion upload error
 *
 * Fires when the upload ingestions has failed and the error state is shown.
 *
 */
public final class TsmIngestionsUploadError implements TrackerAction {


  /**
   * Error code
   */
  private final Long error_code;

  /**
   * Error message
   */
  private final String error_message;

  /**
   * Type of ticket involved in the creation of an event.
   */
  private TsmEnumIngestionsUploadTicketType ticket_type;

  /**
   * Constructor with required values
   *
   * @param error_code "Error code"
   * @param error_message "Error message"
   */
  public TsmIngestionsUploadError(
      final Long error_code,
      final String error_message
  ) {
    // Both values are required, but a null is caught only by validate(), not here.
    this.error_code = error_code;
    this.error_message = error_message;
  }

  /**
   * Type of ticket involved in the creation of an event.
   *
   * @param ticket_type "Type of ticket involved in the creation of an event."
   * @return self
   */
  public TsmIngestionsUploadError withTicketType(final TsmEnumIngestionsUploadTicketType ticket_type) {
    this.ticket_type = ticket_type;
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
    // The required values are always put; a null would become the text "null", which is why
    // validate() should run first.
    tsmEventPropertyMap.put("error_code",String.valueOf(error_code));
    tsmEventPropertyMap.put("error_message",String.valueOf(error_message));
    // ticket_type is optional here, unlike the other upload events, so it is null-checked before
    // its serializedName is read.
    if (ticket_type != null) {
      tsmEventPropertyMap.put("ticket_type",ticket_type.serializedName);
    }
    // The upload events use schema 2.0.0, while the summary and type events use 1.0.0.
    tsmEventPropertyMap.put("schema_version", "2.0.0");
    return tsmEventPropertyMap;
  }

  @Override
  public String getActionName() {
    return "ingestions:upload:error";
  }

  @Override
  public void validate() throws IllegalStateException {
    if (error_code == null) {
      throw new IllegalStateException("Value for error_code must not be null");
    }
    if (error_message == null) {
      throw new IllegalStateException("Value for error_message must not be null");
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
  public static TsmIngestionsUploadError nullableCreator(
      final Long error_code,
      final String error_message
  ) {
    return new TsmIngestionsUploadError(
        error_code, 
        error_message);
  }
}
