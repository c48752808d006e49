/*
 * Maps each Android pay action constant to the lowercase name used on the wire. toString returns
 * that name, so String.valueOf on a constant yields it; fromSerializedName does the reverse
 * lookup.
 */
package com.galrotro.java.tracker;

public enum TsmEnumAndroidpayAction {
    CLICK_CANCEL("click_cancel"),
    CLICK_SUCCESS("click_success"),
    MANUAL_CHECKOUT("manual_checkout");

    public final String serializedName;

    TsmEnumAndroidpayAction(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }

    /**
     * Null-safe: a null constant gives null instead of throwing.
     */
    @SuppressWarnings("unused")
    public static String toSerializedName(TsmEnumAndroidpayAction source) {
        return source == null ? null : source.toString();
    }

    /**
     * Linear scan with an exact, case-sensitive match: "click_cancel" gives CLICK_CANCEL, while
     * "CLICK_CANCEL", an unknown name or null gives null.
     */
    @SuppressWarnings("unused")
    public static TsmEnumAndroidpayAction fromSerializedName(String serializedName) {
        for (TsmEnumAndroidpayAction type : values()) {
            if (type.serializedName.equals(serializedName)) {
                return type;
            }
        }
        return null;
    }
}
