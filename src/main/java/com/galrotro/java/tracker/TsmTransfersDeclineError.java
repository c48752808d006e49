package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * Action triggered when user action on decline transfer create error.
 */
@SuppressWarnings("unused")
public final class TsmTransfersDeclineError implements TrackerAction {

  /**
   * transfer id associated with action being tracked. Non-nullable
   */
  private final Long transfer_id;

  /**
   * error message code. Non-nullable
   */
  private final Long error_code;

  /**
   * error message value. Non-nullable
   */
  private final String error_message;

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
   * The constructor stores the arguments without checking them, so a null is only reported when
   * validate() is called.
   */
  public TsmTransfersDeclineError(Long transfer_id, Long error_code, String error_message) {
    this.transfer_id = transfer_id;
    this.error_code = error_code;
    this.error_message = error_message;
  }

  /** ticket group id associated with action being tracked */
  public TsmTransfersDeclineError withTicketGroupId(String ticket_group_id) {
    this.ticket_group_id = ticket_group_id;
    return this;
  }

  /** event id associated with action being tracked */
  public TsmTransfersDeclineError withEventId(Long event_id) {
    this.event_id = event_id;
    return this;
  }

  /** which ui originated this action */
  public TsmTransfersDeclineError withUiOrigin(TsmEnumTransfersDeclineUiOrigin ui_origin) {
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
    // String.valueOf on a null Long yields the text "null", so an unvalidated action still builds
    // a map and sends that text as the value.
    result.put("transfer_id", String.valueOf(this.transfer_id));
    // Optional values are added only when set, so their keys are absent from the map rather than
    // given the text "null".
    if (this.ticket_group_id != null)
      result.put("ticket_group_id", String.valueOf(this.ticket_group_id));
    result.put("error_code", String.valueOf(this.error_code));
    result.put("error_message", String.valueOf(this.error_message));
    if (this.event_id != null) result.put("event_id", String.valueOf(this.event_id));
    // Enum values are sent by serializedName, not by the enum constant's name.
    if (this.ui_origin != null) result.put("ui_origin", this.ui_origin.serializedName);
    // The schema version is sent with every event, so it has to change whenever the set of
    // properties changes.
    result.put("schema_version", "1.1.0");

    return result;
  }

  /**
   * Throws if any non-nullable value is missing.
   */
  @Override
  public void validate() throws IllegalStateException {
    // The checks run in field order, so only the first missing value is reported.
    if (this.transfer_id == null) throw new IllegalStateException("Value for transfer_id must not be null");

    if (this.error_code == null) throw new IllegalStateException("Value for error_code must not be null");

    if (this.error_message == null) throw new IllegalStateException("Value for error_message must not be null");
  }

  /**
   * Creates the action without the optional values; validation still applies.
   * Optional: {@link TsmTransfersDeclineError#withTicketGroupId}, {@link TsmTransfersDeclineError#withEventId}, {@link TsmTransfersDeclineError#withUiOrigin}
   */
  @Deprecated
  public static TsmTransfersDeclineError nullableCreator(Long transfer_id, Long error_code, String error_message) {
    // This builds the same object as the constructor, and no optional value is set until a with
    // method is called.
    return new com.galrotro.java.tracker.TsmTransfersDeclineError(transfer_id, error_code, error_message);
  }

  /** Returns name of this aciotn. **/
  @Override
  public String getActionName() {
    // The colon-separated action name is the key the event is tracked under, so renaming it makes
    // a different event.
    return "transfers:decline:error";
  }
}
