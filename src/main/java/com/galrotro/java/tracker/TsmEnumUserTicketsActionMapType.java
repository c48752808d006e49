/*
 * Two map kinds, EVENT and PARKING, with lowercase serialized strings; toSerializedName and
 * fromSerializedName convert between constant and string.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserTicketsActionMapType {

    EVENT("event"),

    PARKING("parking");

    public final String serializedName;

    private TsmEnumUserTicketsActionMapType(String serializedName){
        this.serializedName = serializedName;
    }

    public String toString(){
        return serializedName;
    }

    public static String toSerializedName(TsmEnumUserTicketsActionMapType value){
        return value == null ? null : value.serializedName;
    }

    /**
     * Input "Parking" or null returns null, since comparison on the stored string is exact and
     * case-sensitive.
     */
    public static TsmEnumUserTicketsActionMapType fromSerializedName(String value){
        for (TsmEnumUserTicketsActionMapType enumInstance : values()){
            if (enumInstance.serializedName.equals(value)) { return enumInstance; }
        }

        return null;
    }
}
