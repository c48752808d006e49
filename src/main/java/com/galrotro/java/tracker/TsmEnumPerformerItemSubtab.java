/*
 * Holds the same eight hyphenated subtab strings as the accordion subtab enum, with a
 * null-tolerant conversion in each direction.
 */
package com.galrotro.java.tracker;

public enum TsmEnumPerformerItemSubtab {
    CLUB_PASSES( "club-passes"),
    EVENTS( "events"),
    OFFERS( "offers"),
    PARKING( "parking"),
    PLAYOFF_TICKETS( "playoff-tickets"),
    PRESEASON_TICKETS( "preseason-tickets"),
    SUITES( "suites"),
    TICKET_PACKAGES( "ticket-packages");

    public final String serializedName;

    TsmEnumPerformerItemSubtab(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }

    /**
     * A null constant yields null instead of a NullPointerException from reading the field.
     */
    public static String toSerializedName(TsmEnumPerformerItemSubtab value) {
        if (value == null) {
            return null;
        }
        return value.serializedName;
    }

    /**
     * Walks values() in declaration order and returns the first exact, case-sensitive match;
     * "suites" gives SUITES, and any unmatched string gives null.
     */
    public static TsmEnumPerformerItemSubtab fromSerializedName(String text) {
        for (TsmEnumPerformerItemSubtab value : TsmEnumPerformerItemSubtab.values()) {
            if (value.serializedName.equals(text)) {
                return value;
            }
        }
        return null;
    }
}
