package com.galrotro.java.tracker;

import java.math.BigDecimal;
import java.util.HashMap;

/**
 * TsmEventListingCheckoutExternal
 *
 * Does not allow nulls or missing required fields.
 */
public final class TsmEventListingCheckoutExternal implements TrackerAction {
  /** Event identifier. */
  private final Long event_id;
  /**
   * Event title.
   *
   * Optional.
   */
  private String _event_title;
  /**
   * Event short title without the performer name or date.
   *
   * Optional.
   */
  private String _event_short_title;
  /**
   * Event type.
   *
   * Optional.
   */
  private String _event_type;
  /**
   * Underscore value of event taxonomy name.
   *
   * Optional.
   */
  private String _event_taxonomy_name;
  /**
   * Event start date and time.
   *
   * Optional.
   */
  private String _event_datetime_local;
  /**
   * Name of performer.
   *
   * Optional.
   */
  private String _performer_name;
  /**
   * Venue name.
   *
   * Optional.
   */
  private String _venue_name;
  /**
   * Venue city.
   *
   * Optional.
   */
  private String _venue_city;
  /**
   * Venue state short name.
   *
   * Optional.
   */
  private String _venue_state;
  /** Listing identifier. */
  private final String listing_id;
  /**
   * Payment type.
   *
   * Optional.
   */
  private TsmEnumEventListingCheckoutPaymentType payment_type;
  /** Listing is eticket. */
  private final Boolean is_eticket;
  /** Double quantity. */
  private final BigDecimal dq;
  /** Listing has view from seat. */
  private final Boolean has_view_from_seat;
  /** Listing market name. */
  private final String market_name;
  /**
   * Total price.
   *
   * Optional.
   */
  private BigDecimal total_price;
  /** Listings quantity. */
  private final Long quantity;
  /**
   * Checkout interaction method.
   *
   * Optional.
   */
  private TsmEnumEventListingCheckoutInteractionMethod interaction_method;
  /**
   * UI and origin from which the event listing checkout is launched.
   *
   * Optional.
   */
  private TsmEnumEventListingCheckoutUiOrigin ui_origin;

  /**
   * Creates builder with all required params for method TsmEventListingCheckoutExternal constructor.
   *
   * @param event_id Event identifier.
   * @param listing_id Listing identifier.
   * @param is_eticket Listing is eticket.
   * @param dq Double quantity.
   * @param has_view_from_seat Listing has view from seat.
   * @param market_name Listing market name.
   * @param quantity Listings quantity.
   */
  public TsmEventListingCheckoutExternal(
    Long event_id,
    String listing_id,
    Boolean is_eticket,
    BigDecimal dq,
    Boolean has_view_from_seat,
    String market_name,
    Long quantity
  ) {
    // Stores required fields as given, with no null checks. Unlike the main checkout event,
    // has_view_from_seat is required here.
    this.event_id = event_id;
    this.listing_id = listing_id;
    this.is_eticket = is_eticket;
    this.dq = dq;
    this.has_view_from_seat = has_view_from_seat;
    this.market_name = market_name;
    this.quantity = quantity;
  }

  /** Event title. */
  public TsmEventListingCheckoutExternal withEventTitle(String _event_title) {
    this._event_title = _event_title;
    return this;
  }

  /** Event short title without the performer name or date. */
  public TsmEventListingCheckoutExternal withEventShortTitle(String _event_short_title) {
    this._event_short_title = _event_short_title;
    return this;
  }

  /** Event type. */
  public TsmEventListingCheckoutExternal withEventType(String _event_type) {
    this._event_type = _event_type;
    return this;
  }

  /** Underscore value of event taxonomy name. */
  public TsmEventListingCheckoutExternal withEventTaxonomyName(String _event_taxonomy_name) {
    this._event_taxonomy_name = _event_taxonomy_name;
    return this;
  }

  /** Event start date and time. */
  public TsmEventListingCheckoutExternal withEventDatetimeLocal(String _event_datetime_local) {
    this._event_datetime_local = _event_datetime_local;
    return this;
  }

  /** Name of performer. */
  public TsmEventListingCheckoutExternal withPerformerName(String _performer_name) {
    this._performer_name = _performer_name;
    return this;
  }

  /** Venue name. */
  public TsmEventListingCheckoutExternal withVenueName(String _venue_name) {
    this._venue_name = _venue_name;
    return this;
  }

  /** Venue city. */
  public TsmEventListingCheckoutExternal withVenueCity(String _venue_city) {
    this._venue_city = _venue_city;
    return this;
  }

  /** Venue state short name. */
  public TsmEventListingCheckoutExternal withVenueState(String _venue_state) {
    this._venue_state = _venue_state;
    return this;
  }

  /** Payment type. */
  public TsmEventListingCheckoutExternal withPaymentType(TsmEnumEventListingCheckoutPaymentType payment_type) {
    this.payment_type = payment_type;
    return this;
  }

  /** Total price. */
  public TsmEventListingCheckoutExternal withTotalPrice(BigDecimal total_price) {
    // total_price is optional. If it is null, the key is left out of the properties.
    this.total_price = total_price;
    return this;
  }

  /** Checkout interaction method. */
  public TsmEventListingCheckoutExternal withInteractionMethod(TsmEnumEventListingCheckoutInteractionMethod interaction_method) {
    this.interaction_method = interaction_method;
    return this;
  }

  /** UI and origin from which the event listing checkout is launched. */
  public TsmEventListingCheckoutExternal withUiOrigin(TsmEnumEventListingCheckoutUiOrigin ui_origin) {
    this.ui_origin = ui_origin;
    return this;
  }

  /** Build event properties for the current instance */
  @Override
  public HashMap<String, String> buildEventProperties() {
    // Builds a new map on each call. Optional fields are added only when they are not null.
    HashMap<String, String> eventProperties = new HashMap<>();
    // event_id is written even if it is null, which gives the text "null". Run validate() first.
    eventProperties.put("event_id", String.valueOf(event_id));
    if (_event_title != null) {
      eventProperties.put("_event_title", String.valueOf(this._event_title));
    }
    if (_event_short_title != null) {
      eventProperties.put("_event_short_title", String.valueOf(this._event_short_title));
    }
    if (_event_type != null) {
      eventProperties.put("_event_type", String.valueOf(this._event_type));
    }
    if (_event_taxonomy_name != null) {
      eventProperties.put("_event_taxonomy_name", String.valueOf(this._event_taxonomy_name));
    }
    if (_event_datetime_local != null) {
      eventProperties.put("_event_datetime_local", String.valueOf(this._event_datetime_local));
    }
    if (_performer_name != null) {
      // Performer and venue names use keys that start with an underscore here. The main checkout
      // event uses the plain keys performer_name and venue_name.
      eventProperties.put("_performer_name", String.valueOf(this._performer_name));
    }
    if (_venue_name != null) {
      eventProperties.put("_venue_name", String.valueOf(this._venue_name));
    }
    if (_venue_city != null) {
      eventProperties.put("_venue_city", String.valueOf(this._venue_city));
    }
    if (_venue_state != null) {
      eventProperties.put("_venue_state", String.valueOf(this._venue_state));
    }
    eventProperties.put("listing_id", String.valueOf(this.listing_id));
    if (payment_type != null) {
      // The payment type enum here is TsmEnumEventListingCheckoutPaymentType, so its serialized
      // values may differ from those of the main checkout event.
      eventProperties.put("payment_type", payment_type.serializedName);
    }
    eventProperties.put("is_eticket", String.valueOf(this.is_eticket));
    eventProperties.put("dq", String.valueOf(this.dq));
    eventProperties.put("has_view_from_seat", String.valueOf(this.has_view_from_seat));
    eventProperties.put("market_name", String.valueOf(this.market_name));
    if (total_price != null) {
      // A BigDecimal total keeps its scale when written. For example, 25.50 becomes "25.50", not
      // "25.5".
      eventProperties.put("total_price", String.valueOf(this.total_price));
    }
    eventProperties.put("quantity", String.valueOf(this.quantity));
    if (interaction_method != null) {
      eventProperties.put("interaction_method", interaction_method.serializedName);
    }
    if (ui_origin != null) {
      eventProperties.put("ui_origin", ui_origin.serializedName);
    }
    // Schema version for the external checkout event. It is versioned separately from the main
    // checkout event.
    eventProperties.put("schema_version", "1.2.3");
    return eventProperties;
  }

  @Override
  public void validate() throws IllegalStateException {
    // Fields are checked in constructor order, and the first null field throws
    // IllegalStateException.
    if (event_id == null) {
      throw new IllegalStateException("Value for event_id must not be null");
    }
    if (listing_id == null) {
      throw new IllegalStateException("Value for listing_id must not be null");
    }
    if (is_eticket == null) {
      throw new IllegalStateException("Value for is_eticket must not be null");
    }
    if (dq == null) {
      throw new IllegalStateException("Value for dq must not be null");
    }
    if (has_view_from_seat == null) {
      throw new IllegalStateException("Value for has_view_from_seat must not be null");
    }
    if (market_name == null) {
      throw new IllegalStateException("Value for market_name must not be null");
    }
    if (quantity == null) {
      throw new IllegalStateException("Value for quantity must not be null");
    }
  }

  /**
   * Thin wrapper that forwards to the constructor. It does no validation.
   */
  @Deprecated
  public static TsmEventListingCheckoutExternal nullableCreator(
      Long event_id,
      String listing_id,
      Boolean is_eticket,
      BigDecimal dq,
      Boolean has_view_from_seat,
      String market_name,
      Long quantity
  ) {
    return new TsmEventListingCheckoutExternal(
        event_id,
        listing_id,
        is_eticket,
        dq,
        has_view_from_seat,
        market_name,
        quantity
    );
  }

  @Override
  public String getActionName() {
    // Action name for this event. It extends the main checkout action name with an ":external"
    // suffix.
    return "event:listing:checkout:external";
  }
}
