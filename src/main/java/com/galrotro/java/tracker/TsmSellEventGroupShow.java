/*
 * Collects optional attributes of a sell event-group show action through chained setters and turns
 * them into a flat string map for a tracker. Each with-method assigns one field and returns the
 * same instance, so calls can come in any order and a later call overwrites an earlier one.
 * buildEventProperties reads the fields when it is called and adds a key only for non-null fields.
 * It always adds a fixed schema_version. No field is required, so validate never throws.
 */
package com.galrotro.java.tracker;

import java.math.BigDecimal;
import java.util.HashMap;

public final class TsmSellEventGroupShow implements TrackerAction {
  private String row;
  private String seats;
  private String section;
  private BigDecimal total_events;
  private Long performer_id;
  private TsmEnumSellEventGroupUiOrigin ui_origin;
  private TsmEnumSellEventGroupPageType page_type;

  public TsmSellEventGroupShow() {
  }

  /**
   * Passing null clears a value set earlier, and the page_type key is then left out of the map.
   */
  public TsmSellEventGroupShow withPageType(final TsmEnumSellEventGroupPageType page_type) {
    this.page_type = page_type;
    return this;
  }

  public TsmSellEventGroupShow withPerformerId(final Long performer_id) {
    this.performer_id = performer_id;
    return this;
  }

  public TsmSellEventGroupShow withRow(final String row) {
    this.row = row;
    return this;
  }

  public TsmSellEventGroupShow withSeats(final String seats) {
    this.seats = seats;
    return this;
  }

  public TsmSellEventGroupShow withSection(final String section) {
    this.section = section;
    return this;
  }

  public TsmSellEventGroupShow withTotalEvents(final BigDecimal total_events) {
    this.total_events = total_events;
    return this;
  }

  public TsmSellEventGroupShow withUiOrigin(final TsmEnumSellEventGroupUiOrigin ui_origin) {
    this.ui_origin = ui_origin;
    return this;
  }

  @Override
  public void validate() throws IllegalStateException {
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    // A new map is built on each call, so a caller may change it without affecting this object,
    // and HashMap keeps no key order.
    final HashMap<String, String> properties = new HashMap<>();
    if (page_type != null) {
      properties.put("page_type", page_type.serializedName);
    }
    if (performer_id != null) {
      properties.put("performer_id", String.valueOf(performer_id));
    }
    if (row != null) {
      properties.put("row", String.valueOf(row));
    }
    if (seats != null) {
      properties.put("seats", String.valueOf(seats));
    }
    if (section != null) {
      properties.put("section", String.valueOf(section));
    }
    if (total_events != null) {
      // BigDecimal is rendered with toString, so the scale is kept and exponent notation can
      // appear: 12.50 gives "12.50", and a value built from "1E+3" gives "1E+3".
      properties.put("total_events", String.valueOf(total_events));
    }
    if (ui_origin != null) {
      properties.put("ui_origin", ui_origin.serializedName);
    }
    properties.put("schema_version", "1.0.1");
    return properties;
  }

  @Override
  public String getActionName() {
    return "sell:event_group:show";
  }

  @Deprecated
  public static TsmSellEventGroupShow nullableCreator() {
    return new TsmSellEventGroupShow();
  }
}
