/*
 * Has no constants, so toString never runs and references of this type can only hold null.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserLoginOauthUiOrigin {
    ;

    public final String serializedName;

    TsmEnumUserLoginOauthUiOrigin(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }
}
