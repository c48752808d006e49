/*
 * Records a user stopping tracking of a venue. The fields, optional setters, keys and schema
 * version are the same as in TsmUserVenueTrack, and only getActionName differs. venue_id comes
 * from the constructor and is always written. Every other key appears only after its with-method
 * has set a non-null value.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmUserVenueUntrack implements TrackerAction {
  private TsmEnumUserVenueInteractionMethod interaction_method;

  private String page;

  private String page_view_id;

  private TsmEnumUserVenueUiOrigin ui_origin;

  private final Long venue_id;

  public TsmUserVenueUntrack(Long venue_id) {
    this.venue_id = venue_id;
  }

  /**
   * Returns this after setting the field, so the optional values can be chained after
   * construction. Passing null removes the key again.
   */
  public TsmUserVenueUntrack withUiOrigin(TsmEnumUserVenueUiOrigin ui_origin) {
    this.ui_origin = ui_origin;
    return this;
  }

  public TsmUserVenueUntrack withInteractionMethod(TsmEnumUserVenueInteractionMethod interaction_method) {
    this.interaction_method = interaction_method;
    return this;
  }

  public TsmUserVenueUntrack withPage(String page) {
    this.page = page;
    return this;
  }

  public TsmUserVenueUntrack withPageViewId(String page_view_id) {
    this.page_view_id = page_view_id;
    return this;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> properties = new HashMap<>();

    // venue_id is written even when null, as the text "null". validate is what rejects a null
    // venue_id.
    properties.put("venue_id", String.valueOf(venue_id));

    if (ui_origin != null) {
      properties.put("ui_origin", ui_origin.serializedName);
    }

    if (interaction_method != null) {
      properties.put("interaction_method", interaction_method.serializedName);
    }

    if (page != null) {
      properties.put("page", String.valueOf(page));
    }

    if (page_view_id != null) {
      properties.put("page_view_id", String.valueOf(page_view_id));
    }

    // The schema version is a constant, so two maps built from the same state are equal.
    properties.put("schema_version", "1.1.0");

    return properties;
  }

  @Override
  public void validate() throws IllegalStateException {
    if (venue_id == null) {
      throw new IllegalStateException("Value for venue_id must not be null");
    }
  }

  @Deprecated
  public static TsmUserVenueUntrack nullableCreator(Long venue_id) {
    return new TsmUserVenueUntrack(venue_id);
  }

  @Override
  public String getActionName() {
    return "user:venue:untrack";
  }
}
