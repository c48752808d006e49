package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * User clicks to seek help on the user id verification. 
 *
 * <p>Schema version: 1.0.0
 */
public final class TsmUserIdInfoVerifyHelpClick implements TrackerAction {
  /**
   * All four fields are required and final. Their enum types are distinct from those of
   * TsmUserIdInfoVerifyClick, despite the same field names.
   */
  private final TsmEnumUserIdInfoVerifyHelpDataField data_field;

  private final TsmEnumUserIdInfoVerifyHelpVerifyType verify_type;

  private final TsmEnumUserIdInfoVerifyHelpItemType item_type;

  private final TsmEnumUserIdInfoVerifyHelpUiOrigin ui_origin;

  /**
   * @param data_field 
   *   The specific data field (id or visual) that was affected by this edit.
   * @param verify_type 
   *   Whether this is for e-ticket access or mobile-ticket access.
   * @param item_type 
   *   Which (verification) item the user is currently engaging with.
   * @param ui_origin 
   *   The UI origin from where the view was requested (in TSM-monorepo).
   */
  public TsmUserIdInfoVerifyHelpClick(TsmEnumUserIdInfoVerifyHelpDataField data_field, TsmEnumUserIdInfoVerifyHelpVerifyType verify_type, TsmEnumUserIdInfoVerifyHelpItemType item_type, TsmEnumUserIdInfoVerifyHelpUiOrigin ui_origin) {
    // Null arguments are stored as is; validate() is the check.
    this.data_field = data_field;
    this.verify_type = verify_type;
    this.item_type = item_type;
    this.ui_origin = ui_origin;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    // The map always holds five entries: four fields plus schema_version.
    HashMap<String, String> eventProperties = new HashMap<String, String>();

    // Any null field throws NullPointerException here; run validate() before this.
    eventProperties.put("data_field", this.data_field.serializedName);

    eventProperties.put("verify_type", this.verify_type.serializedName);

    eventProperties.put("item_type", this.item_type.serializedName);

    eventProperties.put("ui_origin", this.ui_origin.serializedName);

    eventProperties.put("schema_version", "1.0.0");

    return eventProperties;
  }

  @Override
  public void validate() throws IllegalStateException {
    // Only the first null field, in declaration order, is reported.
    if (this.data_field == null) {
      throw new IllegalStateException("Value for data_field must not be null");
    }
    
    if (this.verify_type == null) {
      throw new IllegalStateException("Value for verify_type must not be null");
    }
    
    if (this.item_type == null) {
      throw new IllegalStateException("Value for item_type must not be null");
    }
    
    if (this.ui_origin == null) {
      throw new IllegalStateException("Value for ui_origin must not be null");
    }
  }

  /**
   * Use this function instead of the regular constructor when all params are nullable. Note, if possible you should
   * build this object using chained function calls to withParameterNameInSnakeCase() functions.
   *
   * <p>When you call event() for a specific top level action, that will return a chained-call object which you can call
   * buildEventProperties() or buildEvent() on directly at any time.
   */
  @Deprecated
  public static TsmUserIdInfoVerifyHelpClick nullableCreator(TsmEnumUserIdInfoVerifyHelpDataField data_field, TsmEnumUserIdInfoVerifyHelpVerifyType verify_type, TsmEnumUserIdInfoVerifyHelpItemType item_type, TsmEnumUserIdInfoVerifyHelpUiOrigin ui_origin) {
    return new TsmUserIdInfoVerifyHelpClick(data_field, verify_type, item_type, ui_origin);
  }

  @Override
  public String getActionName() {
    // Action name string is the event key downstream; changing it splits the event into a new
    // name.
    return "user:id_info:verify:help:click";
  }
}
