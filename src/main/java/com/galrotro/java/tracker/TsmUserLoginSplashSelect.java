/*
 * Records which login method the user picked from the splash screen. The choice is fixed at
 * construction and is the only property besides schema_version.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmUserLoginSplashSelect implements TrackerAction {
    /**
     * What the user selected as a means of logging in from the splash screen
     */
    private final TsmEnumUserLoginSplashLoginChoice login_choice;


    public TsmUserLoginSplashSelect(TsmEnumUserLoginSplashLoginChoice login_choice) {
        this.login_choice = login_choice;
    }


    @Override
    public HashMap<String,String> buildEventProperties() {
        HashMap<String,String> props = new HashMap<>();

        // The choice is read without a check, so a null choice throws NullPointerException here;
        // calling validate first turns that case into an IllegalStateException that names the
        // field.
        props.put("login_choice",login_choice.serializedName);
        props.put("schema_version","1.0.0");

        return props;
    }

    @Override
    public void validate() throws IllegalStateException {
        if (login_choice == null) {
            throw new IllegalStateException("Value for login_choice must not be null");
        }

    }

    @Deprecated
    public static TsmUserLoginSplashSelect nullableCreator(TsmEnumUserLoginSplashLoginChoice login_choice) {
        return new TsmUserLoginSplashSelect(login_choice);
    }

    @Override
    public String getActionName() {return "user:login_splash:select";}
}
