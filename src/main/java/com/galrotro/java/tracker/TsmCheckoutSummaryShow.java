/*
 * Describes the tracker action named checkout:summary:show: a fixed name, a string-keyed property
 * map and a null check. Twelve values are fixed at construction in final fields. The remaining
 * optional values are attached afterwards through chained with-methods that mutate and return this
 * same instance. validate throws on the first missing constructor value. buildEventProperties
 * turns every field into text, writing constructor values unconditionally but optional ones only
 * when set, then stamps a schema version. Building never checks for nulls, so a caller that wants
 * a missing constructor value rejected must call validate before buildEventProperties.
 */
package com.galrotro.java.tracker;

import java.math.BigDecimal;
import java.util.HashMap;

/**
 * checkout:summary:show
 */
@SuppressWarnings("unused")
public final class TsmCheckoutSummaryShow implements TrackerAction {
  // required
  private final Long event_id;
  private final Boolean has_map;
  private final Boolean has_notes;
  private final Boolean has_saved_payment;
  private final Boolean is_eticket;
  private final Boolean is_ga;
  private final String listing_id;
  private final Boolean market_apple_pay_eligible;
  private final String market_name;
  private final Long quantity;
  /**
   * Written through BigDecimal.toString, which keeps the scale, so a total of 59.90 is sent as
   * "59.90", not "59.9".
   */
  private final BigDecimal total_price;
  private final Boolean user_apple_pay_eligible;

  // optional
  private Long click_id;
  private String delivery_method;
  private Boolean did_bypass_login;
  private String event_title;
  private String event_type;
  /**
   * Enum-typed optional values are sent as their serializedName, not as the Java constant name;
   * the same holds for promocode_type and sort_type.
   */
  private TsmEnumCheckoutSummaryFeeChoice fee_choice;
  private Boolean has_deal_score;
  private Boolean has_view_from_seat;
  private Boolean has_seat_info;
  private Boolean has_price_types;
  private Boolean market_google_pay_eligible;
  private Long performer_id;
  private String performer_name;
  private String performer_type;
  private BigDecimal price_per_ticket;
  private String promocode_id;
  private TsmEnumCheckoutSummaryPromocodeType promocode_type;
  private TsmEnumCheckoutSummarySortType sort_type;
  private Boolean user_google_pay_eligible;
  private Long venue_id;
  private String venue_name;


  /**
   * Stores the values without checking them, so nulls are accepted here and are only rejected
   * later by validate.
   */
  public TsmCheckoutSummaryShow(
    Long event_id,
    Boolean has_map,
    Boolean has_notes,
    Boolean has_saved_payment,
    Boolean is_eticket,
    Boolean is_ga,
    String listing_id,
    Boolean market_apple_pay_eligible,
    String market_name,
    Long quantity,
    BigDecimal total_price,
    Boolean user_apple_pay_eligible)
  {
    this.event_id = event_id;
    this.has_map = has_map;
    this.has_notes = has_notes;
    this.has_saved_payment = has_saved_payment;
    this.is_eticket = is_eticket;
    this.is_ga = is_ga;
    this.listing_id = listing_id;
    this.market_apple_pay_eligible = market_apple_pay_eligible;
    this.market_name = market_name;
    this.quantity = quantity;
    this.total_price = total_price;
    this.user_apple_pay_eligible = user_apple_pay_eligible;
  }


  /**
   * Each with-method overwrites one optional field on this same instance and returns it for
   * chaining. The last call wins, and passing null unsets the field, so its key is left out of the
   * next built map.
   */
  public TsmCheckoutSummaryShow withClickId(Long click_id) {
    this.click_id = click_id;
    return this;
  }


  public TsmCheckoutSummaryShow withDeliveryMethod(String delivery_method) {
    this.delivery_method = delivery_method;
    return this;
  }


  public TsmCheckoutSummaryShow withDidBypassLogin(Boolean did_bypass_login) {
    this.did_bypass_login = did_bypass_login;
    return this;
  }


  public TsmCheckoutSummaryShow withEventTitle(String event_title) {
    this.event_title = event_title;
    return this;
  }


  public TsmCheckoutSummaryShow withEventType(String event_type) {
    this.event_type = event_type;
    return this;
  }


  public TsmCheckoutSummaryShow withFeeChoice(TsmEnumCheckoutSummaryFeeChoice fee_choice) {
    this.fee_choice = fee_choice;
    return this;
  }


  public TsmCheckoutSummaryShow withHasDealScore(Boolean has_deal_score) {
    this.has_deal_score = has_deal_score;
    return this;
  }


  public TsmCheckoutSummaryShow withHasViewFromSeat(Boolean has_view_from_seat) {
    this.has_view_from_seat = has_view_from_seat;
    return this;
  }


  public TsmCheckoutSummaryShow withHasSeatInfo(Boolean has_seat_info) {
    this.has_seat_info = has_seat_info;
    return this;
  }


  public TsmCheckoutSummaryShow withHasPriceTypes(Boolean has_price_types) {
    this.has_price_types = has_price_types;
    return this;
  }


  public TsmCheckoutSummaryShow withMarketGooglePayEligible(Boolean market_google_pay_eligible) {
    this.market_google_pay_eligible = market_google_pay_eligible;
    return this;
  }


  public TsmCheckoutSummaryShow withPerformerId(Long performer_id) {
    this.performer_id = performer_id;
    return this;
  }


  public TsmCheckoutSummaryShow withPerformerName(String performer_name) {
    this.performer_name = performer_name;
    return this;
  }


  public TsmCheckoutSummaryShow withPerformerType(String performer_type) {
    this.performer_type = performer_type;
    return this;
  }


  public TsmCheckoutSummaryShow withPricePerTicket(BigDecimal price_per_ticket) {
    this.price_per_ticket = price_per_ticket;
    return this;
  }


  public TsmCheckoutSummaryShow withPromocodeId(String promocode_id) {
    this.promocode_id = promocode_id;
    return this;
  }


  public TsmCheckoutSummaryShow withPromocodeType(TsmEnumCheckoutSummaryPromocodeType promocode_type) {
    this.promocode_type = promocode_type;
    return this;
  }


  public TsmCheckoutSummaryShow withSortType(TsmEnumCheckoutSummarySortType sort_type) {
    this.sort_type = sort_type;
    return this;
  }


  public TsmCheckoutSummaryShow withUserGooglePayEligible(Boolean user_google_pay_eligible) {
    this.user_google_pay_eligible = user_google_pay_eligible;
    return this;
  }


  public TsmCheckoutSummaryShow withVenueId(Long venue_id) {
    this.venue_id = venue_id;
    return this;
  }


  public TsmCheckoutSummaryShow withVenueName(String venue_name) {
    this.venue_name = venue_name;
    return this;
  }


  /**
   * Builds a new map on each call, so later with-calls affect later maps but not ones already
   * returned. HashMap keeps no order, so the order of the puts below does not decide the key order
   * a consumer sees.
   */
  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> properties = new HashMap<>();

    // Optional values are put only when non-null, so an unset field leaves its key out entirely
    // rather than sending a placeholder.
    if (click_id != null) properties.put("click_id", String.valueOf(click_id));
    if (delivery_method != null) properties.put("delivery_method", String.valueOf(delivery_method));
    if (did_bypass_login != null) properties.put("did_bypass_login", String.valueOf(did_bypass_login));

    // Constructor values are put unconditionally. String.valueOf turns a null into the text
    // "null", so without a prior validate call a missing event_id is sent as that string instead
    // of being rejected.
    properties.put("event_id", String.valueOf(event_id));

    if (event_title != null) properties.put("event_title", String.valueOf(event_title));
    if (event_type != null) properties.put("event_type", String.valueOf(event_type));

    if (fee_choice != null) properties.put("fee_choice", fee_choice.serializedName);

    if (has_deal_score != null) properties.put("has_deal_score", String.valueOf(has_deal_score));

    // Boolean values become "true" or "false".
    properties.put("has_map", String.valueOf(has_map));
    properties.put("has_notes", String.valueOf(has_notes));
    properties.put("has_saved_payment", String.valueOf(has_saved_payment));

    if (has_view_from_seat != null) properties.put("has_view_from_seat", String.valueOf(has_view_from_seat));

    if (has_seat_info != null) properties.put("has_seat_info", String.valueOf(has_seat_info));

    if (has_price_types != null) properties.put("has_price_types", String.valueOf(has_price_types));

    properties.put("is_eticket", String.valueOf(is_eticket));
    properties.put("is_ga", String.valueOf(is_ga));
    properties.put("listing_id", String.valueOf(listing_id));
    properties.put("market_apple_pay_eligible", String.valueOf(market_apple_pay_eligible));

    if (market_google_pay_eligible != null) properties.put("market_google_pay_eligible", String.valueOf(market_google_pay_eligible));

    properties.put("market_name", String.valueOf(market_name));

    if (performer_id != null) properties.put("performer_id", String.valueOf(performer_id));
    if (performer_name != null) properties.put("performer_name", String.valueOf(performer_name));
    if (performer_type != null) properties.put("performer_type", String.valueOf(performer_type));
    // price_per_ticket is set on its own and is neither derived from nor checked against
    // total_price and quantity: 2 tickets at 45.00 with a total of 95.00 are all sent as given.
    if (price_per_ticket != null) properties.put("price_per_ticket", String.valueOf(price_per_ticket));

    if (promocode_id != null) properties.put("promocode_id", String.valueOf(promocode_id));
    if (promocode_type != null) properties.put("promocode_type", promocode_type.serializedName);

    properties.put("quantity", String.valueOf(quantity));

    if (sort_type != null) properties.put("sort_type", sort_type.serializedName);

    properties.put("total_price", String.valueOf(total_price));
    properties.put("user_apple_pay_eligible", String.valueOf(user_apple_pay_eligible));

    if (user_google_pay_eligible != null) properties.put("user_google_pay_eligible", String.valueOf(user_google_pay_eligible));
    if (venue_id != null) properties.put("venue_id", String.valueOf(venue_id));
    if (venue_name != null) properties.put("venue_name", String.valueOf(venue_name));

    // The schema version is a fixed constant put last, so it would overwrite any earlier entry
    // under the same key.
    properties.put("schema_version", "4.0.1");

    return properties;
  }


  @Override
  public String getActionName() {
    // The name is a constant and does not vary with which fields are set.
    return "checkout:summary:show";
  }


  /**
   * Checks only the constructor values, in declaration order, and stops at the first null.
   * Optional fields are never checked, and no range rule, such as a zero quantity or a negative
   * total, is enforced.
   */
  @Override
  public void validate() throws IllegalStateException {
    if (event_id == null) throw new IllegalStateException("Value for event_id must not be null");
    if (has_map == null) throw new IllegalStateException("Value for has_map must not be null");
    if (has_notes == null) throw new IllegalStateException("Value for has_notes must not be null");
    if (has_saved_payment == null) throw new IllegalStateException("Value for has_saved_payment must not be null");
    if (is_eticket == null) throw new IllegalStateException("Value for is_eticket must not be null");
    if (is_ga == null) throw new IllegalStateException("Value for is_ga must not be null");
    if (listing_id == null) throw new IllegalStateException("Value for listing_id must not be null");
    if (market_apple_pay_eligible == null) throw new IllegalStateException("Value for market_apple_pay_eligible must not be null");
    if (market_name == null) throw new IllegalStateException("Value for market_name must not be null");
    if (quantity == null) throw new IllegalStateException("Value for quantity must not be null");
    if (total_price == null) throw new IllegalStateException("Value for total_price must not be null");
    if (user_apple_pay_eligible == null) throw new IllegalStateException("Value for user_apple_pay_eligible must not be null");
  }


  /**
   * Static factory that passes its arguments unchanged to the constructor, with no checks of its
   * own.
   */
  @Deprecated
  @SuppressWarnings("all")
  public static TsmCheckoutSummaryShow nullableCreator(
    Long event_id,
    Boolean has_map,
    Boolean has_notes,
    Boolean has_saved_payment,
    Boolean is_eticket,
    Boolean is_ga,
    String listing_id,
    Boolean market_apple_pay_eligible,
    String market_name,
    Long quantity,
    BigDecimal total_price,
    Boolean user_apple_pay_eligible)
  {
    return new TsmCheckoutSummaryShow(event_id, has_map, has_notes, has_saved_payment, is_eticket, is_ga, listing_id, market_apple_pay_eligible, market_name, quantity, total_price, user_apple_pay_eligible);
  }
}
