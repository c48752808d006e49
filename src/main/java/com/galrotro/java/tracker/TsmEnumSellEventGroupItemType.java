/*
 * Holds the one event-group interaction SELECT_EVENT_GROUP with its wire string
 * "select_event_group", plus null-tolerant converters in both directions.
 */
package com.galrotro.java.tracker;

public enum TsmEnumSellEventGroupItemType {
    SELECT_EVENT_GROUP("select_event_group");

    public final String serializedName;

    TsmEnumSellEventGroupItemType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }

    public static String toSerializedName(TsmEnumSellEventGroupItemType enumValue) {
        if (enumValue == null) return null;
        return enumValue.serializedName;
    }

    /**
     * With one constant the loop makes a single comparison: "select_event_group" returns
     * SELECT_EVENT_GROUP, and anything else, including null, returns null.
     */
    public static TsmEnumSellEventGroupItemType fromSerializedName(String serializedName) {
        for (TsmEnumSellEventGroupItemType enumValue : values()) {
            if (enumValue.serializedName.equals(serializedName)) return enumValue;
        }

        return null;
    }
}
