/*
 * Three login account kinds, each with a lowercase wire name that toString returns, so
 * String.valueOf(EMAIL) gives "email".
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserLoginAccountType {
    EMAIL("email"),
    FACEBOOK("facebook"),
    LEGACY_UNKNOWN("legacy_unknown");

    public final String serializedName;

    TsmEnumUserLoginAccountType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }
}
