/*
 * Builds the properties for an "entrance:launch" tracker action. The constructor takes the
 * required launch count, withUiOrigin optionally adds an origin, validate rejects a null count,
 * and buildEventProperties writes the values as strings with a fixed schema version.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmEntranceLaunch implements TrackerAction {

    /**
     * Boxed, so it can be null; validate is where a null is caught.
     */
    private final Long launch_count;

    private TsmEnumEntranceUiOrigin ui_origin;

    @SuppressWarnings("unused")
    public TsmEntranceLaunch(Long launch_count) {
        this.launch_count = launch_count;
    }

    /**
     * Returns this same instance; passing null removes ui_origin from the map.
     */
    @SuppressWarnings("unused")
    public TsmEntranceLaunch withUiOrigin(TsmEnumEntranceUiOrigin ui_origin) {
        this.ui_origin = ui_origin;
        return this;
    }

    /**
     * Returns a new map on each call. A launch_count of 3 becomes "3", and an unvalidated null
     * becomes "null".
     */
    @Override
    public HashMap<String, String> buildEventProperties() {
        HashMap<String, String> map = new HashMap<>();

        map.put("launch_count", String.valueOf(launch_count));

        if (ui_origin != null) {
            map.put("ui_origin", String.valueOf(ui_origin));
        }

        map.put("schema_version", "1.3.0");

        return map;
    }

    /**
     * This check covers launch_count alone; ui_origin may be null.
     */
    @SuppressWarnings("WeakerAccess")
    @Override
    public void validate() throws IllegalStateException {
        if (launch_count == null) {
            throw new IllegalStateException("Value for launch_count must not be null");
        }
    }

    /**
     * Does the same as the constructor and adds no checks.
     */
    @Deprecated
    @SuppressWarnings("unused")
    public static TsmEntranceLaunch nullableCreator(Long launch_count) {
        return new TsmEntranceLaunch(launch_count);
    }

    @Override
    public String getActionName() {
        return "entrance:launch";
    }
}
