/*
 * A single origin constant for the smartlock callbacks; toString yields "my_tickets" instead of
 * the constant name MY_TICKETS.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserLoginSmartlockUiOrigin {

    MY_TICKETS("my_tickets");

    public final String serializedName;

    TsmEnumUserLoginSmartlockUiOrigin(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }
}
