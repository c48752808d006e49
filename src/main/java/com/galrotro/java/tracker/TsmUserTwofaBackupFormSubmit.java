/*
 * Builds a tracking event for submitting the twofa backup form, with one optional twofa_mode set
 * through a chainable withTwofaMode. validate checks nothing, so buildEventProperties always
 * returns the schema version and adds twofa_mode only when it was set.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * Event for when a user submits the twofa backup form
 */


public final class TsmUserTwofaBackupFormSubmit implements TrackerAction {
  private TsmEnumUserTwofaBackupFormTwofaMode twofa_mode;

  public TsmUserTwofaBackupFormSubmit withTwofaMode(TsmEnumUserTwofaBackupFormTwofaMode twofa_mode) {
    this.twofa_mode = twofa_mode;
    return this;
  }

  @Override
  public String getActionName() {
    return "user:twofa:backup_form:submit";
  }

  @Override
  public void validate() throws IllegalStateException {
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> properties = new HashMap<>();
    // Sent by serializedName; when unset, the key is left out.
    if (this.twofa_mode != null) {
      properties.put("twofa_mode", this.twofa_mode.serializedName);
    }
    properties.put("schema_version", "1.1.0");
    return properties;
  }

  @Deprecated
  public static TsmUserTwofaBackupFormSubmit nullableCreator() {
    return new TsmUserTwofaBackupFormSubmit();
  }
}
