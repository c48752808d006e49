/*
 * Records the start of checkout in the Venue Commerce web SDK. The domain, event id and UI origin
 * are all required, final and supplied to the constructor, and the action has no optional data.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmUserVenueCommerceSdkBeginCheckout implements TrackerAction {
  private final String domain_slug;

  private final Long event_id;

  private final TsmEnumUserVenueCommerceSdkUiOrigin ui_origin;

  /**
   * Initiate the checkout of a transaction for a Venue Commerce web SDK checkout.
   */
  public TsmUserVenueCommerceSdkBeginCheckout(String domain_slug, Long event_id,
      TsmEnumUserVenueCommerceSdkUiOrigin ui_origin) {
    this.domain_slug = domain_slug;
    this.event_id = event_id;
    this.ui_origin = ui_origin;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> properties = new HashMap<>();
    // domain_slug and event_id go through String.valueOf, so a null becomes the text "null" rather
    // than an error.
    properties.put("domain_slug", String.valueOf(domain_slug));
    properties.put("event_id", String.valueOf(event_id));
    // A null ui_origin throws NullPointerException here, so call validate first.
    properties.put("ui_origin", ui_origin.serializedName);
    properties.put("schema_version", "1.0.2");
    return properties;
  }

  @Override
  public void validate() throws IllegalStateException {
    // Throws for the first null among the three fields, checked in declaration order.
    if (domain_slug == null) {
      throw new IllegalStateException("Value for domain_slug must not be null");
    }
    if (event_id == null) {
      throw new IllegalStateException("Value for event_id must not be null");
    }
    if (ui_origin == null) {
      throw new IllegalStateException("Value for ui_origin must not be null");
    }
  }

  /**
   * Only forwards to the constructor.
   */
  @Deprecated
  public static TsmUserVenueCommerceSdkBeginCheckout nullableCreator(String domain_slug,
      Long event_id, TsmEnumUserVenueCommerceSdkUiOrigin ui_origin) {
    return new TsmUserVenueCommerceSdkBeginCheckout(domain_slug, event_id, ui_origin);
  }

  @Override
  public String getActionName() {
    return "user:venue_commerce:sdk:begin_checkout";
  }
}
