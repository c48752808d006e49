/*
 * Builds the tracking event for dismissing a toast. Three required values come through the
 * constructor, and party_id is optional via withPartyId. validate must pass before
 * buildEventProperties, which maps each value to a string under its key and adds a schema version.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * Dismissal of an informational 'toast' on one of the ticketing surfaces
 */


public final class TsmUserTicketsToastDismiss implements TrackerAction {
  private final TsmEnumUserTicketsToastUiOrigin ui_origin;
  private final TsmEnumUserTicketsToastToastType toast_type;
  private final String display_value;
  /**
   * The only mutable field. It is null unless withPartyId is called, and it is omitted from the
   * map while null.
   */
  private Long party_id;

  public TsmUserTicketsToastDismiss(
    TsmEnumUserTicketsToastUiOrigin ui_origin,
    TsmEnumUserTicketsToastToastType toast_type,
    String display_value
  ) {
    this.ui_origin = ui_origin;
    this.toast_type = toast_type;
    this.display_value = display_value;
  }

  public TsmUserTicketsToastDismiss withPartyId(Long party_id) {
    this.party_id = party_id;
    return this;
  }

  @Override
  public String getActionName() {
    return "user:tickets:toast:dismiss";
  }

  @Override
  public void validate() throws IllegalStateException {
    // Rejects the first null of ui_origin, toast_type and display_value, in that order.
    if (ui_origin == null) {
      throw new IllegalStateException("Value for ui_origin must not be null");
    }
    if (toast_type == null) {
      throw new IllegalStateException("Value for toast_type must not be null");
    }
    if (display_value == null) {
      throw new IllegalStateException("Value for display_value must not be null");
    }
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> properties = new HashMap<>();
    // Reads serializedName directly, so a null ui_origin or toast_type throws NullPointerException
    // if validate was skipped.
    properties.put("ui_origin", this.ui_origin.serializedName);
    if (this.party_id != null) {
      properties.put("party_id", String.valueOf(this.party_id));
    }
    properties.put("toast_type", this.toast_type.serializedName);
    properties.put("display_value", String.valueOf(this.display_value));
    // The version string is constant and added to every map.
    properties.put("schema_version", "1.0.3");
    return properties;
  }

  @Deprecated
  public static TsmUserTicketsToastDismiss nullableCreator(
    TsmEnumUserTicketsToastUiOrigin ui_origin,
    TsmEnumUserTicketsToastToastType toast_type,
    String display_value
  ) {
    return new TsmUserTicketsToastDismiss(ui_origin, toast_type, display_value);
  }
}
