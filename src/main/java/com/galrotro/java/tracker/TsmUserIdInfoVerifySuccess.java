package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * User succeeds with the verification of ID info object. Now it can access the tickets.
 *
 * <p>Schema version: 2.0.0
 */
public final class TsmUserIdInfoVerifySuccess implements TrackerAction {
  /**
   * Same three required fields and enum types as TsmUserIdInfoVerifyShow.
   */
  private final TsmEnumUserIdInfoVerifyDataField data_field;

  private final TsmEnumUserIdInfoVerifyVerifyType verify_type;

  private final TsmEnumUserIdInfoVerifyUiOrigin ui_origin;

  /**
   * @param data_field 
   *   The specific data field (id or visual) that was affected by this edit.
   * @param verify_type 
   *   Whether this is for e-ticket access or mobile-ticket access.
   * @param ui_origin 
   *   The UI origin from where the view was requested (in TSM-monorepo).
   */
  public TsmUserIdInfoVerifySuccess(TsmEnumUserIdInfoVerifyDataField data_field, TsmEnumUserIdInfoVerifyVerifyType verify_type, TsmEnumUserIdInfoVerifyUiOrigin ui_origin) {
    // Null arguments are stored; validate() rejects them.
    this.data_field = data_field;
    this.verify_type = verify_type;
    this.ui_origin = ui_origin;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    // The map always has four entries once all fields are set.
    HashMap<String, String> eventProperties = new HashMap<String, String>();

    // A null field throws NullPointerException here; call validate() beforehand.
    eventProperties.put("data_field", this.data_field.serializedName);

    eventProperties.put("verify_type", this.verify_type.serializedName);

    eventProperties.put("ui_origin", this.ui_origin.serializedName);

    // Schema version is 2.0.0, unlike the 1.0.0 of the sibling verify events.
    eventProperties.put("schema_version", "2.0.0");

    return eventProperties;
  }

  @Override
  public void validate() throws IllegalStateException {
    // Only the first null field is reported.
    if (this.data_field == null) {
      throw new IllegalStateException("Value for data_field must not be null");
    }
    
    if (this.verify_type == null) {
      throw new IllegalStateException("Value for verify_type must not be null");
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
  public static TsmUserIdInfoVerifySuccess nullableCreator(TsmEnumUserIdInfoVerifyDataField data_field, TsmEnumUserIdInfoVerifyVerifyType verify_type, TsmEnumUserIdInfoVerifyUiOrigin ui_origin) {
    return new TsmUserIdInfoVerifySuccess(data_field, verify_type, ui_origin);
  }

  @Override
  public String getActionName() {
    return "user:id_info:verify:success";
  }
}
