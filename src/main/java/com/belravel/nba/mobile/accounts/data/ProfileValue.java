package com.belravel.nba.mobile.accounts.data;

import java.io.Serializable;

/**
 * One profile field's value and the profile segment it belongs to (USER, DEVICE or a linked
 * account's segment). altered marks a value changed on the device since it was loaded, so an
 * update can send only the changed fields.
 */
public class ProfileValue implements Serializable {

    private static final long serialVersionUID = 1L;

    public String value;
    public String segment;
    public boolean altered;

    public ProfileValue(String value, String segment) {
        this.value = value;
        this.segment = segment;
    }
}
