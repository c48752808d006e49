/*
 * Builds the analytics properties for the action named sell:start:reprice. The with* setters fill
 * any of four optional fields and return the same instance for chaining. buildEventProperties then
 * turns each field that is set into a string entry.
 */
package com.galrotro.java.tracker;

import java.math.BigDecimal;
import java.util.HashMap;

/**
 * The sell flow started again to reprice an existing listing. Every field is optional.
 */
public final class TsmSellStartReprice implements TrackerAction {
  private Long event_id;
  private BigDecimal original_price_per_ticket;
  private String listing_id;
  private String ticket_group_id;

  public TsmSellStartReprice withEventId(Long event_id) {
    this.event_id = event_id;
    return this;
  }

  public TsmSellStartReprice withOriginalPricePerTicket(BigDecimal original_price_per_ticket) {
    this.original_price_per_ticket = original_price_per_ticket;
    return this;
  }

  public TsmSellStartReprice withListingId(String listing_id) {
    this.listing_id = listing_id;
    return this;
  }

  public TsmSellStartReprice withTicketGroupId(String ticket_group_id) {
    this.ticket_group_id = ticket_group_id;
    return this;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> properties = new HashMap<>();
    // A null field is left out of the map rather than put as a null value or as the text "null".
    if (event_id != null) {
      properties.put("event_id", String.valueOf(event_id));
    }
    if (original_price_per_ticket != null) {
      // BigDecimal's string form keeps its scale, so 12.50 is sent as "12.50", not "12.5".
      properties.put("original_price_per_ticket", String.valueOf(original_price_per_ticket));
    }
    if (listing_id != null) {
      properties.put("listing_id", String.valueOf(listing_id));
    }
    if (ticket_group_id != null) {
      properties.put("ticket_group_id", String.valueOf(ticket_group_id));
    }
    // Added on every call, so an action with no fields set still yields a one-entry map.
    properties.put("schema_version", "1.0.0");
    return properties;
  }

  @Override
  public void validate() throws IllegalStateException {
  }

  @Deprecated
  public static TsmSellStartReprice nullableCreator() {
    return new TsmSellStartReprice();
  }

  @Override
  public String getActionName() {
    return "sell:start:reprice";
  }
}
