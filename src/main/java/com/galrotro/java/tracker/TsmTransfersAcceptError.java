package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * An error occurred when TTP attempted to transfer ownership of a
 * ticket.
 */
public final class TsmTransfersAcceptError implements TrackerAction {

  private Long event_id;

  /** The mechanism used to send payment for the transfer ticket. */
  private TsmEnumTransfersAcceptPaymentType payment_type;

  /** The ID refering to these value and section tickets. */
  private String ticket_group_id;

  /**
   * Part of the UI where the ticket accept was initiated. This is used
   * only for tracking.
   */
  private TsmEnumTransfersAcceptUiOrigin ui_origin;

  private final Long transfer_id;

  private final Long error_code;

  private final String error_message;

  /**
   * The constructor takes the three required fields and does not check them for null; validate
   * does that.
   */
  public TsmTransfersAcceptError(Long transfer_id, Long error_code,
      String error_message) {
    this.transfer_id   = transfer_id;
    this.error_code    = error_code;
    this.error_message = error_message;
  }

  /** The ID refering to these value and section tickets. */
  public TsmTransfersAcceptError withTicketGroupId(String ticket_group_id) {
    this.ticket_group_id = ticket_group_id;
    return this;
  }

  public TsmTransfersAcceptError withEventId(Long event_id) {
    this.event_id = event_id;
    return this;
  }

  /**
   * Part of the UI where the ticket accept was initiated. This is used
   * only for tracking.
   */
  public TsmTransfersAcceptError withUiOrigin(TsmEnumTransfersAcceptUiOrigin ui_origin) {
    this.ui_origin = ui_origin;
    return this;
  }

  /** The mechanism used to send payment for the transfer ticket. */
  public TsmTransfersAcceptError withPaymentType(TsmEnumTransfersAcceptPaymentType payment_type) {
    this.payment_type = payment_type;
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
    // Enum values are sent by their serializedName, not by the Java constant name.
    if (this.ui_origin != null) {
      properties.put("ui_origin", this.ui_origin.serializedName);
    }
    if (this.payment_type != null) {
      properties.put("payment_type", this.payment_type.serializedName);
    }
    // Adding or removing a property here should go with a change to this schema version.
    properties.put("schema_version", "1.2.0");
    return properties;
  }

  /**
   * Creates a {@link TsmTransfersAcceptError} from possibly-null values.
   *
   * @return a new instance of TsmTransfersAcceptError
   */
  @Deprecated
  public static TsmTransfersAcceptError nullableCreator(Long transfer_id,
      Long error_code,
      String error_message) {
    // This only forwards to the constructor, so null arguments are accepted and checked later by
    // validate.
    return new TsmTransfersAcceptError(transfer_id, error_code, error_message);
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
    return "transfers:accept:error";
  }
}
