/*
 * Describes the tracker action named drawer:hide, which has no fields. Validation always passes,
 * and each build returns a new map holding only the schema version.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * drawer:hide
 */
@SuppressWarnings("unused")
public final class TsmDrawerHide implements TrackerAction {

  public TsmDrawerHide() {
  }


  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> properties = new HashMap<>();

    properties.put("schema_version", "1.0.0");

    return properties;
  }


  @Override
  public String getActionName() {
    return "drawer:hide";
  }


  @Override
  public void validate() throws IllegalStateException {
  }


  @Deprecated
  @SuppressWarnings("all")
  public static TsmDrawerHide nullableCreator() {
    return new TsmDrawerHide();
  }
}
