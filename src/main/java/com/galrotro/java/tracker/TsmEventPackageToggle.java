package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * User clicked 'toggle' to open packages
 */
public final class TsmEventPackageToggle implements TrackerAction {

  private final Long event_id;
  /**
   * The four constructor fields are required; page and page_view_id are optional.
   */
  private final String item_type;
  private final String activity_type;
  private final String display_value;
  private String page;
  private String page_view_id;

  public TsmEventPackageToggle(Long event_id,
      String item_type,
      String activity_type,
      String display_value) {
    this.event_id = event_id;
    this.item_type = item_type;
    this.activity_type = activity_type;
    this.display_value = display_value;
  }

  /**
   * Page identifier for the currently active page (page.name from inner most rendered ui widget)
   */
  public TsmEventPackageToggle withPage(String page) {
    this.page = page;
    return this;
  }

  /**
   * Unique identifier (v4 uuid) representing this discreet page view instance (being on the page)
   */
  public TsmEventPackageToggle withPageViewId(String page_view_id) {
    this.page_view_id = page_view_id;
    return this;
  }


  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> props = new HashMap<>();

    // Insertion order is irrelevant since HashMap iteration order is unspecified.
    props.put("event_id", String.valueOf(event_id)); // ID of given event
    props.put("item_type", String.valueOf(item_type)); // The object type (listing/event/venue/menu/checkout/package/sg_source/...)
    props.put("activity_type", String.valueOf(activity_type)); // The type of interaction taken by a user
    props.put("display_value", String.valueOf(display_value)); // Raw, visual value of this object to an end user
    // Page fields are omitted rather than sent as "null" when absent.
    if (page != null) {
      props.put("page", String.valueOf(page)); // Page identifier for the currently active page (page.name from inner most rendered ui widget)
    }
    if (page_view_id != null) {
      props.put("page_view_id", String.valueOf(page_view_id)); // Unique identifier (v4 uuid) representing this discreet page view instance (being on the page)
    }
    // Schema version tied to this key set; update together with any field change.
    props.put("schema_version", "1.1.0");

    return props;
  }

  @Override
  public void validate() throws IllegalStateException {
    if (event_id == null) {
      throw new IllegalStateException("Value for event_id must not be null");
    }
    if (item_type == null) {
      throw new IllegalStateException("Value for item_type must not be null");
    }
    if (activity_type == null) {
      throw new IllegalStateException("Value for activity_type must not be null");
    }
    if (display_value == null) {
      throw new IllegalStateException("Value for display_value must not be null");
    }
  }

  /**
   * Identical to the constructor; nothing is validated.
   */
  @Deprecated
  public static TsmEventPackageToggle nullableCreator(
     Long event_id,
     String item_type,
     String activity_type,
     String display_value) {
    return new TsmEventPackageToggle(
      event_id,
      item_type,
      activity_type,
      display_value
    );
  }


  @Override
  public String getActionName() {
    // Action name differs from the class name's wording; keep both in step with the schema.
    return "event:package:toggle";
  }
}
