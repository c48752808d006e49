/*
 * A single constant for how long the cancel dialog is dismissed, with its wire name. toString
 * returns that name, and fromSerializedName recognises only that exact text.
 */
package com.galrotro.java.tracker;

public enum TsmEnumCheckoutDialogCancelDismissalLength {
    FOREVER("forever");

    public final String serializedName;

    TsmEnumCheckoutDialogCancelDismissalLength(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }

    /**
     * Null-safe conversion to the wire name.
     */
    @SuppressWarnings("unused")
    public static String toSerializedName(TsmEnumCheckoutDialogCancelDismissalLength source) {
        return source == null ? null : source.toString();
    }

    /**
     * With one constant, only "forever" returns FOREVER; every other input, including null,
     * returns null.
     */
    @SuppressWarnings("unused")
    public static TsmEnumCheckoutDialogCancelDismissalLength fromSerializedName(String serializedName) {
        for (TsmEnumCheckoutDialogCancelDismissalLength type : values()) {
            if (type.serializedName.equals(serializedName)) {
                return type;
            }
        }
        return null;
    }
}
