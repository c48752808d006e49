/*
 * Records whether a host reclaimed all or only some tickets, with each state tied to the string
 * used on serialization. Conversions return null instead of throwing on null or unknown values.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserTicketsGhostTicketsDisplayType {

    /**
     * host re-claimed all
     */
    PARTIES_RECLAIMED_ALL("parties_reclaimed_all"),
    /**
     * host re-claimed some
     */
    PARTIES_RECLAIMED_SOME("parties_reclaimed_some");

    public final String serializedName;

    TsmEnumUserTicketsGhostTicketsDisplayType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }

    public static String toSerializedName(TsmEnumUserTicketsGhostTicketsDisplayType value) {
        if (value == null) {
            return null;
        }

        return value.serializedName;
    }

    /**
     * Because equals is called on the constant's stored name, a null argument raises no exception
     * and falls through to the final return of null.
     */
    public static TsmEnumUserTicketsGhostTicketsDisplayType fromSerializedName(String serializedName) {
        for (TsmEnumUserTicketsGhostTicketsDisplayType value : values()) {
            if (value.serializedName.equals(serializedName)) {
                return value;
            }
        }

        return null;
    }
}
