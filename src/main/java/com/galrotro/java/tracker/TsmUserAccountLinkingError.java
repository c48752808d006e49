/*
 * Records an error in the account linking flow as a TrackerAction. Two required enum fields come
 * from the constructor, and chained with-methods set optional display and style strings.
 * buildEventProperties builds a new map on each call, writing the optional entries only when set.
 * validate should come first, since the enum fields are dereferenced unconditionally when the map
 * is built.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmUserAccountLinkingError implements TrackerAction {
  /**
   * Optional and mutable; setting either to null again removes its key from the next map built.
   */
  private String display_value;
  private String prompt_style_type;
  private final TsmEnumUserAccountLinkingPromptType prompt_type;
  private final TsmEnumUserAccountLinkingUiOrigin ui_origin;
  
  
  

  public TsmUserAccountLinkingError(
    TsmEnumUserAccountLinkingPromptType prompt_type,
    TsmEnumUserAccountLinkingUiOrigin ui_origin
    
  ) {
    this.prompt_type = prompt_type;
    this.ui_origin = ui_origin;
    
  }
  
  /**
   * Assigns and returns this, so the builder-style calls change the instance they are called on
   * instead of making a copy.
   */
  public TsmUserAccountLinkingError withDisplayValue(String display_value) {
    this.display_value = display_value;
    return this;
  }
  
  public TsmUserAccountLinkingError withPromptStyleType(String prompt_style_type) {
    this.prompt_style_type = prompt_style_type;
    return this;
  }
  
  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> properties = new HashMap<>();
    // The null check keeps unset values out of the map entirely, instead of storing the text
    // "null" that String.valueOf would produce.
    if (this.display_value != null) {
      properties.put("display_value", String.valueOf(this.display_value));
    }
    if (this.prompt_style_type != null) {
      properties.put("prompt_style_type", String.valueOf(this.prompt_style_type));
    }
    properties.put("prompt_type", this.prompt_type.serializedName);
    properties.put("ui_origin", this.ui_origin.serializedName);
    // A constant version string goes with every event of this kind.
    properties.put("schema_version", "1.0.1");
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
   * Create a nullable instance of {@link TsmUserAccountLinkingError}
   */
  @Deprecated
  public static TsmUserAccountLinkingError nullableCreator(
    TsmEnumUserAccountLinkingPromptType prompt_type,
    TsmEnumUserAccountLinkingUiOrigin ui_origin
  ) {
    // Calls the constructor without checks, so it accepts nulls just as the constructor does.
    return new TsmUserAccountLinkingError(
      prompt_type,
      ui_origin
    );
  }
  
  @Override
  public String getActionName() {
    return "user:account_linking:error";
  }
}
