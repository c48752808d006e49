/*
 * Builds the property map for the listing:price:update:error tracking action. It takes no
 * constructor arguments, so each field starts null and is set by chained with-methods that return
 * the same instance. buildEventProperties emits only the fields that have been set, plus
 * schema_version. With nothing set, the map holds that single entry.
 */
package com.galrotro.java.tracker;

import java.math.BigDecimal;
import java.util.HashMap;

/**
 * Updating a listing's price failed. Every field is optional.
 */
public final class TsmListingPriceUpdateError implements TrackerAction {
  private String listing_id;
  private Long error_code;
  /**
   * BigDecimal values are written with String.valueOf, which uses BigDecimal.toString. The scale
   * is kept, so 12.50 stays "12.50", and some values come out in exponent form, such as 1E+3.
   */
  private BigDecimal price_per_ticket;
  private BigDecimal exchange_rate;
  private String ticket_group_id;
  private String error_message;

  public TsmListingPriceUpdateError withListingId(String listing_id) {
    this.listing_id = listing_id;
    return this;
  }

  public TsmListingPriceUpdateError withErrorCode(Long error_code) {
    this.error_code = error_code;
    return this;
  }

  public TsmListingPriceUpdateError withPricePerTicket(BigDecimal price_per_ticket) {
    this.price_per_ticket = price_per_ticket;
    return this;
  }

  public TsmListingPriceUpdateError withExchangeRate(BigDecimal exchange_rate) {
    this.exchange_rate = exchange_rate;
    return this;
  }

  public TsmListingPriceUpdateError withTicketGroupId(String ticket_group_id) {
    this.ticket_group_id = ticket_group_id;
    return this;
  }

  public TsmListingPriceUpdateError withErrorMessage(String error_message) {
    this.error_message = error_message;
    return this;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> properties = new HashMap<>();
    if (listing_id != null) {
      properties.put("listing_id", String.valueOf(listing_id));
    }
    if (error_code != null) {
      // A Long code is written as plain decimal digits, so 17L becomes "17".
      properties.put("error_code", String.valueOf(error_code));
    }
    if (price_per_ticket != null) {
      properties.put("price_per_ticket", String.valueOf(price_per_ticket));
    }
    if (exchange_rate != null) {
      properties.put("exchange_rate", String.valueOf(exchange_rate));
    }
    if (ticket_group_id != null) {
      properties.put("ticket_group_id", String.valueOf(ticket_group_id));
    }
    if (error_message != null) {
      properties.put("error_message", String.valueOf(error_message));
    }
    properties.put("schema_version", "1.0.0");
    return properties;
  }

  @Override
  public void validate() throws IllegalStateException {
  }

  @Deprecated
  public static TsmListingPriceUpdateError nullableCreator() {
    return new TsmListingPriceUpdateError();
  }

  @Override
  public String getActionName() {
    return "listing:price:update:error";
  }
}
