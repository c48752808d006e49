/*
 * One login origin constant; string conversion of MY_TICKETS gives its serialized name
 * "my_tickets".
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserLoginUiOrigin {

    MY_TICKETS("my_tickets");

    public final String serializedName;

    TsmEnumUserLoginUiOrigin(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }
}
