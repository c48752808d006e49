/*
 * Lists the three screens venue directions can be opened from and converts each to and from its
 * serialized string.
 */
package com.galrotro.java.tracker;

public enum TsmEnumVenueDirectionsUiOrigin {

    EVENT("event"),
    EVENT_INFO("event_info"),
    TRACKING("tracking");

    public final String serializedName;

    TsmEnumVenueDirectionsUiOrigin(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }

    public static String toSerializedName(TsmEnumVenueDirectionsUiOrigin value) {
        // An unset origin yields null instead of throwing.
        if (value == null) return null;
        return value.serializedName;
    }

    public static TsmEnumVenueDirectionsUiOrigin fromSerializedName(String serializedName) {
        // "event_info" matches only EVENT_INFO, because equals compares whole strings and "event"
        // is not a prefix match.
        for (TsmEnumVenueDirectionsUiOrigin v : TsmEnumVenueDirectionsUiOrigin.values())
            if (v.serializedName.equals(serializedName))
                return v;
        // Null or unknown text gives null, which callers must check for.
        return null;
    }
}
