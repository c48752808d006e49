/*
 * Describes a share being created as a tracker action. Activity type, ui origin, source,
 * screenshot flag and item type come through the constructor and are required. Ids, page and page
 * view id are optional values set by chained with* calls on the same mutable instance. validate
 * null-checks the required values, and buildEventProperties turns everything set into a string map
 * tagged with schema_version.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmUserShareCreate implements TrackerAction {
  /**
   * Final fields are the required values; the rest stay null, and out of the map, until a setter
   * runs.
   */
  private final String activity_type;

  private final TsmEnumUserShareUiOrigin ui_origin;

  private Long event_id;

  private String listing_id;

  private Long performer_id;

  private Long venue_id;

  private final TsmEnumUserShareSource source;

  private final Boolean has_screenshot;

  private final TsmEnumUserShareItemType item_type;

  private String page;

  private String page_view_id;

  public TsmUserShareCreate(
      String activity_type,
      TsmEnumUserShareUiOrigin ui_origin,
      TsmEnumUserShareSource source,
      Boolean has_screenshot,
      TsmEnumUserShareItemType item_type) {
    this.activity_type = activity_type;
    this.ui_origin = ui_origin;
    this.source = source;
    this.has_screenshot = has_screenshot;
    this.item_type = item_type;
  }

  /**
   * Setters overwrite their field and return this for chaining; passing null clears the value so
   * its key is left out.
   */
  public TsmUserShareCreate withEventId(Long event_id) {
    this.event_id = event_id;
    return this;
  }

  public TsmUserShareCreate withListingId(String listing_id) {
    this.listing_id = listing_id;
    return this;
  }

  public TsmUserShareCreate withPerformerId(Long performer_id) {
    this.performer_id = performer_id;
    return this;
  }

  public TsmUserShareCreate withVenueId(Long venue_id) {
    this.venue_id = venue_id;
    return this;
  }

  public TsmUserShareCreate withPage(String page) {
    this.page = page;
    return this;
  }

  public TsmUserShareCreate withPageViewId(String page_view_id) {
    this.page_view_id = page_view_id;
    return this;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    // A new map is built per call, and HashMap iteration order is unspecified, so the put order
    // below carries no meaning.
    final HashMap<String, String> properties = new HashMap<>();
    // This key is written unconditionally, so a null activity_type is stored as the text "null"
    // rather than skipped.
    properties.put("activity_type", String.valueOf(activity_type));
    if (event_id != null)
      properties.put("event_id", String.valueOf(event_id));
    if (listing_id != null)
      properties.put("listing_id", String.valueOf(listing_id));
    if (performer_id != null)
      properties.put("performer_id", String.valueOf(performer_id));
    if (venue_id != null)
      properties.put("venue_id", String.valueOf(venue_id));
    // The enums are dereferenced for serializedName, so a null one throws NullPointerException
    // here; validate beforehand reports it by name.
    properties.put("ui_origin", ui_origin.serializedName);
    properties.put("source", source.serializedName);
    properties.put("has_screenshot", String.valueOf(has_screenshot));
    properties.put("item_type", item_type.serializedName);
    if (page != null)
      properties.put("page", String.valueOf(page));
    // page_view_id is optional in this action, so its key is absent unless withPageViewId set a
    // value.
    if (page_view_id != null)
      properties.put("page_view_id", String.valueOf(page_view_id));
    properties.put("schema_version", "1.3.0");
    return properties;
  }

  @Override
  public void validate() throws IllegalStateException {
    // The first null found throws, so only one missing value is named per call.
    if (activity_type == null)
      throw new IllegalStateException("Value for activity_type must not be null");
    if (ui_origin == null)
      throw new IllegalStateException("Value for ui_origin must not be null");
    if (source == null)
      throw new IllegalStateException("Value for source must not be null");
    if (has_screenshot == null)
      throw new IllegalStateException("Value for has_screenshot must not be null");
    if (item_type == null)
      throw new IllegalStateException("Value for item_type must not be null");
  }

  /**
   * User Share Create
   */
  @Deprecated
  public static TsmUserShareCreate nullableCreator(
      String activity_type,
      TsmEnumUserShareUiOrigin ui_origin,
      TsmEnumUserShareSource source,
      Boolean has_screenshot,
      TsmEnumUserShareItemType item_type) {
    // Passes the arguments unchanged to the constructor, applying no checks, so validate is still
    // needed.
    return new TsmUserShareCreate(
    activity_type,
    ui_origin,
    source,
    has_screenshot,
    item_type
    );
  }

  @Override
  public String getActionName() {
    return "user:share:create";
  }
}
