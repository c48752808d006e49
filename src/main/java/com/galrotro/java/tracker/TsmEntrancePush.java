/*
 * Builds the properties for an "entrance:push" tracker action. The required route comes from the
 * constructor and an optional notification tag from a chained with-method. validate checks the
 * route, and buildEventProperties writes both values along with a fixed schema version.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmEntrancePush implements TrackerAction {

    /**
     * Written to the map unconditionally, so a null route reaches the map as "null" unless
     * validate runs first.
     */
    private final String route;

    private String notification_tag;

    @SuppressWarnings("unused")
    public TsmEntrancePush(String route) {
        this.route = route;
    }

    /**
     * Mutates and returns this instance; null leaves the notification_tag key out.
     */
    @SuppressWarnings("unused")
    public TsmEntrancePush withNotificationTag(String notification_tag) {
        this.notification_tag = notification_tag;
        return this;
    }

    /**
     * A fresh map each call; with only a route it holds exactly route and schema_version.
     */
    @Override
    public HashMap<String, String> buildEventProperties() {
        HashMap<String, String> map = new HashMap<>();

        map.put("route", String.valueOf(route));

        if (notification_tag != null) {
            map.put("notification_tag", String.valueOf(notification_tag));
        }

        map.put("schema_version", "1.3.0");

        return map;
    }

    /**
     * notification_tag is not checked, since it is optional.
     */
    @SuppressWarnings("WeakerAccess")
    @Override
    public void validate() throws IllegalStateException {
        if (route == null) {
            throw new IllegalStateException("Value for route must not be null");
        }
    }

    @Deprecated
    @SuppressWarnings("unused")
    public static TsmEntrancePush nullableCreator(String route) {
        return new TsmEntrancePush(route);
    }

    @Override
    public String getActionName() {
        return "entrance:push";
    }
}
