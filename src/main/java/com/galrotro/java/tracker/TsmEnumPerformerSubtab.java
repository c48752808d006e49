/*
 * Maps each subtab constant to a hyphenated string such as "preseason-tickets" and converts both
 * ways, passing null through in either direction.
 */
package com.galrotro.java.tracker;

public enum TsmEnumPerformerSubtab {
    CLUB_PASSES( "club-passes"),
    EVENTS( "events"),
    OFFERS( "offers"),
    PARKING( "parking"),
    PLAYOFF_TICKETS( "playoff-tickets"),
    PRESEASON_TICKETS( "preseason-tickets"),
    SUITES( "suites"),
    TICKET_PACKAGES( "ticket-packages");

    public final String serializedName;

    TsmEnumPerformerSubtab(String serializedName) {
        this.serializedName = serializedName;
    }

    /**
     * Overridden so string concatenation and logging show "playoff-tickets" rather than
     * PLAYOFF_TICKETS.
     */
    @Override
    public String toString() {
        return serializedName;
    }

    public static String toSerializedName(TsmEnumPerformerSubtab value) {
        if (value == null) {
            return null;
        }
        return value.serializedName;
    }

    /**
     * Since equals is called on the stored string, a null argument matches nothing and returns
     * null.
     */
    public static TsmEnumPerformerSubtab fromSerializedName(String text) {
        for (TsmEnumPerformerSubtab value : TsmEnumPerformerSubtab.values()) {
            if (value.serializedName.equals(text)) {
                return value;
            }
        }
        return null;
    }
}
