package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * Action triggered when user starts editing a transfer summary.
 */
@SuppressWarnings("unused")
public final class TsmTransfersSummaryEditStart implements TrackerAction {

  /**
   * event id associated with action being tracked. Non-nullable
   */
  private final Long event_id;

  /**
   * item type. Non-nullable
   */
  private final TsmEnumTransfersSummaryEditItemType item_type;

  /**
   * ticket type. Non-nullable
   */
  private final TsmEnumTransfersSummaryEditTicketType ticket_type;

  /**
   * The arguments are stored without checks, and validate() is what reports a null.
   */
  public TsmTransfersSummaryEditStart(Long event_id, TsmEnumTransfersSummaryEditItemType item_type, TsmEnumTransfersSummaryEditTicketType ticket_type) {
    this.event_id = event_id;
    this.item_type = item_type;
    this.ticket_type = ticket_type;
  }

  /**
   * Creates the map of {@link String} event properties to track.
   *
   * @return event property map for tracker.
   */
  @Override
  public HashMap<String, String> buildEventProperties() {
    final HashMap<String, String> result = new HashMap<>();
    // A null event_id becomes the text "null", whereas the enum fields below would throw on null.
    result.put("event_id", String.valueOf(this.event_id));
    // The call to serializedName throws NullPointerException for a null item_type unless
    // validate() ran first.
    result.put("item_type", this.item_type.serializedName);
    result.put("ticket_type", this.ticket_type.serializedName);
    // The schema version must change along with the property set.
    result.put("schema_version", "1.0.0");

    return result;
  }

  /**
   * Throws if any non-nullable value is missing.
   */
  @Override
  public void validate() throws IllegalStateException {
    // Each check throws on the first null it finds, in field order.
    if (this.event_id == null) throw new IllegalStateException("Value for event_id must not be null");

    if (this.item_type == null) throw new IllegalStateException("Value for item_type must not be null");

    if (this.ticket_type == null) throw new IllegalStateException("Value for ticket_type must not be null");
  }

  /**
   * Creates the action; validation still applies.
   */
  @Deprecated
  public static TsmTransfersSummaryEditStart nullableCreator(Long event_id, TsmEnumTransfersSummaryEditItemType item_type, TsmEnumTransfersSummaryEditTicketType ticket_type) {
    // This has no optional values, so it is identical to the constructor.
    return new com.galrotro.java.tracker.TsmTransfersSummaryEditStart(event_id, item_type, ticket_type);
  }

  /** Returns name of this aciotn. **/
  @Override
  public String getActionName() {
    return "transfers:summary:edit:start";
  }
}
