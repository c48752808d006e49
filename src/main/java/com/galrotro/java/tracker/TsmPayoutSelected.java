/*
 * Builds the property map for the payout:selected tracking action, which has one optional string
 * set by a chained with-method. The map holds payout_type only when it is non-null, plus
 * schema_version.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * A payout method was selected; payout_type is its display name.
 */
public final class TsmPayoutSelected implements TrackerAction {
  private String payout_type;

  public TsmPayoutSelected withPayoutType(String payout_type) {
    this.payout_type = payout_type;
    return this;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> properties = new HashMap<>();
    if (payout_type != null) {
      properties.put("payout_type", String.valueOf(payout_type));
    }
    properties.put("schema_version", "1.0.0");
    return properties;
  }

  @Override
  public void validate() throws IllegalStateException {
  }

  @Deprecated
  public static TsmPayoutSelected nullableCreator() {
    return new TsmPayoutSelected();
  }

  @Override
  public String getActionName() {
    return "payout:selected";
  }
}
