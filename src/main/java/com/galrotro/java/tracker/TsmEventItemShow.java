package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * TsmEventItemShow
 *
 * Does not allow nulls or missing required fields.
 */
public final class TsmEventItemShow implements TrackerAction {
  /** Event identifier. */
  private final Long event_id;
  /** Type of item. */
  private final TsmEnumEventItemItemType item_type;

  /**
   * Creates builder with all required params for method TsmEventItemShow constructor.
   */
  public TsmEventItemShow(
    Long event_id,
    TsmEnumEventItemItemType item_type
  ) {
    // The constructor does not check for null. Null fields are reported only by validate().
    this.event_id = event_id;
    this.item_type = item_type;
  }

  /** Build event properties for the current instance */
  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> eventProperties = new HashMap<>();
    eventProperties.put("event_id", String.valueOf(event_id));
    // Throws NullPointerException if item_type is null, so callers have to run validate() first.
    eventProperties.put("item_type", item_type.serializedName);
    // This is a different schema version from the click event, even though both carry the same two
    // fields.
    eventProperties.put("schema_version", "1.0.1");
    return eventProperties;
  }

  /**
   * event_id is checked before item_type, so when both are null only the event_id message is
   * reported.
   */
  @Override
  public void validate() throws IllegalStateException {
    if (event_id == null) {
      throw new IllegalStateException("Value for event_id must not be null");
    }
    if (item_type == null) {
      throw new IllegalStateException("Value for item_type must not be null");
    }
  }

  @Deprecated
  public static TsmEventItemShow nullableCreator(
      Long event_id,
      TsmEnumEventItemItemType item_type
  ) {
    return new TsmEventItemShow(
        event_id,
        item_type
    );
  }

  @Override
  public String getActionName() {
    // Fixed action name that pairs this class with its schema version.
    return "event:item:show";
  }
}
