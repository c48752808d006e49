/*
 * Builds the property map for the modal:item:click tracking action. Two required enums are fixed
 * at construction, and an optional ui_origin is set by a chained with-method. Each enum is written
 * by its serializedName, along with schema_version.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * A click on an item of a modal; modal_type and item_type are required.
 */
public final class TsmModalItemClick implements TrackerAction {
  private final TsmEnumModalItemModalType modal_type;
  private final TsmEnumModalItemItemType item_type;
  private TsmEnumModalItemUiOrigin ui_origin;

  public TsmModalItemClick(TsmEnumModalItemModalType modal_type, TsmEnumModalItemItemType item_type) {
    this.modal_type = modal_type;
    this.item_type = item_type;
  }

  public TsmModalItemClick withUiOrigin(TsmEnumModalItemUiOrigin ui_origin) {
    this.ui_origin = ui_origin;
    return this;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> properties = new HashMap<>();
    // Both required enums are dereferenced directly, so a null one throws NullPointerException
    // here; validate checks modal_type before item_type and stops at the first null.
    properties.put("modal_type", modal_type.serializedName);
    properties.put("item_type", item_type.serializedName);
    if (ui_origin != null) {
      properties.put("ui_origin", ui_origin.serializedName);
    }
    // The map holds three entries without ui_origin and four with it.
    properties.put("schema_version", "1.0.0");
    return properties;
  }

  @Override
  public void validate() throws IllegalStateException {
    if (modal_type == null) {
      throw new IllegalStateException("Value for modal_type must not be null");
    }
    if (item_type == null) {
      throw new IllegalStateException("Value for item_type must not be null");
    }
  }

  @Deprecated
  public static TsmModalItemClick nullableCreator(TsmEnumModalItemModalType modal_type, TsmEnumModalItemItemType item_type) {
    return new TsmModalItemClick(modal_type, item_type);
  }

  @Override
  public String getActionName() {
    return "modal:item:click";
  }
}
