package com.galrotro.java.tracker;

import java.util.HashMap;

/** User managed one or more items in their profile for Performers. */
public final class TsmTrackingPerformersManage implements TrackerAction {


  /**
   * The map holds only the schema version because this action has no fields of its own.
   */
  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> properties = new HashMap<>();
    properties.put("schema_version", "1.0.0");
    return properties;
  }

  /**
   * Creates a {@link TsmTrackingPerformersManage}.
   *
   * @return a new instance of TsmTrackingPerformersManage
   */
  @Deprecated
  public static TsmTrackingPerformersManage nullableCreator( ) {
    return new TsmTrackingPerformersManage( );
  }

  /**
   * Nothing to check, since this action has no required fields.
   */
  @Override
  public void validate() throws IllegalStateException {
  }

  /**
   * The action name and the schema version set in buildEventProperties identify this event
   * downstream.
   */
  @Override
  public String getActionName() {
    return "tracking:performers:manage";
  }
}
