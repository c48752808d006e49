/*
 * Describes a browse filter clear event that holds only a required filter_type.
 * buildEventProperties maps its serialized name plus schema version 1.0.1, and validate rejects a
 * null filter_type.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmBrowseFilterClear implements TrackerAction {

    private final TsmEnumBrowseFilterFilterType filter_type;

    public TsmBrowseFilterClear(final TsmEnumBrowseFilterFilterType filter_type) {
        this.filter_type = filter_type;
    }

    @Override
    public String getActionName() {
        return "browse:filter:clear";
    }

    @Override
    public HashMap<String, String> buildEventProperties() {
        HashMap<String, String> map = new HashMap<>();

        // There is no null check here, so a null filter_type fails with NullPointerException; this
        // line is sure to succeed only once validate has passed.
        map.put("filter_type", this.filter_type.serializedName);
        map.put("schema_version", "1.0.1");
        return map;
    }

    @Override
    public void validate() throws IllegalStateException {
        if (this.filter_type == null) {
            throw new IllegalStateException("Value for filter_type must not be null");
        }
    }

    @Deprecated
    public static TsmBrowseFilterClear nullableCreator(final TsmEnumBrowseFilterFilterType filter_type) {

        return new TsmBrowseFilterClear(filter_type);
    }
}
