/*
 * Describes a share prompt being shown as a tracker action. The constructor takes the five
 * required values, and chained with* setters add optional ids and page to the same mutable
 * instance. validate null-checks the required values, and buildEventProperties flattens all set
 * values into a string map tagged with schema_version for the name returned by getActionName.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmUserShareShow implements TrackerAction {
  /**
   * Final fields are required; non-final ones start null and contribute no key until set.
   */
  private final TsmEnumUserShareUiOrigin ui_origin;

  private final String page_view_id;

  private final TsmEnumUserShareSource source;

  private final Boolean has_screenshot;

  private final TsmEnumUserShareItemType item_type;

  private Long event_id;

  private String listing_id;

  private Long performer_id;

  private Long venue_id;

  private String page;

  public TsmUserShareShow(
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
   * Each setter overwrites its field and returns this for chaining; null removes that key from
   * later maps.
   */
  public TsmUserShareShow withEventId(Long event_id) {
    this.event_id = event_id;
    return this;
  }

  public TsmUserShareShow withListingId(String listing_id) {
    this.listing_id = listing_id;
    return this;
  }

  public TsmUserShareShow withPerformerId(Long performer_id) {
    this.performer_id = performer_id;
    return this;
  }

  public TsmUserShareShow withVenueId(Long venue_id) {
    this.venue_id = venue_id;
    return this;
  }

  public TsmUserShareShow withPage(String page) {
    this.page = page;
    return this;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    // A new map is built each call; HashMap does not keep the insertion order used below.
    final HashMap<String, String> properties = new HashMap<>();
    // Optional ids and page get keys only when non-null, so an absent key means unset.
    if (event_id != null)
      properties.put("event_id", String.valueOf(event_id));
    if (listing_id != null)
      properties.put("listing_id", String.valueOf(listing_id));
    if (performer_id != null)
      properties.put("performer_id", String.valueOf(performer_id));
    if (venue_id != null)
      properties.put("venue_id", String.valueOf(venue_id));
    // Reading serializedName on a null ui_origin, source or item_type throws NullPointerException;
    // validate run first names the field instead.
    properties.put("ui_origin", ui_origin.serializedName);
    if (page != null)
      properties.put("page", String.valueOf(page));
    // Written unconditionally: a null page_view_id becomes the text "null", and has_screenshot of
    // Boolean.FALSE becomes "false".
    properties.put("page_view_id", String.valueOf(page_view_id));
    properties.put("source", source.serializedName);
    properties.put("has_screenshot", String.valueOf(has_screenshot));
    properties.put("item_type", item_type.serializedName);
    properties.put("schema_version", "1.4.0");
    return properties;
  }

  @Override
  public void validate() throws IllegalStateException {
    // Stops at the first null, so only one missing value is reported per call.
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
   * User Share Show
   */
  @Deprecated
  public static TsmUserShareShow nullableCreator(
      TsmEnumUserShareUiOrigin ui_origin,
      String page_view_id,
      TsmEnumUserShareSource source,
      Boolean has_screenshot,
      TsmEnumUserShareItemType item_type) {
    // Delegates to the constructor with no checks, so the result still needs validate.
    return new TsmUserShareShow(
    ui_origin,
    page_view_id,
    source,
    has_screenshot,
    item_type
    );
  }

  @Override
  public String getActionName() {
    return "user:share:show";
  }
}
