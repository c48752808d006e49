package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * Tracker action for a completed login. The account type and credential source are fixed at
 * construction; the rest are optional.
 */
public final class TsmUserLoginSuccess implements TrackerAction {
    /**
     * Which kind of account logged in
     */
    private final TsmEnumUserLoginAccountType account_type;


    /**
     * This denotes where the user credential was produced, whether via our normal form, an oauth provider, smartlock, proxy-login (such as using user credential in native apps), etc.
     */
    private final TsmEnumUserLoginCredentialSource credential_source;


    /**
     * Indicates the email or username that the user provided at login.
     */
    private String email_username;


    /**
     * UI element the user was interacting with when this action was performed.
     */
    private TsmEnumUserLoginUiOrigin ui_origin;


    /**
     * The two-factor auth mode that the user used to log-in. Null if they didn't use 2FA.
     */
    private TsmEnumUserLoginTwofaMode twofa_mode;


    /**
     * The SG UUID assigned to a visitor before they logged in, if any
     */
    private String previous_sg_uuid;


    /**
     * ID of the event associated with this action, if any.
     */
    private Long event_id;


    /**
     * Null arguments are accepted here and only rejected by validate().
     */
    public TsmUserLoginSuccess(TsmEnumUserLoginAccountType account_type,
                               TsmEnumUserLoginCredentialSource credential_source) {
        this.account_type = account_type;
        this.credential_source = credential_source;
    }

    public TsmUserLoginSuccess withEmailUsername(String email_username) {
        this.email_username = email_username;
        return this;
    }

    public TsmUserLoginSuccess withUiOrigin(TsmEnumUserLoginUiOrigin ui_origin) {
        this.ui_origin = ui_origin;
        return this;
    }

    public TsmUserLoginSuccess withTwofaMode(TsmEnumUserLoginTwofaMode twofa_mode) {
        this.twofa_mode = twofa_mode;
        return this;
    }

    public TsmUserLoginSuccess withPreviousSgUuid(String previous_sg_uuid) {
        this.previous_sg_uuid = previous_sg_uuid;
        return this;
    }

    public TsmUserLoginSuccess withEventId(Long event_id) {
        this.event_id = event_id;
        return this;
    }

    /**
     * Optional fields are added only when non-null. account_type and credential_source are
     * dereferenced directly, so validate() must pass before this is called.
     */
    @Override
    public HashMap<String,String> buildEventProperties() {
        HashMap<String,String> props = new HashMap<>();

        props.put("account_type",account_type.serializedName);
        if (email_username != null) {
            props.put("email_username",String.valueOf(email_username));
        }
        if (ui_origin != null) {
            props.put("ui_origin",ui_origin.serializedName);
        }
        props.put("credential_source",credential_source.serializedName);
        if (twofa_mode != null) {
            props.put("twofa_mode",twofa_mode.serializedName);
        }
        if (previous_sg_uuid != null) {
            props.put("previous_sg_uuid",String.valueOf(previous_sg_uuid));
        }
        // A Long event id is written as decimal text, for example 7 becomes "7".
        if (event_id != null) {
            props.put("event_id",String.valueOf(event_id));
        }
        props.put("schema_version","1.5.1");

        return props;
    }

    /**
     * Checks only the two constructor fields.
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

    @Deprecated
    public static TsmUserLoginSuccess nullableCreator(TsmEnumUserLoginAccountType account_type , TsmEnumUserLoginCredentialSource credential_source) {
        return new TsmUserLoginSuccess(account_type , credential_source);
    }

    @Override
    public String getActionName() {return "user:login:success";}
}
