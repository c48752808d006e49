/*
 * Has no constants; any reference of this type can only ever be null until constants are declared.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserIdInfoVerifyItemType {
    ;

    public final String serializedName;

    TsmEnumUserIdInfoVerifyItemType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }
}
