/*
 * Builds the property map for a "user:prompt:dismiss" tracking event. Only the prompt type is
 * required; it is final and given to the constructor. Eight optional fields are set through
 * chained with* setters that return this. Compared with the click event, this one adds page and
 * page_view_id and has no activity_type. buildEventProperties copies the non-null fields into a
 * fresh map, always adds prompt_type and schema_version, and relies on validate having run first.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmUserPromptDismiss implements TrackerAction {
  /**
   * The only required value. Unlike the optional fields, it is written to the map unconditionally.
   */
  private final TsmEnumUserPromptPromptType prompt_type;

  private String prompt_id;

  private String event_id;

  private String page;

  private String page_view_id;

  private String prompt_style_type;

  private TsmEnumUserPromptUiOrigin ui_origin;

  private String display_value;

  private Long performer_id;

  public TsmUserPromptDismiss(TsmEnumUserPromptPromptType prompt_type) {
    this.prompt_type = prompt_type;
  }

  /**
   * Each setter replaces any earlier value and returns the same object, so calls can be chained in
   * any order. The order of calls does not affect the map.
   */
  public TsmUserPromptDismiss withPromptId(String value) {
    this.prompt_id = value;
    return this;
  }

  public TsmUserPromptDismiss withEventId(String value) {
    this.event_id = value;
    return this;
  }

  public TsmUserPromptDismiss withPage(String value) {
    this.page = value;
    return this;
  }

  public TsmUserPromptDismiss withPageViewId(String value) {
    this.page_view_id = value;
    return this;
  }

  public TsmUserPromptDismiss withPromptStyleType(String value) {
    this.prompt_style_type = value;
    return this;
  }

  public TsmUserPromptDismiss withUiOrigin(TsmEnumUserPromptUiOrigin value) {
    this.ui_origin = value;
    return this;
  }

  public TsmUserPromptDismiss withDisplayValue(String value) {
    this.display_value = value;
    return this;
  }

  public TsmUserPromptDismiss withPerformerId(Long value) {
    this.performer_id = value;
    return this;
  }

  /**
   * Each call builds a new HashMap, so changing the returned map does not affect later calls. With
   * nothing optional set, the result is just prompt_type and schema_version.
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
    // Dereferences prompt_type without a null check. A null prompt_type that skipped validate
    // throws NullPointerException here.
    eventProperties.put("prompt_type", prompt_type.serializedName);
    if (ui_origin != null) {
      eventProperties.put("ui_origin", ui_origin.serializedName);
    }
    if (display_value != null) {
      eventProperties.put("display_value", String.valueOf(display_value));
    }
    if (performer_id != null) {
      eventProperties.put("performer_id", String.valueOf(performer_id));
    }
    // The version is written on every event whatever is set. Here it is 1.5.0, while the click
    // event in this package sends 1.0.2.
    eventProperties.put("schema_version", "1.5.0");
    return eventProperties;
  }

  @Override
  public void validate() throws IllegalStateException {
    if (prompt_type == null) {
      throw new IllegalStateException("Value for prompt_type must not be null");
    }
  }

  @Deprecated
  public static TsmUserPromptDismiss nullableCreator(TsmEnumUserPromptPromptType prompt_type) {
    return new TsmUserPromptDismiss(prompt_type);
  }

  @Override
  public String getActionName() {
    return "user:prompt:dismiss";
  }
}
