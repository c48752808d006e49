/*
 * Names the four screens a venue action can start from and maps each to and from its lowercase
 * serialized string.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserVenueUiOrigin {

    LIST("list"),
    MY_TICKETS_TICKET("my_tickets_ticket"),
    TRACKING("tracking"),
    VENUE("venue");

    public final String serializedName;

    TsmEnumUserVenueUiOrigin(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }

    public static String toSerializedName(TsmEnumUserVenueUiOrigin value) {
        // A null origin gives a null string, so no exception is thrown for an unset value.
        if (value == null) return null;
        return value.serializedName;
    }

    public static TsmEnumUserVenueUiOrigin fromSerializedName(String serializedName) {
        // Exact, case-sensitive comparison: "venue" gives VENUE, while "Venue" misses every
        // constant and the method returns null.
        for (TsmEnumUserVenueUiOrigin v : TsmEnumUserVenueUiOrigin.values())
            if (v.serializedName.equals(serializedName))
                return v;
        return null;
    }
}
