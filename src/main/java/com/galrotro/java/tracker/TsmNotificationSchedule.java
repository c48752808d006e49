/*
 * Builds the property map for the notification:schedule tracking action. Four strings are required
 * and fixed in the constructor. time_to_notification is the single optional value, set by a
 * chained with-method. buildEventProperties always writes the four required keys and
 * schema_version, and adds the optional one only when it is set.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * A local notification scheduled; only time_to_notification is optional.
 */
public final class TsmNotificationSchedule implements TrackerAction {
  private final String notification_type;
  private final String notification_tag;
  private final String route;
  private final String notification_id;
  /**
   * A Long, so an unset value stays null and is omitted, while 0L is still written, as "0".
   */
  private Long time_to_notification;

  public TsmNotificationSchedule(String notification_type, String notification_tag, String route, String notification_id) {
    this.notification_type = notification_type;
    this.notification_tag = notification_tag;
    this.route = route;
    this.notification_id = notification_id;
  }

  public TsmNotificationSchedule withTimeToNotification(Long time_to_notification) {
    this.time_to_notification = time_to_notification;
    return this;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> properties = new HashMap<>();
    // These four are written without a condition through String.valueOf, so a null one appears as
    // the text null rather than being dropped. validate catches that case and names the first null
    // field in declaration order.
    properties.put("notification_type", String.valueOf(notification_type));
    properties.put("notification_tag", String.valueOf(notification_tag));
    properties.put("route", String.valueOf(route));
    properties.put("notification_id", String.valueOf(notification_id));
    if (time_to_notification != null) {
      properties.put("time_to_notification", String.valueOf(time_to_notification));
    }
    properties.put("schema_version", "1.0.0");
    return properties;
  }

  @Override
  public void validate() throws IllegalStateException {
    if (notification_type == null) {
      throw new IllegalStateException("Value for notification_type must not be null");
    }
    if (notification_tag == null) {
      throw new IllegalStateException("Value for notification_tag must not be null");
    }
    if (route == null) {
      throw new IllegalStateException("Value for route must not be null");
    }
    if (notification_id == null) {
      throw new IllegalStateException("Value for notification_id must not be null");
    }
  }

  @Deprecated
  public static TsmNotificationSchedule nullableCreator(String notification_type, String notification_tag, String route, String notification_id) {
    return new TsmNotificationSchedule(notification_type, notification_tag, route, notification_id);
  }

  @Override
  public String getActionName() {
    return "notification:schedule";
  }
}
