/*
 * Declares no constants, so no instance can exist and a variable of this type can only hold null.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserIdInfoVerifyDataField {
    ;

    public final String serializedName;

    TsmEnumUserIdInfoVerifyDataField(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }
}
