package com.galrotro.java.tracker;

import java.util.HashMap;

/** A ticket has been accepted! */
public final class TsmTransfersAcceptSuccess implements TrackerAction {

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

  /**
   * Transfer ID is the only required field; the rest are set through the with methods and may stay
   * null.
   */
  public TsmTransfersAcceptSuccess(Long transfer_id) {
    this.transfer_id = transfer_id;
  }

  /** The ID refering to these value and section tickets. */
  public TsmTransfersAcceptSuccess withTicketGroupId(String ticket_group_id) {
    this.ticket_group_id = ticket_group_id;
    return this;
  }

  public TsmTransfersAcceptSuccess withEventId(Long event_id) {
    this.event_id = event_id;
    return this;
  }

  /**
   * Part of the UI where the ticket accept was initiated. This is used
   * only for tracking.
   */
  public TsmTransfersAcceptSuccess withUiOrigin(TsmEnumTransfersAcceptUiOrigin ui_origin) {
    this.ui_origin = ui_origin;
    return this;
  }

  /** The mechanism used to send payment for the transfer ticket. */
  public TsmTransfersAcceptSuccess withPaymentType(TsmEnumTransfersAcceptPaymentType payment_type) {
    this.payment_type = payment_type;
    return this;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> properties = new HashMap<>();
    // Transfer ID is put without a null check, so a null value is sent as "null". Call validate
    // first.
    properties.put("transfer_id", String.valueOf(this.transfer_id));
    if (this.ticket_group_id != null) {
      properties.put("ticket_group_id", String.valueOf(this.ticket_group_id));
    }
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
   * Creates a {@link TsmTransfersAcceptSuccess} from a possibly-null value.
   *
   * @return a new instance of TsmTransfersAcceptSuccess
   */
  @Deprecated
  public static TsmTransfersAcceptSuccess nullableCreator(Long transfer_id) {
    // This only forwards to the constructor, so a null transfer ID is accepted here and checked
    // later by validate.
    return new TsmTransfersAcceptSuccess(transfer_id);
  }

  @Override
  public void validate() throws IllegalStateException {
    // Transfer ID is the only field that must be set. The optional fields are left out of the map
    // when null.
    if (this.transfer_id == null) {
      throw new IllegalStateException("Value for transfer_id must not be null");
    }
  }

  @Override
  public String getActionName() {
    return "transfers:accept:success";
  }
}
