/*
 * Records the user selecting a menu item in the Venue Commerce web SDK checkout. Domain, event,
 * item id and UI origin are required constructor values. Name, category, variant and price are
 * optional and added through chained with-methods. buildEventProperties always writes the required
 * values and each optional one only when set, so the map's keys vary with what was supplied.
 */
package com.galrotro.java.tracker;

import java.math.BigDecimal;
import java.util.HashMap;

public final class TsmUserVenueCommerceSdkMenuItemSelection implements TrackerAction {
  private final String domain_slug;

  private final Long event_id;

  private final String item_id;

  private final TsmEnumUserVenueCommerceSdkUiOrigin ui_origin;

  /**
   * Unset optional fields stay null and produce no key.
   */
  private String item_name;

  private String item_category;

  private String variant;

  private BigDecimal price;

  /**
   * User selects the item in the Venue Commerce web SDK checkout flow.
   */
  public TsmUserVenueCommerceSdkMenuItemSelection(String domain_slug, Long event_id, String item_id,
      TsmEnumUserVenueCommerceSdkUiOrigin ui_origin) {
    this.domain_slug = domain_slug;
    this.event_id = event_id;
    this.item_id = item_id;
    this.ui_origin = ui_origin;
  }

  /**
   * The name of the selected item
   */
  public TsmUserVenueCommerceSdkMenuItemSelection withItemName(String item_name) {
    this.item_name = item_name;
    return this;
  }

  /**
   * The category of the selected item
   */
  public TsmUserVenueCommerceSdkMenuItemSelection withItemCategory(String item_category) {
    this.item_category = item_category;
    return this;
  }

  /**
   * The variant of the selected item
   */
  public TsmUserVenueCommerceSdkMenuItemSelection withVariant(String variant) {
    this.variant = variant;
    return this;
  }

  /**
   * The price of the selected item
   */
  public TsmUserVenueCommerceSdkMenuItemSelection withPrice(BigDecimal price) {
    // Returns this for chaining. A later call replaces the earlier price, and null removes it from
    // the output.
    this.price = price;
    return this;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> properties = new HashMap<>();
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
      // String.valueOf uses BigDecimal's toString, which can give scientific notation. new
      // BigDecimal("1E+3") is sent as "1E+3", while 9.99 stays "9.99".
      properties.put("price", String.valueOf(price));
    }
    // Throws NullPointerException if ui_origin is null, so validate must have succeeded before
    // this call.
    properties.put("ui_origin", ui_origin.serializedName);
    properties.put("schema_version", "1.0.2");
    return properties;
  }

  @Override
  public void validate() throws IllegalStateException {
    // Optional fields are never checked. Only the four constructor values must be non-null, and
    // they are tested in order.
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
  public static TsmUserVenueCommerceSdkMenuItemSelection nullableCreator(String domain_slug,
      Long event_id, String item_id, TsmEnumUserVenueCommerceSdkUiOrigin ui_origin) {
    return new TsmUserVenueCommerceSdkMenuItemSelection(domain_slug, event_id, item_id, ui_origin);
  }

  @Override
  public String getActionName() {
    return "user:venue_commerce:sdk:menu_item_selection";
  }
}
