package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * Action triggered when user views incoming transfer page.
 */
@SuppressWarnings("unused")
public final class TsmTransfersIncomingShow implements TrackerAction {

  /**
   * transfer id associated with action being tracked. Non-nullable
   */
  private final String transfer_id;

  /**
   * ticket group id associated with action being tracked. Non-nullable
   */
  private final String ticket_group_id;

  /**
   * event id associated with action being tracked. Non-nullable
   */
  private final Long event_id;

  /**
   * parent event id associated with action being tracked. Nullable
   */
  private Long parent_event_id;

  /**
   * transfer type. Non-nullable
   */
  private final TsmEnumTransfersIncomingTransferType transfer_type;

  /**
   * ticket type. Nullable
   */
  private String ticket_type;

  /**
   * which ui originated this action. Nullable
   */
  private TsmEnumTransfersIncomingUiOrigin ui_origin;

  /**
   * The ids here are Strings, whereas the decline actions take a Long transfer_id, so callers must
   * pass the matching types.
   */
  public TsmTransfersIncomingShow(String transfer_id, String ticket_group_id, Long event_id, TsmEnumTransfersIncomingTransferType transfer_type) {
    this.transfer_id = transfer_id;
    this.ticket_group_id = ticket_group_id;
    this.event_id = event_id;
    this.transfer_type = transfer_type;
  }

  /** parent event id associated with action being tracked */
  public TsmTransfersIncomingShow withParentEventId(Long parent_event_id) {
    this.parent_event_id = parent_event_id;
    return this;
  }

  /** ticket type */
  public TsmTransfersIncomingShow withTicketType(String ticket_type) {
    this.ticket_type = ticket_type;
    return this;
  }

  /** which ui originated this action */
  public TsmTransfersIncomingShow withUiOrigin(TsmEnumTransfersIncomingUiOrigin ui_origin) {
    this.ui_origin = ui_origin;
    return this;
  }

  /**
   * Creates the map of {@link String} event properties to track.
   *
   * @return event property map for tracker.
   */
  @Override
  public HashMap<String, String> buildEventProperties() {
    final HashMap<String, String> result = new HashMap<>();
    // A null id becomes the text "null", but validate() rejects a null id.
    result.put("transfer_id", String.valueOf(this.transfer_id));
    result.put("ticket_group_id", String.valueOf(this.ticket_group_id));
    result.put("event_id", String.valueOf(this.event_id));
    if (this.parent_event_id != null) result.put("parent_event_id", String.valueOf(this.parent_event_id));
    // This dereferences transfer_type, so a null throws NullPointerException unless validate() has
    // rejected it first.
    result.put("transfer_type", this.transfer_type.serializedName);
    // The ticket type is free text here, not an enum, so its value is sent as given.
    if (this.ticket_type != null) result.put("ticket_type", String.valueOf(this.ticket_type));
    if (this.ui_origin != null) result.put("ui_origin", this.ui_origin.serializedName);
    // The schema version must change along with the property set.
    result.put("schema_version", "1.3.0");

    return result;
  }

  /**
   * Throws if any non-nullable value is missing.
   */
  @Override
  public void validate() throws IllegalStateException {
    // The checks run in declaration order, so only the first missing value is named.
    if (this.transfer_id == null) throw new IllegalStateException("Value for transfer_id must not be null");

    if (this.ticket_group_id == null) throw new IllegalStateException("Value for ticket_group_id must not be null");

    if (this.event_id == null) throw new IllegalStateException("Value for event_id must not be null");

    if (this.transfer_type == null) throw new IllegalStateException("Value for transfer_type must not be null");
  }

  /**
   * Creates the action without the optional values; validation still applies.
   * Optional: {@link TsmTransfersIncomingShow#withParentEventId}, {@link TsmTransfersIncomingShow#withTicketType}, {@link TsmTransfersIncomingShow#withUiOrigin}
   */
  @Deprecated
  public static TsmTransfersIncomingShow nullableCreator(String transfer_id, String ticket_group_id, Long event_id, TsmEnumTransfersIncomingTransferType transfer_type) {
    return new com.galrotro.java.tracker.TsmTransfersIncomingShow(transfer_id, ticket_group_id, event_id, transfer_type);
  }

  /** Returns name of this aciotn. **/
  @Override
  public String getActionName() {
    return "transfers:incoming:show";
  }
}
