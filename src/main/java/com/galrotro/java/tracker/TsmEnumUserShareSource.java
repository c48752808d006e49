/*
 * Two share sources, each carrying its wire string; toString returns that string, so string
 * concatenation writes "share_button" rather than "SHARE_BUTTON".
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserShareSource {

    SCREENSHOT("screenshot"),

    SHARE_BUTTON("share_button");

    public final String serializedName;

    private TsmEnumUserShareSource(String serializedName){
        this.serializedName = serializedName;
    }

    public String toString(){
        return serializedName;
    }

    public static String toSerializedName(TsmEnumUserShareSource value){
        return value == null ? null : value.serializedName;
    }

    /**
     * An input matching neither string, including null, gives null.
     */
    public static TsmEnumUserShareSource fromSerializedName(String value){
        for (TsmEnumUserShareSource enumInstance : values()){
            if (enumInstance.serializedName.equals(value)) { return enumInstance; }
        }

        return null;
    }
}
