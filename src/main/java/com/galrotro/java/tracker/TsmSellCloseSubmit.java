/*
 * Records a submitted listing close as sell:close:submit. Listing id and ticket group id are
 * required constructor arguments; domain slug, event id, market name and view mode are optional
 * and set by chaining with-methods. buildEventProperties always writes the two ids, adds the
 * optional fields only when non-null, and includes schema_version 1.0.2.
 */
package com.galrotro.java.tracker;

/**
 * The user has submitted closing a listing.
 */
public final class TsmSellCloseSubmit implements TrackerAction {

  /**
   * Typed as an enum here, unlike the plain string domain slug of the close error event, so only
   * its serializedName text is emitted.
   */
  private TsmEnumSellCloseDomainSlug domain_slug;

  private Long event_id;

  private final String listing_id;

  private String market_name;

  private final String ticket_group_id;

  private TsmEnumSellCloseViewMode view_mode;


  public TsmSellCloseSubmit(String listing_id, String ticket_group_id) {
    this.listing_id = listing_id;
    this.ticket_group_id = ticket_group_id;
  }

  public TsmSellCloseSubmit withDomainSlug(TsmEnumSellCloseDomainSlug domain_slug){
    this.domain_slug = domain_slug;
    return this;
  }
  public TsmSellCloseSubmit withEventId(Long event_id){
    this.event_id = event_id;
    return this;
  }
  public TsmSellCloseSubmit withMarketName(String market_name){
    this.market_name = market_name;
    return this;
  }
  public TsmSellCloseSubmit withViewMode(TsmEnumSellCloseViewMode view_mode){
    this.view_mode = view_mode;
    return this;
  }

  @Override
  public java.util.HashMap<String, String> buildEventProperties() {
    final java.util.HashMap<String, String> eventProperties = new java.util.HashMap<String, String>();

    if (domain_slug != null) {
      eventProperties.put("domain_slug", domain_slug.serializedName);
    }
    if (event_id != null) {
      eventProperties.put("event_id", String.valueOf(event_id));
    }
    // Written without a null check; validate is what rejects a null id before the map would carry
    // "null".
    eventProperties.put("listing_id", String.valueOf(listing_id));

    if (market_name != null) {
      eventProperties.put("market_name", String.valueOf(market_name));
    }
    eventProperties.put("ticket_group_id", String.valueOf(ticket_group_id));

    if (view_mode != null) {
      eventProperties.put("view_mode", view_mode.serializedName);
    }

    eventProperties.put("schema_version", "1.0.2");

    return eventProperties;
  }

  @Override
  public void validate() throws IllegalStateException {
    // listing_id is checked before ticket_group_id, so its message is the one seen when both are
    // null.
    if (listing_id == null) {
      throw new IllegalStateException("Value for listing_id must not be null");
    }
    if (ticket_group_id == null) {
      throw new IllegalStateException("Value for ticket_group_id must not be null");
    }
  }

  @Deprecated
  public static TsmSellCloseSubmit nullableCreator(String listingId, String ticketGroupId) {
      return new TsmSellCloseSubmit(listingId, ticketGroupId);
  }

  @Override
  public String getActionName() {
    return "sell:close:submit";
  }
}
