/*
 * Builds the properties for a search:unfocus event from two optional fields, the typed query and
 * its UI origin. Each is set by a chaining with-method and emitted only when non-null. validate
 * has nothing to check, so any combination, including none, is accepted.
 */
package com.galrotro.java.tracker;

/**
 * Sent when a user blurs out of the searchbox.
 */
public final class TsmSearchUnfocus implements TrackerAction {

  private String query;

  private TsmEnumSearchUiOrigin ui_origin;


  public TsmSearchUnfocus withQuery(String query){
    this.query = query;
    return this;
  }
  public TsmSearchUnfocus withUiOrigin(TsmEnumSearchUiOrigin ui_origin){
    this.ui_origin = ui_origin;
    return this;
  }

  @Override
  public java.util.HashMap<String, String> buildEventProperties() {
    final java.util.HashMap<String, String> eventProperties = new java.util.HashMap<String, String>();

    if (query != null) {
      eventProperties.put("query", String.valueOf(query));
    }
    if (ui_origin != null) {
      // The origin enum is written as its serializedName text, not its Java constant name.
      eventProperties.put("ui_origin", ui_origin.serializedName);
    }

    eventProperties.put("schema_version", "1.0.0");

    return eventProperties;
  }

  @Deprecated
  public static TsmSearchUnfocus nullableCreator() {
      return new TsmSearchUnfocus();
  }

  @Override
  public String getActionName() {
    return "search:unfocus";
  }

  @Override
  public void validate() throws IllegalStateException {
  }
}
