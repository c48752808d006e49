package com.galrotro.java.tracker;

import java.math.BigDecimal;
import java.util.HashMap;

/**
 * TsmEventListingCheckout
 *
 * Does not allow nulls or missing required fields.
 */
public final class TsmEventListingCheckout implements TrackerAction {
  /** Origin where a listing was selected. */
  private TsmEnumEventListingUiOrigin ui_origin;
  /** Checkout type. */
  private TsmEnumEventListingCheckoutType checkout_type;
  /**
   * Click identifier.
   *
   * Optional.
   */
  private Long click_id;
  /** Double quantity. */
  private final BigDecimal dq;
  /** Event identifier. */
  private final Long event_id;
  /**
   * Event title.
   *
   * Optional.
   */
  private String event_title;
  /**
   * Event type.
   *
   * Optional.
   */
  private String event_type;
  /**
   * Fee choice.
   *
   * Optional.
   */
  private TsmEnumEventListingFeeChoice fee_choice;
  /**
   * Default fee set for an event.
   *
   * Optional.
   */
  private TsmEnumEventListingFeeDefault fee_default;
  /**
   * Returns whether an event item has deal score.
   *
   * Optional.
   */
  private Boolean has_deal_score;
  /** Listing has map. */
  private final Boolean has_map;
  /** Listing has notes. */
  private final Boolean has_notes;
  /**
   * Has user saved a payment method.
   *
   * Optional.
   */
  private Boolean has_saved_payment;
  /**
   * Listing has view from seat.
   *
   * Optional.
   */
  private Boolean has_view_from_seat;
  /**
   * Interaction method.
   *
   * Optional.
   */
  private TsmEnumEventListingInteractionMethod interaction_method;
  /** Listing is an eticket. */
  private final Boolean is_eticket;
  /** Listing is ga. */
  private final Boolean is_ga;
  /**
   * Value "Best deal" or "Lowest Price" chip is showing for.
   *
   * Optional.
   */
  private TsmEnumEventListingBestDealOrLowestPriceListing best_deal_or_lowest_price_listing;
  /**
   * Listings display orientation.
   *
   * Optional.
   */
  private TsmEnumEventListingListingsDisplayOrientation listings_display_orientation;
  /** Listing identifier. */
  private final String listing_id;
  /** Market has apple pay eligible. */
  private final Boolean market_apple_pay_eligible;
  /** Listing market name. */
  private final String market_name;
  /**
   * Type of payment method.
   *
   * Optional.
   */
  private TsmEnumEventListingPaymentType payment_type;
  /**
   * Performer identifier.
   *
   * Optional.
   */
  private Long performer_id;
  /**
   * Name of performer.
   *
   * Optional.
   */
  private String performer_name;
  /**
   * Performer type.
   *
   * Optional.
   */
  private String performer_type;
  /** Price per ticket. */
  private final BigDecimal price_per_ticket;
  /** Listing is promocode eligible. */
  private final Boolean promocode_eligible;
  /** Listings quantity. */
  private final Long quantity;
  /**
   * Type of sort.
   *
   * Optional.
   */
  private TsmEnumEventListingSortType sort_type;
  /** User has apple pay eligible. */
  private final Boolean user_apple_pay_eligible;
  /**
   * Venue identifier.
   *
   * Optional.
   */
  private Long venue_id;
  /**
   * Venue name.
   *
   * Optional.
   */
  private String venue_name;
  /**
   * Listing view mode.
   *
   * Optional.
   */
  private TsmEnumEventListingViewMode view_mode;
  /**
   * Returns whether ticket is verified.
   *
   * Optional.
   */
  private Boolean is_verified;
  /**
   * Event start date and time.
   *
   * Optional.
   */
  private String _event_datetime_local;
  /**
   * Event short title of the event without the performer name or date.
   *
   * Optional.
   */
  private String _event_short_title;
  /**
   * Underscore value of event taxonomy name.
   *
   * Optional.
   */
  private String _event_taxonomy_name;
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
  /**
   * View type.
   *
   * Optional.
   */
  private String view_type;
  /**
   * Sales mode of the listing.
   *
   * Optional.
   */
  private TsmEnumEventListingSalesMode sales_mode;

  /**
   * Creates builder with all required params for method TsmEventListingCheckout constructor.
   *
   * @param dq Double quantity.
   * @param event_id Event identifier.
   * @param has_map Listing has map.
   * @param has_notes Listing has notes.
   * @param is_eticket Listing is an eticket.
   * @param is_ga Listing is ga.
   * @param listing_id Listing identifier.
   * @param market_apple_pay_eligible Market has apple pay eligible.
   * @param market_name Listing market name.
   * @param price_per_ticket Price per ticket.
   * @param promocode_eligible Listing is promocode eligible.
   * @param quantity Listings quantity.
   * @param user_apple_pay_eligible User has apple pay eligible.
   */
  public TsmEventListingCheckout(
    BigDecimal dq,
    Long event_id,
    Boolean has_map,
    Boolean has_notes,
    Boolean is_eticket,
    Boolean is_ga,
    String listing_id,
    Boolean market_apple_pay_eligible,
    String market_name,
    BigDecimal price_per_ticket,
    Boolean promocode_eligible,
    Long quantity,
    Boolean user_apple_pay_eligible
  ) {
    // The constructor only stores arguments and accepts nulls. validate() is the single place
    // where the thirteen required fields are checked.
    this.dq = dq;
    this.event_id = event_id;
    this.has_map = has_map;
    this.has_notes = has_notes;
    this.is_eticket = is_eticket;
    this.is_ga = is_ga;
    this.listing_id = listing_id;
    this.market_apple_pay_eligible = market_apple_pay_eligible;
    this.market_name = market_name;
    this.price_per_ticket = price_per_ticket;
    this.promocode_eligible = promocode_eligible;
    this.quantity = quantity;
    this.user_apple_pay_eligible = user_apple_pay_eligible;
  }

  /** Origin where a listing was selected. */
  public TsmEventListingCheckout withUiOrigin(TsmEnumEventListingUiOrigin ui_origin) {
    // Each optional setter returns this so calls can be chained. Passing null clears a value set
    // earlier, and the key is then left out of the properties.
    this.ui_origin = ui_origin;
    return this;
  }

  /** Checkout type. */
  public TsmEventListingCheckout withCheckoutType(TsmEnumEventListingCheckoutType checkout_type) {
    this.checkout_type = checkout_type;
    return this;
  }

  /** Click identifier. */
  public TsmEventListingCheckout withClickId(Long click_id) {
    this.click_id = click_id;
    return this;
  }

  /** Event title. */
  public TsmEventListingCheckout withEventTitle(String event_title) {
    this.event_title = event_title;
    return this;
  }

  /** Event type. */
  public TsmEventListingCheckout withEventType(String event_type) {
    this.event_type = event_type;
    return this;
  }

  /** Fee choice. */
  public TsmEventListingCheckout withFeeChoice(TsmEnumEventListingFeeChoice fee_choice) {
    this.fee_choice = fee_choice;
    return this;
  }

  /** Default fee set for an event. */
  public TsmEventListingCheckout withFeeDefault(TsmEnumEventListingFeeDefault fee_default) {
    this.fee_default = fee_default;
    return this;
  }

  /** Returns whether an event item has deal score. */
  public TsmEventListingCheckout withHasDealScore(Boolean has_deal_score) {
    this.has_deal_score = has_deal_score;
    return this;
  }

  /** Has user saved a payment method. */
  public TsmEventListingCheckout withHasSavedPayment(Boolean has_saved_payment) {
    this.has_saved_payment = has_saved_payment;
    return this;
  }

  /** Listing has view from seat. */
  public TsmEventListingCheckout withHasViewFromSeat(Boolean has_view_from_seat) {
    this.has_view_from_seat = has_view_from_seat;
    return this;
  }

  /** Interaction method. */
  public TsmEventListingCheckout withInteractionMethod(TsmEnumEventListingInteractionMethod interaction_method) {
    this.interaction_method = interaction_method;
    return this;
  }

  /** Value "Best deal" or "Lowest Price" chip is showing for. */
  public TsmEventListingCheckout withBestDealOrLowestPriceListing(TsmEnumEventListingBestDealOrLowestPriceListing best_deal_or_lowest_price_listing) {
    this.best_deal_or_lowest_price_listing = best_deal_or_lowest_price_listing;
    return this;
  }

  /** Listings display orientation. */
  public TsmEventListingCheckout withListingsDisplayOrientation(TsmEnumEventListingListingsDisplayOrientation listings_display_orientation) {
    this.listings_display_orientation = listings_display_orientation;
    return this;
  }

  /** Type of payment method. */
  public TsmEventListingCheckout withPaymentType(TsmEnumEventListingPaymentType payment_type) {
    this.payment_type = payment_type;
    return this;
  }

  /** Performer identifier. */
  public TsmEventListingCheckout withPerformerId(Long performer_id) {
    this.performer_id = performer_id;
    return this;
  }

  /** Name of performer. */
  public TsmEventListingCheckout withPerformerName(String performer_name) {
    this.performer_name = performer_name;
    return this;
  }

  /** Performer type. */
  public TsmEventListingCheckout withPerformerType(String performer_type) {
    this.performer_type = performer_type;
    return this;
  }

  /** Type of sort. */
  public TsmEventListingCheckout withSortType(TsmEnumEventListingSortType sort_type) {
    this.sort_type = sort_type;
    return this;
  }

  /** Venue identifier. */
  public TsmEventListingCheckout withVenueId(Long venue_id) {
    this.venue_id = venue_id;
    return this;
  }

  /** Venue name. */
  public TsmEventListingCheckout withVenueName(String venue_name) {
    this.venue_name = venue_name;
    return this;
  }

  /** Listing view mode. */
  public TsmEventListingCheckout withViewMode(TsmEnumEventListingViewMode view_mode) {
    this.view_mode = view_mode;
    return this;
  }

  /** Returns whether ticket is verified. */
  public TsmEventListingCheckout withIsVerified(Boolean is_verified) {
    this.is_verified = is_verified;
    return this;
  }

  /** Event start date and time. */
  public TsmEventListingCheckout withEventDatetimeLocal(String _event_datetime_local) {
    this._event_datetime_local = _event_datetime_local;
    return this;
  }

  /** Event short title of the event without the performer name or date. */
  public TsmEventListingCheckout withEventShortTitle(String _event_short_title) {
    this._event_short_title = _event_short_title;
    return this;
  }

  /** Underscore value of event taxonomy name. */
  public TsmEventListingCheckout withEventTaxonomyName(String _event_taxonomy_name) {
    this._event_taxonomy_name = _event_taxonomy_name;
    return this;
  }

  /** Venue city. */
  public TsmEventListingCheckout withVenueCity(String _venue_city) {
    this._venue_city = _venue_city;
    return this;
  }

  /** Venue state short name. */
  public TsmEventListingCheckout withVenueState(String _venue_state) {
    this._venue_state = _venue_state;
    return this;
  }

  /** View type. */
  public TsmEventListingCheckout withViewType(String view_type) {
    this.view_type = view_type;
    return this;
  }

  /** Sales mode of the listing. */
  public TsmEventListingCheckout withSalesMode(TsmEnumEventListingSalesMode sales_mode) {
    this.sales_mode = sales_mode;
    return this;
  }

  /** Build event properties for the current instance */
  @Override
  public HashMap<String, String> buildEventProperties() {
    // Every call builds a new map. Keys are added in field-declaration order, but HashMap does not
    // keep insertion order.
    HashMap<String, String> eventProperties = new HashMap<>();
    if (ui_origin != null) {
      // Enum values are sent by their serializedName, not by their Java constant name. Renaming a
      // constant leaves the output unchanged.
      eventProperties.put("ui_origin", ui_origin.serializedName);
    }
    if (checkout_type != null) {
      eventProperties.put("checkout_type", checkout_type.serializedName);
    }
    if (click_id != null) {
      eventProperties.put("click_id", String.valueOf(this.click_id));
    }
    // Required fields go through String.valueOf without a null guard. If validate() is skipped, a
    // null field is sent as the literal text "null" and no exception is thrown.
    eventProperties.put("dq", String.valueOf(this.dq));
    // Long values are written in decimal form. For example, 12345 becomes "12345".
    eventProperties.put("event_id", String.valueOf(event_id));
    if (event_title != null) {
      eventProperties.put("event_title", String.valueOf(this.event_title));
    }
    if (event_type != null) {
      eventProperties.put("event_type", String.valueOf(this.event_type));
    }
    if (fee_choice != null) {
      eventProperties.put("fee_choice", fee_choice.serializedName);
    }
    if (fee_default != null) {
      eventProperties.put("fee_default", fee_default.serializedName);
    }
    if (has_deal_score != null) {
      // Boolean values are written as "true" or "false".
      eventProperties.put("has_deal_score", String.valueOf(this.has_deal_score));
    }
    eventProperties.put("has_map", String.valueOf(this.has_map));
    eventProperties.put("has_notes", String.valueOf(this.has_notes));
    if (has_saved_payment != null) {
      eventProperties.put("has_saved_payment", String.valueOf(this.has_saved_payment));
    }
    if (has_view_from_seat != null) {
      eventProperties.put("has_view_from_seat", String.valueOf(this.has_view_from_seat));
    }
    if (interaction_method != null) {
      eventProperties.put("interaction_method", interaction_method.serializedName);
    }
    eventProperties.put("is_eticket", String.valueOf(this.is_eticket));
    eventProperties.put("is_ga", String.valueOf(this.is_ga));
    if (best_deal_or_lowest_price_listing != null) {
      eventProperties.put("best_deal_or_lowest_price_listing", best_deal_or_lowest_price_listing.serializedName);
    }
    if (listings_display_orientation != null) {
      eventProperties.put("listings_display_orientation", listings_display_orientation.serializedName);
    }
    eventProperties.put("listing_id", String.valueOf(this.listing_id));
    eventProperties.put("market_apple_pay_eligible", String.valueOf(this.market_apple_pay_eligible));
    eventProperties.put("market_name", String.valueOf(this.market_name));
    if (payment_type != null) {
      eventProperties.put("payment_type", payment_type.serializedName);
    }
    if (performer_id != null) {
      eventProperties.put("performer_id", String.valueOf(this.performer_id));
    }
    if (performer_name != null) {
      eventProperties.put("performer_name", String.valueOf(this.performer_name));
    }
    if (performer_type != null) {
      eventProperties.put("performer_type", String.valueOf(this.performer_type));
    }
    // BigDecimal.toString may use scientific notation for some scales. For example, new
    // BigDecimal("1E+2") becomes "1E+2", not "100".
    eventProperties.put("price_per_ticket", String.valueOf(this.price_per_ticket));
    eventProperties.put("promocode_eligible", String.valueOf(this.promocode_eligible));
    eventProperties.put("quantity", String.valueOf(this.quantity));
    if (sort_type != null) {
      eventProperties.put("sort_type", sort_type.serializedName);
    }
    eventProperties.put("user_apple_pay_eligible", String.valueOf(this.user_apple_pay_eligible));
    if (venue_id != null) {
      eventProperties.put("venue_id", String.valueOf(this.venue_id));
    }
    if (venue_name != null) {
      eventProperties.put("venue_name", String.valueOf(this.venue_name));
    }
    if (view_mode != null) {
      eventProperties.put("view_mode", view_mode.serializedName);
    }
    if (is_verified != null) {
      eventProperties.put("is_verified", String.valueOf(this.is_verified));
    }
    if (_event_datetime_local != null) {
      // Keys that start with an underscore are sent with the underscore, exactly as the field
      // names are written.
      eventProperties.put("_event_datetime_local", String.valueOf(this._event_datetime_local));
    }
    if (_event_short_title != null) {
      eventProperties.put("_event_short_title", String.valueOf(this._event_short_title));
    }
    if (_event_taxonomy_name != null) {
      eventProperties.put("_event_taxonomy_name", String.valueOf(this._event_taxonomy_name));
    }
    if (_venue_city != null) {
      eventProperties.put("_venue_city", String.valueOf(this._venue_city));
    }
    if (_venue_state != null) {
      eventProperties.put("_venue_state", String.valueOf(this._venue_state));
    }
    if (view_type != null) {
      eventProperties.put("view_type", String.valueOf(this.view_type));
    }
    if (sales_mode != null) {
      eventProperties.put("sales_mode", sales_mode.serializedName);
    }
    // Bump this version whenever the set of keys or their encoding changes.
    eventProperties.put("schema_version", "4.10.1");
    return eventProperties;
  }

  /**
   * Only the thirteen constructor fields are checked. Optional fields may stay null, and their
   * keys are then left out.
   */
  @Override
  public void validate() throws IllegalStateException {
    // Fields are checked in this order and the first null throws, so the message names only the
    // first missing field.
    if (dq == null) {
      throw new IllegalStateException("Value for dq must not be null");
    }
    if (event_id == null) {
      throw new IllegalStateException("Value for event_id must not be null");
    }
    if (has_map == null) {
      throw new IllegalStateException("Value for has_map must not be null");
    }
    if (has_notes == null) {
      throw new IllegalStateException("Value for has_notes must not be null");
    }
    if (is_eticket == null) {
      throw new IllegalStateException("Value for is_eticket must not be null");
    }
    if (is_ga == null) {
      throw new IllegalStateException("Value for is_ga must not be null");
    }
    if (listing_id == null) {
      throw new IllegalStateException("Value for listing_id must not be null");
    }
    if (market_apple_pay_eligible == null) {
      throw new IllegalStateException("Value for market_apple_pay_eligible must not be null");
    }
    if (market_name == null) {
      throw new IllegalStateException("Value for market_name must not be null");
    }
    if (price_per_ticket == null) {
      throw new IllegalStateException("Value for price_per_ticket must not be null");
    }
    if (promocode_eligible == null) {
      throw new IllegalStateException("Value for promocode_eligible must not be null");
    }
    if (quantity == null) {
      throw new IllegalStateException("Value for quantity must not be null");
    }
    if (user_apple_pay_eligible == null) {
      throw new IllegalStateException("Value for user_apple_pay_eligible must not be null");
    }
  }

  /**
   * Forwards every argument to the constructor unchanged and does no validation.
   */
  @Deprecated
  public static TsmEventListingCheckout nullableCreator(
      BigDecimal dq,
      Long event_id,
      Boolean has_map,
      Boolean has_notes,
      Boolean is_eticket,
      Boolean is_ga,
      String listing_id,
      Boolean market_apple_pay_eligible,
      String market_name,
      BigDecimal price_per_ticket,
      Boolean promocode_eligible,
      Long quantity,
      Boolean user_apple_pay_eligible
  ) {
    return new TsmEventListingCheckout(
        dq,
        event_id,
        has_map,
        has_notes,
        is_eticket,
        is_ga,
        listing_id,
        market_apple_pay_eligible,
        market_name,
        price_per_ticket,
        promocode_eligible,
        quantity,
        user_apple_pay_eligible
    );
  }

  @Override
  public String getActionName() {
    // Fixed action name for this event. It is separate from the external checkout action.
    return "event:listing:checkout";
  }
}
