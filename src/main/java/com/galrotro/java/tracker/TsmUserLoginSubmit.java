package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * Tracker action for a submitted login. Only the credential source is required; account type is
 * optional here, unlike in the success actions.
 */
public final class TsmUserLoginSubmit implements TrackerAction {
    /**
     * Which kind of account the user believes (or has said they desire) this credential to access
     */
    private TsmEnumUserLoginAccountType account_type;


    private String client_id;


    /**
     * This denotes where the user credential was produced, whether via our normal form, an oauth provider, smartlock, proxy-login (such as using user credential in native apps), etc.
     */
    private final TsmEnumUserLoginCredentialSource credential_source;


    /**
     * Indicates the email or username that the user provided at login.
     */
    private String email_username;


    /**
     * The client id from sixpack.
     */
    private String native_sixpackclientid;


    /**
     * UI element the user was interacting with when this action was performed.
     */
    private TsmEnumUserLoginUiOrigin ui_origin;


    /**
     * A null source is accepted here and only rejected by validate().
     */
    public TsmUserLoginSubmit(TsmEnumUserLoginCredentialSource credential_source) {
        this.credential_source = credential_source;
    }

    public TsmUserLoginSubmit withAccountType(TsmEnumUserLoginAccountType account_type) {
        this.account_type = account_type;
        return this;
    }

    public TsmUserLoginSubmit withClientId(String client_id) {
        this.client_id = client_id;
        return this;
    }

    public TsmUserLoginSubmit withEmailUsername(String email_username) {
        this.email_username = email_username;
        return this;
    }

    public TsmUserLoginSubmit withNativeSixpackclientid(String native_sixpackclientid) {
        this.native_sixpackclientid = native_sixpackclientid;
        return this;
    }

    public TsmUserLoginSubmit withUiOrigin(TsmEnumUserLoginUiOrigin ui_origin) {
        this.ui_origin = ui_origin;
        return this;
    }

    /**
     * Keys for optional fields are added only when set. The credential source is dereferenced
     * without a check and throws NullPointerException if null.
     */
    @Override
    public HashMap<String,String> buildEventProperties() {
        HashMap<String,String> props = new HashMap<>();

        if (account_type != null) {
            props.put("account_type",account_type.serializedName);
        }
        if (client_id != null) {
            props.put("client_id",String.valueOf(client_id));
        }
        props.put("credential_source",credential_source.serializedName);
        if (email_username != null) {
            props.put("email_username",String.valueOf(email_username));
        }
        if (native_sixpackclientid != null) {
            props.put("native_sixpackclientid",String.valueOf(native_sixpackclientid));
        }
        if (ui_origin != null) {
            props.put("ui_origin",ui_origin.serializedName);
        }
        props.put("schema_version","1.3.1");

        return props;
    }

    /**
     * Checks only the credential source.
     */
    @Override
    public void validate() throws IllegalStateException {
        if (credential_source == null) {
            throw new IllegalStateException("Value for credential_source must not be null");
        }

    }

    @Deprecated
    public static TsmUserLoginSubmit nullableCreator(TsmEnumUserLoginCredentialSource credential_source) {
        return new TsmUserLoginSubmit(credential_source);
    }

    @Override
    public String getActionName() {return "user:login:submit";}
}
