/*
 * Records that the tracking dashboard was shown; it carries no data, so validate has nothing to
 * check and each map holds only schema version 1.0.0.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmTrackingDashboardShow implements TrackerAction {

    public TsmTrackingDashboardShow() {
    }

    @Override
    public HashMap<String, String> buildEventProperties() {
        final HashMap<String, String> map = new HashMap<>();

        map.put("schema_version", "1.0.0");

        return map;
    }

    /**
     * Empty because this action has no required fields.
     */
    @Override
    public void validate() throws IllegalStateException {

    }

    @Override
    public String getActionName() {
        return "tracking:dashboard:show";
    }

    /**
     * Deprecated factory that only calls the no-argument constructor.
     */
    @Deprecated
    public static TsmTrackingDashboardShow nullableCreator() {
        return new TsmTrackingDashboardShow();
    }

}
