/*
 * Two shipping origins mapped to serialized strings; fromSerializedName("checkout") returns
 * CHECKOUT, and any string other than "checkout" or "settings" returns null.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserShippingUiOrigin {

    CHECKOUT("checkout"),

    SETTINGS("settings");

    public final String serializedName;

    private TsmEnumUserShippingUiOrigin(String serializedName){
        this.serializedName = serializedName;
    }

    /**
     * Overrides the default, which would return the constant name, so printing SETTINGS yields
     * "settings".
     */
    public String toString(){
        return serializedName;
    }

    public static String toSerializedName(TsmEnumUserShippingUiOrigin value){
        return value == null ? null : value.serializedName;
    }

    public static TsmEnumUserShippingUiOrigin fromSerializedName(String value){
        for (TsmEnumUserShippingUiOrigin enumInstance : values()){
            if (enumInstance.serializedName.equals(value)) { return enumInstance; }
        }

        return null;
    }
}
