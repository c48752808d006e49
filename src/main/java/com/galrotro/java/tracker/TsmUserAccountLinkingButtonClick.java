/*
 * Builds the tracking event for a click on the account-linking button as a TrackerAction. The
 * constructor fixes three required values, and validate rejects any of them that is null.
 * buildEventProperties flattens the three values into a string map with a fixed schema version,
 * and getActionName supplies the event name. Call validate before buildEventProperties, because
 * the map builder reads both enum fields without checking for null.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmUserAccountLinkingButtonClick implements TrackerAction {
  /**
   * All three fields are final and set only by the constructor, so an instance never changes after
   * it is created.
   */
  private final TsmEnumUserAccountLinkingButtonUiOrigin ui_origin;
  private final String display_value;
  private final TsmEnumUserAccountLinkingButtonUserIntentType user_intent_type;
  
  
  

  public TsmUserAccountLinkingButtonClick(
    TsmEnumUserAccountLinkingButtonUiOrigin ui_origin,
    String display_value,
    TsmEnumUserAccountLinkingButtonUserIntentType user_intent_type
    
  ) {
    this.ui_origin = ui_origin;
    this.display_value = display_value;
    this.user_intent_type = user_intent_type;
    
  }
  
  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> properties = new HashMap<>();
    // The enum's serializedName is sent, not its constant name, and a null ui_origin throws
    // NullPointerException at this point.
    properties.put("ui_origin", this.ui_origin.serializedName);
    // String.valueOf turns a null String into the text "null", so without validate a missing
    // display_value would be sent as that word instead of being left out.
    properties.put("display_value", String.valueOf(this.display_value));
    properties.put("user_intent_type", this.user_intent_type.serializedName);
    properties.put("schema_version", "1.0.1");
    return properties;
  }
  
  @Override
  public void validate() throws IllegalStateException {
    if (this.ui_origin == null) {
      throw new IllegalStateException("Value for ui_origin must not be null");
    }
    if (this.display_value == null) {
      throw new IllegalStateException("Value for display_value must not be null");
    }
    if (this.user_intent_type == null) {
      throw new IllegalStateException("Value for user_intent_type must not be null");
    }
    
  }
  
  /**
   * Create a nullable instance of {@link TsmUserAccountLinkingButtonClick}
   */
  @Deprecated
  public static TsmUserAccountLinkingButtonClick nullableCreator(
    TsmEnumUserAccountLinkingButtonUiOrigin ui_origin,
    String display_value,
    TsmEnumUserAccountLinkingButtonUserIntentType user_intent_type
  ) {
    // Passes the arguments straight to the constructor with no checks, so nulls are caught only
    // when validate runs.
    return new TsmUserAccountLinkingButtonClick(
      ui_origin,
      display_value,
      user_intent_type
    );
  }
  
  @Override
  public String getActionName() {
    return "user:account_linking:button:click";
  }
}
