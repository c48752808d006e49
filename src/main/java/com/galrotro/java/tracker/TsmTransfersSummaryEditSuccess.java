package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * Action triggered when a transfer summary edit succeeds.
 */
@SuppressWarnings("unused")
public final class TsmTransfersSummaryEditSuccess implements TrackerAction {

  /**
   * event id associated with action being tracked. Non-nullable
   */
  private final Long event_id;

  /**
   * use a 'link to recipient' used during this transfer edit, Nullable
   */
  private Boolean is_link_recipient;

  /**
   * item type. Non-nullable
   */
  private final TsmEnumTransfersSummaryEditItemType item_type;

  /**
   * ticket type. Non-nullable
   */
  private final TsmEnumTransfersSummaryEditTicketType ticket_type;

  /**
   * This takes the same required arguments as the edit-start action, and is validated only later.
   */
  public TsmTransfersSummaryEditSuccess(Long event_id, TsmEnumTransfersSummaryEditItemType item_type, TsmEnumTransfersSummaryEditTicketType ticket_type) {
    this.event_id = event_id;
    this.item_type = item_type;
    this.ticket_type = ticket_type;
  }

  /** use a 'link to recipient' used during this transfer edit */
  public TsmTransfersSummaryEditSuccess withIsLinkRecipient(Boolean is_link_recipient) {
    this.is_link_recipient = is_link_recipient;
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
    result.put("event_id", String.valueOf(this.event_id));
    // A set Boolean is sent as the text "true" or "false", and when unset the key is absent.
    if (this.is_link_recipient != null) result.put("is_link_recipient", String.valueOf(this.is_link_recipient));
    // The enum fields throw NullPointerException on null unless validate() ran first.
    result.put("item_type", this.item_type.serializedName);
    result.put("ticket_type", this.ticket_type.serializedName);
    // This version differs from the edit-start schema, so the two are versioned separately.
    result.put("schema_version", "1.1.0");

    return result;
  }

  /**
   * Throws if any non-nullable value is missing.
   */
  @Override
  public void validate() throws IllegalStateException {
    // The checks run in field order, and only the first missing value is reported.
    if (this.event_id == null) throw new IllegalStateException("Value for event_id must not be null");

    if (this.item_type == null) throw new IllegalStateException("Value for item_type must not be null");

    if (this.ticket_type == null) throw new IllegalStateException("Value for ticket_type must not be null");
  }

  /**
   * Creates the action without the optional values; validation still applies.
   * Optional: {@link TsmTransfersSummaryEditSuccess#withIsLinkRecipient}
   */
  @Deprecated
  public static TsmTransfersSummaryEditSuccess nullableCreator(Long event_id, TsmEnumTransfersSummaryEditItemType item_type, TsmEnumTransfersSummaryEditTicketType ticket_type) {
    // The result has is_link_recipient unset until withIsLinkRecipient is called.
    return new com.galrotro.java.tracker.TsmTransfersSummaryEditSuccess(event_id, item_type, ticket_type);
  }

  /** Returns name of this aciotn. **/
  @Override
  public String getActionName() {
    return "transfers:summary:edit:success";
  }
}
