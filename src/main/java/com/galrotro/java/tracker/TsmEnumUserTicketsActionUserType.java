/*
 * Maps each user role to the lowercase string used when it is serialized, with lookups in both
 * directions that return null instead of throwing.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserTicketsActionUserType {

    GUEST("guest"),
    HOST("host");

    public final String serializedName;

    TsmEnumUserTicketsActionUserType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }

    public static String toSerializedName(TsmEnumUserTicketsActionUserType value) {
        if (value == null) {
            return null;
        }

        return value.serializedName;
    }

    /**
     * Case-sensitive scan of every constant: "guest" gives GUEST, while "Guest" or null gives
     * null.
     */
    public static TsmEnumUserTicketsActionUserType fromSerializedName(String serializedName) {
        for (TsmEnumUserTicketsActionUserType value : values()) {
            if (value.serializedName.equals(serializedName)) {
                return value;
            }
        }

        return null;
    }
}
