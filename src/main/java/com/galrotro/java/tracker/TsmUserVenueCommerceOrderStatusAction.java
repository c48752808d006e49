/*
 * Records the user following a link to a Venue Commerce delivery's order status. All three values
 * are required and fixed at construction, so the action cannot change once built.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmUserVenueCommerceOrderStatusAction implements TrackerAction {
  private final Long event_id;

  private final TsmEnumUserVenueCommerceOrderStatusProductType product_type;

  private final String status;

  /**
   * User links to view the order status of a Venue Commerce delivery
   */
  public TsmUserVenueCommerceOrderStatusAction(Long event_id,
      TsmEnumUserVenueCommerceOrderStatusProductType product_type, String status) {
    this.event_id = event_id;
    this.product_type = product_type;
    this.status = status;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> properties = new HashMap<>();
    properties.put("event_id", String.valueOf(event_id));
    // A null product_type throws NullPointerException here, so validate must run first. A null
    // event_id or status would instead be written as the text "null".
    properties.put("product_type", product_type.serializedName);
    properties.put("status", String.valueOf(status));
    properties.put("schema_version", "1.0.0");
    return properties;
  }

  @Override
  public void validate() throws IllegalStateException {
    // Checks run in field order and throw on the first null, so the message names only that field.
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
   * Deprecated factory that only forwards to the constructor, applying no checks.
   */
  @Deprecated
  public static TsmUserVenueCommerceOrderStatusAction nullableCreator(Long event_id,
      TsmEnumUserVenueCommerceOrderStatusProductType product_type, String status) {
    return new TsmUserVenueCommerceOrderStatusAction(event_id, product_type, status);
  }

  @Override
  public String getActionName() {
    return "user:venue_commerce:order_status:action";
  }
}
