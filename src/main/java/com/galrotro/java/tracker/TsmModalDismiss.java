/*
 * Builds the property map for the modal:dismiss tracking action from a modal type given to the
 * constructor and three optional values set by chained with-methods on the same instance.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * A modal dismissed; modal_type is required.
 */
public final class TsmModalDismiss implements TrackerAction {
  /**
   * Required; validate throws IllegalStateException when this is null.
   */
  private final TsmEnumModalModalType modal_type;
  private String page;
  private String page_view_id;
  private TsmEnumModalUiOrigin ui_origin;

  public TsmModalDismiss(TsmEnumModalModalType modal_type) {
    this.modal_type = modal_type;
  }

  public TsmModalDismiss withPage(String page) {
    this.page = page;
    return this;
  }

  public TsmModalDismiss withPageViewId(String page_view_id) {
    this.page_view_id = page_view_id;
    return this;
  }

  public TsmModalDismiss withUiOrigin(TsmEnumModalUiOrigin ui_origin) {
    this.ui_origin = ui_origin;
    return this;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> properties = new HashMap<>();
    // Dereferenced without a check, so a null modal_type makes this throw NullPointerException;
    // running validate first turns that into IllegalStateException.
    properties.put("modal_type", modal_type.serializedName);
    if (page != null) {
      properties.put("page", String.valueOf(page));
    }
    if (page_view_id != null) {
      properties.put("page_view_id", String.valueOf(page_view_id));
    }
    if (ui_origin != null) {
      // Both enum fields are sent by serializedName; the optional one is skipped when null.
      properties.put("ui_origin", ui_origin.serializedName);
    }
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
  public static TsmModalDismiss nullableCreator(TsmEnumModalModalType modal_type) {
    return new TsmModalDismiss(modal_type);
  }

  @Override
  public String getActionName() {
    return "modal:dismiss";
  }
}
