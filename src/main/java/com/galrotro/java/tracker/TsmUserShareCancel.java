/*
 * Describes a share cancellation as a tracker action. The five constructor arguments are the
 * required values, and chained with* setters fill optional ids, activity type and page on the same
 * mutable instance. validate rejects null required values, buildEventProperties flattens every set
 * value into a string map tagged with schema_version, and getActionName names the event that map
 * belongs to.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmUserShareCancel implements TrackerAction {
  /**
   * Final fields hold the required values; the other fields start null and stay out of the
   * property map until a setter gives them a value.
   */
  private final TsmEnumUserShareUiOrigin ui_origin;

  private final String page_view_id;

  private final TsmEnumUserShareSource source;

  private final Boolean has_screenshot;

  private final TsmEnumUserShareItemType item_type;

  private String activity_type;

  private Long event_id;

  private String listing_id;

  private Long performer_id;

  private Long venue_id;

  private String page;

  public TsmUserShareCancel(
      TsmEnumUserShareUiOrigin ui_origin,
      String page_view_id,
      TsmEnumUserShareSource source,
      Boolean has_screenshot,
      TsmEnumUserShareItemType item_type) {
    this.ui_origin = ui_origin;
    this.page_view_id = page_view_id;
    this.source = source;
    this.has_screenshot = has_screenshot;
    this.item_type = item_type;
  }

  /**
   * Each setter overwrites its field and returns this for chaining; passing null drops that key
   * from the built map again.
   */
  public TsmUserShareCancel withActivityType(String activity_type) {
    this.activity_type = activity_type;
    return this;
  }

  public TsmUserShareCancel withEventId(Long event_id) {
    this.event_id = event_id;
    return this;
  }

  public TsmUserShareCancel withListingId(String listing_id) {
    this.listing_id = listing_id;
    return this;
  }

  public TsmUserShareCancel withPerformerId(Long performer_id) {
    this.performer_id = performer_id;
    return this;
  }

  public TsmUserShareCancel withVenueId(Long venue_id) {
    this.venue_id = venue_id;
    return this;
  }

  public TsmUserShareCancel withPage(String page) {
    this.page = page;
    return this;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    // A fresh map is built per call; HashMap keeps no insertion order, so the order of the puts
    // below does not fix the output order.
    final HashMap<String, String> properties = new HashMap<>();
    if (activity_type != null)
      properties.put("activity_type", String.valueOf(activity_type));
    if (event_id != null)
      properties.put("event_id", String.valueOf(event_id));
    if (listing_id != null)
      properties.put("listing_id", String.valueOf(listing_id));
    if (performer_id != null)
      properties.put("performer_id", String.valueOf(performer_id));
    if (venue_id != null)
      properties.put("venue_id", String.valueOf(venue_id));
    // serializedName is read directly, so a null ui_origin, source or item_type throws
    // NullPointerException here; running validate first gives the named IllegalStateException
    // instead.
    properties.put("ui_origin", ui_origin.serializedName);
    if (page != null)
      properties.put("page", String.valueOf(page));
    // This key is written even when empty: String.valueOf turns a null page_view_id into the text
    // "null", and has_screenshot of Boolean.TRUE into "true".
    properties.put("page_view_id", String.valueOf(page_view_id));
    properties.put("source", source.serializedName);
    properties.put("has_screenshot", String.valueOf(has_screenshot));
    properties.put("item_type", item_type.serializedName);
    properties.put("schema_version", "1.4.0");
    return properties;
  }

  @Override
  public void validate() throws IllegalStateException {
    // Checks stop at the first null, so with ui_origin and source both null only ui_origin is
    // reported.
    if (ui_origin == null)
      throw new IllegalStateException("Value for ui_origin must not be null");
    if (page_view_id == null)
      throw new IllegalStateException("Value for page_view_id must not be null");
    if (source == null)
      throw new IllegalStateException("Value for source must not be null");
    if (has_screenshot == null)
      throw new IllegalStateException("Value for has_screenshot must not be null");
    if (item_type == null)
      throw new IllegalStateException("Value for item_type must not be null");
  }

  /**
   * User Share Cancel
   */
  @Deprecated
  public static TsmUserShareCancel nullableCreator(
      TsmEnumUserShareUiOrigin ui_origin,
      String page_view_id,
      TsmEnumUserShareSource source,
      Boolean has_screenshot,
      TsmEnumUserShareItemType item_type) {
    // Hands the arguments straight to the constructor with no checks of its own, so the result
    // still needs validate.
    return new TsmUserShareCancel(
    ui_origin,
    page_view_id,
    source,
    has_screenshot,
    item_type
    );
  }

  @Override
  public String getActionName() {
    return "user:share:cancel";
  }
}
