/*
 * Holds the single card detail style and its serialized string, and converts between the two with
 * helpers that return null.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserTicketsCardDetailStyleType {

    CARD_WITH_ADDITIONAL_NOTES("card_with_additional_notes");

    public final String serializedName;

    TsmEnumUserTicketsCardDetailStyleType(String serializedName) {
        this.serializedName = serializedName;
    }

    /**
     * Returns the serialized string rather than the constant name, so
     * valueOf("card_with_additional_notes") would fail while fromSerializedName finds it.
     */
    @Override
    public String toString() {
        return serializedName;
    }

    public static String toSerializedName(TsmEnumUserTicketsCardDetailStyleType value) {
        if (value == null) {
            return null;
        }

        return value.serializedName;
    }

    /**
     * Any other input, null included, yields null.
     */
    public static TsmEnumUserTicketsCardDetailStyleType fromSerializedName(String serializedName) {
        for (TsmEnumUserTicketsCardDetailStyleType value : values()) {
            if (value.serializedName.equals(serializedName)) {
                return value;
            }
        }

        return null;
    }
}
