/*
 * Builds the property map for a "user:prompt:show" tracking event. A required prompt type comes in
 * through the constructor. Seven optional fields come through chained with* setters that return
 * this. buildEventProperties adds each optional field only when it is non-null, always adds
 * prompt_type and a schema_version of 1.7.0, and expects validate to have been called first.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmUserPromptShow implements TrackerAction {
  /**
   * Required. validate throws IllegalStateException if it is null, and buildEventProperties reads
   * it without a check.
   */
  private final TsmEnumUserPromptPromptType prompt_type;

  private String prompt_id;

  private String event_id;

  private String page;

  private String page_view_id;

  private String prompt_style_type;

  private TsmEnumUserPromptUiOrigin ui_origin;

  private Long performer_id;

  public TsmUserPromptShow(TsmEnumUserPromptPromptType prompt_type) {
    this.prompt_type = prompt_type;
  }

  /**
   * Setters mutate this instance and return it. Setting null removes that key from the next map
   * built.
   */
  public TsmUserPromptShow withPromptId(String value) {
    this.prompt_id = value;
    return this;
  }

  public TsmUserPromptShow withEventId(String value) {
    this.event_id = value;
    return this;
  }

  public TsmUserPromptShow withPage(String value) {
    this.page = value;
    return this;
  }

  public TsmUserPromptShow withPageViewId(String value) {
    this.page_view_id = value;
    return this;
  }

  public TsmUserPromptShow withPromptStyleType(String value) {
    this.prompt_style_type = value;
    return this;
  }

  public TsmUserPromptShow withUiOrigin(TsmEnumUserPromptUiOrigin value) {
    this.ui_origin = value;
    return this;
  }

  public TsmUserPromptShow withPerformerId(Long value) {
    this.performer_id = value;
    return this;
  }

  /**
   * Example: prompt_id "p1" and ui_origin set gives four keys: prompt_id, prompt_type, ui_origin
   * and schema_version. Unlike the dismiss event, there is no display_value.
   */
  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> eventProperties = new HashMap<String, String>();
    if (prompt_id != null) {
      eventProperties.put("prompt_id", String.valueOf(prompt_id));
    }
    if (event_id != null) {
      eventProperties.put("event_id", String.valueOf(event_id));
    }
    if (page != null) {
      eventProperties.put("page", String.valueOf(page));
    }
    if (page_view_id != null) {
      eventProperties.put("page_view_id", String.valueOf(page_view_id));
    }
    if (prompt_style_type != null) {
      eventProperties.put("prompt_style_type", String.valueOf(prompt_style_type));
    }
    // Throws NullPointerException when prompt_type is null, so validate must run before this
    // method.
    eventProperties.put("prompt_type", prompt_type.serializedName);
    if (ui_origin != null) {
      eventProperties.put("ui_origin", ui_origin.serializedName);
    }
    if (performer_id != null) {
      eventProperties.put("performer_id", String.valueOf(performer_id));
    }
    eventProperties.put("schema_version", "1.7.0");
    return eventProperties;
  }

  @Override
  public void validate() throws IllegalStateException {
    if (prompt_type == null) {
      throw new IllegalStateException("Value for prompt_type must not be null");
    }
  }

  @Deprecated
  public static TsmUserPromptShow nullableCreator(TsmEnumUserPromptPromptType prompt_type) {
    return new TsmUserPromptShow(prompt_type);
  }

  @Override
  public String getActionName() {
    return "user:prompt:show";
  }
}
