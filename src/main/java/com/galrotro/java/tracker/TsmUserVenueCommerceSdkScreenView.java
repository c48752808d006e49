/*
 * Records a screen view as a tracker action whose four values are all required and all fixed at
 * construction, with no optional fields. buildEventProperties always returns exactly five keys:
 * the four values plus schema_version. validate throws IllegalStateException for the first null it
 * finds, in declaration order.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmUserVenueCommerceSdkScreenView implements TrackerAction {
  private final String domain_slug;

  private final Long event_id;

  private final String screen_name;

  private final TsmEnumUserVenueCommerceSdkUiOrigin ui_origin;

  public TsmUserVenueCommerceSdkScreenView(String domain_slug, Long event_id, String screen_name, TsmEnumUserVenueCommerceSdkUiOrigin ui_origin) {
    this.domain_slug = domain_slug;
    this.event_id = event_id;
    this.screen_name = screen_name;
    this.ui_origin = ui_origin;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> properties = new HashMap<>();

    // These values are not null-checked here. A null becomes the text "null" through
    // String.valueOf.
    properties.put("domain_slug", String.valueOf(domain_slug));

    properties.put("event_id", String.valueOf(event_id));

    properties.put("screen_name", String.valueOf(screen_name));

    // The enum is turned into text through its serializedName field. A null ui_origin throws
    // NullPointerException at this point.
    properties.put("ui_origin", ui_origin.serializedName);

    properties.put("schema_version", "1.0.2");

    return properties;
  }

  @Override
  public void validate() throws IllegalStateException {
    if (domain_slug == null) {
      throw new IllegalStateException("Value for domain_slug must not be null");
    }

    if (event_id == null) {
      throw new IllegalStateException("Value for event_id must not be null");
    }

    if (screen_name == null) {
      throw new IllegalStateException("Value for screen_name must not be null");
    }

    if (ui_origin == null) {
      throw new IllegalStateException("Value for ui_origin must not be null");
    }
  }

  @Deprecated
  public static TsmUserVenueCommerceSdkScreenView nullableCreator(String domain_slug, Long event_id, String screen_name, TsmEnumUserVenueCommerceSdkUiOrigin ui_origin) {
    return new TsmUserVenueCommerceSdkScreenView(domain_slug, event_id, screen_name, ui_origin);
  }

  @Override
  public String getActionName() {
    return "user:venue_commerce:sdk:screen_view";
  }
}
