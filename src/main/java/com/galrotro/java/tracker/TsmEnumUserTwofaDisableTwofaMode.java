/*
 * Gives each two-factor mode on the disable flow a serialized string, and looks a constant up
 * again from that string.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserTwofaDisableTwofaMode {

    APP("app"),
    SMS("sms");

    public final String serializedName;

    TsmEnumUserTwofaDisableTwofaMode(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }

    public static String toSerializedName(TsmEnumUserTwofaDisableTwofaMode value) {
        // The null check lets an unset mode serialize to null instead of throwing a
        // NullPointerException.
        if (value == null) return null;
        return value.serializedName;
    }

    public static TsmEnumUserTwofaDisableTwofaMode fromSerializedName(String serializedName) {
        for (TsmEnumUserTwofaDisableTwofaMode v : TsmEnumUserTwofaDisableTwofaMode.values())
            if (v.serializedName.equals(serializedName))
                return v;
        // Null and unknown strings both end here, since equals against null is false and the
        // comparison is case-sensitive.
        return null;
    }
}
