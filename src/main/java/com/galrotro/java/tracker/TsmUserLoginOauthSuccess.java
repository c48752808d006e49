package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * Tracker action for a completed OAuth login. The account type and credential source are fixed at
 * construction; the other fields are optional and set through chained with-methods.
 */
public final class TsmUserLoginOauthSuccess implements TrackerAction {
    /**
     * Which kind of account logged in
     */
    private final TsmEnumUserLoginOauthAccountType account_type;


    /**
     * This denotes where the user credential was produced, whether via our normal form, an oauth provider, smartlock, proxy-login (such as using user credential in native apps), etc.
     */
    private final TsmEnumUserLoginOauthCredentialSource credential_source;


    /**
     * Indicates the email or username that the user provided at login.
     */
    private String email_username;


    private String client_id;


    /**
     * The client id from sixpack.
     */
    private String native_sixpackclientid;


    /**
     * UI element the user was interacting with when this action was performed.
     */
    private TsmEnumUserLoginOauthUiOrigin ui_origin;


    /**
     * The two-factor auth mode that the user used to log-in. Null if they didn't use 2FA.
     */
    private TsmEnumUserLoginOauthTwofaMode twofa_mode;


    /**
     * Null arguments are accepted here and only rejected by validate().
     */
    public TsmUserLoginOauthSuccess(TsmEnumUserLoginOauthAccountType account_type,
                                    TsmEnumUserLoginOauthCredentialSource credential_source) {
        this.account_type = account_type;
        this.credential_source = credential_source;
    }

    public TsmUserLoginOauthSuccess withEmailUsername(String email_username) {
        this.email_username = email_username;
        return this;
    }

    public TsmUserLoginOauthSuccess withClientId(String client_id) {
        this.client_id = client_id;
        return this;
    }

    public TsmUserLoginOauthSuccess withNativeSixpackclientid(String native_sixpackclientid) {
        this.native_sixpackclientid = native_sixpackclientid;
        return this;
    }

    public TsmUserLoginOauthSuccess withUiOrigin(TsmEnumUserLoginOauthUiOrigin ui_origin) {
        this.ui_origin = ui_origin;
        return this;
    }

    public TsmUserLoginOauthSuccess withTwofaMode(TsmEnumUserLoginOauthTwofaMode twofa_mode) {
        this.twofa_mode = twofa_mode;
        return this;
    }

    /**
     * Optional fields are added only when non-null, so a missing key means the value was never
     * set. The required enums are dereferenced without a check, so calling this before validate()
     * with a null one throws NullPointerException.
     */
    @Override
    public HashMap<String,String> buildEventProperties() {
        HashMap<String,String> props = new HashMap<>();

        props.put("account_type",account_type.serializedName);
        if (email_username != null) {
            props.put("email_username",String.valueOf(email_username));
        }
        if (client_id != null) {
            props.put("client_id",String.valueOf(client_id));
        }
        props.put("credential_source",credential_source.serializedName);
        if (native_sixpackclientid != null) {
            props.put("native_sixpackclientid",String.valueOf(native_sixpackclientid));
        }
        if (ui_origin != null) {
            props.put("ui_origin",ui_origin.serializedName);
        }
        if (twofa_mode != null) {
            props.put("twofa_mode",twofa_mode.serializedName);
        }
        // The schema version is sent with every event; change it together with the set of keys
        // emitted.
        props.put("schema_version","1.1.1");

        return props;
    }

    /**
     * Checks only the two constructor fields; all others may stay null.
     */
    @Override
    public void validate() throws IllegalStateException {
        if (account_type == null) {
            throw new IllegalStateException("Value for account_type must not be null");
        }
        if (credential_source == null) {
            throw new IllegalStateException("Value for credential_source must not be null");
        }

    }

    /**
     * Builds the same object as the constructor and performs no null handling of its own.
     */
    @Deprecated
    public static TsmUserLoginOauthSuccess nullableCreator(TsmEnumUserLoginOauthAccountType account_type , TsmEnumUserLoginOauthCredentialSource credential_source) {
        return new TsmUserLoginOauthSuccess(account_type , credential_source);
    }

    @Override
    public String getActionName() {return "user:login:oauth:success";}
}
