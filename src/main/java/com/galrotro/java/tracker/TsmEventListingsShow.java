/*
 * Reports that an event's listings were shown. The event id, display orientation and show method
 * are required and final. First-listing data, listing counts, page fields and sort type are
 * optional and set through chained with-setters. buildEventProperties turns the current state into
 * a new string map, sending enums through serializedName and adding schema version 1.4.1. validate
 * rejects a missing required value.
 */
package com.galrotro.java.tracker;

import java.math.BigDecimal;
import java.util.HashMap;

public final class TsmEventListingsShow implements TrackerAction {
  private final Long event_id;
  private BigDecimal first_listing_dq;
  private String first_listing_id;
  /**
   * This enum is required. A null value passes the constructor but makes buildEventProperties
   * throw NullPointerException when it reads serializedName.
   */
  private final TsmEnumEventListingsListingsDisplayOrientation listings_display_orientation;
  private Long num_listings;
  /**
   * The mapped and unmapped counts are set independently of num_listings, and no sum or
   * consistency is checked. A total of 10 with 4 mapped and 3 unmapped is sent exactly as given.
   */
  private Long num_mapped_listings;
  private Long num_unmapped_listings;
  private String page;
  private String page_view_id;
  private final TsmEnumEventListingsShowMethod show_method;
  /**
   * Unlike the enum-typed fields this is a free-form string, so whatever text is passed in is sent
   * unchanged.
   */
  private String sort_type;

  /**
   * The arguments come in the order event id, orientation, show method, and none of them is
   * checked here.
   */
  public TsmEventListingsShow(Long event_id,
      TsmEnumEventListingsListingsDisplayOrientation listings_display_orientation,
      TsmEnumEventListingsShowMethod show_method) {
    this.event_id = event_id;
    this.listings_display_orientation = listings_display_orientation;
    this.show_method = show_method;
  }

  public TsmEventListingsShow withFirstListingDq(BigDecimal first_listing_dq) {
      this.first_listing_dq = first_listing_dq;
      return this;
  }

  public TsmEventListingsShow withFirstListingId(String first_listing_id) {
      this.first_listing_id = first_listing_id;
      return this;
  }

  public TsmEventListingsShow withNumListings(Long num_listings) {
      this.num_listings = num_listings;
      return this;
  }

  public TsmEventListingsShow withNumMappedListings(Long num_mapped_listings) {
      this.num_mapped_listings = num_mapped_listings;
      return this;
  }

  public TsmEventListingsShow withNumUnmappedListings(Long num_unmapped_listings) {
      this.num_unmapped_listings = num_unmapped_listings;
      return this;
  }

  public TsmEventListingsShow withPage(String page) {
      this.page = page;
      return this;
  }

  public TsmEventListingsShow withPageViewId(String page_view_id) {
      this.page_view_id = page_view_id;
      return this;
  }

  public TsmEventListingsShow withSortType(String sort_type) {
      this.sort_type = sort_type;
      return this;
  }

  @Override public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> properties = new HashMap<>();
            properties.put("event_id", String.valueOf(event_id));
    // BigDecimal goes through toString, so some values appear in exponent form: new
    // BigDecimal("1E+3") is sent as "1E+3".
    if (first_listing_dq != null) {
          properties.put("first_listing_dq", String.valueOf(first_listing_dq));
    }
    if (first_listing_id != null) {
          properties.put("first_listing_id", String.valueOf(first_listing_id));
    }
            properties.put("listings_display_orientation", listings_display_orientation.serializedName);
    if (num_listings != null) {
          properties.put("num_listings", String.valueOf(num_listings));
    }
    if (num_mapped_listings != null) {
          properties.put("num_mapped_listings", String.valueOf(num_mapped_listings));
    }
    if (num_unmapped_listings != null) {
          properties.put("num_unmapped_listings", String.valueOf(num_unmapped_listings));
    }
    if (page != null) {
          properties.put("page", String.valueOf(page));
    }
    if (page_view_id != null) {
          properties.put("page_view_id", String.valueOf(page_view_id));
    }
            properties.put("show_method", show_method.serializedName);
    if (sort_type != null) {
          properties.put("sort_type", String.valueOf(sort_type));
    }
            properties.put("schema_version", "1.4.1");
    return properties;
  }

  /**
   * Reports the first missing value in the order event id, orientation, show method.
   */
  @Override public void validate() throws IllegalStateException {
    if (event_id == null) {
      throw new IllegalStateException("Value for event_id must not be null");
    }
    if (listings_display_orientation == null) {
      throw new IllegalStateException("Value for listings_display_orientation must not be null");
    }
    if (show_method == null) {
      throw new IllegalStateException("Value for show_method must not be null");
    }
  }

  /**
   * Deprecated factory that passes its arguments to the constructor in the same order without
   * checking them.
   */
  @Deprecated
  public static TsmEventListingsShow nullableCreator(Long eventId,
      TsmEnumEventListingsListingsDisplayOrientation listingsDisplayOrientation,
      TsmEnumEventListingsShowMethod showMethod) {
    return new TsmEventListingsShow(eventId, listingsDisplayOrientation, showMethod);
  }

  @Override public String getActionName() {
    return "event:listings:show";
  }
}
