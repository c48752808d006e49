/*
 * Describes the tracker action named drawer:click, which carries one required enum value.
 * buildEventProperties sends that value by its serializedName next to the schema version, and
 * validate checks it for null.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * drawer:click
 */
@SuppressWarnings("unused")
public final class TsmDrawerClick implements TrackerAction {
  // required
  private final TsmEnumDrawerDisplayValue display_value;


  public TsmDrawerClick(
    TsmEnumDrawerDisplayValue display_value)
  {
    // Stored unchecked; a null is caught only by validate.
    this.display_value = display_value;
  }


  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> properties = new HashMap<>();

    // Reading serializedName on a null display_value throws NullPointerException here, so validate
    // must run first for a missing value to surface as IllegalStateException.
    properties.put("display_value", display_value.serializedName);

    properties.put("schema_version", "1.0.0");

    return properties;
  }


  @Override
  public String getActionName() {
    return "drawer:click";
  }


  @Override
  public void validate() throws IllegalStateException {
    if (display_value == null)
      throw new IllegalStateException("Value for display_value must not be null");
  }


  @Deprecated
  @SuppressWarnings("all")
  public static TsmDrawerClick nullableCreator(
    TsmEnumDrawerDisplayValue display_value)
  {
    return new TsmDrawerClick(display_value);
  }
}
