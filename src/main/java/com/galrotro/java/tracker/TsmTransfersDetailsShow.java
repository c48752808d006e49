package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * Action triggered when user enters transfer details tab.
 */
@SuppressWarnings("unused")
public final class TsmTransfersDetailsShow implements TrackerAction {

  /**
   * transfer details status. Non-nullable
   */
  private final TsmEnumTransfersDetailsStatus status;

  /**
   * which ui originated this action. Nullable
   */
  private TsmEnumTransfersDetailsUiOrigin ui_origin;

  /**
   * The status is not checked here, so a null is caught only by validate().
   */
  public TsmTransfersDetailsShow(TsmEnumTransfersDetailsStatus status) {
    this.status = status;
  }

  /** which ui originated this action */
  public TsmTransfersDetailsShow withUiOrigin(TsmEnumTransfersDetailsUiOrigin ui_origin) {
    this.ui_origin = ui_origin;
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
    // Unlike the Long fields, this dereferences status, so a null status throws
    // NullPointerException here unless validate() ran first.
    result.put("status", this.status.serializedName);
    if (this.ui_origin != null) result.put("ui_origin", this.ui_origin.serializedName);
    // The schema version is sent with every event, so it must change along with the property set.
    result.put("schema_version", "1.0.1");

    return result;
  }

  /**
   * Throws if any non-nullable value is missing.
   */
  @Override
  public void validate() throws IllegalStateException {
    if (this.status == null) throw new IllegalStateException("Value for status must not be null");
  }

  /**
   * Creates the action without the optional values; validation still applies.
   * Optional: {@link TsmTransfersDetailsShow#withUiOrigin}
   */
  @Deprecated
  public static TsmTransfersDetailsShow nullableCreator(TsmEnumTransfersDetailsStatus status) {
    return new com.galrotro.java.tracker.TsmTransfersDetailsShow(status);
  }

  /** Returns name of this aciotn. **/
  @Override
  public String getActionName() {
    return "transfers:details:show";
  }
}
