/*
 * Collects three optional sale details through chainable setters and turns them into a string map
 * for the tracker. Fields still null are left out of the map, so validate has nothing to check.
 */
package com.galrotro.java.tracker;

import java.math.BigDecimal;
import java.util.HashMap;

/**
 * The seller confirmed the ticket sale. Every field is optional.
 */
public final class TsmConfirm implements TrackerAction {
  private String ticket_group_id;
  private Long event_id;
  private BigDecimal price_per_ticket;

  /**
   * Each with* setter returns this so calls chain, for example new
   * TsmConfirm().withEventId(5L).withPricePerTicket(p).
   */
  public TsmConfirm withTicketGroupId(String ticket_group_id) {
    this.ticket_group_id = ticket_group_id;
    return this;
  }

  public TsmConfirm withEventId(Long event_id) {
    this.event_id = event_id;
    return this;
  }

  public TsmConfirm withPricePerTicket(BigDecimal price_per_ticket) {
    this.price_per_ticket = price_per_ticket;
    return this;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> properties = new HashMap<>();
    if (ticket_group_id != null) {
      properties.put("ticket_group_id", String.valueOf(ticket_group_id));
    }
    if (event_id != null) {
      properties.put("event_id", String.valueOf(event_id));
    }
    if (price_per_ticket != null) {
      // String.valueOf on a BigDecimal uses its toString, so a value created as 1E+3 is written as
      // "1E+3" rather than "1000".
      properties.put("price_per_ticket", String.valueOf(price_per_ticket));
    }
    // The schema version is always put, so even a TsmConfirm with no setters called yields a
    // one-entry map.
    properties.put("schema_version", "1.0.0");
    return properties;
  }

  @Override
  public void validate() throws IllegalStateException {
  }

  @Deprecated
  public static TsmConfirm nullableCreator() {
    return new TsmConfirm();
  }

  @Override
  public String getActionName() {
    return "confirm";
  }
}
