/*
 * Ties each screen the two-factor disable flow can start from to its lowercase serialized string,
 * converting enum to text and text back to enum.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserTwofaDisableUiOrigin {

    LOGIN("login"),
    SETTINGS_DISABLE("settings_disable"),
    SETTINGS_ENABLE("settings_enable");

    public final String serializedName;

    TsmEnumUserTwofaDisableUiOrigin(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }

    public static String toSerializedName(TsmEnumUserTwofaDisableUiOrigin value) {
        if (value == null) return null;
        // For a non-null value this equals toString(); for example SETTINGS_DISABLE gives
        // "settings_disable".
        return value.serializedName;
    }

    public static TsmEnumUserTwofaDisableUiOrigin fromSerializedName(String serializedName) {
        for (TsmEnumUserTwofaDisableUiOrigin v : TsmEnumUserTwofaDisableUiOrigin.values())
            if (v.serializedName.equals(serializedName))
                return v;
        // Returned when nothing matches, including null input; callers must handle a null result
        // rather than expect an exception.
        return null;
    }
}
