/*
 * With its constant list empty, this type has no instances and any variable of it holds null.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserIdInfoVerifyVerifyType {
    ;

    public final String serializedName;

    TsmEnumUserIdInfoVerifyVerifyType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }
}
