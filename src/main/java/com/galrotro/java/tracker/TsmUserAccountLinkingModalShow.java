/*
 * Builds the tracking event sent when the linking prompt modal is shown to the user. Required ui
 * origin and user intent values come from the modal enums through the constructor. Optional header
 * and body strings are attached by chained with-methods that change this instance.
 * buildEventProperties produces a fresh string map on every call, including optional texts only
 * when set. validate checks the two enum fields, which the map builder reads unconditionally.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * I am showing the linking prompt UI to the user.
 */
public final class TsmUserAccountLinkingModalShow implements TrackerAction {
  /**
   * Mutable optional texts; null means the key is left out of the map.
   */
  private String  body_display_value;
  private String  header_display_value;
  private final TsmEnumUserAccountLinkingModalUiOrigin ui_origin;
  private final TsmEnumUserAccountLinkingModalUserIntentType user_intent_type;
  
  
  

  /**
   * No checks happen here, so an instance can exist with null required fields until validate is
   * called.
   */
  public TsmUserAccountLinkingModalShow(
    TsmEnumUserAccountLinkingModalUiOrigin ui_origin,
    TsmEnumUserAccountLinkingModalUserIntentType user_intent_type
    
  ) {
    this.ui_origin = ui_origin;
    this.user_intent_type = user_intent_type;
    
  }
  
  /**
   * A description of the header
   */
  public TsmUserAccountLinkingModalShow withHeaderDisplayValue(String header_display_value) {
    this.header_display_value = header_display_value;
    return this;
  }
  
  /**
   * A description of the body
   */
  public TsmUserAccountLinkingModalShow withBodyDisplayValue(String body_display_value) {
    // Returns the same instance after storing the body text, so chained calls accumulate on one
    // object.
    this.body_display_value = body_display_value;
    return this;
  }
  
  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> properties = new HashMap<>();
    // Reads serializedName directly, so a null ui_origin fails here with NullPointerException
    // unless validate ran first.
    properties.put("ui_origin", this.ui_origin.serializedName);
    if (this.header_display_value != null) {
      properties.put("header_display_value", String.valueOf(this.header_display_value));
    }
    if (this.body_display_value != null) {
      properties.put("body_display_value", String.valueOf(this.body_display_value));
    }
    properties.put("user_intent_type", this.user_intent_type.serializedName);
    // The schema version is a constant written into every map.
    properties.put("schema_version", "1.0.1");
    return properties;
  }
  
  @Override
  public void validate() throws IllegalStateException {
    if (this.ui_origin == null) {
      throw new IllegalStateException("Value for ui_origin must not be null");
    }
    if (this.user_intent_type == null) {
      throw new IllegalStateException("Value for user_intent_type must not be null");
    }
    
  }
  
  /**
   * Create a nullable instance of {@link TsmUserAccountLinkingModalShow}
   */
  @Deprecated
  public static TsmUserAccountLinkingModalShow nullableCreator(
    TsmEnumUserAccountLinkingModalUiOrigin ui_origin,
    TsmEnumUserAccountLinkingModalUserIntentType user_intent_type
  ) {
    return new TsmUserAccountLinkingModalShow(
      ui_origin,
      user_intent_type
    );
  }
  
  @Override
  public String getActionName() {
    return "user:account_linking:modal:show";
  }
}
