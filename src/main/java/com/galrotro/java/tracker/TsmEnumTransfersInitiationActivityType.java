/*
 * Pairs two constants with the strings "done" and "skip" and converts between them, treating null
 * as absent in both directions.
 */
package com.galrotro.java.tracker;

public enum TsmEnumTransfersInitiationActivityType {
    DONE("done"),
    SKIP("skip")
    ;

    public final String serializedName;

    TsmEnumTransfersInitiationActivityType(String serializedName) {
        this.serializedName = serializedName;
    }

    /**
     * Overridden so that SKIP converts to the string "skip", matching what toSerializedName
     * returns.
     */
    @Override
    public String toString() {
        return this.serializedName;
    }

    public static String toSerializedName(TsmEnumTransfersInitiationActivityType value) {
        if (value == null) {
            return null;
        }

        return value.serializedName;
    }

    /**
     * Unknown or null input gives null rather than an exception.
     */
    public static TsmEnumTransfersInitiationActivityType fromSerializedName(String name) {
        for (TsmEnumTransfersInitiationActivityType value : values()) {
            if (value.serializedName.equals(name)) {
                return value;
            }
        }

        return null;
    }
}
