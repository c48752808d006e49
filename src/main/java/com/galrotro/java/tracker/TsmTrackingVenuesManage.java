package com.galrotro.java.tracker;

import java.util.HashMap;

/** User managed one or more items in their profile for Venues. */
public final class TsmTrackingVenuesManage implements TrackerAction {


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
   * Creates a {@link TsmTrackingVenuesManage}.
   *
   * @return a new instance of TsmTrackingVenuesManage
   */
  @Deprecated
  public static TsmTrackingVenuesManage nullableCreator( ) {
    return new TsmTrackingVenuesManage( );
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
    return "tracking:venues:manage";
  }
}
