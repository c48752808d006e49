package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * Action triggered when user clicks a transfer item.
 */
@SuppressWarnings("unused")
public final class TsmTransfersItemClick implements TrackerAction {

  /**
   * activity type. Non-nullable
   */
  private final TsmEnumTransfersItemActivityType activity_type;

  /**
   * event id associated with action being tracked. Non-nullable
   */
  private final Long event_id;

  /**
   * url slug of domain user is browsing, associated with action being tracked. Nullable
   */
  private String domain_slug;

  /**
   * page type. Non-nullable
   */
  private final TsmEnumTransfersItemPageType page_type;

  /**
   * quantity of tickets. Non-nullable
   */
  private final Long quantity;

  /**
   * transfer status. Nullable
   */
  private TsmEnumTransfersItemStatus status;

  /**
   * ticket type. Non-nullable
   */
  private final TsmEnumTransfersItemTicketType ticket_type;

  /**
   * which ui originated this action. Nullable
   */
  private TsmEnumTransfersItemUiOrigin ui_origin;

  /**
   * None of the five required arguments is checked here, so nulls are reported only by validate().
   */
  public TsmTransfersItemClick(TsmEnumTransfersItemActivityType activity_type, Long event_id, TsmEnumTransfersItemPageType page_type, Long quantity, TsmEnumTransfersItemTicketType ticket_type) {
    this.activity_type = activity_type;
    this.event_id = event_id;
    this.page_type = page_type;
    this.quantity = quantity;
    this.ticket_type = ticket_type;
  }

  /** url slug of domain user is browsing, associated with action being tracked */
  public TsmTransfersItemClick withDomainSlug(String domain_slug) {
    this.domain_slug = domain_slug;
    return this;
  }

  /** transfer status */
  public TsmTransfersItemClick withStatus(TsmEnumTransfersItemStatus status) {
    this.status = status;
    return this;
  }

  /** which ui originated this action */
  public TsmTransfersItemClick withUiOrigin(TsmEnumTransfersItemUiOrigin ui_origin) {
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
    // The enum fields activity_type, page_type and ticket_type are dereferenced, so a null in any
    // of them throws NullPointerException unless validate() ran first.
    result.put("activity_type", this.activity_type.serializedName);
    // A null Long here would be sent as the text "null"; validate() rejects it.
    result.put("event_id", String.valueOf(this.event_id));
    if (this.domain_slug != null) result.put("domain_slug", String.valueOf(this.domain_slug));
    result.put("page_type", this.page_type.serializedName);
    // The quantity is sent as its decimal text, for example 2L becomes "2", and no range is
    // checked.
    result.put("quantity", String.valueOf(this.quantity));
    // An unset status leaves the key out of the map.
    if (this.status != null) result.put("status", this.status.serializedName);
    result.put("ticket_type", this.ticket_type.serializedName);
    if (this.ui_origin != null) result.put("ui_origin", this.ui_origin.serializedName);
    // The schema version must change along with the property set.
    result.put("schema_version", "1.0.1");

    return result;
  }

  /**
   * Throws if any non-nullable value is missing.
   */
  @Override
  public void validate() throws IllegalStateException {
    // The checks run in field order, so only the first missing value is reported.
    if (this.activity_type == null) throw new IllegalStateException("Value for activity_type must not be null");

    if (this.event_id == null) throw new IllegalStateException("Value for event_id must not be null");

    if (this.page_type == null) throw new IllegalStateException("Value for page_type must not be null");

    if (this.quantity == null) throw new IllegalStateException("Value for quantity must not be null");

    if (this.ticket_type == null) throw new IllegalStateException("Value for ticket_type must not be null");
  }

  /**
   * Creates the action without the optional values; validation still applies.
   * Optional: {@link TsmTransfersItemClick#withDomainSlug}, {@link TsmTransfersItemClick#withStatus}, {@link TsmTransfersItemClick#withUiOrigin}
   */
  @Deprecated
  public static TsmTransfersItemClick nullableCreator(TsmEnumTransfersItemActivityType activity_type, Long event_id, TsmEnumTransfersItemPageType page_type, Long quantity, TsmEnumTransfersItemTicketType ticket_type) {
    return new com.galrotro.java.tracker.TsmTransfersItemClick(activity_type, event_id, page_type, quantity, ticket_type);
  }

  /** Returns name of this aciotn. **/
  @Override
  public String getActionName() {
    return "transfers:item:click";
  }
}
