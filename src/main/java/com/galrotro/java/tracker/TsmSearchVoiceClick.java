/*
 * Produces the search:voice:click event; it carries the same single optional voice UI origin and
 * the same schema version 1.0.1 as the cancel event, and differs only in action name.
 */
package com.galrotro.java.tracker;

/**
 * Voice input click event
 */
public final class TsmSearchVoiceClick implements TrackerAction {

  private TsmEnumSearchVoiceUiOrigin ui_origin;


  public TsmSearchVoiceClick withUiOrigin(TsmEnumSearchVoiceUiOrigin ui_origin){
    this.ui_origin = ui_origin;
    return this;
  }

  @Override
  public java.util.HashMap<String, String> buildEventProperties() {
    final java.util.HashMap<String, String> eventProperties = new java.util.HashMap<String, String>();

    if (ui_origin != null) {
      eventProperties.put("ui_origin", ui_origin.serializedName);
    }

    // Always present, so an instance with no origin set still yields a one-entry map.
    eventProperties.put("schema_version", "1.0.1");

    return eventProperties;
  }

  @Deprecated
  public static TsmSearchVoiceClick nullableCreator() {
      return new TsmSearchVoiceClick();
  }

  @Override
  public String getActionName() {
    return "search:voice:click";
  }

  @Override
  public void validate() throws IllegalStateException {
  }
}
