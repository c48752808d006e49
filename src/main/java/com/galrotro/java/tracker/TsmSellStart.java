/*
 * Builds the property map for the sell:start tracking action. Its five fields all start null and
 * are set on the same instance by chained with-methods. buildEventProperties turns each non-null
 * field into a string entry beside schema_version.
 */
package com.galrotro.java.tracker;

import java.math.BigDecimal;
import java.util.HashMap;

/**
 * The sell flow started for a ticket group. Every field is optional.
 */
public final class TsmSellStart implements TrackerAction {
  private String listing_id;
  private Long event_id;
  private String ticket_group_id;
  private BigDecimal price_per_ticket;
  /**
   * The only enum field; when set it is sent by serializedName, and when null it is skipped, so
   * null is never dereferenced.
   */
  private TsmEnumSellCreateUiOrigin ui_origin;

  public TsmSellStart withListingId(String listing_id) {
    this.listing_id = listing_id;
    return this;
  }

  public TsmSellStart withEventId(Long event_id) {
    this.event_id = event_id;
    return this;
  }

  public TsmSellStart withTicketGroupId(String ticket_group_id) {
    this.ticket_group_id = ticket_group_id;
    return this;
  }

  public TsmSellStart withPricePerTicket(BigDecimal price_per_ticket) {
    this.price_per_ticket = price_per_ticket;
    return this;
  }

  public TsmSellStart withUiOrigin(TsmEnumSellCreateUiOrigin ui_origin) {
    this.ui_origin = ui_origin;
    return this;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> properties = new HashMap<>();
    if (listing_id != null) {
      properties.put("listing_id", String.valueOf(listing_id));
    }
    if (event_id != null) {
      properties.put("event_id", String.valueOf(event_id));
    }
    if (ticket_group_id != null) {
      properties.put("ticket_group_id", String.valueOf(ticket_group_id));
    }
    if (price_per_ticket != null) {
      // Sent via BigDecimal.toString, so 45.0 is written as "45.0" with its scale intact.
      properties.put("price_per_ticket", String.valueOf(price_per_ticket));
    }
    if (ui_origin != null) {
      properties.put("ui_origin", ui_origin.serializedName);
    }
    properties.put("schema_version", "1.0.0");
    return properties;
  }

  @Override
  public void validate() throws IllegalStateException {
  }

  @Deprecated
  public static TsmSellStart nullableCreator() {
    return new TsmSellStart();
  }

  @Override
  public String getActionName() {
    return "sell:start";
  }
}
