package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * Shown when someone shows one of the security screens
 */
public final class TsmUserAccountSecurityShow implements TrackerAction {
  

  /**
   * Takes no arguments; the event carries no fields of its own.
   */
  public TsmUserAccountSecurityShow(
    
  ) {
    
  }
  
  @Override
  public HashMap<String, String> buildEventProperties() {
    // The map always holds exactly one key, schema_version, set to "1.0.0".
    HashMap<String, String> properties = new HashMap<>();
    properties.put("schema_version", "1.0.0");
    return properties;
  }
  
  /**
   * Intentionally empty: there are no fields to check, so this never throws.
   */
  @Override
  public void validate() throws IllegalStateException {
    
  }
  
  /**
   * Create a nullable instance of {@link TsmUserAccountSecurityShow}
   */
  @Deprecated
  public static TsmUserAccountSecurityShow nullableCreator(
    
  ) {
    return new TsmUserAccountSecurityShow(
      
    );
  }
  
  @Override
  public String getActionName() {
    return "user:account:security:show";
  }
}
