/*
 * Declares no constants, so no instance can exist and a variable of this type is always null.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserLogoutAccountType {
    ;

    public final String serializedName;

    TsmEnumUserLogoutAccountType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }
}
