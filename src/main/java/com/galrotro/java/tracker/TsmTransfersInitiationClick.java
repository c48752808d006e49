package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * Action triggered when user clicks to initiate a transfer.
 */
@SuppressWarnings("unused")
public final class TsmTransfersInitiationClick implements TrackerAction {

  /**
   * activity type. Non-nullable
   */
  private final TsmEnumTransfersInitiationActivityType activity_type;

  /**
   * The activity_type is not checked here, so a null is caught only by validate().
   */
  public TsmTransfersInitiationClick(TsmEnumTransfersInitiationActivityType activity_type) {
    this.activity_type = activity_type;
  }

  /**
   * Creates the map of {@link String} event properties to track.
   *
   * @return event property map for tracker.
   */
  @Override
  public HashMap<String, String> buildEventProperties() {
    final HashMap<String, String> result = new HashMap<>();
    // This dereferences activity_type, so a null throws NullPointerException here unless
    // validate() ran first.
    result.put("activity_type", this.activity_type.serializedName);
    // The schema version is sent with every event and should track the property set.
    result.put("schema_version", "1.0.0");

    return result;
  }

  /**
   * Throws if any non-nullable value is missing.
   */
  @Override
  public void validate() throws IllegalStateException {
    if (this.activity_type == null) throw new IllegalStateException("Value for activity_type must not be null");
  }

  /**
   * Creates the action; validation still applies.
   */
  @Deprecated
  public static TsmTransfersInitiationClick nullableCreator(TsmEnumTransfersInitiationActivityType activity_type) {
    return new com.galrotro.java.tracker.TsmTransfersInitiationClick(activity_type);
  }

  /** Returns name of this aciotn. **/
  @Override
  public String getActionName() {
    return "transfers:initiation:click";
  }
}
