/*
 * Records the user entering form data while finishing a Venue Commerce web SDK transaction. The
 * domain, event id, order state and UI origin are required and fixed at construction. They are
 * turned into string properties with schema version 1.0.2.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmUserVenueCommerceSdkCheckoutProgress implements TrackerAction {
  private final String domain_slug;

  private final Long event_id;

  /**
   * Free-form text; no set of allowed order states is checked here.
   */
  private final String order_state;

  private final TsmEnumUserVenueCommerceSdkUiOrigin ui_origin;

  /**
   * User enters some data into the form to finish a transaction in the Venue Commerce web SDK checkout flow.
   */
  public TsmUserVenueCommerceSdkCheckoutProgress(String domain_slug, Long event_id,
      String order_state, TsmEnumUserVenueCommerceSdkUiOrigin ui_origin) {
    this.domain_slug = domain_slug;
    this.event_id = event_id;
    this.order_state = order_state;
    this.ui_origin = ui_origin;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> properties = new HashMap<>();
    properties.put("domain_slug", String.valueOf(domain_slug));
    properties.put("event_id", String.valueOf(event_id));
    // String.valueOf sends a null required string as "null", while a null ui_origin on the next
    // line throws, so validate should precede this call.
    properties.put("order_state", String.valueOf(order_state));
    properties.put("ui_origin", ui_origin.serializedName);
    properties.put("schema_version", "1.0.2");
    return properties;
  }

  @Override
  public void validate() throws IllegalStateException {
    // Fails on the first null in the order domain_slug, event_id, order_state, ui_origin.
    if (domain_slug == null) {
      throw new IllegalStateException("Value for domain_slug must not be null");
    }
    if (event_id == null) {
      throw new IllegalStateException("Value for event_id must not be null");
    }
    if (order_state == null) {
      throw new IllegalStateException("Value for order_state must not be null");
    }
    if (ui_origin == null) {
      throw new IllegalStateException("Value for ui_origin must not be null");
    }
  }

  /**
   * Deprecated alias for the constructor that performs no validation.
   */
  @Deprecated
  public static TsmUserVenueCommerceSdkCheckoutProgress nullableCreator(String domain_slug,
      Long event_id, String order_state, TsmEnumUserVenueCommerceSdkUiOrigin ui_origin) {
    return new TsmUserVenueCommerceSdkCheckoutProgress(domain_slug, event_id, order_state, ui_origin);
  }

  @Override
  public String getActionName() {
    return "user:venue_commerce:sdk:checkout_progress";
  }
}
