/*
 * Four ways login credentials were obtained. Each constant carries its wire name, which toString
 * returns, so string conversion of MAGIC_LINK gives "magic_link" rather than the constant name.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserLoginCredentialSource {
    FACEBOOK_ACCOUNT_UPGRADE("facebook_account_upgrade"),
    GOOGLE_SMART_LOCK("google_smart_lock"),
    MAGIC_LINK("magic_link"),
    MANUAL_INPUT("manual_input");

    public final String serializedName;

    TsmEnumUserLoginCredentialSource(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }
}
