/*
 * Describes the tracker action named device:install, which has no fields. The name is fixed,
 * validation always passes, and each build returns a new map holding only the schema version.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * device:install
 */
@SuppressWarnings("unused")
public final class TsmDeviceInstall implements TrackerAction {

  public TsmDeviceInstall() {
  }


  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> properties = new HashMap<>();

    properties.put("schema_version", "1.0.0");

    return properties;
  }


  @Override
  public String getActionName() {
    return "device:install";
  }


  @Override
  public void validate() throws IllegalStateException {
  }


  @Deprecated
  @SuppressWarnings("all")
  public static TsmDeviceInstall nullableCreator() {
    return new TsmDeviceInstall();
  }
}
