/*
 * Builds the property map for the listing:price:updated tracking action. Its six fields start null
 * and are set on the same instance by chained with-methods. buildEventProperties copies each
 * non-null field into the map as a string and adds schema_version. validate has nothing to check.
 */
package com.galrotro.java.tracker;

import java.math.BigDecimal;
import java.util.HashMap;

/**
 * A listing's price was updated. Every field is optional.
 */
public final class TsmListingPriceUpdated implements TrackerAction {
  private String listing_id;
  /**
   * The three BigDecimal fields go out through BigDecimal.toString, so trailing zeros in the scale
   * survive: 20.00 is sent as "20.00", not "20".
   */
  private BigDecimal price_per_ticket;
  private BigDecimal exchange_rate;
  private String ticket_group_id;
  private BigDecimal recommended_price;
  /**
   * A Boolean wrapper, so an unset value differs from false: null omits the key, while
   * Boolean.FALSE writes "false".
   */
  private Boolean accepted_recommended_price;

  public TsmListingPriceUpdated withListingId(String listing_id) {
    this.listing_id = listing_id;
    return this;
  }

  public TsmListingPriceUpdated withPricePerTicket(BigDecimal price_per_ticket) {
    this.price_per_ticket = price_per_ticket;
    return this;
  }

  public TsmListingPriceUpdated withExchangeRate(BigDecimal exchange_rate) {
    this.exchange_rate = exchange_rate;
    return this;
  }

  public TsmListingPriceUpdated withTicketGroupId(String ticket_group_id) {
    this.ticket_group_id = ticket_group_id;
    return this;
  }

  public TsmListingPriceUpdated withRecommendedPrice(BigDecimal recommended_price) {
    this.recommended_price = recommended_price;
    return this;
  }

  public TsmListingPriceUpdated withAcceptedRecommendedPrice(Boolean accepted_recommended_price) {
    this.accepted_recommended_price = accepted_recommended_price;
    return this;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> properties = new HashMap<>();
    if (listing_id != null) {
      properties.put("listing_id", String.valueOf(listing_id));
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
    if (recommended_price != null) {
      properties.put("recommended_price", String.valueOf(recommended_price));
    }
    if (accepted_recommended_price != null) {
      properties.put("accepted_recommended_price", String.valueOf(accepted_recommended_price));
    }
    // Put without a condition, so an update with no fields set still yields a one-entry map.
    properties.put("schema_version", "1.0.0");
    return properties;
  }

  @Override
  public void validate() throws IllegalStateException {
  }

  @Deprecated
  public static TsmListingPriceUpdated nullableCreator() {
    return new TsmListingPriceUpdated();
  }

  @Override
  public String getActionName() {
    return "listing:price:updated";
  }
}
