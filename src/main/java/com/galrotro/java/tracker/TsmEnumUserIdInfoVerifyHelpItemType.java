/*
 * Declares no constants; the serializedName field and toString take effect only once constants are
 * added.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserIdInfoVerifyHelpItemType {
    ;

    public final String serializedName;

    TsmEnumUserIdInfoVerifyHelpItemType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }
}
