package com.galrotro.java.tracker;

import java.util.HashMap;

/**
* user:register:error
*
* The user:register:error action. This aligns with schema version 1.2.0.
*/
public final class TsmUserRegisterError implements TrackerAction {
    /**
     * The three optional fields are mutable and are set only through the with methods; the four
     * required ones are final.
     */
    private String client_id;
    private String native_sixpackclientid;
    private TsmEnumUserRegisterUiOrigin ui_origin;

    private final TsmEnumUserRegisterAccountType account_type;
    private final String email;
    private final Long error_code;
    private final String error_message;

    /**
    * Create a new instance of the TsmUserRegisterError action.
    *
    * @param account_type an enum representing the account type
    * @param email a string representing the email of the user
    * @param error_code an integer representing the error code
    * @param error_message a string representing the error message
    */
    public TsmUserRegisterError(TsmEnumUserRegisterAccountType account_type, String email, Long error_code, String error_message) {
        this.account_type = account_type;
        this.email = email;
        this.error_code = error_code;
        this.error_message = error_message;
    }

    /**
    * An optional method to set a string representing the client ID
    *
    * @param client_id a string representing the client ID
    * @return the same instance of itself, such that calls may be chained
    */
    public TsmUserRegisterError withClientId(String client_id) {
        this.client_id = client_id;
        return this;
    }

    /**
    * An optional method to set a string representing the native SixPack client ID
    *
    * @param native_sixpackclientid a string representing the native SixPack client ID
    * @return the same instance of itself, such that calls may be chained
    */
    public TsmUserRegisterError withNativeSixpackclientid(String native_sixpackclientid) {
        this.native_sixpackclientid = native_sixpackclientid;
        return this;
    }

    /**
    * An optional method to set an enum representing the UI origin
    *
    * @param ui_origin an enum representing the UI origin
    * @return the same instance of itself, such that calls may be chained
    */
    public TsmUserRegisterError withUiOrigin(TsmEnumUserRegisterUiOrigin ui_origin) {
        this.ui_origin = ui_origin;
        return this;
    }

    @Override
    public HashMap<String, String> buildEventProperties() {
        HashMap<String, String> properties = new HashMap<>();
        // Required enum is dereferenced without a check, so a null account_type fails here with
        // NullPointerException; validate should run before building.
        properties.put("account_type", this.account_type.serializedName);
        // Optional strings are added only when set, so an unset value never appears as the text
        // "null".
        if (this.client_id != null) {
            properties.put("client_id", String.valueOf(this.client_id));
        }
        // Unlike the optional keys, required strings use String.valueOf with no guard, so null is
        // written as "null" if validate was skipped.
        properties.put("email", String.valueOf(this.email));
        if (this.native_sixpackclientid != null) {
            properties.put("native_sixpackclientid", String.valueOf(this.native_sixpackclientid));
        }
        if (this.ui_origin != null) {
            properties.put("ui_origin", this.ui_origin.serializedName);
        }
        // The Long error code is written in plain decimal, e.g. 404 becomes "404".
        properties.put("error_code", String.valueOf(this.error_code));
        properties.put("error_message", String.valueOf(this.error_message));
        properties.put("schema_version", "1.2.0");

        return properties;
    }

    @Override
    public void validate() throws IllegalStateException {
        // Checks run in declaration order, so only the first missing required field is reported.
        if (this.account_type == null) {
            throw new IllegalStateException("Value for account_type must not be null");
        }
        if (this.email == null) {
            throw new IllegalStateException("Value for email must not be null");
        }
        if (this.error_code == null) {
            throw new IllegalStateException("Value for error_code must not be null");
        }
        if (this.error_message == null) {
            throw new IllegalStateException("Value for error_message must not be null");
        }
    }

    /**
    * Create a new instance of the TsmUserRegisterError action, using possibly null arguments.
    *
    * @param account_type an enum representing the account type
    * @param email a string representing the email of the user
    * @param error_code an integer representing the error code
    * @param error_message a string representing the error message
    * @deprecated
    * This method is deprecated in favor of the constructor with non-null arguments. If you are a new API client,
    * please use that constructor instead.
    */
    @Deprecated
    public static TsmUserRegisterError nullableCreator(TsmEnumUserRegisterAccountType account_type, String email, Long error_code, String error_message) {
        return new TsmUserRegisterError(account_type, email, error_code, error_message);
    }

    @Override
    public String getActionName() { return "user:register:error"; }
}
