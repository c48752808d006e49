/*
 * Builds the tracking event sent when the linking prompt modal is no longer being viewed. The
 * constructor takes a required ui origin and a required user intent from the modal-specific enums.
 * Optional header and body texts are added by chained with-methods. buildEventProperties always
 * writes both enum values and a schema version and adds the texts only when non-null. validate
 * should precede it, because the enum fields are read without any null check.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * I am no longer viewing the linking prompt UI.
 */
public final class TsmUserAccountLinkingModalDismiss implements TrackerAction {
  /**
   * The two display texts are not final and stay null unless a with-method sets them.
   */
  private String  body_display_value;
  private String  header_display_value;
  private final TsmEnumUserAccountLinkingModalUiOrigin ui_origin;
  private final TsmEnumUserAccountLinkingModalUserIntentType user_intent_type;
  
  
  

  /**
   * Stores both values unchecked; a null here surfaces as IllegalStateException from validate or
   * as NullPointerException from buildEventProperties.
   */
  public TsmUserAccountLinkingModalDismiss(
    TsmEnumUserAccountLinkingModalUiOrigin ui_origin,
    TsmEnumUserAccountLinkingModalUserIntentType user_intent_type
    
  ) {
    this.ui_origin = ui_origin;
    this.user_intent_type = user_intent_type;
    
  }
  
  /**
   * A description of the header
   */
  public TsmUserAccountLinkingModalDismiss withHeaderDisplayValue(String header_display_value) {
    // Overwrites any earlier header text and returns this, so the last call in a chain wins.
    this.header_display_value = header_display_value;
    return this;
  }
  
  /**
   * A description of the body
   */
  public TsmUserAccountLinkingModalDismiss withBodyDisplayValue(String body_display_value) {
    this.body_display_value = body_display_value;
    return this;
  }
  
  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> properties = new HashMap<>();
    // The order of put calls does not matter, because HashMap keeps no insertion order.
    properties.put("ui_origin", this.ui_origin.serializedName);
    if (this.header_display_value != null) {
      properties.put("header_display_value", String.valueOf(this.header_display_value));
    }
    // Example: with only the body set, the map holds ui_origin, body_display_value,
    // user_intent_type and schema_version.
    if (this.body_display_value != null) {
      properties.put("body_display_value", String.valueOf(this.body_display_value));
    }
    properties.put("user_intent_type", this.user_intent_type.serializedName);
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
   * Create a nullable instance of {@link TsmUserAccountLinkingModalDismiss}
   */
  @Deprecated
  public static TsmUserAccountLinkingModalDismiss nullableCreator(
    TsmEnumUserAccountLinkingModalUiOrigin ui_origin,
    TsmEnumUserAccountLinkingModalUserIntentType user_intent_type
  ) {
    return new TsmUserAccountLinkingModalDismiss(
      ui_origin,
      user_intent_type
    );
  }
  
  /**
   * The event name is a fixed colon-separated path.
   */
  @Override
  public String getActionName() {
    return "user:account_linking:modal:dismiss";
  }
}
