/*
 * Records an item leaving a cart as a tracker action. domain_slug, event_id, item_id and ui_origin
 * are fixed at construction, and item details such as name, category, variant, price and quantity
 * are set through chained with-calls. buildEventProperties always writes the four required keys
 * plus schema_version, and adds each item detail only when it has been set. validate rejects a
 * null required value with IllegalStateException, stopping at the first one found.
 */
package com.galrotro.java.tracker;

import java.math.BigDecimal;
import java.util.HashMap;

public final class TsmUserVenueCommerceSdkRemoveFromCart implements TrackerAction {
  private final String domain_slug;

  private final Long event_id;

  private final String item_id;

  /**
   * The item details are optional and mutable. A null value means the key is omitted, not sent
   * empty.
   */
  private String item_category;

  private String item_name;

  private BigDecimal price;

  private Long quantity;

  private String variant;

  private final TsmEnumUserVenueCommerceSdkUiOrigin ui_origin;

  public TsmUserVenueCommerceSdkRemoveFromCart(String domain_slug, Long event_id, String item_id, TsmEnumUserVenueCommerceSdkUiOrigin ui_origin) {
    this.domain_slug = domain_slug;
    this.event_id = event_id;
    this.item_id = item_id;
    this.ui_origin = ui_origin;
  }

  /**
   * Sets the field and returns this, so several details can be chained in one expression. Calling
   * it again replaces the earlier value.
   */
  public TsmUserVenueCommerceSdkRemoveFromCart withItemName(String item_name) {
    this.item_name = item_name;
    return this;
  }

  public TsmUserVenueCommerceSdkRemoveFromCart withItemCategory(String item_category) {
    this.item_category = item_category;
    return this;
  }

  public TsmUserVenueCommerceSdkRemoveFromCart withVariant(String variant) {
    this.variant = variant;
    return this;
  }

  public TsmUserVenueCommerceSdkRemoveFromCart withPrice(BigDecimal price) {
    this.price = price;
    return this;
  }

  public TsmUserVenueCommerceSdkRemoveFromCart withQuantity(Long quantity) {
    this.quantity = quantity;
    return this;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> properties = new HashMap<>();

    // The required keys are written unconditionally. If one of them is null, String.valueOf stores
    // the text "null", so the map alone does not reveal a missing value.
    properties.put("domain_slug", String.valueOf(domain_slug));

    properties.put("event_id", String.valueOf(event_id));

    properties.put("item_id", String.valueOf(item_id));

    if (item_name != null) {
      properties.put("item_name", String.valueOf(item_name));
    }

    if (item_category != null) {
      properties.put("item_category", String.valueOf(item_category));
    }

    if (variant != null) {
      properties.put("variant", String.valueOf(variant));
    }

    if (price != null) {
      // Price keeps its BigDecimal scale in text form, for example 10.00 becomes "10.00". quantity
      // is written as a plain integer string such as "2".
      properties.put("price", String.valueOf(price));
    }

    if (quantity != null) {
      properties.put("quantity", String.valueOf(quantity));
    }

    // ui_origin is read without a null guard, so it must already be set or this throws
    // NullPointerException.
    properties.put("ui_origin", ui_origin.serializedName);

    properties.put("schema_version", "1.0.2");

    return properties;
  }

  @Override
  public void validate() throws IllegalStateException {
    if (domain_slug == null) {
      throw new IllegalStateException("Value for domain_slug must not be null");
    }

    if (event_id == null) {
      throw new IllegalStateException("Value for event_id must not be null");
    }

    if (item_id == null) {
      throw new IllegalStateException("Value for item_id must not be null");
    }

    if (ui_origin == null) {
      throw new IllegalStateException("Value for ui_origin must not be null");
    }
  }

  @Deprecated
  public static TsmUserVenueCommerceSdkRemoveFromCart nullableCreator(String domain_slug, Long event_id, String item_id, TsmEnumUserVenueCommerceSdkUiOrigin ui_origin) {
    return new TsmUserVenueCommerceSdkRemoveFromCart(domain_slug, event_id, item_id, ui_origin);
  }

  @Override
  public String getActionName() {
    return "user:venue_commerce:sdk:remove_from_cart";
  }
}
