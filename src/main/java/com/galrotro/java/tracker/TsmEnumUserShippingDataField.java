/*
 * Names the shipping address fields by their serialized keys; conversion in either direction
 * passes null through as null.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserShippingDataField {

    SHIP_CITY("ship_city"),

    SHIP_COUNTRY("ship_country"),

    SHIP_FIRST("ship_first"),

    SHIP_LAST("ship_last"),

    SHIP_STATE("ship_state"),

    SHIP_STREET_1("ship_street_1"),

    SHIP_STREET_2("ship_street_2"),

    SHIP_ZIP("ship_zip");

    /**
     * Final and set only in the constructor, so each field's key stays fixed while the program
     * runs.
     */
    public final String serializedName;

    private TsmEnumUserShippingDataField(String serializedName){
        this.serializedName = serializedName;
    }

    public String toString(){
        return serializedName;
    }

    public static String toSerializedName(TsmEnumUserShippingDataField value){
        return value == null ? null : value.serializedName;
    }

    /**
     * Returns null for an unknown key such as "ship_street" without a suffix, so callers must
     * check the result before use.
     */
    public static TsmEnumUserShippingDataField fromSerializedName(String value){
        for (TsmEnumUserShippingDataField enumInstance : values()){
            if (enumInstance.serializedName.equals(value)) { return enumInstance; }
        }

        return null;
    }
}
