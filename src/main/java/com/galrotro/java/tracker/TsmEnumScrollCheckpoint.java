/*
 * Single-constant enum tying FAQ to "faq", with null-tolerant conversion in both directions.
 */
package com.galrotro.java.tracker;

public enum TsmEnumScrollCheckpoint {
    FAQ( "faq");

    public final String serializedName;

    /**
     * Enum constructors run once per constant when the class initializes, so the string is fixed
     * afterward.
     */
    TsmEnumScrollCheckpoint(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }

    public static String toSerializedName(TsmEnumScrollCheckpoint value) {
        if (value == null) {
            return null;
        }
        return value.serializedName;
    }

    /**
     * Only the exact lowercase "faq" matches; "FAQ", empty or null input returns null.
     */
    public static TsmEnumScrollCheckpoint fromSerializedName(String text) {
        for (TsmEnumScrollCheckpoint value : TsmEnumScrollCheckpoint.values()) {
            if (value.serializedName.equals(text)) {
                return value;
            }
        }
        return null;
    }
}
