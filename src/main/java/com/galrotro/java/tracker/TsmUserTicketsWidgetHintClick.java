/*
 * Builds the tracking event for clicking a widget hint. event_id, number_of_widgets and widget_id
 * are required and set in the constructor, while display_value and version_id are optional and set
 * by chainable setters. validate must pass before buildEventProperties, which writes each set
 * value as a string and adds a schema version.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * Event for when a ticketholder clicks a hint on a ticketing widget.
 */


public final class TsmUserTicketsWidgetHintClick implements TrackerAction {
  private final Long event_id;
  /**
   * Optional despite sitting among the required fields: it is not final, not set by the
   * constructor and not checked by validate.
   */
  private String display_value;
  private final Long number_of_widgets;
  private final String widget_id;
  private String version_id;

  public TsmUserTicketsWidgetHintClick(
    Long event_id,
    Long number_of_widgets,
    String widget_id
  ) {
    this.event_id = event_id;
    this.number_of_widgets = number_of_widgets;
    this.widget_id = widget_id;
  }

  public TsmUserTicketsWidgetHintClick withDisplayValue(String display_value) {
    this.display_value = display_value;
    return this;
  }

  public TsmUserTicketsWidgetHintClick withVersionId(String version_id) {
    this.version_id = version_id;
    return this;
  }

  @Override
  public String getActionName() {
    return "user:tickets:widget:hint:click";
  }

  /**
   * Checks the three constructor values only; both optional strings may stay null.
   */
  @Override
  public void validate() throws IllegalStateException {
    if (event_id == null) {
      throw new IllegalStateException("Value for event_id must not be null");
    }
    if (number_of_widgets == null) {
      throw new IllegalStateException("Value for number_of_widgets must not be null");
    }
    if (widget_id == null) {
      throw new IllegalStateException("Value for widget_id must not be null");
    }
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> properties = new HashMap<>();
    properties.put("event_id", String.valueOf(this.event_id));
    if (this.display_value != null) {
      properties.put("display_value", String.valueOf(this.display_value));
    }
    // A Long count such as 3 becomes "3". A null one would appear as "null", so validate must have
    // passed.
    properties.put("number_of_widgets", String.valueOf(this.number_of_widgets));
    properties.put("widget_id", String.valueOf(this.widget_id));
    if (this.version_id != null) {
      properties.put("version_id", String.valueOf(this.version_id));
    }
    properties.put("schema_version", "1.0.0");
    return properties;
  }

  @Deprecated
  public static TsmUserTicketsWidgetHintClick nullableCreator(
    Long event_id,
    Long number_of_widgets,
    String widget_id
  ) {
    return new TsmUserTicketsWidgetHintClick(event_id, number_of_widgets, widget_id);
  }
}
