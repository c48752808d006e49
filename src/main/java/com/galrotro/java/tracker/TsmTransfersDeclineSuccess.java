package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * Action triggered when user action on decline transfer success.
 */
@SuppressWarnings("unused")
public final class TsmTransfersDeclineSuccess implements TrackerAction {

  /**
   * transfer id associated with action being tracked. Non-nullable
   */
  private final Long transfer_id;

  /**
   * ticket group id associated with action being tracked. Nullable
   */
  private String ticket_group_id;

  /**
   * event id associated with action being tracked. Nullable
   */
  private Long event_id;

  /**
   * which ui originated this action. Nullable
   */
  private TsmEnumTransfersDeclineUiOrigin ui_origin;

  /**
   * The transfer_id is not checked here, so a null is caught only by validate().
   */
  public TsmTransfersDeclineSuccess(Long transfer_id) {
    this.transfer_id = transfer_id;
  }

  /** ticket group id associated with action being tracked */
  public TsmTransfersDeclineSuccess withTicketGroupId(String ticket_group_id) {
    this.ticket_group_id = ticket_group_id;
    return this;
  }

  /** event id associated with action being tracked */
  public TsmTransfersDeclineSuccess withEventId(Long event_id) {
    this.event_id = event_id;
    return this;
  }

  /** which ui originated this action */
  public TsmTransfersDeclineSuccess withUiOrigin(TsmEnumTransfersDeclineUiOrigin ui_origin) {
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
    // A null transfer_id becomes the text "null" here instead of failing.
    result.put("transfer_id", String.valueOf(this.transfer_id));
    if (this.ticket_group_id != null)
      result.put("ticket_group_id", String.valueOf(this.ticket_group_id));
    // Unset optional values leave their keys out of the map.
    if (this.event_id != null) result.put("event_id", String.valueOf(this.event_id));
    if (this.ui_origin != null) result.put("ui_origin", this.ui_origin.serializedName);
    // This differs from the version sent by the error action, so the two schemas are versioned
    // separately.
    result.put("schema_version", "1.1.0");

    return result;
  }

  /**
   * Throws if any non-nullable value is missing.
   */
  @Override
  public void validate() throws IllegalStateException {
    if (this.transfer_id == null) throw new IllegalStateException("Value for transfer_id must not be null");
  }

  /**
   * Creates the action without the optional values; validation still applies.
   * Optional: {@link TsmTransfersDeclineSuccess#withTicketGroupId}, {@link TsmTransfersDeclineSuccess#withEventId}, {@link TsmTransfersDeclineSuccess#withUiOrigin}
   */
  @Deprecated
  public static TsmTransfersDeclineSuccess nullableCreator(Long transfer_id) {
    return new com.galrotro.java.tracker.TsmTransfersDeclineSuccess(transfer_id);
  }

  /** Returns name of this aciotn. **/
  @Override
  public String getActionName() {
    return "transfers:decline:success";
  }
}
