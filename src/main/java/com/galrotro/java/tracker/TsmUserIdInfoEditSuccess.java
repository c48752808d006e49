package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * Tracked from the backend user_id_info_edits table when the database successfully mutates.
 *
 * <p>Schema version: 1.0.1
 */
public final class TsmUserIdInfoEditSuccess implements TrackerAction {
  /**
   * Required field, fixed at construction; the constructor does not reject null, so validate() is
   * where a missing value is caught.
   */
  private final TsmEnumUserIdInfoEditEditType edit_type;

  private TsmEnumUserIdInfoEditDataField data_field;

  private TsmEnumUserIdInfoEditUiOrigin ui_origin;

  /** @param edit_type Which type of edit. */
  public TsmUserIdInfoEditSuccess(TsmEnumUserIdInfoEditEditType edit_type) {
    this.edit_type = edit_type;
  }

  /** @param data_field The specific data field (id or visual) that was affected by this edit. */
  public TsmUserIdInfoEditSuccess withDataField(TsmEnumUserIdInfoEditDataField data_field) {
    // Mutates this instance and returns it so calls can be chained; calling again overwrites the
    // earlier value.
    this.data_field = data_field;

    return this;
  }

  /** @param ui_origin The UI origin from where the edit was requested (in TSM-monorepo). */
  public TsmUserIdInfoEditSuccess withUiOrigin(TsmEnumUserIdInfoEditUiOrigin ui_origin) {
    this.ui_origin = ui_origin;

    return this;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    // A fresh map per call, so callers may modify the result without affecting later builds.
    HashMap<String, String> eventProperties = new HashMap<String, String>();

    if (this.data_field != null) {
      eventProperties.put("data_field", this.data_field.serializedName);
    }

    // Dereferences edit_type without a null check, so a null here throws NullPointerException;
    // call validate() first.
    eventProperties.put("edit_type", this.edit_type.serializedName);

    if (this.ui_origin != null) {
      eventProperties.put("ui_origin", this.ui_origin.serializedName);
    }

    // Always written last, so a field can never overwrite the schema version key.
    eventProperties.put("schema_version", "1.0.1");

    return eventProperties;
  }

  @Override
  public void validate() throws IllegalStateException {
    // Only edit_type is checked; data_field and ui_origin are optional and simply omitted from the
    // properties when null.
    if (this.edit_type == null) {
      throw new IllegalStateException("Value for edit_type must not be null");
    }
  }

  /**
   * Use this function instead of the regular constructor when all params are nullable. Note, if
   * possible you should build this object using chained function calls to
   * withParameterNameInSnakeCase() functions.
   *
   * <p>When you call event() for a specific top level action, that will return a chained-call
   * object which you can call buildEventProperties() or buildEvent() on directly at any time.
   */
  @Deprecated
  public static TsmUserIdInfoEditSuccess nullableCreator(TsmEnumUserIdInfoEditEditType edit_type) {
    return new TsmUserIdInfoEditSuccess(edit_type);
  }

  @Override
  public String getActionName() {
    // Action name string is the event key downstream; changing it splits the event into a new
    // name.
    return "user:id_info:edit:success";
  }
}
