package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * User has uploaded tickets
 *
 * For secondary, this event is fired when a user is in the user-1 flow and
 * uploads a list file. The user selects whether they uploaded
 * standard/inventory tickets or Smart Listing tickets.
 *
 */
public final class TsmIngestionsTypeSelect implements TrackerAction {

  /**
   * Type of ticket involved.
   */
  private final TsmEnumIngestionsTypeTicketType ticket_type;

  /**
   * Constructor with required values
   *
   * @param ticket_type "Type of ticket involved."
   */
  public TsmIngestionsTypeSelect(final TsmEnumIngestionsTypeTicketType ticket_type) {
    // A null ticket_type is accepted here but fails validate() and makes buildEventProperties()
    // throw.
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
    // The serialized enum name is sent, not the Java constant name; this line throws a
    // NullPointerException if ticket_type is null.
    tsmEventPropertyMap.put("ticket_type",ticket_type.serializedName);
    // This is the only other key, so the map always holds exactly two entries.
    tsmEventPropertyMap.put("schema_version", "1.0.0");
    return tsmEventPropertyMap;
  }

  @Override
  public String getActionName() {
    return "ingestions:type:select";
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
  public static TsmIngestionsTypeSelect nullableCreator(
      final TsmEnumIngestionsTypeTicketType ticket_type
  ) {
    return new TsmIngestionsTypeSelect(
        ticket_type);
  }
}
