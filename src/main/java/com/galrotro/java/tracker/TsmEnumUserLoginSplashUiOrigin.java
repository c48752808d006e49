/*
 * A single splash origin constant whose toString yields "my_tickets" rather than the Java constant
 * name MY_TICKETS.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserLoginSplashUiOrigin {

    MY_TICKETS("my_tickets");

    public final String serializedName;

    TsmEnumUserLoginSplashUiOrigin(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }
}
