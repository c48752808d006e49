/*
 * Lists the browse-filter types with their wire names. toString yields the wire name, and
 * fromSerializedName looks a constant up by that name, returning null when there is no match.
 */
package com.galrotro.java.tracker;

public enum TsmEnumBrowseFilterFilterType {
    CALENDAR("calendar"),
    LOCATION("location"),
    OUTER("outer"),
    QUICK_DATE("quick_date");

    public final String serializedName;

    TsmEnumBrowseFilterFilterType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }

    /**
     * A null constant gives null.
     */
    @SuppressWarnings("unused")
    public static String toSerializedName(TsmEnumBrowseFilterFilterType source) {
        return source == null ? null : source.toString();
    }

    /**
     * The match is exact and case-sensitive: "quick_date" gives QUICK_DATE, while "quick-date" or
     * null gives null.
     */
    @SuppressWarnings("unused")
    public static TsmEnumBrowseFilterFilterType fromSerializedName(String serializedName) {
        for (TsmEnumBrowseFilterFilterType type : values()) {
            if (type.serializedName.equals(serializedName)) {
                return type;
            }
        }
        return null;
    }
}
