/*
 * Records a click on venue directions. Only venue_id is required, and direction_method, ui_origin,
 * page_view_id and page are optional values set through chained with-calls. buildEventProperties
 * writes venue_id and schema_version "1.2.0" every time. It adds the other keys only when they are
 * set, and enums go out as their serializedName.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmVenueDirectionsClick implements TrackerAction {
  private TsmEnumVenueDirectionsDirectionMethod direction_method;

  private String page;

  private String page_view_id;

  private TsmEnumVenueDirectionsUiOrigin ui_origin;

  private final Long venue_id;

  public TsmVenueDirectionsClick(Long venue_id) {
    this.venue_id = venue_id;
  }

  /**
   * Stores the value and returns this for chaining. null removes the key from later maps.
   */
  public TsmVenueDirectionsClick withDirectionMethod(TsmEnumVenueDirectionsDirectionMethod direction_method) {
    this.direction_method = direction_method;
    return this;
  }

  public TsmVenueDirectionsClick withUiOrigin(TsmEnumVenueDirectionsUiOrigin ui_origin) {
    this.ui_origin = ui_origin;
    return this;
  }

  public TsmVenueDirectionsClick withPageViewId(String page_view_id) {
    this.page_view_id = page_view_id;
    return this;
  }

  public TsmVenueDirectionsClick withPage(String page) {
    this.page = page;
    return this;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> properties = new HashMap<>();

    // direction_method is an optional enum, so it is guarded before serializedName is read. This
    // avoids the NullPointerException that an unguarded ui_origin would raise.
    if (direction_method != null) {
      properties.put("direction_method", direction_method.serializedName);
    }

    // Written unconditionally. A null venue_id appears as "null", which is why validate checks it.
    properties.put("venue_id", String.valueOf(venue_id));

    if (ui_origin != null) {
      properties.put("ui_origin", ui_origin.serializedName);
    }

    if (page_view_id != null) {
      properties.put("page_view_id", String.valueOf(page_view_id));
    }

    if (page != null) {
      properties.put("page", String.valueOf(page));
    }

    properties.put("schema_version", "1.2.0");

    return properties;
  }

  @Override
  public void validate() throws IllegalStateException {
    if (venue_id == null) {
      throw new IllegalStateException("Value for venue_id must not be null");
    }
  }

  @Deprecated
  public static TsmVenueDirectionsClick nullableCreator(Long venue_id) {
    return new TsmVenueDirectionsClick(venue_id);
  }

  @Override
  public String getActionName() {
    return "venue:directions:click";
  }
}
