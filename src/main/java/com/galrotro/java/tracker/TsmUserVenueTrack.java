/*
 * Records a user starting to track a venue. Only venue_id is required, and ui_origin,
 * interaction_method, page and page_view_id are optional and set by chained with-calls. For
 * example, new TsmUserVenueTrack(42L) with nothing else set builds a two-entry map of venue_id
 * "42" and schema_version "1.1.0".
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmUserVenueTrack implements TrackerAction {
  private TsmEnumUserVenueInteractionMethod interaction_method;

  private String page;

  private String page_view_id;

  /**
   * Unlike in the commerce actions, ui_origin here is optional and mutable, and it is left out of
   * the map while null.
   */
  private TsmEnumUserVenueUiOrigin ui_origin;

  private final Long venue_id;

  public TsmUserVenueTrack(Long venue_id) {
    this.venue_id = venue_id;
  }

  public TsmUserVenueTrack withUiOrigin(TsmEnumUserVenueUiOrigin ui_origin) {
    this.ui_origin = ui_origin;
    return this;
  }

  public TsmUserVenueTrack withInteractionMethod(TsmEnumUserVenueInteractionMethod interaction_method) {
    this.interaction_method = interaction_method;
    return this;
  }

  public TsmUserVenueTrack withPage(String page) {
    this.page = page;
    return this;
  }

  public TsmUserVenueTrack withPageViewId(String page_view_id) {
    this.page_view_id = page_view_id;
    return this;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> properties = new HashMap<>();

    properties.put("venue_id", String.valueOf(venue_id));

    if (ui_origin != null) {
      // Enum values are sent as their serializedName, not as the Java constant name.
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

    properties.put("schema_version", "1.1.0");

    return properties;
  }

  @Override
  public void validate() throws IllegalStateException {
    // venue_id is the only check, because every other field may legitimately be absent.
    if (venue_id == null) {
      throw new IllegalStateException("Value for venue_id must not be null");
    }
  }

  @Deprecated
  public static TsmUserVenueTrack nullableCreator(Long venue_id) {
    return new TsmUserVenueTrack(venue_id);
  }

  @Override
  public String getActionName() {
    return "user:venue:track";
  }
}
