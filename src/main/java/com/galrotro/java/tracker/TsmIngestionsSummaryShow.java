package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * A user has visited the ingestion summary page
 *
 * This event is fired when a user has visited the ingestion summary page.
 *
 * This page is viewed when a list is uploaded and the system batches the
 * tickets into sections. The user is then asked to approve the uploaded tickets.
 *
 * For Resale Secondary this page is viewed when a list is uploaded. Each uploaded section of
 * tickets is processed and the ingested tickets are listed in this page which
 * the user is asked to approve/reject.
 *
 * This event is fired once the summary page is viewed.
 *
 */
public final class TsmIngestionsSummaryShow implements TrackerAction {


  /**
   * active performer_id
   */
  private final Long performer_id;

  /**
   * active performer name
   */
  private String performer_name;

  /**
   * quantity of tickets, for free and paid inventory
   */
  private Long quantity;

  /**
   * row of tickets, for free and paid inventory
   */
  private String row;

  /**
   * section of tickets, for free and paid inventory
   */
  private String section;

  /**
   * Type of ticket involved in the creation of an event.
   */
  private final TsmEnumIngestionsSummaryTicketType ticket_type;

  /**
   * Total number of events with some inventory (active)
   */
  private Long total_events;

  /**
   * Constructor with required values
   *
   * @param performer_id "active performer_id"
   * @param ticket_type "Type of ticket involved in the creation of an event."
   */
  public TsmIngestionsSummaryShow(
      final Long performer_id,
      final TsmEnumIngestionsSummaryTicketType ticket_type
  ) {
    // The constructor does no null check; a null required value is caught only by validate(), and
    // buildEventProperties() on a null ticket_type throws a NullPointerException.
    this.performer_id = performer_id;
    this.ticket_type = ticket_type;
  }

  /**
   * active performer name
   *
   * @param performer_name "active performer name"
   * @return self
   */
  public TsmIngestionsSummaryShow withPerformerName(final String performer_name) {
    this.performer_name = performer_name;
    return this;
  }

  /**
   * quantity of tickets, for free and paid inventory
   *
   * @param quantity "quantity of tickets, for free and paid inventory"
   * @return self
   */
  public TsmIngestionsSummaryShow withQuantity(final Long quantity) {
    this.quantity = quantity;
    return this;
  }

  /**
   * row of tickets, for free and paid inventory
   *
   * @param row "row of tickets, for free and paid inventory"
   * @return self
   */
  public TsmIngestionsSummaryShow withRow(final String row) {
    this.row = row;
    return this;
  }

  /**
   * section of tickets, for free and paid inventory
   *
   * @param section "section of tickets, for free and paid inventory"
   * @return self
   */
  public TsmIngestionsSummaryShow withSection(final String section) {
    this.section = section;
    return this;
  }

  /**
   * Total number of events with some inventory (active)
   *
   * @param total_events "Total number of events with some inventory (active)"
   * @return self
   */
  public TsmIngestionsSummaryShow withTotalEvents(final Long total_events) {
    this.total_events = total_events;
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
    // Always written, even when null: String.valueOf turns a null performer_id into the text
    // "null" rather than leaving the key out.
    tsmEventPropertyMap.put("performer_id",String.valueOf(performer_id));
    // Optional fields are put only when set, so an unset value leaves its key out of the map
    // instead of sending "null".
    if (performer_name != null) {
      tsmEventPropertyMap.put("performer_name",String.valueOf(performer_name));
    }
    if (quantity != null) {
      tsmEventPropertyMap.put("quantity",String.valueOf(quantity));
    }
    if (row != null) {
      tsmEventPropertyMap.put("row",String.valueOf(row));
    }
    if (section != null) {
      tsmEventPropertyMap.put("section",String.valueOf(section));
    }
    // Reads serializedName directly, so this line throws a NullPointerException if ticket_type is
    // null; call validate() first.
    tsmEventPropertyMap.put("ticket_type",ticket_type.serializedName);
    if (total_events != null) {
      tsmEventPropertyMap.put("total_events",String.valueOf(total_events));
    }
    // Schema version is sent with every event; change it together with any change to the keys or
    // their meaning.
    tsmEventPropertyMap.put("schema_version", "1.0.0");
    return tsmEventPropertyMap;
  }

  @Override
  public String getActionName() {
    return "ingestions:summary:show";
  }

  @Override
  public void validate() throws IllegalStateException {
    // Only the two constructor values are required; the with-setters may leave the other fields
    // null.
    if (performer_id == null) {
      throw new IllegalStateException("Value for performer_id must not be null");
    }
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
  public static TsmIngestionsSummaryShow nullableCreator(
      final Long performer_id,
      final TsmEnumIngestionsSummaryTicketType ticket_type
  ) {
    return new TsmIngestionsSummaryShow(
        performer_id, 
        ticket_type);
  }
}
