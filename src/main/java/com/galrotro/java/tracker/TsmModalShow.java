/*
 * Builds the property map for the modal:show tracking action. The modal type is required and
 * final. The item id, item type, page, page view id and ui_origin are set by chained with-methods
 * that return the same instance. buildEventProperties includes only the non-null ones, plus
 * schema_version.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * A modal shown; modal_type is required.
 */
public final class TsmModalShow implements TrackerAction {
  private final TsmEnumModalModalType modal_type;
  private String item_id;
  /**
   * Unlike modal_type this is a free String, written through String.valueOf rather than by
   * serializedName.
   */
  private String item_type;
  private String page;
  private String page_view_id;
  private TsmEnumModalUiOrigin ui_origin;

  public TsmModalShow(TsmEnumModalModalType modal_type) {
    this.modal_type = modal_type;
  }

  public TsmModalShow withItemId(String item_id) {
    this.item_id = item_id;
    return this;
  }

  public TsmModalShow withItemType(String item_type) {
    this.item_type = item_type;
    return this;
  }

  public TsmModalShow withPage(String page) {
    this.page = page;
    return this;
  }

  public TsmModalShow withPageViewId(String page_view_id) {
    this.page_view_id = page_view_id;
    return this;
  }

  public TsmModalShow withUiOrigin(TsmEnumModalUiOrigin ui_origin) {
    this.ui_origin = ui_origin;
    return this;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> properties = new HashMap<>();
    // No null check here, so a missing modal_type shows up as NullPointerException unless validate
    // runs first.
    properties.put("modal_type", modal_type.serializedName);
    if (item_id != null) {
      properties.put("item_id", String.valueOf(item_id));
    }
    if (item_type != null) {
      properties.put("item_type", String.valueOf(item_type));
    }
    if (page != null) {
      properties.put("page", String.valueOf(page));
    }
    if (page_view_id != null) {
      properties.put("page_view_id", String.valueOf(page_view_id));
    }
    if (ui_origin != null) {
      properties.put("ui_origin", ui_origin.serializedName);
    }
    // The map therefore ranges from two entries, with no optional value set, to seven.
    properties.put("schema_version", "1.0.0");
    return properties;
  }

  @Override
  public void validate() throws IllegalStateException {
    if (modal_type == null) {
      throw new IllegalStateException("Value for modal_type must not be null");
    }
  }

  @Deprecated
  public static TsmModalShow nullableCreator(TsmEnumModalModalType modal_type) {
    return new TsmModalShow(modal_type);
  }

  @Override
  public String getActionName() {
    return "modal:show";
  }
}
