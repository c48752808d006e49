/*
 * Produces the search:voice:cancel event, whose only data is an optional voice UI origin;
 * buildEventProperties adds it when set and always adds schema_version 1.0.1.
 */
package com.galrotro.java.tracker;

/**
 * Raised when voice input is cancelled
 */
public final class TsmSearchVoiceCancel implements TrackerAction {

  /**
   * Uses the voice-specific origin enum rather than the type the plain search events take, so
   * values of the two types cannot be passed in place of each other.
   */
  private TsmEnumSearchVoiceUiOrigin ui_origin;


  public TsmSearchVoiceCancel withUiOrigin(TsmEnumSearchVoiceUiOrigin ui_origin){
    this.ui_origin = ui_origin;
    return this;
  }

  @Override
  public java.util.HashMap<String, String> buildEventProperties() {
    final java.util.HashMap<String, String> eventProperties = new java.util.HashMap<String, String>();

    if (ui_origin != null) {
      eventProperties.put("ui_origin", ui_origin.serializedName);
    }

    eventProperties.put("schema_version", "1.0.1");

    return eventProperties;
  }

  @Deprecated
  public static TsmSearchVoiceCancel nullableCreator() {
      return new TsmSearchVoiceCancel();
  }

  @Override
  public String getActionName() {
    return "search:voice:cancel";
  }

  @Override
  public void validate() throws IllegalStateException {
  }
}
