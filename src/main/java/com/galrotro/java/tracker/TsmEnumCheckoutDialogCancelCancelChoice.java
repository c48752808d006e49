/*
 * Holds the yes/no choice of the checkout cancel dialog as two constants with wire names. toString
 * gives the wire name, and fromSerializedName reads it back.
 */
package com.galrotro.java.tracker;

public enum TsmEnumCheckoutDialogCancelCancelChoice {
    NO("no"),
    YES("yes");

    public final String serializedName;

    TsmEnumCheckoutDialogCancelCancelChoice(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }

    /**
     * Returns null when given null.
     */
    @SuppressWarnings("unused")
    public static String toSerializedName(TsmEnumCheckoutDialogCancelCancelChoice source) {
        return source == null ? null : source.toString();
    }

    /**
     * Case-sensitive: "yes" gives YES, while "Yes", "true" or null gives null.
     */
    @SuppressWarnings("unused")
    public static TsmEnumCheckoutDialogCancelCancelChoice fromSerializedName(String serializedName) {
        for (TsmEnumCheckoutDialogCancelCancelChoice type : values()) {
            if (type.serializedName.equals(serializedName)) {
                return type;
            }
        }
        return null;
    }
}
