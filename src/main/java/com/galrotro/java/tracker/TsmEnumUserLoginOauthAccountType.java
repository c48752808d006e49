/*
 * Has no constants; the constructor and the serializedName-based toString can never be reached.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserLoginOauthAccountType {
    ;

    public final String serializedName;

    TsmEnumUserLoginOauthAccountType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }
}
