/*
 * Reports a failed listing close as sell:close:error. Error code, error message, listing id and
 * ticket group id are required and fixed through the constructor; domain slug, event id, market
 * name and view mode are optional with-method fields. buildEventProperties writes the required
 * four unconditionally and the optional ones only when set, so validate should run first to reject
 * nulls in the required ones.
 */
package com.galrotro.java.tracker;

/**
 * Closing the listing failed.
 */
public final class TsmSellCloseError implements TrackerAction {

  private String domain_slug;

  /**
   * Required fields are final and set once by the constructor; the optional ones stay mutable
   * through the with-methods.
   */
  private final Long error_code;

  private final String error_message;

  private Long event_id;

  private final String listing_id;

  private String market_name;

  private final String ticket_group_id;

  private TsmEnumSellCloseViewMode view_mode;


  public TsmSellCloseError(Long error_code, String error_message, String listing_id, String ticket_group_id) {
    this.error_code = error_code;
    this.error_message = error_message;
    this.listing_id = listing_id;
    this.ticket_group_id = ticket_group_id;
  }

  public TsmSellCloseError withDomainSlug(String domain_slug){
    this.domain_slug = domain_slug;
    return this;
  }
  public TsmSellCloseError withEventId(Long event_id){
    this.event_id = event_id;
    return this;
  }
  public TsmSellCloseError withMarketName(String market_name){
    this.market_name = market_name;
    return this;
  }
  public TsmSellCloseError withViewMode(TsmEnumSellCloseViewMode view_mode){
    this.view_mode = view_mode;
    return this;
  }

  @Override
  public java.util.HashMap<String, String> buildEventProperties() {
    final java.util.HashMap<String, String> eventProperties = new java.util.HashMap<String, String>();

    if (domain_slug != null) {
      eventProperties.put("domain_slug", String.valueOf(domain_slug));
    }
    // Required values are written without a null check, so a null reaches the map as the text
    // "null"; a code of 404L is written as "404".
    eventProperties.put("error_code", String.valueOf(error_code));

    eventProperties.put("error_message", String.valueOf(error_message));

    if (event_id != null) {
      eventProperties.put("event_id", String.valueOf(event_id));
    }
    eventProperties.put("listing_id", String.valueOf(listing_id));

    if (market_name != null) {
      eventProperties.put("market_name", String.valueOf(market_name));
    }
    eventProperties.put("ticket_group_id", String.valueOf(ticket_group_id));

    if (view_mode != null) {
      eventProperties.put("view_mode", view_mode.serializedName);
    }

    eventProperties.put("schema_version", "1.3.2");

    return eventProperties;
  }

  @Override
  public void validate() throws IllegalStateException {
    // Checks run in constructor-argument order, so when several are null the message names
    // error_code first.
    if (error_code == null) {
      throw new IllegalStateException("Value for error_code must not be null");
    }
    if (error_message == null) {
      throw new IllegalStateException("Value for error_message must not be null");
    }
    if (listing_id == null) {
      throw new IllegalStateException("Value for listing_id must not be null");
    }
    if (ticket_group_id == null) {
      throw new IllegalStateException("Value for ticket_group_id must not be null");
    }
  }

  /**
   * Deprecated factory that forwards its four arguments unchanged to the constructor.
   */
  @Deprecated
  public static TsmSellCloseError nullableCreator(Long errorCode, String errorMessage, String listingId, String ticketGroupId) {
      return new TsmSellCloseError(errorCode, errorMessage, listingId, ticketGroupId);
  }

  @Override
  public String getActionName() {
    return "sell:close:error";
  }
}
