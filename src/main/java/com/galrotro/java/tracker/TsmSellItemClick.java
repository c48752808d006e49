/*
 * Describes a sell item click for a tracker, as one required item type plus many optional
 * attributes. item_type is fixed by the constructor, while every other field is set through
 * chained with-methods that return this instance. validate fails only when item_type is null.
 * buildEventProperties then writes item_type unconditionally, along with each non-null optional
 * field. Numbers and strings are written as text, and enums are written through their
 * serializedName field. A fixed schema_version is always added, and getActionName supplies the
 * action name that pairs with the map.
 */
package com.galrotro.java.tracker;

import java.math.BigDecimal;
import java.util.HashMap;

public final class TsmSellItemClick implements TrackerAction {
  /**
   * Final and assigned only in the constructor, so no setter can change or clear it after
   * creation.
   */
  private final TsmEnumSellItemItemType item_type;
  private String country_code;
  private String currency;
  private TsmEnumSellItemDisplayValue display_value;
  private Long event_id;
  private String listing_id;
  private Long num_steps;
  private TsmEnumSellItemPageType page_type;
  private TsmEnumSellItemPayoutType payout_type;
  private Long performer_id;
  private BigDecimal price_per_ticket;
  private Long quantity;
  private BigDecimal recommended_price;
  private BigDecimal recommended_price_max;
  private BigDecimal recommended_price_min;
  private String seat_feature_ids;
  private String split_type;
  private Long step_number;
  private String ticket_group_id;
  private TsmEnumSellItemUiOrigin ui_origin;

  /**
   * Null is accepted here without complaint; the check is made later, by validate.
   */
  public TsmSellItemClick(
      final TsmEnumSellItemItemType itemType
  ) {
    this.item_type = itemType;
  }

  public TsmSellItemClick withCountryCode(final String country_code) {
    this.country_code = country_code;
    return this;
  }

  public TsmSellItemClick withCurrency(final String currency) {
    this.currency = currency;
    return this;
  }

  public TsmSellItemClick withDisplayValue(final TsmEnumSellItemDisplayValue display_value) {
    this.display_value = display_value;
    return this;
  }

  public TsmSellItemClick withEventId(final Long event_id) {
    this.event_id = event_id;
    return this;
  }

  public TsmSellItemClick withListingId(final String listing_id) {
    this.listing_id = listing_id;
    return this;
  }

  public TsmSellItemClick withNumSteps(final Long num_steps) {
    this.num_steps = num_steps;
    return this;
  }

  public TsmSellItemClick withPageType(final TsmEnumSellItemPageType page_type) {
    this.page_type = page_type;
    return this;
  }

  public TsmSellItemClick withPayoutType(final TsmEnumSellItemPayoutType payout_type) {
    this.payout_type = payout_type;
    return this;
  }

  public TsmSellItemClick withPerformerId(final Long performer_id) {
    this.performer_id = performer_id;
    return this;
  }

  /**
   * Prices are kept as BigDecimal, so their digits and scale reach the map without binary
   * rounding.
   */
  public TsmSellItemClick withPricePerTicket(final BigDecimal price_per_ticket) {
    this.price_per_ticket = price_per_ticket;
    return this;
  }

  public TsmSellItemClick withQuantity(final Long quantity) {
    this.quantity = quantity;
    return this;
  }

  public TsmSellItemClick withRecommendedPrice(final BigDecimal recommended_price) {
    this.recommended_price = recommended_price;
    return this;
  }

  public TsmSellItemClick withRecommendedPriceMax(final BigDecimal recommended_price_max) {
    this.recommended_price_max = recommended_price_max;
    return this;
  }

  public TsmSellItemClick withRecommendedPriceMin(final BigDecimal recommended_price_min) {
    this.recommended_price_min = recommended_price_min;
    return this;
  }

  public TsmSellItemClick withSeatFeatureIds(final String seat_feature_ids) {
    this.seat_feature_ids = seat_feature_ids;
    return this;
  }

  public TsmSellItemClick withSplitType(final String split_type) {
    this.split_type = split_type;
    return this;
  }

  public TsmSellItemClick withStepNumber(final Long step_number) {
    this.step_number = step_number;
    return this;
  }

  public TsmSellItemClick withTicketGroupId(final String ticket_group_id) {
    this.ticket_group_id = ticket_group_id;
    return this;
  }

  public TsmSellItemClick withUiOrigin(final TsmEnumSellItemUiOrigin ui_origin) {
    this.ui_origin = ui_origin;
    return this;
  }

  @Override
  public void validate() throws IllegalStateException {
    if (item_type == null) {
      throw new IllegalStateException("Value for item_type must not be null");
    }
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    final HashMap<String, String> properties = new HashMap<>();
    if (country_code != null) {
      properties.put("country_code", String.valueOf(country_code));
    }
    if (currency != null) {
      properties.put("currency", String.valueOf(currency));
    }
    if (display_value != null) {
      properties.put("display_value", display_value.serializedName);
    }
    if (event_id != null) {
      properties.put("event_id", String.valueOf(event_id));
    }
    // Unlike the other keys, this one has no null guard. A null item_type throws
    // NullPointerException here, so validate has to pass first.
    properties.put("item_type", item_type.serializedName);
    if (listing_id != null) {
      properties.put("listing_id", String.valueOf(listing_id));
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
    if (price_per_ticket != null) {
      // BigDecimal text keeps its scale: 25.00 gives "25.00", not "25".
      properties.put("price_per_ticket", String.valueOf(price_per_ticket));
    }
    if (quantity != null) {
      properties.put("quantity", String.valueOf(quantity));
    }
    if (recommended_price != null) {
      properties.put("recommended_price", String.valueOf(recommended_price));
    }
    // The recommended price, its minimum and its maximum are each guarded separately, so any
    // subset of the three can appear in the map.
    if (recommended_price_max != null) {
      properties.put("recommended_price_max", String.valueOf(recommended_price_max));
    }
    if (recommended_price_min != null) {
      properties.put("recommended_price_min", String.valueOf(recommended_price_min));
    }
    if (seat_feature_ids != null) {
      properties.put("seat_feature_ids", String.valueOf(seat_feature_ids));
    }
    if (split_type != null) {
      properties.put("split_type", String.valueOf(split_type));
    }
    if (step_number != null) {
      properties.put("step_number", String.valueOf(step_number));
    }
    if (ticket_group_id != null) {
      properties.put("ticket_group_id", String.valueOf(ticket_group_id));
    }
    if (ui_origin != null) {
      properties.put("ui_origin", ui_origin.serializedName);
    }
    // Added after all other keys and regardless of field values, so every map from this class
    // carries it.
    properties.put("schema_version", "1.6.3");
    return properties;
  }

  @Override
  public String getActionName() {
    return "sell:item:click";
  }

  /**
   * Passes itemType straight to the constructor, including null, which only validate rejects.
   */
  @Deprecated
  public static TsmSellItemClick nullableCreator(
      final TsmEnumSellItemItemType itemType
  ) {
    return new TsmSellItemClick(itemType);
  }
}
