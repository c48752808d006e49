/*
 * Declares no constants, so no instance exists and a variable of this type can only be null.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserLoginItemItemType {
    ;

    public final String serializedName;

    TsmEnumUserLoginItemItemType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }
}
