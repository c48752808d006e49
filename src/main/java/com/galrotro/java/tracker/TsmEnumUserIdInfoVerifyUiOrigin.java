/*
 * Declares no constants, so nothing can be constructed and toString on an instance never runs.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserIdInfoVerifyUiOrigin {
    ;

    public final String serializedName;

    TsmEnumUserIdInfoVerifyUiOrigin(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }
}
