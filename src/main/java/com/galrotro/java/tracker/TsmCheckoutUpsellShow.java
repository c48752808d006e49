/*
 * Describes the tracker action named checkout:upsell:show. Four values given to the constructor
 * are final and required. Nine optional identifiers and names are attached through chained
 * with-methods that mutate and return the same instance. buildEventProperties copies the required
 * values unconditionally, adds optional ones only when non-null and appends schema version 1.0.0.
 * validate throws IllegalStateException on the first null required value. Building does not
 * validate, so validate must run first for missing values to be rejected.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * checkout:upsell:show
 */
@SuppressWarnings("unused")
public final class TsmCheckoutUpsellShow implements TrackerAction {
  // required
  private final Long quantity;
  private final String listing_id;
  private final Long event_id;
  private final String market_name;

  // optional
  private String event_type;
  private Long market_id;
  private Long click_id;
  private Long performer_id;
  private String performer_name;
  private String performer_type;
  private Long venue_id;
  private Long venue_config_id;
  private String venue_name;


  /**
   * Arguments are stored unchecked. quantity comes first and event_id third, and both are Long, so
   * swapping them compiles without error.
   */
  public TsmCheckoutUpsellShow(
    Long quantity,
    String listing_id,
    Long event_id,
    String market_name)
  {
    this.quantity = quantity;
    this.listing_id = listing_id;
    this.event_id = event_id;
    this.market_name = market_name;
  }


  /**
   * Overwrites one optional field and returns this; a null argument unsets it, so the key is
   * omitted from the next build.
   */
  public TsmCheckoutUpsellShow withEventType(String event_type) {
    this.event_type = event_type;
    return this;
  }


  public TsmCheckoutUpsellShow withMarketId(Long market_id) {
    this.market_id = market_id;
    return this;
  }


  public TsmCheckoutUpsellShow withClickId(Long click_id) {
    this.click_id = click_id;
    return this;
  }


  public TsmCheckoutUpsellShow withPerformerId(Long performer_id) {
    this.performer_id = performer_id;
    return this;
  }


  public TsmCheckoutUpsellShow withPerformerName(String performer_name) {
    this.performer_name = performer_name;
    return this;
  }


  public TsmCheckoutUpsellShow withPerformerType(String performer_type) {
    this.performer_type = performer_type;
    return this;
  }


  public TsmCheckoutUpsellShow withVenueId(Long venue_id) {
    this.venue_id = venue_id;
    return this;
  }


  public TsmCheckoutUpsellShow withVenueConfigId(Long venue_config_id) {
    this.venue_config_id = venue_config_id;
    return this;
  }


  public TsmCheckoutUpsellShow withVenueName(String venue_name) {
    this.venue_name = venue_name;
    return this;
  }


  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> properties = new HashMap<>();

    // A null required value is written as the text "null" by String.valueOf, since no check
    // happens here.
    properties.put("quantity", String.valueOf(quantity));
    properties.put("listing_id", String.valueOf(listing_id));
    properties.put("event_id", String.valueOf(event_id));

    if (event_type != null) properties.put("event_type", String.valueOf(event_type));
    // market_id is optional even though market_name is required, so a map may carry the name
    // without the id.
    if (market_id != null) properties.put("market_id", String.valueOf(market_id));

    properties.put("market_name", String.valueOf(market_name));

    if (click_id != null) properties.put("click_id", String.valueOf(click_id));
    if (performer_id != null) properties.put("performer_id", String.valueOf(performer_id));
    if (performer_name != null) properties.put("performer_name", String.valueOf(performer_name));
    if (performer_type != null) properties.put("performer_type", String.valueOf(performer_type));
    if (venue_id != null) properties.put("venue_id", String.valueOf(venue_id));
    if (venue_config_id != null) properties.put("venue_config_id", String.valueOf(venue_config_id));
    if (venue_name != null) properties.put("venue_name", String.valueOf(venue_name));

    properties.put("schema_version", "1.0.0");

    return properties;
  }


  @Override
  public String getActionName() {
    return "checkout:upsell:show";
  }


  @Override
  public void validate() throws IllegalStateException {
    // Checks run in constructor order, so when several values are null only the first, quantity,
    // is reported.
    if (quantity == null) throw new IllegalStateException("Value for quantity must not be null");
    if (listing_id == null) throw new IllegalStateException("Value for listing_id must not be null");
    if (event_id == null) throw new IllegalStateException("Value for event_id must not be null");
    if (market_name == null)
      throw new IllegalStateException("Value for market_name must not be null");
  }


  /**
   * Passes its arguments to the constructor unchanged.
   */
  @Deprecated
  @SuppressWarnings("all")
  public static TsmCheckoutUpsellShow nullableCreator(
    Long quantity,
    String listing_id,
    Long event_id,
    String market_name)
  {
    return new TsmCheckoutUpsellShow(quantity, listing_id, event_id, market_name);
  }
}
