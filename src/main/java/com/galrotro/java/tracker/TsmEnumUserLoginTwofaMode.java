/*
 * Two second-factor modes; toString returns the lowercase wire name, so SMS converts to "sms".
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserLoginTwofaMode {
    APP("app"),
    SMS("sms");

    public final String serializedName;

    TsmEnumUserLoginTwofaMode(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }
}
