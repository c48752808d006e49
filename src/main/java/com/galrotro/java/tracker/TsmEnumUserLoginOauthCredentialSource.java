/*
 * Declares no constants, so this type has no values and any field using it stays null.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserLoginOauthCredentialSource {
    ;

    public final String serializedName;

    TsmEnumUserLoginOauthCredentialSource(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }
}
