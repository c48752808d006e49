/*
 * Holds the data for one checkout pay tracking event and turns it into a flat map of string
 * properties, under the action name checkout:pay and schema version 5.1.1. Thirteen values are
 * required and fixed through the constructor. The rest are optional and set afterward by chaining
 * the with* methods, each of which stores one value and returns the same instance. The constructor
 * checks nothing: validate throws on the first null required value, and buildEventProperties does
 * not check them itself. buildEventProperties writes the required keys unconditionally and writes
 * an optional key only when its value is non-null.
 */
package com.galrotro.java.tracker;

import java.math.BigDecimal;
import java.util.HashMap;

/**
 * Describes a pay action
 *
 * Schema Version 5.1.1
 *
 */
public final class TsmCheckoutPay implements TrackerAction {
  /**
   * Required fields are final and assigned only in the constructor, so an instance keeps the same
   * values for them from construction on, including any null that validate would later reject.
   */
  private final String checkout_api_version;

  private final Long event_id;

  private final Boolean has_map;

  private final Boolean has_notes;

  private final Boolean is_ga;

  private final Boolean is_eticket;

  private final String listing_id;

  private final Boolean market_apple_pay_eligible;

  private final String market_name;

  private final TsmEnumCheckoutPaymentType payment_type;

  private final Long quantity;

  /**
   * Used as given; nothing compares it with quantity or price_per_ticket.
   */
  private final BigDecimal total_price;

  private final Boolean user_apple_pay_eligible;

  /**
   * Optional fields start as null and stay out of the property map until a with* method gives them
   * a value; passing null to that method takes the key back out.
   */
  private TsmEnumCheckoutCheckoutType checkout_type;

  private Long click_id;

  private String delivery_method;

  private String event_title;

  private String event_type;

  private TsmEnumCheckoutFeeChoice fee_choice;

  private Boolean has_deal_score;

  private Boolean has_view_from_seat;

  private Boolean has_seat_info;

  private Boolean has_price_types;

  /**
   * Unlike the two Apple Pay eligibility flags, which are required, both Google Pay flags are
   * optional and can be absent from the map.
   */
  private Boolean market_google_pay_eligible;

  private String payment_method_token;

  private Long performer_id;

  private String performer_name;

  private String performer_type;

  private BigDecimal price_per_ticket;

  private String promocode_id;

  private TsmEnumCheckoutPromocodeType promocode_type;

  private TsmEnumCheckoutSortType sort_type;

  private Boolean user_google_pay_eligible;

  private Long venue_id;

  private String venue_name;

  /**
   * Constructs an instance with all required arguments.
   */
  public TsmCheckoutPay(String checkout_api_version, Long event_id, Boolean has_map,
      Boolean has_notes, Boolean is_ga, Boolean is_eticket, String listing_id,
      Boolean market_apple_pay_eligible, String market_name, TsmEnumCheckoutPaymentType payment_type,
      Long quantity, BigDecimal total_price, Boolean user_apple_pay_eligible) {
      // No argument is checked here, so nulls are stored exactly as passed in.
      super();
          this.checkout_api_version = checkout_api_version;
          this.event_id = event_id;
          this.has_map = has_map;
          this.has_notes = has_notes;
          this.is_ga = is_ga;
          this.is_eticket = is_eticket;
          this.listing_id = listing_id;
          this.market_apple_pay_eligible = market_apple_pay_eligible;
          this.market_name = market_name;
          this.payment_type = payment_type;
          this.quantity = quantity;
          this.total_price = total_price;
          this.user_apple_pay_eligible = user_apple_pay_eligible;
  }

  /**
   * <b>(optional)</b>
   */
  public TsmCheckoutPay withCheckoutType(TsmEnumCheckoutCheckoutType checkout_type) {
    // Each with* method overwrites the previous value, so the last call wins, and returns this so
    // calls chain after the constructor, for example new
    // TsmCheckoutPay(...).withClickId(7L).withVenueId(3L).
    this.checkout_type = checkout_type;
    return this;
  }

  /**
   * <b>(optional)</b>
   */
  public TsmCheckoutPay withClickId(Long click_id) {
    // click_id is optional for this event, so an unset value leaves the click_id key out of the
    // map entirely.
    this.click_id = click_id;
    return this;
  }

  /**
   * <b>(optional)</b>
   */
  public TsmCheckoutPay withDeliveryMethod(String delivery_method) {
    this.delivery_method = delivery_method;
    return this;
  }

  /**
   * <b>(optional)</b>
   */
  public TsmCheckoutPay withEventTitle(String event_title) {
    this.event_title = event_title;
    return this;
  }

  /**
   * <b>(optional)</b>
   */
  public TsmCheckoutPay withEventType(String event_type) {
    this.event_type = event_type;
    return this;
  }

  /**
   * <b>(optional)</b>
   */
  public TsmCheckoutPay withFeeChoice(TsmEnumCheckoutFeeChoice fee_choice) {
    this.fee_choice = fee_choice;
    return this;
  }

  /**
   * <b>(optional)</b>
   */
  public TsmCheckoutPay withHasDealScore(Boolean has_deal_score) {
    this.has_deal_score = has_deal_score;
    return this;
  }

  /**
   * <b>(optional)</b>
   */
  public TsmCheckoutPay withHasViewFromSeat(Boolean has_view_from_seat) {
    this.has_view_from_seat = has_view_from_seat;
    return this;
  }

  /**
   * <b>(optional)</b>
   */
  public TsmCheckoutPay withHasSeatInfo(Boolean has_seat_info) {
    this.has_seat_info = has_seat_info;
    return this;
  }

  /**
   * <b>(optional)</b>
   */
  public TsmCheckoutPay withHasPriceTypes(Boolean has_price_types) {
    this.has_price_types = has_price_types;
    return this;
  }

  /**
   * <b>(optional)</b>
   */
  public TsmCheckoutPay withMarketGooglePayEligible(Boolean market_google_pay_eligible) {
    this.market_google_pay_eligible = market_google_pay_eligible;
    return this;
  }

  /**
   * <b>(optional)</b>
   */
  public TsmCheckoutPay withPaymentMethodToken(String payment_method_token) {
    this.payment_method_token = payment_method_token;
    return this;
  }

  /**
   * <b>(optional)</b>
   */
  public TsmCheckoutPay withPerformerId(Long performer_id) {
    this.performer_id = performer_id;
    return this;
  }

  /**
   * <b>(optional)</b>
   */
  public TsmCheckoutPay withPerformerName(String performer_name) {
    this.performer_name = performer_name;
    return this;
  }

  /**
   * <b>(optional)</b>
   */
  public TsmCheckoutPay withPerformerType(String performer_type) {
    this.performer_type = performer_type;
    return this;
  }

  /**
   * <b>(optional)</b>
   */
  public TsmCheckoutPay withPricePerTicket(BigDecimal price_per_ticket) {
    // Stored separately from total_price; no code here derives one from the other or checks that
    // quantity times this price equals the total.
    this.price_per_ticket = price_per_ticket;
    return this;
  }

  /**
   * <b>(optional)</b>
   */
  public TsmCheckoutPay withPromocodeId(String promocode_id) {
    this.promocode_id = promocode_id;
    return this;
  }

  /**
   * <b>(optional)</b>
   */
  public TsmCheckoutPay withPromocodeType(TsmEnumCheckoutPromocodeType promocode_type) {
    this.promocode_type = promocode_type;
    return this;
  }

  /**
   * <b>(optional)</b>
   */
  public TsmCheckoutPay withSortType(TsmEnumCheckoutSortType sort_type) {
    this.sort_type = sort_type;
    return this;
  }

  /**
   * <b>(optional)</b>
   */
  public TsmCheckoutPay withUserGooglePayEligible(Boolean user_google_pay_eligible) {
    this.user_google_pay_eligible = user_google_pay_eligible;
    return this;
  }

  /**
   * <b>(optional)</b>
   */
  public TsmCheckoutPay withVenueId(Long venue_id) {
    this.venue_id = venue_id;
    return this;
  }

  /**
   * <b>(optional)</b>
   */
  public TsmCheckoutPay withVenueName(String venue_name) {
    this.venue_name = venue_name;
    return this;
  }

  /**
   * Internal field
   */
  private String _event_datetime_local;

  /**
   * Internal field
   */
  public TsmCheckoutPay withEventDatetimeLocal(String eventDatetimeLocal) {
    // Internal fields behave like the other optional fields and are emitted under keys that keep
    // the leading underscore, such as _event_datetime_local; the text is stored without any
    // parsing.
    this._event_datetime_local = eventDatetimeLocal;
    return this;
  }

  /**
   * Internal field
   */
  private String _event_short_title;

  /**
   * Internal field
   */
  public TsmCheckoutPay withEventShortTitle(String eventShortTitle) {
    this._event_short_title = eventShortTitle;
    return this;
  }

  /**
   * Internal field
   */
  private String _event_taxonomy_name;

  /**
   * Internal field
   */
  public TsmCheckoutPay withEventTaxonomyName(String eventTaxonomyName) {
    this._event_taxonomy_name = eventTaxonomyName;
    return this;
  }

  /**
   * Internal field
   */
  private String _venue_city;

  /**
   * Internal field
   */
  public TsmCheckoutPay withVenueCity(String venueCity) {
    this._venue_city = venueCity;
    return this;
  }

  /**
   * Internal field
   */
  private String _venue_state;

  /**
   * Internal field
   */
  public TsmCheckoutPay withVenueState(String venueState) {
    this._venue_state = venueState;
    return this;
  }

  /**
   * Returns the properties of this event.
   */
  @Override
  public HashMap<String, String> buildEventProperties() {
      // A new map is built on every call, so a caller may change the returned map without touching
      // this instance, and HashMap keeps no order, so the order of the put calls does not matter.
      HashMap<String, String> props = new HashMap<String, String>();
      // Required values go through String.valueOf, which writes the text null for a null value
      // instead of throwing, so these keys are present even if validate was not called first.
      props.put("checkout_api_version",String.valueOf(checkout_api_version));
      if (checkout_type != null) {
        // Enum values are written by their serializedName field rather than toString; the null
        // guard keeps an unset optional enum from throwing.
        props.put("checkout_type",checkout_type.serializedName);
      }
      if (click_id != null) {
        props.put("click_id",String.valueOf(click_id));
      }
      if (delivery_method != null) {
        props.put("delivery_method",String.valueOf(delivery_method));
      }
      props.put("event_id",String.valueOf(event_id));
      if (event_title != null) {
        props.put("event_title",String.valueOf(event_title));
      }
      if (event_type != null) {
        props.put("event_type",String.valueOf(event_type));
      }
      if (fee_choice != null) {
        props.put("fee_choice",fee_choice.serializedName);
      }
      if (has_deal_score != null) {
        props.put("has_deal_score",String.valueOf(has_deal_score));
      }
      props.put("has_map",String.valueOf(has_map));
      props.put("has_notes",String.valueOf(has_notes));
      if (has_view_from_seat != null) {
        props.put("has_view_from_seat",String.valueOf(has_view_from_seat));
      }
      if (has_seat_info != null) {
        props.put("has_seat_info",String.valueOf(has_seat_info));
      }
      if (has_price_types != null) {
        props.put("has_price_types",String.valueOf(has_price_types));
      }
      props.put("is_ga",String.valueOf(is_ga));
      props.put("is_eticket",String.valueOf(is_eticket));
      props.put("listing_id",String.valueOf(listing_id));
      props.put("market_apple_pay_eligible",String.valueOf(market_apple_pay_eligible));
      if (market_google_pay_eligible != null) {
        props.put("market_google_pay_eligible",String.valueOf(market_google_pay_eligible));
      }
      props.put("market_name",String.valueOf(market_name));
      if (payment_method_token != null) {
        props.put("payment_method_token",String.valueOf(payment_method_token));
      }
      // payment_type is dereferenced without a guard, so a null payment type throws
      // NullPointerException here, while validate reports the same case as IllegalStateException.
      props.put("payment_type",payment_type.serializedName);
      if (performer_id != null) {
        props.put("performer_id",String.valueOf(performer_id));
      }
      if (performer_name != null) {
        props.put("performer_name",String.valueOf(performer_name));
      }
      if (performer_type != null) {
        props.put("performer_type",String.valueOf(performer_type));
      }
      if (price_per_ticket != null) {
        props.put("price_per_ticket",String.valueOf(price_per_ticket));
      }
      if (promocode_id != null) {
        props.put("promocode_id",String.valueOf(promocode_id));
      }
      if (promocode_type != null) {
        props.put("promocode_type",promocode_type.serializedName);
      }
      // A quantity of 2 becomes the text 2; no range check is made, so zero or negative counts
      // pass through unchanged.
      props.put("quantity",String.valueOf(quantity));
      if (sort_type != null) {
        props.put("sort_type",sort_type.serializedName);
      }
      // BigDecimal text keeps its scale, so a total of 49.50 is written as 49.50 rather than 49.5,
      // and a value created as 1E+3 is written as 1E+3.
      props.put("total_price",String.valueOf(total_price));
      props.put("user_apple_pay_eligible",String.valueOf(user_apple_pay_eligible));
      if (user_google_pay_eligible != null) {
        props.put("user_google_pay_eligible",String.valueOf(user_google_pay_eligible));
      }
      if (venue_id != null) {
        props.put("venue_id",String.valueOf(venue_id));
      }
      if (venue_name != null) {
        props.put("venue_name",String.valueOf(venue_name));
      }
      if (_event_datetime_local != null) {
        props.put("_event_datetime_local",String.valueOf(_event_datetime_local));
      }
      if (_event_short_title != null) {
        props.put("_event_short_title",String.valueOf(_event_short_title));
      }
      if (_event_taxonomy_name != null) {
        props.put("_event_taxonomy_name",String.valueOf(_event_taxonomy_name));
      }
      if (_venue_city != null) {
        props.put("_venue_city",String.valueOf(_venue_city));
      }
      if (_venue_state != null) {
        props.put("_venue_state",String.valueOf(_venue_state));
      }
      // Added last as a fixed literal matching the class comment; no field uses this key, so no
      // other entry competes with it.
      props.put("schema_version","5.1.1");
      return props;
  }

  /**
   * Checks the required values in declaration order and stops at the first null, so with both
   * event_id and quantity null only the event_id message is thrown; optional values are never
   * checked.
   */
  @Override
  public void validate() throws IllegalStateException {
      if (checkout_api_version == null) {
        throw new IllegalStateException("Value for checkout_api_version must not be null");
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
      if (is_ga == null) {
        throw new IllegalStateException("Value for is_ga must not be null");
      }
      if (is_eticket == null) {
        throw new IllegalStateException("Value for is_eticket must not be null");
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
      if (payment_type == null) {
        throw new IllegalStateException("Value for payment_type must not be null");
      }
      if (quantity == null) {
        throw new IllegalStateException("Value for quantity must not be null");
      }
      if (total_price == null) {
        throw new IllegalStateException("Value for total_price must not be null");
      }
      if (user_apple_pay_eligible == null) {
        throw new IllegalStateException("Value for user_apple_pay_eligible must not be null");
      }
  }

  /**
   * Constructs an instance with all required arguments. No validation logic may run.
   * 
   * @deprecated use the <a href="#TsmCheckoutPay-java.lang.String-java.lang.Long-java.lang.Boolean-java.lang.Boolean-java.lang.Boolean-java.lang.Boolean-java.lang.String-java.lang.Boolean-java.lang.String-com.galrotro.java.tracker.TsmEnumCheckoutPaymentType-java.lang.Long-java.math.BigDecimal-java.lang.Boolean-">constructor</a>
   */
  @java.lang.Deprecated
  public static TsmCheckoutPay nullableCreator(String checkoutApiVersion, Long eventId,
      Boolean hasMap, Boolean hasNotes, Boolean isGa, Boolean isEticket,
      String listingId, Boolean marketApplePayEligible, String marketName,
      TsmEnumCheckoutPaymentType paymentType, Long quantity, BigDecimal totalPrice,
      Boolean userApplePayEligible) {
    // Passes its arguments to the constructor in the same order; since the constructor validates
    // nothing either, both ways of creating an instance give the same result.
    return new TsmCheckoutPay(checkoutApiVersion, eventId, hasMap, hasNotes, isGa, isEticket, listingId, marketApplePayEligible, marketName, paymentType, quantity, totalPrice, userApplePayEligible);
  }

  /**
   * The action name is a constant shared by every instance and does not depend on any field value.
   */
  @Override public String getActionName() {
      return "checkout:pay";
  }
}
