/*
 * Builds the two-entry property map for the navigation:click tracking action from one required
 * enum item type, sent by its serializedName, and the schema version.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * A click on a navigation item.
 */
public final class TsmNavigationClick implements TrackerAction {
  private final TsmEnumNavigationItemType item_type;

  public TsmNavigationClick(TsmEnumNavigationItemType item_type) {
    this.item_type = item_type;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> properties = new HashMap<>();
    // A null item_type throws NullPointerException here; validate reports the same case as
    // IllegalStateException.
    properties.put("item_type", item_type.serializedName);
    properties.put("schema_version", "1.0.0");
    return properties;
  }

  @Override
  public void validate() throws IllegalStateException {
    if (item_type == null) {
      throw new IllegalStateException("Value for item_type must not be null");
    }
  }

  @Deprecated
  public static TsmNavigationClick nullableCreator(TsmEnumNavigationItemType item_type) {
    // Same as the constructor; no check is made here.
    return new TsmNavigationClick(item_type);
  }

  @Override
  public String getActionName() {
    return "navigation:click";
  }
}
