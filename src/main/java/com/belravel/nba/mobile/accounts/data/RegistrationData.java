/*
 * Keeps each form field as a map entry: every getter and setter reads or writes the entry under
 * one of the account manager's key constants, so a value set through a setter is also seen by code
 * that walks the raw map, and the reverse. The account type is fixed when the object is built.
 */
package com.belravel.nba.mobile.accounts.data;

import com.belravel.common.android.thirdparty.AuthenticationType;
import com.belravel.nba.mobile.accounts.BelravelAccountManager;
import com.belravel.nba.mobile.accounts.api.base.SSOCredentials;

import java.util.HashMap;

/**
 * The fields a user entered in a sign-in or registration form, keyed by the account manager's
 * KEY_ names (FirstName, EmailAddress, Password ...). The registration calls send every entry;
 * the type tells which account service the form belongs to (BELRAVEL unless given).
 */
public class RegistrationData extends HashMap<String, String> implements SSOCredentials {

    /**
     * SSOCredentials is Serializable, so changing this value stops data written with the old value
     * from being read back.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Set only by the constructors; there is no setter.
     */
    private AuthenticationType authenticationType;

    public RegistrationData() {
        this(AuthenticationType.BELRAVEL);
    }

    /**
     * A null type is kept as given, and getAuthenticationType then returns null.
     */
    public RegistrationData(AuthenticationType authenticationType) {
        this.authenticationType = authenticationType;
    }

    @Override
    public AuthenticationType getAuthenticationType() {
        return authenticationType;
    }

    /**
     * Null when the field was never set or was set to null.
     */
    public String getEmail() {
        return get(BelravelAccountManager.KEY_EMAIL);
    }

    /**
     * Replaces any earlier value. A null email is stored as a key with a null value, which still
     * counts as an entry.
     */
    public void setEmail(String email) {
        put(BelravelAccountManager.KEY_EMAIL, email);
    }

    public String getPassword() {
        return get(BelravelAccountManager.KEY_PASSWORD);
    }

    public void setPassword(String password) {
        put(BelravelAccountManager.KEY_PASSWORD, password);
    }

    public String getFirst() {
        return get(BelravelAccountManager.KEY_FIRST_NAME);
    }

    public void setFirst(String first) {
        put(BelravelAccountManager.KEY_FIRST_NAME, first);
    }

    public String getLast() {
        return get(BelravelAccountManager.KEY_LAST_NAME);
    }

    public void setLast(String last) {
        put(BelravelAccountManager.KEY_LAST_NAME, last);
    }

    public String getDob() {
        return get(BelravelAccountManager.KEY_DOB);
    }

    public void setDob(String dob) {
        put(BelravelAccountManager.KEY_DOB, dob);
    }

    public String getGender() {
        return get(BelravelAccountManager.KEY_GENDER);
    }

    public void setGender(String gender) {
        put(BelravelAccountManager.KEY_GENDER, gender);
    }

    public String getPhoneNo() {
        return get(BelravelAccountManager.KEY_PHONE);
    }

    public void setPhoneNo(String phoneNo) {
        put(BelravelAccountManager.KEY_PHONE, phoneNo);
    }
}
