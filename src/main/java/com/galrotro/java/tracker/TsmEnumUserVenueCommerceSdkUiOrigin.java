/*
 * Lists the four entry points for the venue commerce flow, each tied to a lowercase string, and
 * converts between constant and string both ways.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserVenueCommerceSdkUiOrigin {

    BROWSE("browse"),
    EVENT_TICKETS("event_tickets"),
    MY_TICKETS("my_tickets"),
    NOTIFICATION("notification");

    public final String serializedName;

    TsmEnumUserVenueCommerceSdkUiOrigin(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }

    public static String toSerializedName(TsmEnumUserVenueCommerceSdkUiOrigin value) {
        // Returns null for null so that an unset origin can be passed on unchanged.
        if (value == null) return null;
        return value.serializedName;
    }

    public static TsmEnumUserVenueCommerceSdkUiOrigin fromSerializedName(String serializedName) {
        // Walks the values in declaration order and returns the first exact, case-sensitive match.
        for (TsmEnumUserVenueCommerceSdkUiOrigin v : TsmEnumUserVenueCommerceSdkUiOrigin.values())
            if (v.serializedName.equals(serializedName))
                return v;
        // Unknown text and null both produce null here; callers must check the result before using
        // it.
        return null;
    }
}
