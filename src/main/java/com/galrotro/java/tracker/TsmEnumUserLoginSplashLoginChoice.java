/*
 * Two splash-screen choices, email login or email registration; toString returns the snake_case
 * wire name, such as "register_email" for REGISTER_EMAIL.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserLoginSplashLoginChoice {

    LOGIN_EMAIL("login_email"),
    REGISTER_EMAIL("register_email");

    public final String serializedName;

    TsmEnumUserLoginSplashLoginChoice(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }
}
