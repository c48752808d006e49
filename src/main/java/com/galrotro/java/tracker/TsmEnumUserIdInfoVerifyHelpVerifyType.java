/*
 * Lists no constants, so the constructor is unreachable and this type can carry only null values.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserIdInfoVerifyHelpVerifyType {
    ;

    public final String serializedName;

    TsmEnumUserIdInfoVerifyHelpVerifyType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }
}
