/*
 * Builds the property map for the notification:open tracking action from a required notification
 * type and three optional strings set by chained with-methods on the same instance. Optional
 * values that are not set are left out, and schema_version is always added.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * A notification opened; notification_type is required.
 */
public final class TsmNotificationOpen implements TrackerAction {
  private final String notification_type;
  private String notification_tag;
  private String route;
  private String notification_id;

  /**
   * The type is final; the optional fields can still be changed after construction.
   */
  public TsmNotificationOpen(String notification_type) {
    this.notification_type = notification_type;
  }

  public TsmNotificationOpen withNotificationTag(String notification_tag) {
    this.notification_tag = notification_tag;
    return this;
  }

  public TsmNotificationOpen withRoute(String route) {
    this.route = route;
    return this;
  }

  public TsmNotificationOpen withNotificationId(String notification_id) {
    this.notification_id = notification_id;
    return this;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> properties = new HashMap<>();
    // Written through String.valueOf without a check, so a null type yields the text null in the
    // map; only validate rejects it.
    properties.put("notification_type", String.valueOf(notification_type));
    if (notification_tag != null) {
      properties.put("notification_tag", String.valueOf(notification_tag));
    }
    if (route != null) {
      properties.put("route", String.valueOf(route));
    }
    if (notification_id != null) {
      properties.put("notification_id", String.valueOf(notification_id));
    }
    properties.put("schema_version", "1.0.0");
    return properties;
  }

  @Override
  public void validate() throws IllegalStateException {
    // The three optional strings need no check, since null ones never reach the map.
    if (notification_type == null) {
      throw new IllegalStateException("Value for notification_type must not be null");
    }
  }

  @Deprecated
  public static TsmNotificationOpen nullableCreator(String notification_type) {
    return new TsmNotificationOpen(notification_type);
  }

  @Override
  public String getActionName() {
    return "notification:open";
  }
}
