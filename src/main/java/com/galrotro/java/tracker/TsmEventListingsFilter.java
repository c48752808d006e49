/*
 * Captures a filter change on an event's listings as a flat string map for tracking. Four values
 * are required and final: applied_from_collection, the event id, the filter type and the UI
 * origin. Seventeen optional fields are set through chained with-setters that change this
 * instance. buildEventProperties always writes the required keys and adds an optional one only
 * when it is non-null. It writes enum fields through their serializedName and stamps schema
 * version 1.9.0. validate is the separate null check for the four required values.
 */
package com.galrotro.java.tracker;

import java.math.BigDecimal;
import java.util.HashMap;

public final class TsmEventListingsFilter implements TrackerAction {
  private String access_code;
  /**
   * As a Boolean object this can be null, which validate rejects. buildEventProperties writes it
   * as "true", "false" or, if nothing checked it first, "null".
   */
  private final Boolean applied_from_collection;
  private TsmEnumEventListingsDeliveryMethod delivery_method;
  private final Long event_id;
  private TsmEnumEventListingsFeeChoice fee_choice;
  private String filter_multi_selection;
  private final TsmEnumEventListingsFilterType filter_type;
  /**
   * Written through BigDecimal's toString, which keeps the scale: a value built from "12.50" is
   * sent as "12.50", not "12.5".
   */
  private BigDecimal first_listing_dq;
  private String first_listing_id;
  private Boolean is_prime_only;
  private Long num_listings;
  private TsmEnumEventListingsObstructedViewChoice obstructed_view_choice;
  private String page;
  private String page_view_id;
  /**
   * The lower and upper bounds are stored independently. Nothing here compares them, and either
   * one can be sent without the other.
   */
  private BigDecimal price_lower;
  private BigDecimal price_upper;
  private TsmEnumEventListingsPriceFilterChoice price_filter_choice;
  private TsmEnumEventListingsPrimaryResaleChoice primary_resale_choice;
  private TsmEnumEventListingsPromocodeChoice promocode_choice;
  private Long quantity;
  private final TsmEnumEventListingsUiOrigin ui_origin;

  /**
   * The arguments come in the order applied_from_collection, event_id, filter_type, ui_origin, the
   * same order nullableCreator uses. Nulls are accepted here and rejected only by validate.
   */
  public TsmEventListingsFilter(Boolean applied_from_collection, Long event_id,
      TsmEnumEventListingsFilterType filter_type, TsmEnumEventListingsUiOrigin ui_origin) {
    this.applied_from_collection = applied_from_collection;
    this.event_id = event_id;
    this.filter_type = filter_type;
    this.ui_origin = ui_origin;
  }

  public TsmEventListingsFilter withAccessCode(String access_code) {
      this.access_code = access_code;
      return this;
  }

  public TsmEventListingsFilter withDeliveryMethod(
      TsmEnumEventListingsDeliveryMethod delivery_method) {
      this.delivery_method = delivery_method;
      return this;
  }

  public TsmEventListingsFilter withFeeChoice(TsmEnumEventListingsFeeChoice fee_choice) {
      this.fee_choice = fee_choice;
      return this;
  }

  public TsmEventListingsFilter withFilterMultiSelection(String filter_multi_selection) {
      this.filter_multi_selection = filter_multi_selection;
      return this;
  }

  public TsmEventListingsFilter withFirstListingDq(BigDecimal first_listing_dq) {
      this.first_listing_dq = first_listing_dq;
      return this;
  }

  public TsmEventListingsFilter withFirstListingId(String first_listing_id) {
      this.first_listing_id = first_listing_id;
      return this;
  }

  public TsmEventListingsFilter withIsPrimeOnly(Boolean is_prime_only) {
      this.is_prime_only = is_prime_only;
      return this;
  }

  public TsmEventListingsFilter withNumListings(Long num_listings) {
      this.num_listings = num_listings;
      return this;
  }

  public TsmEventListingsFilter withObstructedViewChoice(
      TsmEnumEventListingsObstructedViewChoice obstructed_view_choice) {
      this.obstructed_view_choice = obstructed_view_choice;
      return this;
  }

  public TsmEventListingsFilter withPage(String page) {
      this.page = page;
      return this;
  }

  public TsmEventListingsFilter withPageViewId(String page_view_id) {
      this.page_view_id = page_view_id;
      return this;
  }

  public TsmEventListingsFilter withPriceLower(BigDecimal price_lower) {
      this.price_lower = price_lower;
      return this;
  }

  public TsmEventListingsFilter withPriceUpper(BigDecimal price_upper) {
      this.price_upper = price_upper;
      return this;
  }

  public TsmEventListingsFilter withPriceFilterChoice(
      TsmEnumEventListingsPriceFilterChoice price_filter_choice) {
      this.price_filter_choice = price_filter_choice;
      return this;
  }

  public TsmEventListingsFilter withPrimaryResaleChoice(
      TsmEnumEventListingsPrimaryResaleChoice primary_resale_choice) {
      this.primary_resale_choice = primary_resale_choice;
      return this;
  }

  public TsmEventListingsFilter withPromocodeChoice(
      TsmEnumEventListingsPromocodeChoice promocode_choice) {
      this.promocode_choice = promocode_choice;
      return this;
  }

  public TsmEventListingsFilter withQuantity(Long quantity) {
      this.quantity = quantity;
      return this;
  }

  /**
   * HashMap does not keep insertion order, so consumers cannot rely on the order of the puts below
   * when iterating the result.
   */
  @Override public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> properties = new HashMap<>();
    if (access_code != null) {
          properties.put("access_code", String.valueOf(access_code));
    }
            properties.put("applied_from_collection", String.valueOf(applied_from_collection));
    if (delivery_method != null) {
          // Enum fields are sent by their serializedName string, not by their Java constant name.
          // Renaming a constant leaves the tracked value unchanged as long as its serializedName
          // stays the same.
          properties.put("delivery_method", delivery_method.serializedName);
    }
            properties.put("event_id", String.valueOf(event_id));
    if (fee_choice != null) {
          properties.put("fee_choice", fee_choice.serializedName);
    }
    if (filter_multi_selection != null) {
          properties.put("filter_multi_selection", String.valueOf(filter_multi_selection));
    }
            // Reading serializedName on a null filter_type throws NullPointerException. A null
            // Boolean or Long only turns into the text "null", so a build done without validate
            // fails here instead of sending a placeholder.
            properties.put("filter_type", filter_type.serializedName);
    if (first_listing_dq != null) {
          properties.put("first_listing_dq", String.valueOf(first_listing_dq));
    }
    if (first_listing_id != null) {
          properties.put("first_listing_id", String.valueOf(first_listing_id));
    }
    if (is_prime_only != null) {
          properties.put("is_prime_only", String.valueOf(is_prime_only));
    }
    if (num_listings != null) {
          properties.put("num_listings", String.valueOf(num_listings));
    }
    if (obstructed_view_choice != null) {
          properties.put("obstructed_view_choice", obstructed_view_choice.serializedName);
    }
    if (page != null) {
          properties.put("page", String.valueOf(page));
    }
    if (page_view_id != null) {
          properties.put("page_view_id", String.valueOf(page_view_id));
    }
    if (price_lower != null) {
          properties.put("price_lower", String.valueOf(price_lower));
    }
    if (price_upper != null) {
          properties.put("price_upper", String.valueOf(price_upper));
    }
    if (price_filter_choice != null) {
          properties.put("price_filter_choice", price_filter_choice.serializedName);
    }
    if (primary_resale_choice != null) {
          properties.put("primary_resale_choice", primary_resale_choice.serializedName);
    }
    if (promocode_choice != null) {
          properties.put("promocode_choice", promocode_choice.serializedName);
    }
    if (quantity != null) {
          properties.put("quantity", String.valueOf(quantity));
    }
            // The same NullPointerException applies here when ui_origin is null.
            properties.put("ui_origin", ui_origin.serializedName);
            properties.put("schema_version", "1.9.0");
    return properties;
  }

  /**
   * The checks run in field order and stop at the first null. If both applied_from_collection and
   * ui_origin are null, the message names only applied_from_collection.
   */
  @Override public void validate() throws IllegalStateException {
    if (applied_from_collection == null) {
      throw new IllegalStateException("Value for applied_from_collection must not be null");
    }
    if (event_id == null) {
      throw new IllegalStateException("Value for event_id must not be null");
    }
    if (filter_type == null) {
      throw new IllegalStateException("Value for filter_type must not be null");
    }
    if (ui_origin == null) {
      throw new IllegalStateException("Value for ui_origin must not be null");
    }
  }

  /**
   * Deprecated factory with the same argument order as the constructor. It adds no checks of its
   * own.
   */
  @Deprecated
  public static TsmEventListingsFilter nullableCreator(Boolean appliedFromCollection, Long eventId,
      TsmEnumEventListingsFilterType filterType, TsmEnumEventListingsUiOrigin uiOrigin) {
    return new TsmEventListingsFilter(appliedFromCollection, eventId, filterType, uiOrigin);
  }

  @Override public String getActionName() {
    return "event:listings:filter";
  }
}
