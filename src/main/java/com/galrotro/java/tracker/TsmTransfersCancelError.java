package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * An error occured when TTP attempted to cancel a transfer ticket.
 */
public final class TsmTransfersCancelError implements TrackerAction {

  private Long event_id;

  /** The ID refering to these value and section tickets. */
  private String ticket_group_id;

  /**
   * Part of the UI where the ticket cancel was initiated. This is used
   * only for tracking.
   */
  private TsmEnumTransfersCancelUiOrigin ui_origin;

  private final Long transfer_id;

  private final Long error_code;

  private final String error_message;

  /**
   * The constructor takes the three required fields and does not check them for null; validate
   * does that.
   */
  public TsmTransfersCancelError(Long transfer_id, Long error_code,
      String error_message) {
    this.transfer_id   = transfer_id;
    this.error_code    = error_code;
    this.error_message = error_message;
  }

  /** The ID refering to these value and section tickets. */
  public TsmTransfersCancelError withTicketGroupId(String ticket_group_id) {
    this.ticket_group_id = ticket_group_id;
    return this;
  }

  public TsmTransfersCancelError withEventId(Long event_id) {
    this.event_id = event_id;
    return this;
  }

  /**
   * Part of the UI where the ticket cancel was initiated. This is used
   * only for tracking.
   */
  public TsmTransfersCancelError withUiOrigin(TsmEnumTransfersCancelUiOrigin ui_origin) {
    this.ui_origin = ui_origin;
    return this;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> properties = new HashMap<>();
    // Required fields are put without a null check, so one that is null shows up as the text
    // "null". Call validate first to rule that out.
    properties.put("transfer_id", String.valueOf(this.transfer_id));
    if (this.ticket_group_id != null) {
      properties.put("ticket_group_id", String.valueOf(this.ticket_group_id));
    }
    properties.put("error_code", String.valueOf(this.error_code));
    properties.put("error_message", String.valueOf(this.error_message));
    if (this.event_id != null) {
      properties.put("event_id", String.valueOf(this.event_id));
    }
    // There is no payment type here, unlike the accept events; ui_origin is sent by its
    // serializedName.
    if (this.ui_origin != null) {
      properties.put("ui_origin", this.ui_origin.serializedName);
    }
    // Adding or removing a property here should go with a change to this schema version.
    properties.put("schema_version", "1.1.0");
    return properties;
  }

  /**
   * Creates a {@link TsmTransfersCancelError} from possibly-null values.
   *
   * @return a new instance of TsmTransfersCancelError
   */
  @Deprecated
  public static TsmTransfersCancelError nullableCreator(Long transfer_id,
      Long error_code,
      String error_message) {
    // This only forwards to the constructor, so null arguments are accepted and checked later by
    // validate.
    return new TsmTransfersCancelError(transfer_id, error_code, error_message);
  }

  @Override
  public void validate() throws IllegalStateException {
    // The checks run in this order, so only the first missing required field is reported.
    if (this.transfer_id == null) {
      throw new IllegalStateException("Value for transfer_id must not be null");
    }
    if (this.error_code == null) {
      throw new IllegalStateException("Value for error_code must not be null");
    }
    if (this.error_message == null) {
      throw new IllegalStateException("Value for error_message must not be null");
    }
  }

  @Override
  public String getActionName() {
    return "transfers:cancel:error";
  }
}
