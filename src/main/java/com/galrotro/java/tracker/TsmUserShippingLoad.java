/*
 * Describes a load of shipping details as a tracker action. Only edit type is required and fixed
 * at construction; shipping method id and ui origin are optional chained setters.
 * buildEventProperties writes set values plus schema_version into a string map.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmUserShippingLoad implements TrackerAction {
  private Long shipping_method_id;

  private final TsmEnumUserShippingEditType edit_type;

  private TsmEnumUserShippingUiOrigin ui_origin;

  public TsmUserShippingLoad(
      TsmEnumUserShippingEditType edit_type) {
    this.edit_type = edit_type;
  }

  public TsmUserShippingLoad withShippingMethodId(Long shipping_method_id) {
    this.shipping_method_id = shipping_method_id;
    return this;
  }

  public TsmUserShippingLoad withUiOrigin(TsmEnumUserShippingUiOrigin ui_origin) {
    this.ui_origin = ui_origin;
    return this;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    final HashMap<String, String> properties = new HashMap<>();
    if (shipping_method_id != null)
      properties.put("shipping_method_id", String.valueOf(shipping_method_id));
    // A null edit_type throws NullPointerException here; validate names it instead.
    properties.put("edit_type", edit_type.serializedName);
    if (ui_origin != null)
      properties.put("ui_origin", ui_origin.serializedName);
    properties.put("schema_version", "1.0.0");
    return properties;
  }

  @Override
  public void validate() throws IllegalStateException {
    // edit_type is the only required value, so this is the only check.
    if (edit_type == null)
      throw new IllegalStateException("Value for edit_type must not be null");
  }

  /**
   * Shipping details load
   */
  @Deprecated
  public static TsmUserShippingLoad nullableCreator(
      TsmEnumUserShippingEditType edit_type) {
    // Delegates to the constructor without any check.
    return new TsmUserShippingLoad(
    edit_type
    );
  }

  @Override
  public String getActionName() {
    return "user:shipping:load";
  }
}
