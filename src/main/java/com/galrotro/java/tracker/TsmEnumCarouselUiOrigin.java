/*
 * Holds the two carousel origins and their wire names. toString returns the wire name, and
 * fromSerializedName turns a wire name back into a constant or returns null.
 */
package com.galrotro.java.tracker;

public enum TsmEnumCarouselUiOrigin {
    RALLY_MY_EVENT_MAP("rally_my_event_map"),
    RALLY_WIDGETS("rally_widgets");

    public final String serializedName;

    TsmEnumCarouselUiOrigin(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }

    /**
     * Null in, null out.
     */
    @SuppressWarnings("unused")
    public static String toSerializedName(TsmEnumCarouselUiOrigin source) {
        return source == null ? null : source.toString();
    }

    /**
     * Checks at most two constants; "rally_widgets" gives RALLY_WIDGETS, and any other text or
     * null gives null.
     */
    @SuppressWarnings("unused")
    public static TsmEnumCarouselUiOrigin fromSerializedName(String serializedName) {
        for (TsmEnumCarouselUiOrigin type : values()) {
            if (type.serializedName.equals(serializedName)) {
                return type;
            }
        }
        return null;
    }
}
