/*
 * Describes an edit of shipping details as a tracker action. Data field and edit type are required
 * constructor values, while shipping method id, click id and ui origin are optional and set by
 * chained with* calls. validate null-checks the two required enums, and buildEventProperties
 * writes their serializedName plus any set optional values, tagged with schema_version.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmUserShippingEdit implements TrackerAction {
  private final TsmEnumUserShippingDataField data_field;

  private final TsmEnumUserShippingEditType edit_type;

  /**
   * Optional fields; each stays out of the property map while null, and setters overwrite and
   * return this.
   */
  private Long shipping_method_id;

  private Long click_id;

  private TsmEnumUserShippingUiOrigin ui_origin;

  public TsmUserShippingEdit(
      TsmEnumUserShippingDataField data_field,
      TsmEnumUserShippingEditType edit_type) {
    this.data_field = data_field;
    this.edit_type = edit_type;
  }

  public TsmUserShippingEdit withShippingMethodId(Long shipping_method_id) {
    this.shipping_method_id = shipping_method_id;
    return this;
  }

  public TsmUserShippingEdit withClickId(Long click_id) {
    this.click_id = click_id;
    return this;
  }

  public TsmUserShippingEdit withUiOrigin(TsmEnumUserShippingUiOrigin ui_origin) {
    this.ui_origin = ui_origin;
    return this;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    final HashMap<String, String> properties = new HashMap<>();
    // Reading serializedName throws NullPointerException if data_field or edit_type is null;
    // validate reports that case by name instead.
    properties.put("data_field", data_field.serializedName);
    properties.put("edit_type", edit_type.serializedName);
    if (shipping_method_id != null)
      properties.put("shipping_method_id", String.valueOf(shipping_method_id));
    if (click_id != null)
      properties.put("click_id", String.valueOf(click_id));
    // ui_origin is also an enum but optional, so this null check is what guards its serializedName
    // read.
    if (ui_origin != null)
      properties.put("ui_origin", ui_origin.serializedName);
    properties.put("schema_version", "1.0.0");
    return properties;
  }

  @Override
  public void validate() throws IllegalStateException {
    if (data_field == null)
      throw new IllegalStateException("Value for data_field must not be null");
    if (edit_type == null)
      throw new IllegalStateException("Value for edit_type must not be null");
  }

  /**
   * Shipping details edit
   */
  @Deprecated
  public static TsmUserShippingEdit nullableCreator(
      TsmEnumUserShippingDataField data_field,
      TsmEnumUserShippingEditType edit_type) {
    // Passes both arguments to the constructor without checking them.
    return new TsmUserShippingEdit(
    data_field,
    edit_type
    );
  }

  @Override
  public String getActionName() {
    return "user:shipping:edit";
  }
}
