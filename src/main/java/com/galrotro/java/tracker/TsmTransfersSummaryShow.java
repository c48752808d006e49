package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * Action triggered when user views transfer page.
 */
@SuppressWarnings("unused")
public final class TsmTransfersSummaryShow implements TrackerAction {

  /**
   * event id associated with action being tracked. Non-nullable
   */
  private final Long event_id;

  /**
   * transfer summary status. Nullable
   */
  private TsmEnumTransfersSummaryStatus status;

  /**
   * ticket type. Non-nullable
   */
  private final TsmEnumTransfersSummaryTicketType ticket_type;

  /**
   * which ui originated this action. Nullable
   */
  private TsmEnumTransfersSummaryUiOrigin ui_origin;

  /**
   * Status and ui_origin are optional and set through the with methods.
   */
  public TsmTransfersSummaryShow(Long event_id, TsmEnumTransfersSummaryTicketType ticket_type) {
    this.event_id = event_id;
    this.ticket_type = ticket_type;
  }

  /** transfer summary status */
  public TsmTransfersSummaryShow withStatus(TsmEnumTransfersSummaryStatus status) {
    this.status = status;
    return this;
  }

  /** which ui originated this action */
  public TsmTransfersSummaryShow withUiOrigin(TsmEnumTransfersSummaryUiOrigin ui_origin) {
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
    result.put("event_id", String.valueOf(this.event_id));
    // Optional enums are checked for null before serializedName is called, so they cannot throw
    // here.
    if (this.status != null) result.put("status", this.status.serializedName);
    // The ticket_type is required and dereferenced, so a null throws NullPointerException unless
    // validate() ran first.
    result.put("ticket_type", this.ticket_type.serializedName);
    if (this.ui_origin != null) result.put("ui_origin", this.ui_origin.serializedName);
    // The schema version must change along with the property set.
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

    if (this.ticket_type == null) throw new IllegalStateException("Value for ticket_type must not be null");
  }

  /**
   * Creates the action without the optional values; validation still applies.
   * Optional: {@link TsmTransfersSummaryShow#withStatus}, {@link TsmTransfersSummaryShow#withUiOrigin}
   */
  @Deprecated
  public static TsmTransfersSummaryShow nullableCreator(Long event_id, TsmEnumTransfersSummaryTicketType ticket_type) {
    // This gives the same object as the constructor, with the optional values unset.
    return new com.galrotro.java.tracker.TsmTransfersSummaryShow(event_id, ticket_type);
  }

  /** Returns name of this aciotn. **/
  @Override
  public String getActionName() {
    return "transfers:summary:show";
  }
}
