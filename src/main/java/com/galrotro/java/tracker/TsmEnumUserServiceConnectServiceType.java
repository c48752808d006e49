/*
 * Converts each connectable service constant to its serialized string and back; toString,
 * toSerializedName and the public field all yield that same string.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserServiceConnectServiceType {

    FACEBOOK("facebook"),

    LAST_FM("last_fm"),

    MUSIC_LIBRARY("music_library"),

    SPOTIFY("spotify");

    public final String serializedName;

    private TsmEnumUserServiceConnectServiceType(String serializedName){
        this.serializedName = serializedName;
    }

    public String toString(){
        return serializedName;
    }

    public static String toSerializedName(TsmEnumUserServiceConnectServiceType value){
        return value == null ? null : value.serializedName;
    }

    /**
     * Unknown, differently cased or null input returns null rather than throwing, unlike valueOf,
     * which expects the constant name such as LAST_FM.
     */
    public static TsmEnumUserServiceConnectServiceType fromSerializedName(String value){
        for (TsmEnumUserServiceConnectServiceType enumInstance : values()){
            if (enumInstance.serializedName.equals(value)) { return enumInstance; }
        }

        return null;
    }
}
