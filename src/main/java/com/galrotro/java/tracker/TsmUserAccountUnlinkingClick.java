/*
 * Builds the tracking event for a click on the account unlinking prompt, using enum types specific
 * to unlinking. The constructor fixes prompt type and ui origin, and chained with-methods
 * optionally add display and style strings. buildEventProperties copies set values into a new
 * string map and tags it with schema version 1.0.0. validate guards the two enum fields, which the
 * map builder dereferences without checks.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmUserAccountUnlinkingClick implements TrackerAction {
  /**
   * Mutable optional values; null means their key is not written.
   */
  private String display_value;
  private String prompt_style_type;
  private final TsmEnumUserAccountUnlinkingPromptType prompt_type;
  private final TsmEnumUserAccountUnlinkingUiOrigin ui_origin;
  
  
  

  public TsmUserAccountUnlinkingClick(
    TsmEnumUserAccountUnlinkingPromptType prompt_type,
    TsmEnumUserAccountUnlinkingUiOrigin ui_origin
    
  ) {
    this.prompt_type = prompt_type;
    this.ui_origin = ui_origin;
    
  }
  
  /**
   * Returns this after assigning, so calls like withDisplayValue(v).withPromptStyleType(s) fill
   * one instance.
   */
  public TsmUserAccountUnlinkingClick withDisplayValue(String display_value) {
    this.display_value = display_value;
    return this;
  }
  
  public TsmUserAccountUnlinkingClick withPromptStyleType(String prompt_style_type) {
    this.prompt_style_type = prompt_style_type;
    return this;
  }
  
  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> properties = new HashMap<>();
    if (this.display_value != null) {
      properties.put("display_value", String.valueOf(this.display_value));
    }
    if (this.prompt_style_type != null) {
      properties.put("prompt_style_type", String.valueOf(this.prompt_style_type));
    }
    // Both enum values are always written, so a null one throws NullPointerException here unless
    // validate was called first.
    properties.put("prompt_type", this.prompt_type.serializedName);
    properties.put("ui_origin", this.ui_origin.serializedName);
    // This event type is tagged with version 1.0.0, not 1.0.1.
    properties.put("schema_version", "1.0.0");
    return properties;
  }
  
  @Override
  public void validate() throws IllegalStateException {
    if (this.prompt_type == null) {
      throw new IllegalStateException("Value for prompt_type must not be null");
    }
    if (this.ui_origin == null) {
      throw new IllegalStateException("Value for ui_origin must not be null");
    }
    
  }
  
  /**
   * Create a nullable instance of {@link TsmUserAccountUnlinkingClick}
   */
  @Deprecated
  public static TsmUserAccountUnlinkingClick nullableCreator(
    TsmEnumUserAccountUnlinkingPromptType prompt_type,
    TsmEnumUserAccountUnlinkingUiOrigin ui_origin
  ) {
    // Builds the instance the same way the constructor does, with no null checks.
    return new TsmUserAccountUnlinkingClick(
      prompt_type,
      ui_origin
    );
  }
  
  @Override
  public String getActionName() {
    return "user:account_unlinking:click";
  }
}
