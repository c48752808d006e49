package com.galrotro.java.tracker;

import java.math.BigDecimal;
import java.util.HashMap;

/**
 * There was an error when submitting a request to transfer ticket
 * ownership
 */
public final class TsmTransfersCreateError implements TrackerAction {

  /** Human-friendly identifier for the venue domain */
  private String domain_slug;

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

  private final Long error_code;

  private final String error_message;

  private final Long event_id;

  /** Approximate `price_per_ticket` (subject to currency rounding). */
  private final BigDecimal price_per_ticket;

  /** Number of tickets w/the same ticket location in the ticket group */
  private final Long quantity;

  /**
   * The constructor takes all five required fields and does not check them for null; validate does
   * that.
   */
  public TsmTransfersCreateError(Long error_code, String error_message,
      Long event_id, BigDecimal price_per_ticket, Long quantity) {
    this.error_code       = error_code;
    this.error_message    = error_message;
    this.event_id         = event_id;
    this.price_per_ticket = price_per_ticket;
    this.quantity         = quantity;
  }

  /** Human-friendly identifier for the venue domain */
  public TsmTransfersCreateError withDomainSlug(String domain_slug) {
    this.domain_slug = domain_slug;
    return this;
  }

  /**
   * The recipient identification mechanism the buyer informed the seller
   * was acceptable.
   */
  public TsmTransfersCreateError withRecipientType(TsmEnumTransfersCreateRecipientType recipient_type) {
    this.recipient_type = recipient_type;
    return this;
  }

  /** The ID refering to these value and section tickets. */
  public TsmTransfersCreateError withTicketGroupId(String ticket_group_id) {
    this.ticket_group_id = ticket_group_id;
    return this;
  }

  /**
   * Part of the UI where the ticket transfer was initiated. This is
   * used only for tracking.
   */
  public TsmTransfersCreateError withUiOrigin(TsmEnumTransfersCreateUiOrigin ui_origin) {
    this.ui_origin = ui_origin;
    return this;
  }

  /** View mode presentation state */
  public TsmTransfersCreateError withViewMode(TsmEnumTransfersCreateViewMode view_mode) {
    this.view_mode = view_mode;
    return this;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> properties = new HashMap<>();
    // Optional fields go into the map only when set; required fields are always put.
    if (this.domain_slug != null) {
      properties.put("domain_slug", String.valueOf(this.domain_slug));
    }
    properties.put("error_code", String.valueOf(this.error_code));
    properties.put("error_message", String.valueOf(this.error_message));
    properties.put("event_id", String.valueOf(this.event_id));
    // The price is written with BigDecimal.toString, which keeps its scale, so 12.50 is sent as
    // "12.50", not "12.5". A very small or very large value can come out in exponent form.
    properties.put("price_per_ticket", String.valueOf(this.price_per_ticket));
    // A null quantity or other required value would be sent as "null", so call validate before
    // building the map.
    properties.put("quantity", String.valueOf(this.quantity));
    // Enum values are sent by their serializedName, not by the Java constant name.
    if (this.recipient_type != null) {
      properties.put("recipient_type", this.recipient_type.serializedName);
    }
    if (this.ticket_group_id != null) {
      properties.put("ticket_group_id", String.valueOf(this.ticket_group_id));
    }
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
   * Creates a {@link TsmTransfersCreateError} from possibly-null values.
   *
   * @return a new instance of TsmTransfersCreateError
   */
  @Deprecated
  public static TsmTransfersCreateError nullableCreator(Long error_code,
      String error_message,
      Long event_id,
      BigDecimal price_per_ticket,
      Long quantity) {
    // This only forwards to the constructor, so null arguments are accepted and checked later by
    // validate.
    return new TsmTransfersCreateError(error_code, error_message, event_id, price_per_ticket, quantity);
  }

  @Override
  public void validate() throws IllegalStateException {
    // The checks run in this order, so only the first missing required field is reported. There is
    // no check on the range of price or quantity; zero or negative values pass.
    if (this.error_code == null) {
      throw new IllegalStateException("Value for error_code must not be null");
    }
    if (this.error_message == null) {
      throw new IllegalStateException("Value for error_message must not be null");
    }
    if (this.event_id == null) {
      throw new IllegalStateException("Value for event_id must not be null");
    }
    if (this.price_per_ticket == null) {
      throw new IllegalStateException("Value for price_per_ticket must not be null");
    }
    if (this.quantity == null) {
      throw new IllegalStateException("Value for quantity must not be null");
    }
  }

  @Override
  public String getActionName() {
    return "transfers:create:error";
  }
}
