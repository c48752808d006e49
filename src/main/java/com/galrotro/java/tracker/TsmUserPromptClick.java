/*
 * Builds the property map for a "user:prompt:click" tracking event. The prompt type is fixed when
 * the object is constructed. The seven other fields are optional and are set by chained with*
 * calls that return this same instance. buildEventProperties writes only the optional fields that
 * are non-null, then always adds prompt_type and a schema_version of 1.0.2. validate checks the
 * one required field, and getActionName gives the event name the map is sent under.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmUserPromptClick implements TrackerAction {
  /**
   * Required and final. validate rejects null, and buildEventProperties reads serializedName from
   * it without checking for null.
   */
  private final TsmEnumUserPromptPromptType prompt_type;

  private TsmEnumUserPromptActivityType activity_type;

  private String prompt_id;

  private String event_id;

  private String prompt_style_type;

  private TsmEnumUserPromptUiOrigin ui_origin;

  private String display_value;

  private Long performer_id;

  public TsmUserPromptClick(TsmEnumUserPromptPromptType prompt_type) {
    this.prompt_type = prompt_type;
  }

  /**
   * Every with* setter overwrites its field, so the last call wins. Passing null clears the field,
   * and its key is then left out of the map.
   */
  public TsmUserPromptClick withActivityType(TsmEnumUserPromptActivityType value) {
    this.activity_type = value;
    return this;
  }

  public TsmUserPromptClick withPromptId(String value) {
    this.prompt_id = value;
    return this;
  }

  public TsmUserPromptClick withEventId(String value) {
    this.event_id = value;
    return this;
  }

  public TsmUserPromptClick withPromptStyleType(String value) {
    this.prompt_style_type = value;
    return this;
  }

  public TsmUserPromptClick withUiOrigin(TsmEnumUserPromptUiOrigin value) {
    this.ui_origin = value;
    return this;
  }

  public TsmUserPromptClick withDisplayValue(String value) {
    this.display_value = value;
    return this;
  }

  public TsmUserPromptClick withPerformerId(Long value) {
    this.performer_id = value;
    return this;
  }

  /**
   * Call validate first. If prompt_type is null, the prompt_type line throws NullPointerException.
   * For example, with only activity_type and prompt_id set, the map holds four keys:
   * activity_type, prompt_id, prompt_type and schema_version.
   */
  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> eventProperties = new HashMap<String, String>();
    if (activity_type != null) {
      eventProperties.put("activity_type", activity_type.serializedName);
    }
    if (prompt_id != null) {
      eventProperties.put("prompt_id", String.valueOf(prompt_id));
    }
    if (event_id != null) {
      eventProperties.put("event_id", String.valueOf(event_id));
    }
    if (prompt_style_type != null) {
      eventProperties.put("prompt_style_type", String.valueOf(prompt_style_type));
    }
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
    eventProperties.put("schema_version", "1.0.2");
    return eventProperties;
  }

  @Override
  public void validate() throws IllegalStateException {
    if (prompt_type == null) {
      throw new IllegalStateException("Value for prompt_type must not be null");
    }
  }

  /**
   * Does the same as the constructor and adds no null handling of its own.
   */
  @Deprecated
  public static TsmUserPromptClick nullableCreator(TsmEnumUserPromptPromptType prompt_type) {
    return new TsmUserPromptClick(prompt_type);
  }

  @Override
  public String getActionName() {
    return "user:prompt:click";
  }
}
