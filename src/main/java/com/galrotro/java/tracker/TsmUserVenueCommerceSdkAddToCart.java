/*
 * Records an item being added to the cart in the Venue Commerce web SDK checkout. The constructor
 * fixes the domain, event, item id and UI origin. Item details, price and quantity are optional
 * and chained in with the with-methods. Callers should run validate before buildEventProperties,
 * which writes the required values unconditionally and the optional ones only when set.
 */
package com.galrotro.java.tracker;

import java.math.BigDecimal;
import java.util.HashMap;

public final class TsmUserVenueCommerceSdkAddToCart implements TrackerAction {
  private final String domain_slug;

  private final Long event_id;

  private final String item_id;

  private final TsmEnumUserVenueCommerceSdkUiOrigin ui_origin;

  /**
   * The optional details below stay null unless set and are left out of the properties when null.
   */
  private String item_name;

  private String item_category;

  private String variant;

  private BigDecimal price;

  private Long quantity;

  /**
   * Item is added to the cart in the Venue Commerce web SDK checkout flow.
   */
  public TsmUserVenueCommerceSdkAddToCart(String domain_slug, Long event_id, String item_id,
      TsmEnumUserVenueCommerceSdkUiOrigin ui_origin) {
    this.domain_slug = domain_slug;
    this.event_id = event_id;
    this.item_id = item_id;
    this.ui_origin = ui_origin;
  }

  /**
   * The name of the item added to the cart
   */
  public TsmUserVenueCommerceSdkAddToCart withItemName(String item_name) {
    this.item_name = item_name;
    return this;
  }

  /**
   * The category of the item added to the cart
   */
  public TsmUserVenueCommerceSdkAddToCart withItemCategory(String item_category) {
    this.item_category = item_category;
    return this;
  }

  /**
   * The variant of the item added to the cart
   */
  public TsmUserVenueCommerceSdkAddToCart withVariant(String variant) {
    this.variant = variant;
    return this;
  }

  /**
   * The price of the item added to the cart
   */
  public TsmUserVenueCommerceSdkAddToCart withPrice(BigDecimal price) {
    // Stored as given, with no range or sign enforced on price or quantity.
    this.price = price;
    return this;
  }

  /**
   * The quantity of the item added to the cart
   */
  public TsmUserVenueCommerceSdkAddToCart withQuantity(Long quantity) {
    this.quantity = quantity;
    return this;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> properties = new HashMap<>();
    // Required values are written unconditionally, so a null domain_slug, event_id or item_id
    // would appear as the text "null".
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
      // BigDecimal's toString keeps the scale, so a price of 12.50 is sent as "12.50", not "12.5".
      // A quantity of 3 likewise becomes "3".
      properties.put("price", String.valueOf(price));
    }
    if (quantity != null) {
      properties.put("quantity", String.valueOf(quantity));
    }
    // This dereferences ui_origin, so a null origin throws NullPointerException unless validate
    // has rejected it first.
    properties.put("ui_origin", ui_origin.serializedName);
    properties.put("schema_version", "1.0.2");
    return properties;
  }

  @Override
  public void validate() throws IllegalStateException {
    // Only the four constructor values are required. Checks run in order and stop at the first
    // null.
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

  /**
   * Deprecated; forwards to the constructor without checks.
   */
  @Deprecated
  public static TsmUserVenueCommerceSdkAddToCart nullableCreator(String domain_slug, Long event_id,
      String item_id, TsmEnumUserVenueCommerceSdkUiOrigin ui_origin) {
    return new TsmUserVenueCommerceSdkAddToCart(domain_slug, event_id, item_id, ui_origin);
  }

  @Override
  public String getActionName() {
    return "user:venue_commerce:sdk:add_to_cart";
  }
}
