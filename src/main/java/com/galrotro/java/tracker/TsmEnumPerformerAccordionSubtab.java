/*
 * Maps each subtab constant to a fixed lowercase, hyphenated string and back: toSerializedName and
 * toString produce the string, and fromSerializedName reverses it by scanning the constants.
 */
package com.galrotro.java.tracker;

public enum TsmEnumPerformerAccordionSubtab {
    CLUB_PASSES( "club-passes"),
    EVENTS( "events"),
    OFFERS( "offers"),
    PARKING( "parking"),
    PLAYOFF_TICKETS( "playoff-tickets"),
    PRESEASON_TICKETS( "preseason-tickets"),
    SUITES( "suites"),
    TICKET_PACKAGES( "ticket-packages");

    public final String serializedName;

    TsmEnumPerformerAccordionSubtab(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }

    public static String toSerializedName(TsmEnumPerformerAccordionSubtab value) {
        if (value == null) {
            return null;
        }
        return value.serializedName;
    }

    /**
     * Compares case-sensitively with equals, so "club-passes" yields CLUB_PASSES, while
     * "Club-Passes", "club_passes" or null all fall through to null.
     */
    public static TsmEnumPerformerAccordionSubtab fromSerializedName(String text) {
        for (TsmEnumPerformerAccordionSubtab value : TsmEnumPerformerAccordionSubtab.values()) {
            if (value.serializedName.equals(text)) {
                return value;
            }
        }
        return null;
    }
}
