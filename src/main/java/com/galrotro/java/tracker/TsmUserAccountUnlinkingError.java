/*
 * Records an error during account unlinking as a TrackerAction. It uses unlinking-specific enums
 * for its two required fields, which the constructor sets. Chained with-methods add optional
 * display and style strings. buildEventProperties writes the optional strings only when non-null,
 * always writes both enum names, and stamps schema version 1.0.0. Callers should run validate
 * before building the map, since the enum fields are read unconditionally.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmUserAccountUnlinkingError implements TrackerAction {
  /**
   * Stay null unless set, and a null value keeps its key out of the map.
   */
  private String display_value;
  private String prompt_style_type;
  private final TsmEnumUserAccountUnlinkingPromptType prompt_type;
  private final TsmEnumUserAccountUnlinkingUiOrigin ui_origin;
  
  
  

  public TsmUserAccountUnlinkingError(
    TsmEnumUserAccountUnlinkingPromptType prompt_type,
    TsmEnumUserAccountUnlinkingUiOrigin ui_origin
    
  ) {
    this.prompt_type = prompt_type;
    this.ui_origin = ui_origin;
    
  }
  
  public TsmUserAccountUnlinkingError withDisplayValue(String display_value) {
    this.display_value = display_value;
    return this;
  }
  
  /**
   * Overwrites any earlier style value and returns this same instance.
   */
  public TsmUserAccountUnlinkingError withPromptStyleType(String prompt_style_type) {
    this.prompt_style_type = prompt_style_type;
    return this;
  }
  
  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> properties = new HashMap<>();
    // Example: after withDisplayValue("x") alone, the map holds display_value "x", prompt_type,
    // ui_origin and schema_version.
    if (this.display_value != null) {
      properties.put("display_value", String.valueOf(this.display_value));
    }
    if (this.prompt_style_type != null) {
      properties.put("prompt_style_type", String.valueOf(this.prompt_style_type));
    }
    properties.put("prompt_type", this.prompt_type.serializedName);
    properties.put("ui_origin", this.ui_origin.serializedName);
    properties.put("schema_version", "1.0.0");
    return properties;
  }
  
  @Override
  public void validate() throws IllegalStateException {
    // Throws on the first null it meets, with prompt_type checked before ui_origin.
    if (this.prompt_type == null) {
      throw new IllegalStateException("Value for prompt_type must not be null");
    }
    if (this.ui_origin == null) {
      throw new IllegalStateException("Value for ui_origin must not be null");
    }
    
  }
  
  /**
   * Create a nullable instance of {@link TsmUserAccountUnlinkingError}
   */
  @Deprecated
  public static TsmUserAccountUnlinkingError nullableCreator(
    TsmEnumUserAccountUnlinkingPromptType prompt_type,
    TsmEnumUserAccountUnlinkingUiOrigin ui_origin
  ) {
    return new TsmUserAccountUnlinkingError(
      prompt_type,
      ui_origin
    );
  }
  
  @Override
  public String getActionName() {
    return "user:account_unlinking:error";
  }
}
