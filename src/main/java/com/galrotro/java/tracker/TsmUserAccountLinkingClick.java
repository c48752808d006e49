/*
 * Models a click on the account linking prompt as a TrackerAction. The constructor takes the two
 * required enum values, and chained with-methods attach optional details afterwards.
 * buildEventProperties copies everything into a string map keyed by field name, leaving out
 * optional fields that are still null. The two enum fields are always written, so validate should
 * run first to turn a missing one into an IllegalStateException rather than a
 * NullPointerException.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmUserAccountLinkingClick implements TrackerAction {
  /**
   * These three optional fields are not final, and each with-method overwrites one in place, so
   * the last call wins and passing null clears it.
   */
  private String  display_value;
  private Long    performer_id;
  private String  prompt_style_type;
  private final TsmEnumUserAccountLinkingPromptType prompt_type;
  private final TsmEnumUserAccountLinkingUiOrigin ui_origin;
  
  
  

  public TsmUserAccountLinkingClick(
    TsmEnumUserAccountLinkingPromptType prompt_type,
    TsmEnumUserAccountLinkingUiOrigin ui_origin
    
  ) {
    this.prompt_type = prompt_type;
    this.ui_origin = ui_origin;
    
  }
  
  /**
   * Changes this instance and returns it so calls can be chained, as in new
   * TsmUserAccountLinkingClick(p, o).withDisplayValue(v).withPerformerId(7L).
   */
  public TsmUserAccountLinkingClick withDisplayValue(String display_value) {
    this.display_value = display_value;
    return this;
  }
  
  /**
   * The performer id
   */
  public TsmUserAccountLinkingClick withPerformerId(Long performer_id) {
    this.performer_id = performer_id;
    return this;
  }
  
  public TsmUserAccountLinkingClick withPromptStyleType(String prompt_style_type) {
    this.prompt_style_type = prompt_style_type;
    return this;
  }
  
  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> properties = new HashMap<>();
    if (this.display_value != null) {
      properties.put("display_value", String.valueOf(this.display_value));
    }
    if (this.performer_id != null) {
      // The Long is written as decimal text, so 7L is stored as "7".
      properties.put("performer_id", String.valueOf(this.performer_id));
    }
    if (this.prompt_style_type != null) {
      properties.put("prompt_style_type", String.valueOf(this.prompt_style_type));
    }
    properties.put("prompt_type", this.prompt_type.serializedName);
    properties.put("ui_origin", this.ui_origin.serializedName);
    // Every event of this type carries the same fixed version tag.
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
   * Create a nullable instance of {@link TsmUserAccountLinkingClick}
   */
  @Deprecated
  public static TsmUserAccountLinkingClick nullableCreator(
    TsmEnumUserAccountLinkingPromptType prompt_type,
    TsmEnumUserAccountLinkingUiOrigin ui_origin
  ) {
    return new TsmUserAccountLinkingClick(
      prompt_type,
      ui_origin
    );
  }
  
  @Override
  public String getActionName() {
    return "user:account_linking:click";
  }
}
