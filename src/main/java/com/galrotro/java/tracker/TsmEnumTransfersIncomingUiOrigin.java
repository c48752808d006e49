/*
 * Two constants are mapped to lowercase strings, with conversion in both directions and null for
 * anything unmapped.
 */
package com.galrotro.java.tracker;

public enum TsmEnumTransfersIncomingUiOrigin {
    MY_TICKETS("my_tickets"),
    STANDALONE("standalone")
    ;

    public final String serializedName;

    TsmEnumTransfersIncomingUiOrigin(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }

    public static String toSerializedName(TsmEnumTransfersIncomingUiOrigin value) {
        if (value == null) {
            return null;
        }

        return value.serializedName;
    }

    /**
     * Matching is on serializedName, not the constant name, so "my_tickets" returns MY_TICKETS
     * while "MY_TICKETS" returns null.
     */
    public static TsmEnumTransfersIncomingUiOrigin fromSerializedName(String name) {
        for (TsmEnumTransfersIncomingUiOrigin value : values()) {
            if (value.serializedName.equals(name)) {
                return value;
            }
        }

        return null;
    }
}
