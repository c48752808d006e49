/*
 * Produces the search:voice:entry event for a submitted voice query: the query is fixed at
 * construction and always written, while the voice UI origin is optional. validate must run before
 * buildEventProperties to reject a null query, since building does not check it.
 */
package com.galrotro.java.tracker;

/**
 * Raised when submitting voice input
 */
public final class TsmSearchVoiceEntry implements TrackerAction {

  private TsmEnumSearchVoiceUiOrigin ui_origin;

  private final String query;


  public TsmSearchVoiceEntry(String query) {
    this.query = query;
  }

  public TsmSearchVoiceEntry withUiOrigin(TsmEnumSearchVoiceUiOrigin ui_origin){
    this.ui_origin = ui_origin;
    return this;
  }

  @Override
  public java.util.HashMap<String, String> buildEventProperties() {
    final java.util.HashMap<String, String> eventProperties = new java.util.HashMap<String, String>();

    if (ui_origin != null) {
      eventProperties.put("ui_origin", ui_origin.serializedName);
    }

    // No null check here: a null query becomes the text "null" through String.valueOf.
    eventProperties.put("query", String.valueOf(query));

    eventProperties.put("schema_version", "1.0.1");

    return eventProperties;
  }

  @Override
  public void validate() throws IllegalStateException {
    if (query == null) {
      throw new IllegalStateException("Value for query must not be null");
    }
  }

  @Deprecated
  public static TsmSearchVoiceEntry nullableCreator(String query) {
      return new TsmSearchVoiceEntry(query);
  }

  @Override
  public String getActionName() {
    return "search:voice:entry";
  }
}
