package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * A user submits (including their images if required) an ID info object. Reflects when the user submissions are added
 * to the review queue in the tsm-api.
 *
 * <p>Schema version: 1.1.1
 */
public final class TsmUserIdInfoSubmit implements TrackerAction {
  /**
   * Required field. Its enum type differs from the one TsmUserIdInfoEditSuccess uses, so the two
   * cannot share values.
   */
  private final TsmEnumUserIdInfoEditType edit_type;

  private TsmEnumUserIdInfoDataField data_field;

  private TsmEnumUserIdInfoUiOrigin ui_origin;

  /**
   * @param edit_type Which type of edit.
   */
  public TsmUserIdInfoSubmit(TsmEnumUserIdInfoEditType edit_type) {
    this.edit_type = edit_type;
  }

  /**
   * @param data_field The specific data field (id or visual) that was affected by this edit.
   */
  public TsmUserIdInfoSubmit withDataField(TsmEnumUserIdInfoDataField data_field) {
    // Mutates this instance and returns it for chaining; a second call replaces the first value.
    this.data_field = data_field;

    return this;
  }

  /**
   * @param ui_origin The UI origin from where the edit was requested (in TSM-monorepo).
   */
  public TsmUserIdInfoSubmit withUiOrigin(TsmEnumUserIdInfoUiOrigin ui_origin) {
    this.ui_origin = ui_origin;

    return this;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> eventProperties = new HashMap<String, String>();

    // Optional fields are added only when set; absent keys mean the value was never supplied.
    if (this.data_field != null) {
      eventProperties.put("data_field", this.data_field.serializedName);
    }

    // Throws NullPointerException if edit_type is null; validate() reports the same case as
    // IllegalStateException.
    eventProperties.put("edit_type", this.edit_type.serializedName);

    if (this.ui_origin != null) {
      eventProperties.put("ui_origin", this.ui_origin.serializedName);
    }

    // Written last so it always holds this schema's version.
    eventProperties.put("schema_version", "1.1.1");

    return eventProperties;
  }

  @Override
  public void validate() throws IllegalStateException {
    // Only edit_type is required here.
    if (this.edit_type == null) {
      throw new IllegalStateException("Value for edit_type must not be null");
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
  public static TsmUserIdInfoSubmit nullableCreator(TsmEnumUserIdInfoEditType edit_type) {
    return new TsmUserIdInfoSubmit(edit_type);
  }

  @Override
  public String getActionName() {
    return "user:id_info:submit";
  }
}
