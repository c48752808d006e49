package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * Tracks when an id_info object is loaded for the user (by the backend).
 *
 * <p>Schema version: 1.1.1
 */
public final class TsmUserIdInfoLoad implements TrackerAction {
  /**
   * Every field is optional: the no-arg constructor leaves both null.
   */
  private TsmEnumUserIdInfoDataField data_field;

  private TsmEnumUserIdInfoUiOrigin ui_origin;

  public TsmUserIdInfoLoad() {}

  /**
   * @param data_field The id info object loaded (id or visual, not both)
   */
  public TsmUserIdInfoLoad withDataField(TsmEnumUserIdInfoDataField data_field) {
    this.data_field = data_field;

    return this;
  }

  /**
   * @param ui_origin The UI origin from where the view was requested (in TSM-monorepo).
   */
  public TsmUserIdInfoLoad withUiOrigin(TsmEnumUserIdInfoUiOrigin ui_origin) {
    this.ui_origin = ui_origin;

    return this;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    // With nothing set, the map holds only schema_version.
    HashMap<String, String> eventProperties = new HashMap<String, String>();

    // Null optional fields are left out entirely rather than sent as the string "null".
    if (this.data_field != null) {
      eventProperties.put("data_field", this.data_field.serializedName);
    }

    if (this.ui_origin != null) {
      eventProperties.put("ui_origin", this.ui_origin.serializedName);
    }

    eventProperties.put("schema_version", "1.1.1");

    return eventProperties;
  }

  /**
   * No required fields, so there is nothing to check.
   */
  @Override
  public void validate() throws IllegalStateException {}

  /**
   * Use this function instead of the regular constructor when all params are nullable. Note, if
   * possible you should build this object using chained function calls to
   * withParameterNameInSnakeCase() functions.
   *
   * <p>When you call event() for a specific top level action, that will return a chained-call
   * object which you can call buildEventProperties() or buildEvent() on directly at any time.
   */
  @Deprecated
  public static TsmUserIdInfoLoad nullableCreator() {
    return new TsmUserIdInfoLoad();
  }

  @Override
  public String getActionName() {
    // Action name string is the event key downstream; changing it splits the event into a new
    // name.
    return "user:id_info:load";
  }
}
