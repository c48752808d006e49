package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * Tracker action for a click on an event item. The two constructor fields are required, and page
 * and page_view_id are optional; call validate() before buildEventProperties().
 */
public final class TsmEventItemClick implements TrackerAction {
  /** Event identifier. */
  private final Long event_id;
  /** Type of item. */
  private final TsmEnumEventItemItemType item_type;
  /**
   * Page name.
   *
   * Optional.
   */
  private String page;
  /**
   * Page view identifier. Used for attribution of a series of events to a
   * specific page load.
   *
   * Optional.
   */
  private String page_view_id;

  /**
   * Creates builder with all required params for method TsmEventItemClick constructor.
   */
  public TsmEventItemClick(
    Long event_id,
    TsmEnumEventItemItemType item_type
  ) {
    this.event_id = event_id;
    this.item_type = item_type;
  }

  /** Page name. */
  public TsmEventItemClick withPage(String page) {
    this.page = page;
    return this;
  }

  /** Page view identifier. Used for attribution of a series of events to a specific page load. */
  public TsmEventItemClick withPageViewId(String page_view_id) {
    this.page_view_id = page_view_id;
    return this;
  }

  /** Build event properties for the current instance */
  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> eventProperties = new HashMap<>();
    eventProperties.put("event_id", String.valueOf(event_id));
    // Throws NullPointerException if item_type is null, so validate() has to run first.
    eventProperties.put("item_type", item_type.serializedName);
    // Optional fields get a key only when they are set, so an unset field is left out of the map
    // rather than sent as "null".
    if (page != null) {
      eventProperties.put("page", String.valueOf(this.page));
    }
    if (page_view_id != null) {
      eventProperties.put("page_view_id", String.valueOf(this.page_view_id));
    }
    // The schema version sent with every event. Change it together with the property keys.
    eventProperties.put("schema_version", "1.3.0");
    return eventProperties;
  }

  @Override
  public void validate() throws IllegalStateException {
    if (event_id == null) {
      throw new IllegalStateException("Value for event_id must not be null");
    }
    if (item_type == null) {
      throw new IllegalStateException("Value for item_type must not be null");
    }
  }

  /**
   * This only forwards to the constructor. It does no null checks of its own.
   */
  @Deprecated
  public static TsmEventItemClick nullableCreator(
      Long event_id,
      TsmEnumEventItemItemType item_type
  ) {
    return new TsmEventItemClick(
        event_id,
        item_type
    );
  }

  @Override
  public String getActionName() {
    // Each action class has its own fixed action name.
    return "event:item:click";
  }
}
