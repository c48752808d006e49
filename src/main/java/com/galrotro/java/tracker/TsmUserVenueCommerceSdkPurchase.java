/*
 * Records a completed purchase as a tracker action. The constructor fixes four required values,
 * and optional money and quantity fields are added through chained with-calls on the same mutable
 * instance. buildEventProperties flattens the current field values into a string map tagged with a
 * fixed schema version. validate throws IllegalStateException for the first required value it
 * finds null, checking domain_slug, event_id, order_id and then ui_origin.
 */
package com.galrotro.java.tracker;

import java.math.BigDecimal;
import java.util.HashMap;

public final class TsmUserVenueCommerceSdkPurchase implements TrackerAction {
  /**
   * Each optional field stays null until its with-method sets it, and a null field leaves its key
   * out of the map.
   */
  private BigDecimal discount_amount;

  private final String domain_slug;

  private final Long event_id;

  private final String order_id;

  private Long quantity;

  private BigDecimal tax;

  private BigDecimal tip_amount;

  private BigDecimal total_price;

  private final TsmEnumUserVenueCommerceSdkUiOrigin ui_origin;

  public TsmUserVenueCommerceSdkPurchase(String domain_slug, Long event_id, String order_id, TsmEnumUserVenueCommerceSdkUiOrigin ui_origin) {
    this.domain_slug = domain_slug;
    this.event_id = event_id;
    this.order_id = order_id;
    this.ui_origin = ui_origin;
  }

  /**
   * Overwrites the field and returns this same instance so calls chain. Passing null clears the
   * value again, and the last call wins.
   */
  public TsmUserVenueCommerceSdkPurchase withDiscountAmount(BigDecimal discount_amount) {
    this.discount_amount = discount_amount;
    return this;
  }

  public TsmUserVenueCommerceSdkPurchase withQuantity(Long quantity) {
    this.quantity = quantity;
    return this;
  }

  public TsmUserVenueCommerceSdkPurchase withTax(BigDecimal tax) {
    this.tax = tax;
    return this;
  }

  public TsmUserVenueCommerceSdkPurchase withTipAmount(BigDecimal tip_amount) {
    this.tip_amount = tip_amount;
    return this;
  }

  public TsmUserVenueCommerceSdkPurchase withTotalPrice(BigDecimal total_price) {
    this.total_price = total_price;
    return this;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    // A fresh map is built on every call, so a caller can change it without touching this object.
    // HashMap keeps no key order.
    HashMap<String, String> properties = new HashMap<>();

    if (discount_amount != null) {
      // BigDecimal text keeps its scale, so an amount of 4.50 is sent as "4.50", not "4.5".
      properties.put("discount_amount", String.valueOf(discount_amount));
    }

    // Required values are written with no null check. String.valueOf turns a null into the text
    // "null".
    properties.put("domain_slug", String.valueOf(domain_slug));

    properties.put("event_id", String.valueOf(event_id));

    properties.put("order_id", String.valueOf(order_id));

    if (quantity != null) {
      properties.put("quantity", String.valueOf(quantity));
    }

    if (tax != null) {
      properties.put("tax", String.valueOf(tax));
    }

    if (tip_amount != null) {
      properties.put("tip_amount", String.valueOf(tip_amount));
    }

    if (total_price != null) {
      properties.put("total_price", String.valueOf(total_price));
    }

    // ui_origin is dereferenced directly, so it must be non-null here. A null gives
    // NullPointerException instead of the IllegalStateException from validate.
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

    if (order_id == null) {
      throw new IllegalStateException("Value for order_id must not be null");
    }

    if (ui_origin == null) {
      throw new IllegalStateException("Value for ui_origin must not be null");
    }
  }

  /**
   * Passes its arguments straight to the constructor and checks none of them, so nulls get through
   * until validate runs.
   */
  @Deprecated
  public static TsmUserVenueCommerceSdkPurchase nullableCreator(String domain_slug, Long event_id, String order_id, TsmEnumUserVenueCommerceSdkUiOrigin ui_origin) {
    return new TsmUserVenueCommerceSdkPurchase(domain_slug, event_id, order_id, ui_origin);
  }

  @Override
  public String getActionName() {
    return "user:venue_commerce:sdk:purchase";
  }
}
