/*
 * Holds the same four service strings as the connect type but as a separate type, so a value of
 * one cannot be passed where the other is expected.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserServiceDisconnectServiceType {

    FACEBOOK("facebook"),

    LAST_FM("last_fm"),

    MUSIC_LIBRARY("music_library"),

    SPOTIFY("spotify");

    public final String serializedName;

    private TsmEnumUserServiceDisconnectServiceType(String serializedName){
        this.serializedName = serializedName;
    }

    public String toString(){
        return serializedName;
    }

    public static String toSerializedName(TsmEnumUserServiceDisconnectServiceType value){
        return value == null ? null : value.serializedName;
    }

    /**
     * Scans values() in declaration order and returns the first constant whose string equals the
     * input, or null on no match.
     */
    public static TsmEnumUserServiceDisconnectServiceType fromSerializedName(String value){
        for (TsmEnumUserServiceDisconnectServiceType enumInstance : values()){
            if (enumInstance.serializedName.equals(value)) { return enumInstance; }
        }

        return null;
    }
}
