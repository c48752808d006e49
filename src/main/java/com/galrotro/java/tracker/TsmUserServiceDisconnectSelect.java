package com.galrotro.java.tracker;

import java.util.HashMap;

/**
* user:service:disconnect:select
*
* The user:service:disconnect:select action. This aligns with schema version 1.0.0.
*/
public final class TsmUserServiceDisconnectSelect implements TrackerAction {
    /**
     * Uses the disconnect enum, not the connect one; both feed the same service_type key.
     */
    private final TsmEnumUserServiceDisconnectServiceType service_type;

    /**
    * Create a new instance of the TsmUserServiceDisconnectSelect action.
    *
    * @param service_type an enum representing the type of service
    */
    public TsmUserServiceDisconnectSelect(TsmEnumUserServiceDisconnectServiceType service_type) {
        this.service_type = service_type;
    }

    @Override
    public HashMap<String, String> buildEventProperties() {
        HashMap<String, String> properties = new HashMap<>();
        // No null guard: building the map on an invalid instance throws NullPointerException
        // instead of the validate message.
        properties.put("service_type", this.service_type.serializedName);
        properties.put("schema_version", "1.0.0");

        return properties;
    }

    @Override
    public void validate() throws IllegalStateException {
        // Run validate first to get a descriptive error in place of the NullPointerException from
        // the map build.
        if (this.service_type == null) {
            throw new IllegalStateException("Value for service_type must not be null");
        }
    }

    /**
    * Create a new instance of the TsmUserServiceDisconnectSelect action, using possibly null arguments.
    *
    * @param service_type an enum representing the type of service
    * @deprecated
    * This method is deprecated in favor of the constructor with non-null arguments. If you are a new API client,
    * please use that constructor instead.
    */
    @Deprecated
    public static TsmUserServiceDisconnectSelect nullableCreator(TsmEnumUserServiceDisconnectServiceType service_type) {
        return new TsmUserServiceDisconnectSelect(service_type);
    }

    @Override
    public String getActionName() { return "user:service:disconnect:select"; }
}
