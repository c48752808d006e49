/*
 * With an empty constant list, no instance can be created and only null fits this type.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserLoginOauthTwofaMode {
    ;

    public final String serializedName;

    TsmEnumUserLoginOauthTwofaMode(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }
}
