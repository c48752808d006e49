/*
 * With no constants, no value of this type exists, so any field declared with it stays null.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserIdInfoVerifyHelpUiOrigin {
    ;

    public final String serializedName;

    TsmEnumUserIdInfoVerifyHelpUiOrigin(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }
}
