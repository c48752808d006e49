package com.galrotro.java.tracker;

import java.util.HashMap;

/**
* user:register:success
*
* The user:register:success action. This aligns with schema version 1.3.1.
*/
public final class TsmUserRegisterSuccess implements TrackerAction {
    /**
     * Here email is optional, whereas the register error action requires it.
     */
    private String email;
    private TsmEnumUserRegisterUiOrigin ui_origin;
    private String previous_sg_uuid;
    private Long event_id;

    /**
     * The only required field; every other value is added only when set.
     */
    private final TsmEnumUserRegisterAccountType account_type;

    /**
    * Create a new instance of the TsmUserRegisterSuccess action.
    *
    * @param account_type an enum representing the account type
    */
    public TsmUserRegisterSuccess(TsmEnumUserRegisterAccountType account_type) {
        this.account_type = account_type;
    }

    /**
    * An optional method to set a string representing the email of the user
    *
    * @param email a string representing the email of the user
    * @return the same instance of itself, such that calls may be chained
    */
    public TsmUserRegisterSuccess withEmail(String email) {
        this.email = email;
        return this;
    }

    /**
    * An optional method to set an enum representing the UI origin
    *
    * @param ui_origin an enum representing the UI origin
    * @return the same instance of itself, such that calls may be chained
    */
    public TsmUserRegisterSuccess withUiOrigin(TsmEnumUserRegisterUiOrigin ui_origin) {
        this.ui_origin = ui_origin;
        return this;
    }

    /**
    * An optional method to set a string representing the previous SG UUID
    *
    * @param previous_sg_uuid a string representing the previous SG UUID
    * @return the same instance of itself, such that calls may be chained
    */
    public TsmUserRegisterSuccess withPreviousSgUuid(String previous_sg_uuid) {
        this.previous_sg_uuid = previous_sg_uuid;
        return this;
    }

    /**
    * An optional method to set an integer representing the event ID
    *
    * @param event_id an integer representing the event ID
    * @return the same instance of itself, such that calls may be chained
    */
    public TsmUserRegisterSuccess withEventId(Long event_id) {
        this.event_id = event_id;
        return this;
    }

    @Override
    public HashMap<String, String> buildEventProperties() {
        HashMap<String, String> properties = new HashMap<>();
        // Runs unguarded, so a null account_type throws NullPointerException here; call validate
        // first.
        properties.put("account_type", this.account_type.serializedName);
        // Each optional value is skipped when null, so the map has between two and six entries.
        if (this.email != null) {
            properties.put("email", String.valueOf(this.email));
        }
        if (this.ui_origin != null) {
            properties.put("ui_origin", this.ui_origin.serializedName);
        }
        if (this.previous_sg_uuid != null) {
            properties.put("previous_sg_uuid", String.valueOf(this.previous_sg_uuid));
        }
        if (this.event_id != null) {
            // A set event ID is written in plain decimal, e.g. 123 becomes "123".
            properties.put("event_id", String.valueOf(this.event_id));
        }
        properties.put("schema_version", "1.3.1");

        return properties;
    }

    @Override
    public void validate() throws IllegalStateException {
        // Only account_type is checked; an empty email or UUID string still passes.
        if (this.account_type == null) {
            throw new IllegalStateException("Value for account_type must not be null");
        }
    }

    /**
    * Create a new instance of the TsmUserRegisterSuccess action, using possibly null arguments.
    *
    * @param account_type an enum representing the account type
    * @deprecated
    * This method is deprecated in favor of the constructor with non-null arguments. If you are a new API client,
    * please use that constructor instead.
    */
    @Deprecated
    public static TsmUserRegisterSuccess nullableCreator(TsmEnumUserRegisterAccountType account_type) {
        return new TsmUserRegisterSuccess(account_type);
    }

    @Override
    public String getActionName() { return "user:register:success"; }
}
