/*
 * Binds the two interaction methods, CLICK and KEYBOARD_INPUT, to "click" and "keyboard_input",
 * and converts between constant and string.
 */
package com.galrotro.java.tracker;

public enum TsmEnumSearchInteractionMethod {
    CLICK( "click"),
    KEYBOARD_INPUT( "keyboard_input");

    public final String serializedName;

    TsmEnumSearchInteractionMethod(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }

    /**
     * Null passes through as null.
     */
    public static String toSerializedName(TsmEnumSearchInteractionMethod value) {
        if (value == null) {
            return null;
        }
        return value.serializedName;
    }

    /**
     * "keyboard_input" returns KEYBOARD_INPUT; the hyphenated "keyboard-input" or null returns
     * null, since matching uses exact equals.
     */
    public static TsmEnumSearchInteractionMethod fromSerializedName(String text) {
        for (TsmEnumSearchInteractionMethod value : TsmEnumSearchInteractionMethod.values()) {
            if (value.serializedName.equals(text)) {
                return value;
            }
        }
        return null;
    }
}
