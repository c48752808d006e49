package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * This is the first time a user has vertically scrolled in order to see
 * available listings
 */
public final class TsmEventListingsVerticalScrollFirst implements TrackerAction {

  /**
   * Required field, passed only through the constructor; checked for null by validate(), not here.
   */
  private final Long event_id;
  private String page;
  private String page_view_id;

  public TsmEventListingsVerticalScrollFirst(Long event_id) {
    this.event_id = event_id;
  }

  /**
   * Page identifier for the currently active page (page.name from inner most rendered ui widget)
   */
  public TsmEventListingsVerticalScrollFirst withPage(String page) {
    this.page = page;
    return this;
  }

  /**
   * Unique identifier (v4 uuid) representing this discreet page view instance (being on the page)
   */
  public TsmEventListingsVerticalScrollFirst withPageViewId(String page_view_id) {
    this.page_view_id = page_view_id;
    return this;
  }


  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> props = new HashMap<>();

    // String.valueOf on a null Long yields the text "null", so an unvalidated instance still emits
    // event_id rather than omitting it.
    props.put("event_id", String.valueOf(event_id)); // ID of given event
    // Optional fields are left out of the map entirely when unset, unlike required ones.
    if (page != null) {
      props.put("page", String.valueOf(page)); // Page identifier for the currently active page (page.name from inner most rendered ui widget)
    }
    if (page_view_id != null) {
      props.put("page_view_id", String.valueOf(page_view_id)); // Unique identifier (v4 uuid) representing this discreet page view instance (being on the page)
    }
    // Written last, so this constant replaces any earlier "schema_version" entry; change it
    // whenever the set of emitted keys changes.
    props.put("schema_version", "1.1.0");

    return props;
  }

  @Override
  public void validate() throws IllegalStateException {
    if (event_id == null) {
      throw new IllegalStateException("Value for event_id must not be null");
    }
  }

  /**
   * Same as calling the constructor; performs no null checks.
   */
  @Deprecated
  public static TsmEventListingsVerticalScrollFirst nullableCreator(
     Long event_id) {
    return new TsmEventListingsVerticalScrollFirst(
      event_id
    );
  }


  @Override
  public String getActionName() {
    // Colon-separated action name under which these properties are sent.
    return "event:listings:vertical:scroll_first";
  }
}
