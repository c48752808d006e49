/*
 * Pairs each two-factor mode on the backup form with a lowercase string and converts in both
 * directions, so enum values can be written out as text and read back.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserTwofaBackupFormTwofaMode {

    APP("app"),
    SMS("sms");

    public final String serializedName;

    TsmEnumUserTwofaBackupFormTwofaMode(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }

    public static String toSerializedName(TsmEnumUserTwofaBackupFormTwofaMode value) {
        // A null mode gives null rather than throwing, so callers can pass an unset value straight
        // through.
        if (value == null) return null;
        return value.serializedName;
    }

    public static TsmEnumUserTwofaBackupFormTwofaMode fromSerializedName(String serializedName) {
        for (TsmEnumUserTwofaBackupFormTwofaMode v : TsmEnumUserTwofaBackupFormTwofaMode.values())
            if (v.serializedName.equals(serializedName))
                return v;
        // Reached for null input and for any text that differs in any way, because the match is
        // exact and case-sensitive: "APP" finds nothing.
        return null;
    }
}
