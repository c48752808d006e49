package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * Action triggered when user views page, dialog, or sheet where transfer initiation is offered.
 */
@SuppressWarnings("unused")
public final class TsmTransfersInitiationShow implements TrackerAction {

  /**
   * which ui originated this action. Nullable
   */
  private TsmEnumTransfersInitiationUiOrigin ui_origin;

  /**
   * source that caused initiation to be shown. Nullable
   */
  private String source;

  /**
   * Every field is optional, so an action with nothing set still produces a valid event.
   */
  public TsmTransfersInitiationShow() {
  }

  /** which ui originated this action */
  public TsmTransfersInitiationShow withUiOrigin(TsmEnumTransfersInitiationUiOrigin ui_origin) {
    this.ui_origin = ui_origin;
    return this;
  }

  /** source that caused initiation to be shown */
  public TsmTransfersInitiationShow withSource(String source) {
    this.source = source;
    return this;
  }

  /**
   * Creates the map of {@link String} event properties to track.
   *
   * @return event property map for tracker.
   */
  @Override
  public HashMap<String, String> buildEventProperties() {
    final HashMap<String, String> result = new HashMap<>();
    // With neither value set, the map holds only schema_version.
    if (this.ui_origin != null) result.put("ui_origin", this.ui_origin.serializedName);
    if (this.source != null) result.put("source", String.valueOf(this.source));
    // The schema version must change if any property is added.
    result.put("schema_version", "1.1.1");

    return result;
  }

  /**
   * No non-nullable values to check.
   */
  @Override
  public void validate() throws IllegalStateException {
  }

  /**
   * Creates the action without the optional values.
   * Optional: {@link TsmTransfersInitiationShow#withUiOrigin}, {@link TsmTransfersInitiationShow#withSource}
   */
  @Deprecated
  public static TsmTransfersInitiationShow nullableCreator() {
    // This gives the same object as the no-argument constructor.
    return new com.galrotro.java.tracker.TsmTransfersInitiationShow();
  }

  /** Returns name of this aciotn. **/
  @Override
  public String getActionName() {
    // This name is the key the event is tracked under.
    return "transfers:initiation:show";
  }
}
