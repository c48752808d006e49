/*
 * Builds a tracking event for viewing the twofa backup form with no fields, so validate accepts
 * every instance and buildEventProperties returns only the schema version.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * Event for when a user views the twofa backup form
 */


public final class TsmUserTwofaBackupFormShow implements TrackerAction {
  @Override
  public String getActionName() {
    return "user:twofa:backup_form:show";
  }

  @Override
  public void validate() throws IllegalStateException {
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> properties = new HashMap<>();
    properties.put("schema_version", "1.0.0");
    return properties;
  }

  @Deprecated
  public static TsmUserTwofaBackupFormShow nullableCreator() {
    // Equivalent to the default constructor.
    return new TsmUserTwofaBackupFormShow();
  }
}
