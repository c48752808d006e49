/*
 * Maps share screen origins to serialized strings and back by exact, case-sensitive comparison of
 * the stored strings.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserShareUiOrigin {

    EVENT("event"),

    EVENT_INFO("event_info"),

    LISTING_DETAIL("listing_detail"),

    PERFORMER("performer"),

    VENUE("venue");

    public final String serializedName;

    private TsmEnumUserShareUiOrigin(String serializedName){
        this.serializedName = serializedName;
    }

    public String toString(){
        return serializedName;
    }

    public static String toSerializedName(TsmEnumUserShareUiOrigin value){
        return value == null ? null : value.serializedName;
    }

    /**
     * Each call walks values() from EVENT to VENUE; with distinct strings at most one constant can
     * match, so scan order does not change the result.
     */
    public static TsmEnumUserShareUiOrigin fromSerializedName(String value){
        for (TsmEnumUserShareUiOrigin enumInstance : values()){
            if (enumInstance.serializedName.equals(value)) { return enumInstance; }
        }

        return null;
    }
}
