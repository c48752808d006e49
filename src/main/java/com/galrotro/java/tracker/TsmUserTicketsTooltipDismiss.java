/*
 * Builds the tracking event for dismissing a tooltip from a required ui_origin and display_value,
 * with an optional party_id set by a chainable withPartyId. validate checks the two required
 * values, after which buildEventProperties converts them to strings and adds a schema version.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * Dismissal of a tooltip on one of the ticketing surfaces
 */


public final class TsmUserTicketsTooltipDismiss implements TrackerAction {
  private final TsmEnumUserTicketsTooltipUiOrigin ui_origin;
  private final String display_value;
  /**
   * Optional, and absent from the map when null.
   */
  private Long party_id;

  public TsmUserTicketsTooltipDismiss(
    TsmEnumUserTicketsTooltipUiOrigin ui_origin,
    String display_value
  ) {
    this.ui_origin = ui_origin;
    this.display_value = display_value;
  }

  public TsmUserTicketsTooltipDismiss withPartyId(Long party_id) {
    this.party_id = party_id;
    return this;
  }

  @Override
  public String getActionName() {
    return "user:tickets:tooltip:dismiss";
  }

  @Override
  public void validate() throws IllegalStateException {
    if (ui_origin == null) {
      throw new IllegalStateException("Value for ui_origin must not be null");
    }
    if (display_value == null) {
      throw new IllegalStateException("Value for display_value must not be null");
    }
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> properties = new HashMap<>();
    // ui_origin is sent by serializedName and throws NullPointerException if null, so validate
    // must pass first.
    properties.put("ui_origin", this.ui_origin.serializedName);
    if (this.party_id != null) {
      properties.put("party_id", String.valueOf(this.party_id));
    }
    properties.put("display_value", String.valueOf(this.display_value));
    // Fixed and always present.
    properties.put("schema_version", "1.0.0");
    return properties;
  }

  @Deprecated
  public static TsmUserTicketsTooltipDismiss nullableCreator(
    TsmEnumUserTicketsTooltipUiOrigin ui_origin,
    String display_value
  ) {
    // Same as calling the constructor; no null checks happen here.
    return new TsmUserTicketsTooltipDismiss(ui_origin, display_value);
  }
}
