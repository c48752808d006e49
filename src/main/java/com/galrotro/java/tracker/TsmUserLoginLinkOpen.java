package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * User opens the email and clicks on the magic link.
 *
 * <p>Schema version: 1.0.0
 */
public final class TsmUserLoginLinkOpen implements TrackerAction {
  /**
   * No fields, so the map only ever holds schema_version.
   */
  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> eventProperties = new HashMap<String, String>();

    eventProperties.put("schema_version", "1.0.0");

    return eventProperties;
  }

  /**
   * Nothing to validate.
   */
  @Override
  public void validate() throws IllegalStateException {}

  /**
   * Use this function instead of the regular constructor when all params are nullable. Note, if
   * possible you should build this object using chained function calls to
   * withParameterNameInSnakeCase() functions.
   *
   * <p>When you call event() for a specific top level action, that will return a chained-call
   * object which you can call buildEventProperties() or buildEvent() on directly at any time.
   */
  @Deprecated
  public static TsmUserLoginLinkOpen nullableCreator() {
    return new TsmUserLoginLinkOpen();
  }

  @Override
  public String getActionName() {
    // Action name string is the event key downstream; changing it splits the event into a new
    // name.
    return "user:login:link:open";
  }
}
