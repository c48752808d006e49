package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * User submits a forgot password request that succeeds.
 */
public final class TsmUserPasswordRequestResetSuccess implements TrackerAction {
    /**
     * The {@code email} property contained in the {@link TsmUserPasswordRequestResetSuccess} event
     */
    private final String email;

    /**
     * @param email Raw email address submitted to forgot password endpoint
     */
    public TsmUserPasswordRequestResetSuccess(String email) {
        // The email address is stored exactly as given, and it is not checked here.
        this.email = email;
    }

    @Override
    public String getActionName() {
        return "user:password:request_reset:success";
    }

    @Override
    public void validate() throws IllegalStateException {
        // email is the only property this event has, so it must be present.
        if (email == null) {
            throw new IllegalStateException("Value for email must not be null");
        }
    }

    @Override
    public HashMap<String, String> buildEventProperties() {
            final HashMap<String, String> eventProperties = new HashMap<String, String>();

        // Without a prior validate() call, a null email would be sent as the string "null" instead
        // of throwing an exception.
        eventProperties.put("email", String.valueOf(email));
        eventProperties.put("schema_version", "1.0.0");

        return eventProperties;
    }

    /**
     * @deprecated Do not use.
     */
    @Deprecated
    public static TsmUserPasswordRequestResetSuccess nullableCreator(String email) {
        return new TsmUserPasswordRequestResetSuccess(email);
    }
}
