package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * The Date Overview page has been seen
 *
 * This event is fired when a user views list(s) of events such as its Date
 * Overview page. This is triggered from both SRPs (GSD, Player Page, etc.) and
 * the Date Overview component
 *
 */
public final class TsmListEventsShow implements TrackerAction {

  /**
   * City and state of user in array
   */
  private String city_state;

  /**
   * Filter type selection (only Player Page has this functionality)
   */
  private TsmEnumListEventsFilterType filter_type;

  /**
   * Number of paginations during this user session/event
   */
  private final Long number_of_paginations;

  /**
   * Page
   */
  private String page;

  /**
   * Connects a TheFeed Action to its corresponding Page View event.
   */
  private String page_view_id;

  /**
   * Performer ID
   */
  private Long performer_id;

  /**
   * Event radius from user in miles
   */
  private Long radius;

  /**
   * Total events available from origin
   */
  private final Long total_events;

  /**
   * UI/Element where the user has clicked from
   */
  private final TsmEnumListEventsUiOrigin ui_origin;

  /**
   * View type selection (only Player Page has this functionality)
   */
  private TsmEnumListEventsViewType view_type;

  /**
   * Constructor with required values
   *
   * @param number_of_paginations "Number of paginations during this user session/event"
   * @param total_events "Total events available from origin"
   * @param ui_origin "UI/Element where the user has clicked from"
   */
  public TsmListEventsShow(
      final Long number_of_paginations,
      final Long total_events,
      final TsmEnumListEventsUiOrigin ui_origin
  ) {
    // Three required values; the other seven fields are optional and set through the with-setters.
    this.number_of_paginations = number_of_paginations;
    this.total_events = total_events;
    this.ui_origin = ui_origin;
  }

  /**
   * Filter type selection (only Player Page has this functionality)
   *
   * @param filter_type "Filter type selection (only Player Page has this functionality)"
   * @return self
   */
  public TsmListEventsShow withFilterType(final TsmEnumListEventsFilterType filter_type) {
    this.filter_type = filter_type;
    return this;
  }

  /**
   * Performer ID
   *
   * @param performer_id "Performer ID"
   * @return self
   */
  public TsmListEventsShow withPerformerId(final Long performer_id) {
    this.performer_id = performer_id;
    return this;
  }

  /**
   * View type selection (only Player Page has this functionality)
   *
   * @param view_type "View type selection (only Player Page has this functionality)"
   * @return self
   */
  public TsmListEventsShow withViewType(final TsmEnumListEventsViewType view_type) {
    this.view_type = view_type;
    return this;
  }

  /**
   * City and state of user in array
   *
   * @param city_state "City and state of user in array"
   * @return self
   */
  public TsmListEventsShow withCityState(final String city_state) {
    this.city_state = city_state;
    return this;
  }

  /**
   * Event radius from user in miles
   *
   * @param radius "Event radius from user in miles"
   * @return self
   */
  public TsmListEventsShow withRadius(final Long radius) {
    this.radius = radius;
    return this;
  }

  /**
   * Page
   *
   * @param page "Page"
   * @return self
   */
  public TsmListEventsShow withPage(final String page) {
    this.page = page;
    return this;
  }

  /**
   * Connects a TheFeed Action to its corresponding Page View event.
   *
   * @param page_view_id "Connects a TheFeed Action to its corresponding Page View event."
   * @return self
   */
  public TsmListEventsShow withPageViewId(final String page_view_id) {
    this.page_view_id = page_view_id;
    return this;
  }

  /**
   * Method to select the event properties
   *
   * @return the event properties as a HashMap.
   */
  @Override
  public HashMap<String, String> buildEventProperties() {
    final HashMap<String, String> tsmEventPropertyMap = new HashMap<>();
    // The required counts are sent even when zero; only a null would turn into the text "null".
    tsmEventPropertyMap.put("number_of_paginations",String.valueOf(number_of_paginations));
    if (filter_type != null) {
      tsmEventPropertyMap.put("filter_type",filter_type.serializedName);
    }
    if (performer_id != null) {
      tsmEventPropertyMap.put("performer_id",String.valueOf(performer_id));
    }
    tsmEventPropertyMap.put("total_events",String.valueOf(total_events));
    // Unlike the optional enums, ui_origin is read with no null check; a null ui_origin throws a
    // NullPointerException here.
    tsmEventPropertyMap.put("ui_origin",ui_origin.serializedName);
    if (view_type != null) {
      tsmEventPropertyMap.put("view_type",view_type.serializedName);
    }
    if (city_state != null) {
      tsmEventPropertyMap.put("city_state",String.valueOf(city_state));
    }
    if (radius != null) {
      tsmEventPropertyMap.put("radius",String.valueOf(radius));
    }
    if (page != null) {
      tsmEventPropertyMap.put("page",String.valueOf(page));
    }
    if (page_view_id != null) {
      tsmEventPropertyMap.put("page_view_id",String.valueOf(page_view_id));
    }
    // The key order in a HashMap is not kept, so consumers must look up keys by name.
    tsmEventPropertyMap.put("schema_version", "1.3.0");
    return tsmEventPropertyMap;
  }

  @Override
  public String getActionName() {
    return "list:events:show";
  }

  @Override
  public void validate() throws IllegalStateException {
    if (number_of_paginations == null) {
      throw new IllegalStateException("Value for number_of_paginations must not be null");
    }
    if (total_events == null) {
      throw new IllegalStateException("Value for total_events must not be null");
    }
    // This is the required ui_origin that buildEventProperties() dereferences without a guard.
    if (ui_origin == null) {
      throw new IllegalStateException("Value for ui_origin must not be null");
    }

  }

  /**
   * This factory is for backwards compatibility
   * please prefer calling the constructor directly
   *
   * @deprecated Please prefer using the constructor on this class
   * @return a new instance
   */
  @Deprecated
  public static TsmListEventsShow nullableCreator(
      final Long number_of_paginations,
      final Long total_events,
      final TsmEnumListEventsUiOrigin ui_origin
  ) {
    return new TsmListEventsShow(
        number_of_paginations, 
        total_events, 
        ui_origin);
  }
}
