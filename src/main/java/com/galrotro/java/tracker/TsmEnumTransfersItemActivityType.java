/*
 * Maps three constants to lowercase strings and back, returning null when the input is null or the
 * string is not one of the three.
 */
package com.galrotro.java.tracker;

public enum TsmEnumTransfersItemActivityType {
    MORE("more"),
    QUESTION("question"),
    SEND("send")
    ;

    public final String serializedName;

    TsmEnumTransfersItemActivityType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }

    public static String toSerializedName(TsmEnumTransfersItemActivityType value) {
        if (value == null) {
            return null;
        }

        return value.serializedName;
    }

    /**
     * Matching is case-sensitive: "send" gives SEND, while "Send" gives null.
     */
    public static TsmEnumTransfersItemActivityType fromSerializedName(String name) {
        for (TsmEnumTransfersItemActivityType value : values()) {
            if (value.serializedName.equals(name)) {
                return value;
            }
        }

        return null;
    }
}
