/*
 * Names shared item kinds and their serialized strings; fromSerializedName("listing") returns
 * LISTING, while "LISTING" returns null since matching is exact.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserShareItemType {

    EVENT("event"),

    LISTING("listing"),

    PERFORMER("performer"),

    VENUE("venue");

    public final String serializedName;

    private TsmEnumUserShareItemType(String serializedName){
        this.serializedName = serializedName;
    }

    public String toString(){
        return serializedName;
    }

    /**
     * Returns null for a null argument instead of throwing, which calling value.toString() would
     * do.
     */
    public static String toSerializedName(TsmEnumUserShareItemType value){
        return value == null ? null : value.serializedName;
    }

    public static TsmEnumUserShareItemType fromSerializedName(String value){
        for (TsmEnumUserShareItemType enumInstance : values()){
            if (enumInstance.serializedName.equals(value)) { return enumInstance; }
        }

        return null;
    }
}
