/*
 * Reports a successful listings load for an event with four required values: the event id and
 * three listing totals. Page, page view id and a primary/resale choice are optional and set
 * through chained setters. buildEventProperties writes every required value, any non-null optional
 * ones, and schema version 1.2.0.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmEventListingsSuccess implements TrackerAction {
  private final Long event_id;
  private String page;
  private String page_view_id;
  private TsmEnumEventListingsPrimaryResaleChoice primary_resale_choice;
  /**
   * The three totals are stored as given, and no relation among them is checked. Values of 50, 60
   * and 20 would be sent unchanged.
   */
  private final Long total_listings;
  private final Long total_listings_with_vfs;
  private final Long total_listings_with_seat_details;

  /**
   * The totals come in the order total_listings, total_listings_with_vfs,
   * total_listings_with_seat_details. Because all three are Long, swapping two of them still
   * compiles and silently swaps the keys that are sent.
   */
  public TsmEventListingsSuccess(Long event_id, Long total_listings,
      Long total_listings_with_vfs, Long total_listings_with_seat_details) {
    this.event_id = event_id;
    this.total_listings = total_listings;
    this.total_listings_with_vfs = total_listings_with_vfs;
    this.total_listings_with_seat_details = total_listings_with_seat_details;
  }

  public TsmEventListingsSuccess withPage(String page) {
      this.page = page;
      return this;
  }

  public TsmEventListingsSuccess withPageViewId(String page_view_id) {
      this.page_view_id = page_view_id;
      return this;
  }

  public TsmEventListingsSuccess withPrimaryResaleChoice(
      TsmEnumEventListingsPrimaryResaleChoice primary_resale_choice) {
      this.primary_resale_choice = primary_resale_choice;
      return this;
  }

  @Override public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> properties = new HashMap<>();
            properties.put("event_id", String.valueOf(event_id));
    if (page != null) {
          properties.put("page", String.valueOf(page));
    }
    if (page_view_id != null) {
          properties.put("page_view_id", String.valueOf(page_view_id));
    }
    if (primary_resale_choice != null) {
          properties.put("primary_resale_choice", primary_resale_choice.serializedName);
    }
            // Each total is converted with String.valueOf, so 1200 becomes "1200". A null that was
            // never validated becomes "null" rather than an exception.
            properties.put("total_listings", String.valueOf(total_listings));
            properties.put("total_listings_with_vfs", String.valueOf(total_listings_with_vfs));
            properties.put("total_listings_with_seat_details", String.valueOf(total_listings_with_seat_details));
            properties.put("schema_version", "1.2.0");
    return properties;
  }

  /**
   * Throws on the first null among the event id and the three totals, checked in that order.
   */
  @Override public void validate() throws IllegalStateException {
    if (event_id == null) {
      throw new IllegalStateException("Value for event_id must not be null");
    }
    if (total_listings == null) {
      throw new IllegalStateException("Value for total_listings must not be null");
    }
    if (total_listings_with_vfs == null) {
      throw new IllegalStateException("Value for total_listings_with_vfs must not be null");
    }
    if (total_listings_with_seat_details == null) {
      throw new IllegalStateException("Value for total_listings_with_seat_details must not be null");
    }
  }

  /**
   * Deprecated factory that passes all four values to the constructor unchanged and unchecked.
   */
  @Deprecated
  public static TsmEventListingsSuccess nullableCreator(Long eventId, Long totalListings,
      Long totalListingsWithVfs, Long totalListingsWithSeatDetails) {
    return new TsmEventListingsSuccess(eventId, totalListings, totalListingsWithVfs, totalListingsWithSeatDetails);
  }

  @Override public String getActionName() {
    return "event:listings:success";
  }
}
