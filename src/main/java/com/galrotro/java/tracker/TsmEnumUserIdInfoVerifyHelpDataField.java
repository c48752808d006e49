/*
 * Has no constants, so the constructor and toString can never run and only null fits this type.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserIdInfoVerifyHelpDataField {
    ;

    public final String serializedName;

    TsmEnumUserIdInfoVerifyHelpDataField(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }
}
