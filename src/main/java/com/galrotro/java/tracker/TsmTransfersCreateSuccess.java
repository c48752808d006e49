package com.galrotro.java.tracker;

import java.math.BigDecimal;
import java.util.HashMap;

/**
 * A ticket has been successfully transferred!
 */
public final class TsmTransfersCreateSuccess implements TrackerAction {

  /** Human-friendly identifier for the venue domain */
  private String domain_slug;

  /** Reveals whether a transfer link created by a user was created. */
  private Boolean is_link_transfer;

  /**
   * The recipient identification mechanism the buyer informed the seller
   * was acceptable.
   */
  private TsmEnumTransfersCreateRecipientType recipient_type;

  /** The ID refering to these value and section tickets. */
  private String ticket_group_id;

  /**
   * Part of the UI where the ticket transfer was initiated. This is
   * used only for tracking.
   */
  private TsmEnumTransfersCreateUiOrigin ui_origin;

  /** View mode presentation state */
  private TsmEnumTransfersCreateViewMode view_mode;

  private final Long event_id;

  /** Approximate `price_per_ticket` (subject to currency rounding). */
  private final BigDecimal price_per_ticket;

  /** Number of tickets w/the same ticket location in the ticket group */
  private final Long quantity;

  private final Long transfer_id;

  /**
   * The constructor takes the four required fields and does not check them for null; validate does
   * that.
   */
  public TsmTransfersCreateSuccess(Long event_id, BigDecimal price_per_ticket,
      Long quantity, Long transfer_id) {
    this.event_id         = event_id;
    this.price_per_ticket = price_per_ticket;
    this.quantity         = quantity;
    this.transfer_id      = transfer_id;
  }

  /**
   * The recipient identification mechanism the buyer informed the seller
   * was acceptable.
   */
  public TsmTransfersCreateSuccess withRecipientType(TsmEnumTransfersCreateRecipientType recipient_type) {
    this.recipient_type = recipient_type;
    return this;
  }

  /** Human-friendly identifier for the venue domain */
  public TsmTransfersCreateSuccess withDomainSlug(String domain_slug) {
    this.domain_slug = domain_slug;
    return this;
  }

  /** Reveals whether a transfer link created by a user was created. */
  public TsmTransfersCreateSuccess withIsLinkTransfer(Boolean is_link_transfer) {
    this.is_link_transfer = is_link_transfer;
    return this;
  }

  /** The ID refering to these value and section tickets. */
  public TsmTransfersCreateSuccess withTicketGroupId(String ticket_group_id) {
    this.ticket_group_id = ticket_group_id;
    return this;
  }

  /**
   * Part of the UI where the ticket transfer was initiated. This is
   * used only for tracking.
   */
  public TsmTransfersCreateSuccess withUiOrigin(TsmEnumTransfersCreateUiOrigin ui_origin) {
    this.ui_origin = ui_origin;
    return this;
  }

  /** View mode presentation state */
  public TsmTransfersCreateSuccess withViewMode(TsmEnumTransfersCreateViewMode view_mode) {
    this.view_mode = view_mode;
    return this;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> properties = new HashMap<>();
    // Optional fields go into the map only when set; required fields are always put.
    if (this.recipient_type != null) {
      properties.put("recipient_type", this.recipient_type.serializedName);
    }
    if (this.domain_slug != null) {
      properties.put("domain_slug", String.valueOf(this.domain_slug));
    }
    properties.put("event_id", String.valueOf(this.event_id));
    if (this.is_link_transfer != null) {
      // The Boolean is written as "true" or "false".
      properties.put("is_link_transfer", String.valueOf(this.is_link_transfer));
    }
    // The price is written with BigDecimal.toString, which keeps its scale, so 20.00 is sent as
    // "20.00". A null price would be sent as "null", so call validate first.
    properties.put("price_per_ticket", String.valueOf(this.price_per_ticket));
    properties.put("quantity", String.valueOf(this.quantity));
    if (this.ticket_group_id != null) {
      properties.put("ticket_group_id", String.valueOf(this.ticket_group_id));
    }
    // Transfer ID is a required field here, unlike in the create error event.
    properties.put("transfer_id", String.valueOf(this.transfer_id));
    if (this.ui_origin != null) {
      properties.put("ui_origin", this.ui_origin.serializedName);
    }
    if (this.view_mode != null) {
      properties.put("view_mode", this.view_mode.serializedName);
    }
    // Adding or removing a property here should go with a change to this schema version.
    properties.put("schema_version", "1.4.1");
    return properties;
  }

  /**
   * Creates a {@link TsmTransfersCreateSuccess} from possibly-null values.
   *
   * @return a new instance of TsmTransfersCreateSuccess
   */
  @Deprecated
  public static TsmTransfersCreateSuccess nullableCreator(Long event_id,
      BigDecimal price_per_ticket,
      Long quantity,
      Long transfer_id) {
    // This only forwards to the constructor, so null arguments are accepted and checked later by
    // validate.
    return new TsmTransfersCreateSuccess(event_id, price_per_ticket, quantity, transfer_id);
  }

  @Override
  public void validate() throws IllegalStateException {
    // The checks run in this order, so only the first missing required field is reported. There is
    // no check on the range of price or quantity; zero or negative values pass.
    if (this.event_id == null) {
      throw new IllegalStateException("Value for event_id must not be null");
    }
    if (this.price_per_ticket == null) {
      throw new IllegalStateException("Value for price_per_ticket must not be null");
    }
    if (this.quantity == null) {
      throw new IllegalStateException("Value for quantity must not be null");
    }
    if (this.transfer_id == null) {
      throw new IllegalStateException("Value for transfer_id must not be null");
    }
  }

  @Override
  public String getActionName() {
    return "transfers:create:success";
  }
}
