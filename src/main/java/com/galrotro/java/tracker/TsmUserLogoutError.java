/*
 * Records a failed logout. The account type, error code and message are fixed in the constructor,
 * and an optional UI origin can be chained on afterwards. validate rejects a null in any of the
 * three constructor values, and buildEventProperties assumes they are present, so validate should
 * run before the map is built.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmUserLogoutError implements TrackerAction {
    /**
     * Which kind of account logged out
     */
    private final TsmEnumUserLogoutAccountType account_type;


    private final Long error_code;


    private final String error_message;


    /**
     * UI element the user was interacting with when this action was performed.
     */
    private TsmEnumUserLogoutUiOrigin ui_origin;


    public TsmUserLogoutError(TsmEnumUserLogoutAccountType account_type,
                              Long error_code,
                              String error_message) {
        this.account_type = account_type;
        this.error_code = error_code;
        this.error_message = error_message;
    }

    public TsmUserLogoutError withUiOrigin(TsmEnumUserLogoutUiOrigin ui_origin) {
        this.ui_origin = ui_origin;
        return this;
    }

    @Override
    public HashMap<String,String> buildEventProperties() {
        HashMap<String,String> props = new HashMap<>();

        // A null account type throws NullPointerException here if validate was skipped.
        props.put("account_type",account_type.serializedName);
        // The code is written in decimal, so error code 401 gives "401". String.valueOf turns a
        // null code or message into the text "null" rather than throwing, which is why only
        // validate catches those cases.
        props.put("error_code",String.valueOf(error_code));
        props.put("error_message",String.valueOf(error_message));
        if (ui_origin != null) {
            props.put("ui_origin",ui_origin.serializedName);
        }
        props.put("schema_version","1.1.0");

        return props;
    }

    @Override
    public void validate() throws IllegalStateException {
        if (account_type == null) {
            throw new IllegalStateException("Value for account_type must not be null");
        }
        if (error_code == null) {
            throw new IllegalStateException("Value for error_code must not be null");
        }
        if (error_message == null) {
            throw new IllegalStateException("Value for error_message must not be null");
        }

    }

    @Deprecated
    public static TsmUserLogoutError nullableCreator(TsmEnumUserLogoutAccountType account_type , Long error_code , String error_message) {
        return new TsmUserLogoutError(account_type , error_code , error_message);
    }

    @Override
    public String getActionName() {return "user:logout:error";}
}
