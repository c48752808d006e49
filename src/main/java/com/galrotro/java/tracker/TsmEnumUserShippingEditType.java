/*
 * Lists the kinds of shipping edit with their lowercase wire strings; toString, toSerializedName
 * and the public field give the same text, and fromSerializedName reverses it or returns null.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserShippingEditType {

    ADD("add"),

    ENTRY("entry"),

    UPDATE("update");

    public final String serializedName;

    private TsmEnumUserShippingEditType(String serializedName){
        this.serializedName = serializedName;
    }

    public String toString(){
        return serializedName;
    }

    public static String toSerializedName(TsmEnumUserShippingEditType value){
        return value == null ? null : value.serializedName;
    }

    /**
     * Matching is exact, so "Update" does not find UPDATE.
     */
    public static TsmEnumUserShippingEditType fromSerializedName(String value){
        for (TsmEnumUserShippingEditType enumInstance : values()){
            if (enumInstance.serializedName.equals(value)) { return enumInstance; }
        }

        return null;
    }
}
