/*
 * Records a successful logout. The required account type is fixed at construction, and an optional
 * UI origin is chained on with withUiOrigin. buildEventProperties emits account_type, then
 * ui_origin when it is set, then schema_version.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmUserLogoutSuccess implements TrackerAction {
    /**
     * Which kind of account logged out
     */
    private final TsmEnumUserLogoutAccountType account_type;


    /**
     * UI element the user was interacting with when this action was performed.
     */
    private TsmEnumUserLogoutUiOrigin ui_origin;


    public TsmUserLogoutSuccess(TsmEnumUserLogoutAccountType account_type) {
        this.account_type = account_type;
    }

    public TsmUserLogoutSuccess withUiOrigin(TsmEnumUserLogoutUiOrigin ui_origin) {
        this.ui_origin = ui_origin;
        return this;
    }

    @Override
    public HashMap<String,String> buildEventProperties() {
        HashMap<String,String> props = new HashMap<>();

        // There is no null check here, so a null account type throws NullPointerException unless
        // validate has already rejected it.
        props.put("account_type",account_type.serializedName);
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

    }

    /**
     * This deprecated factory only forwards to the constructor, so it does no validation of its
     * own.
     */
    @Deprecated
    public static TsmUserLogoutSuccess nullableCreator(TsmEnumUserLogoutAccountType account_type) {
        return new TsmUserLogoutSuccess(account_type);
    }

    @Override
    public String getActionName() {return "user:logout:success";}
}
