/*
 * Holds the attributes of a sell event-selection interaction and flattens them into a string map
 * for a tracker. All sixteen fields are optional and mutable, and each with-method sets one field
 * and returns this instance for chaining. When buildEventProperties is called, it reads the
 * current fields. String fields are passed through as text, Long fields become decimal text, and
 * enum fields contribute their serializedName field. Fields that are null are skipped.
 * getActionName names the action, and schema_version tags the map with a fixed value.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmSellEventSelectionInteract implements TrackerAction {
  private String country_code;
  private String currency;
  private Long event_id;
  private TsmEnumSellEventSelectionItemType item_type;
  private Long num_steps;
  private TsmEnumSellEventSelectionPageType page_type;
  private TsmEnumSellEventSelectionPayoutType payout_type;
  private Long performer_id;
  private String seats;
  private Long step_number;
  private Long quantity;
  private Long quantity_of_events;
  private String split_type;
  private String ticket_group_id;
  private Long total_results;
  private TsmEnumSellEventSelectionUiOrigin ui_origin;

  /**
   * Every field starts as null, so an instance sent without setters yields a map holding only
   * schema_version.
   */
  public TsmSellEventSelectionInteract() {
  }

  public TsmSellEventSelectionInteract withCountryCode(final String country_code) {
    this.country_code = country_code;
    return this;
  }

  public TsmSellEventSelectionInteract withCurrency(final String currency) {
    this.currency = currency;
    return this;
  }

  public TsmSellEventSelectionInteract withEventId(final Long event_id) {
    this.event_id = event_id;
    return this;
  }

  public TsmSellEventSelectionInteract withItemType(final TsmEnumSellEventSelectionItemType item_type) {
    this.item_type = item_type;
    return this;
  }

  /**
   * Longs are stored as given, so zero or negative step counts reach the map unchanged.
   */
  public TsmSellEventSelectionInteract withNumSteps(final Long num_steps) {
    this.num_steps = num_steps;
    return this;
  }

  public TsmSellEventSelectionInteract withPageType(final TsmEnumSellEventSelectionPageType page_type) {
    this.page_type = page_type;
    return this;
  }

  public TsmSellEventSelectionInteract withPayoutType(final TsmEnumSellEventSelectionPayoutType payout_type) {
    this.payout_type = payout_type;
    return this;
  }

  public TsmSellEventSelectionInteract withPerformerId(final Long performer_id) {
    this.performer_id = performer_id;
    return this;
  }

  public TsmSellEventSelectionInteract withSeats(final String seats) {
    this.seats = seats;
    return this;
  }

  public TsmSellEventSelectionInteract withStepNumber(final Long step_number) {
    this.step_number = step_number;
    return this;
  }

  public TsmSellEventSelectionInteract withQuantity(final Long quantity) {
    this.quantity = quantity;
    return this;
  }

  public TsmSellEventSelectionInteract withQuantityOfEvents(final Long quantity_of_events) {
    this.quantity_of_events = quantity_of_events;
    return this;
  }

  public TsmSellEventSelectionInteract withSplitType(final String split_type) {
    this.split_type = split_type;
    return this;
  }

  public TsmSellEventSelectionInteract withTicketGroupId(final String ticket_group_id) {
    this.ticket_group_id = ticket_group_id;
    return this;
  }

  public TsmSellEventSelectionInteract withTotalResults(final Long total_results) {
    this.total_results = total_results;
    return this;
  }

  public TsmSellEventSelectionInteract withUiOrigin(final TsmEnumSellEventSelectionUiOrigin ui_origin) {
    this.ui_origin = ui_origin;
    return this;
  }

  @Override
  public void validate() throws IllegalStateException {
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    // Each call builds a fresh map from the current field values, so setters called after one
    // build show up in the next.
    final HashMap<String, String> properties = new HashMap<>();
    if (country_code != null) {
      // Only null is filtered out, so an empty country_code is still added as an empty value.
      properties.put("country_code", String.valueOf(country_code));
    }
    if (currency != null) {
      properties.put("currency", String.valueOf(currency));
    }
    if (event_id != null) {
      // A Long becomes plain decimal text, for example 42 gives "42" and -1 gives "-1".
      properties.put("event_id", String.valueOf(event_id));
    }
    if (item_type != null) {
      // Enum fields use their serializedName field rather than the constant's Java name.
      properties.put("item_type", item_type.serializedName);
    }
    if (num_steps != null) {
      properties.put("num_steps", String.valueOf(num_steps));
    }
    if (page_type != null) {
      properties.put("page_type", page_type.serializedName);
    }
    if (payout_type != null) {
      properties.put("payout_type", payout_type.serializedName);
    }
    if (performer_id != null) {
      properties.put("performer_id", String.valueOf(performer_id));
    }
    if (seats != null) {
      properties.put("seats", String.valueOf(seats));
    }
    if (step_number != null) {
      properties.put("step_number", String.valueOf(step_number));
    }
    if (quantity != null) {
      properties.put("quantity", String.valueOf(quantity));
    }
    if (quantity_of_events != null) {
      properties.put("quantity_of_events", String.valueOf(quantity_of_events));
    }
    if (split_type != null) {
      properties.put("split_type", String.valueOf(split_type));
    }
    if (ticket_group_id != null) {
      properties.put("ticket_group_id", String.valueOf(ticket_group_id));
    }
    if (total_results != null) {
      properties.put("total_results", String.valueOf(total_results));
    }
    if (ui_origin != null) {
      properties.put("ui_origin", ui_origin.serializedName);
    }
    // schema_version is put last and unconditionally, so it is present even when every other field
    // is null, and no other key can overwrite it.
    properties.put("schema_version", "1.3.0");
    return properties;
  }

  @Override
  public String getActionName() {
    return "sell:event_selection:interact";
  }

  /**
   * Forwards to the no-argument constructor and adds no setup of its own.
   */
  @Deprecated
  public static TsmSellEventSelectionInteract nullableCreator() {
    return new TsmSellEventSelectionInteract();
  }
}
