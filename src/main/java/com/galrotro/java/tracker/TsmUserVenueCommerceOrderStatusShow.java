/*
 * Records the user seeing the order status of a Venue Commerce delivery. It is built from an event
 * id, product type and status that are all required and final.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmUserVenueCommerceOrderStatusShow implements TrackerAction {
  private final Long event_id;

  private final TsmEnumUserVenueCommerceOrderStatusProductType product_type;

  private final String status;

  /**
   * User sees the order status of a Venue Commerce delivery
   */
  public TsmUserVenueCommerceOrderStatusShow(Long event_id,
      TsmEnumUserVenueCommerceOrderStatusProductType product_type, String status) {
    this.event_id = event_id;
    this.product_type = product_type;
    this.status = status;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> properties = new HashMap<>();
    properties.put("event_id", String.valueOf(event_id));
    // This dereferences product_type, so it throws NullPointerException when that field is null
    // and validate was skipped. The two String.valueOf lines would instead send "null".
    properties.put("product_type", product_type.serializedName);
    properties.put("status", String.valueOf(status));
    properties.put("schema_version", "1.0.0");
    return properties;
  }

  @Override
  public void validate() throws IllegalStateException {
    // Rejects the first null among event_id, product_type and status, in that order.
    if (event_id == null) {
      throw new IllegalStateException("Value for event_id must not be null");
    }
    if (product_type == null) {
      throw new IllegalStateException("Value for product_type must not be null");
    }
    if (status == null) {
      throw new IllegalStateException("Value for status must not be null");
    }
  }

  /**
   * Same as calling the constructor; nothing is validated here.
   */
  @Deprecated
  public static TsmUserVenueCommerceOrderStatusShow nullableCreator(Long event_id,
      TsmEnumUserVenueCommerceOrderStatusProductType product_type, String status) {
    return new TsmUserVenueCommerceOrderStatusShow(event_id, product_type, status);
  }

  @Override
  public String getActionName() {
    return "user:venue_commerce:order_status:show";
  }
}
