/*
 * Describes a sell-button click as a tracker action named sell:button:click. The activity type is
 * required and fixed by the constructor, while eighteen other fields are optional and set through
 * chaining with-methods. buildEventProperties copies activity_type first, then each non-null
 * optional field, into a string map with schema_version 1.1.9. validate checks only the required
 * field, and callers should run it before building because building reads activity_type without a
 * null check.
 */
package com.galrotro.java.tracker;

import java.math.BigDecimal;

/**
 * User has clicked one of the various sell buttons on our domain.
 */
public final class TsmSellButtonClick implements TrackerAction {

  /**
   * Final and set only by the constructor, so it cannot change after creation; it may still hold
   * null until validate rejects it.
   */
  private final TsmEnumSellButtonActivityType activity_type;

  private String currency;

  private String domain_slug;

  private Long event_id;

  private String listing_id;

  private String market_name;

  /**
   * num_steps and step_number are stored and emitted independently; nothing here checks that the
   * step number lies within the step count.
   */
  private Long num_steps;

  private TsmEnumSellButtonPageType page_type;

  private TsmEnumSellButtonPayoutType payout_type;

  private Long performer_id;

  /**
   * The three price fields are BigDecimal, so their emitted text keeps the scale given, for
   * example 12.50 is written as "12.50" rather than "12.5".
   */
  private BigDecimal price_per_ticket;

  private Long quantity;

  private BigDecimal recommended_price;

  private String split_type;

  private Long step_number;

  private String ticket_group_id;

  private BigDecimal total_price;

  private TsmEnumSellButtonUiOrigin ui_origin;

  private TsmEnumSellButtonViewMode view_mode;


  /**
   * Only way to set the required activity type; null is accepted here and caught later by
   * validate.
   */
  public TsmSellButtonClick(TsmEnumSellButtonActivityType activity_type) {
    this.activity_type = activity_type;
  }

  /**
   * Each with-method stores the value and returns this; a null argument leaves that key out of the
   * map.
   */
  public TsmSellButtonClick withCurrency(String currency){
    this.currency = currency;
    return this;
  }
  public TsmSellButtonClick withDomainSlug(String domain_slug){
    this.domain_slug = domain_slug;
    return this;
  }
  public TsmSellButtonClick withEventId(Long event_id){
    this.event_id = event_id;
    return this;
  }
  public TsmSellButtonClick withListingId(String listing_id){
    this.listing_id = listing_id;
    return this;
  }
  public TsmSellButtonClick withMarketName(String market_name){
    this.market_name = market_name;
    return this;
  }
  public TsmSellButtonClick withNumSteps(Long num_steps){
    this.num_steps = num_steps;
    return this;
  }
  public TsmSellButtonClick withPageType(TsmEnumSellButtonPageType page_type){
    this.page_type = page_type;
    return this;
  }
  public TsmSellButtonClick withPayoutType(TsmEnumSellButtonPayoutType payout_type){
    this.payout_type = payout_type;
    return this;
  }
  public TsmSellButtonClick withPerformerId(Long performer_id){
    this.performer_id = performer_id;
    return this;
  }
  public TsmSellButtonClick withPricePerTicket(BigDecimal price_per_ticket){
    this.price_per_ticket = price_per_ticket;
    return this;
  }
  public TsmSellButtonClick withQuantity(Long quantity){
    this.quantity = quantity;
    return this;
  }
  public TsmSellButtonClick withRecommendedPrice(BigDecimal recommended_price){
    this.recommended_price = recommended_price;
    return this;
  }
  public TsmSellButtonClick withSplitType(String split_type){
    this.split_type = split_type;
    return this;
  }
  public TsmSellButtonClick withStepNumber(Long step_number){
    this.step_number = step_number;
    return this;
  }
  public TsmSellButtonClick withTicketGroupId(String ticket_group_id){
    this.ticket_group_id = ticket_group_id;
    return this;
  }
  public TsmSellButtonClick withTotalPrice(BigDecimal total_price){
    this.total_price = total_price;
    return this;
  }
  public TsmSellButtonClick withUiOrigin(TsmEnumSellButtonUiOrigin ui_origin){
    this.ui_origin = ui_origin;
    return this;
  }
  public TsmSellButtonClick withViewMode(TsmEnumSellButtonViewMode view_mode){
    this.view_mode = view_mode;
    return this;
  }

  @Override
  public java.util.HashMap<String, String> buildEventProperties() {
    final java.util.HashMap<String, String> eventProperties = new java.util.HashMap<String, String>();

    // Dereferences activity_type unconditionally, so a null value throws NullPointerException here
    // instead of the IllegalStateException that validate gives.
    eventProperties.put("activity_type", activity_type.serializedName);

    if (currency != null) {
      eventProperties.put("currency", String.valueOf(currency));
    }
    if (domain_slug != null) {
      eventProperties.put("domain_slug", String.valueOf(domain_slug));
    }
    if (event_id != null) {
      eventProperties.put("event_id", String.valueOf(event_id));
    }
    if (listing_id != null) {
      eventProperties.put("listing_id", String.valueOf(listing_id));
    }
    if (market_name != null) {
      eventProperties.put("market_name", String.valueOf(market_name));
    }
    if (num_steps != null) {
      eventProperties.put("num_steps", String.valueOf(num_steps));
    }
    if (page_type != null) {
      eventProperties.put("page_type", page_type.serializedName);
    }
    if (payout_type != null) {
      eventProperties.put("payout_type", payout_type.serializedName);
    }
    if (performer_id != null) {
      eventProperties.put("performer_id", String.valueOf(performer_id));
    }
    if (price_per_ticket != null) {
      // String.valueOf calls BigDecimal.toString, which may use exponent form, for example a value
      // built from "1E+3" is written as "1E+3".
      eventProperties.put("price_per_ticket", String.valueOf(price_per_ticket));
    }
    if (quantity != null) {
      eventProperties.put("quantity", String.valueOf(quantity));
    }
    if (recommended_price != null) {
      eventProperties.put("recommended_price", String.valueOf(recommended_price));
    }
    if (split_type != null) {
      // split_type is free text here, unlike page_type, payout_type, ui_origin and view_mode,
      // which are enums written as their serializedName.
      eventProperties.put("split_type", String.valueOf(split_type));
    }
    if (step_number != null) {
      eventProperties.put("step_number", String.valueOf(step_number));
    }
    if (ticket_group_id != null) {
      eventProperties.put("ticket_group_id", String.valueOf(ticket_group_id));
    }
    if (total_price != null) {
      eventProperties.put("total_price", String.valueOf(total_price));
    }
    if (ui_origin != null) {
      eventProperties.put("ui_origin", ui_origin.serializedName);
    }
    if (view_mode != null) {
      eventProperties.put("view_mode", view_mode.serializedName);
    }

    eventProperties.put("schema_version", "1.1.9");

    return eventProperties;
  }

  @Override
  public void validate() throws IllegalStateException {
    // The only required field; the optional ones may all be null.
    if (activity_type == null) {
      throw new IllegalStateException("Value for activity_type must not be null");
    }
  }

  /**
   * Deprecated alternative that simply forwards to the constructor with the same argument.
   */
  @Deprecated
  public static TsmSellButtonClick nullableCreator(TsmEnumSellButtonActivityType activityType) {
      return new TsmSellButtonClick(activityType);
  }

  @Override
  public String getActionName() {
    return "sell:button:click";
  }
}
