/*
 * Describes a user:id_info:edit:error action as a string-to-string property map. The constructor
 * takes the required edit type and error message, and chained with-methods set the optional data
 * field, numeric error code and ui_origin. buildEventProperties leaves out null optional fields,
 * writes the required ones without null checks, and adds schema_version 1.0.1.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * An error has occurred during the validation or the update of a piece of user_id_info, displayed to the user.
 */
public final class TsmUserIdInfoEditError implements TrackerAction {
  // Indicates which piece of user_id_info is being updated.
  private TsmEnumUserIdInfoEditDataField data_field;

  private final TsmEnumUserIdInfoEditEditType edit_type;

  /**
   * Optional and sent as decimal text when set, so an error code of 404 becomes "404".
   */
  private Long error_code;

  private final String error_message;

  // Where in the app did the edit interaction happen?
  private TsmEnumUserIdInfoEditUiOrigin ui_origin;

  public TsmUserIdInfoEditError(TsmEnumUserIdInfoEditEditType edit_type, String error_message) {
    this.edit_type = edit_type;
    this.error_message = error_message;
  }

  public TsmUserIdInfoEditError withDataField(TsmEnumUserIdInfoEditDataField data_field) {
    this.data_field = data_field;
    return this;
  }

  public TsmUserIdInfoEditError withErrorCode(Long error_code) {
    this.error_code = error_code;
    return this;
  }

  public TsmUserIdInfoEditError withUiOrigin(TsmEnumUserIdInfoEditUiOrigin ui_origin) {
    this.ui_origin = ui_origin;
    return this;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> properties = new HashMap<String, String>();

    if (data_field != null) {
      properties.put("data_field", data_field.serializedName);
    }

    // A null edit_type throws NullPointerException here; validate reports it as
    // IllegalStateException instead.
    properties.put("edit_type", edit_type.serializedName);

    if (error_code != null) {
      properties.put("error_code", String.valueOf(error_code));
    }

    // A null message would be sent as the text "null"; an empty message passes validate and is
    // sent as an empty string.
    properties.put("error_message", String.valueOf(error_message));

    if (ui_origin != null) {
      properties.put("ui_origin", ui_origin.serializedName);
    }

    properties.put("schema_version", "1.0.1");

    return properties;
  }

  @Override
  public void validate() throws IllegalStateException {
    // Checks only the two constructor values; data_field, error_code and ui_origin may stay null.
    if (this.edit_type == null) {
      throw new IllegalStateException("Value for edit_type must not be null");
    }
    if (this.error_message == null) {
      throw new IllegalStateException("Value for error_message must not be null");
    }
  }

  @Deprecated
  public static TsmUserIdInfoEditError nullableCreator(TsmEnumUserIdInfoEditEditType editType, String errorMessage) {
    return new TsmUserIdInfoEditError(editType, errorMessage);
  }

  @Override
  public String getActionName() {
    return "user:id_info:edit:error";
  }

}
