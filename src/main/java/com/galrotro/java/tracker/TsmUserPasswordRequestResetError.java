package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * User submits a forgot password request that fails.
 */
public final class TsmUserPasswordRequestResetError implements TrackerAction {
    /**
     * The {@code email} property contained in the {@link TsmUserPasswordRequestResetError} event
     */
    private final String email;

    /**
     * The {@code error_code} property contained in the {@link TsmUserPasswordRequestResetError} event
     */
    private final Long error_code;

    /**
     * The {@code error_message} property contained in the {@link TsmUserPasswordRequestResetError} event
     */
    private final String error_message;

    /**
     * @param email Raw email address submitted to forgot password endpoint
     * @param error_code Application specific error code
     * @param error_message HTTP response
     */
    public TsmUserPasswordRequestResetError(String email,
                                            Long error_code,
                                            String error_message) {
        // All three values are required, yet nothing here checks them. Null values are only
        // rejected by validate().
        this.email = email;
        this.error_code = error_code;
        this.error_message = error_message;
    }

    @Override
    public String getActionName() {
        return "user:password:request_reset:error";
    }

    @Override
    public void validate() throws IllegalStateException {
        // Each required field is checked in turn, so the first null one found decides the
        // exception message.
        if (email == null) {
            throw new IllegalStateException("Value for email must not be null");
        }
        if (error_code == null) {
            throw new IllegalStateException("Value for error_code must not be null");
        }
        if (error_message == null) {
            throw new IllegalStateException("Value for error_message must not be null");
        }
    }

    @Override
    public HashMap<String, String> buildEventProperties() {
            final HashMap<String, String> eventProperties = new HashMap<String, String>();

        // String.valueOf would turn a null into the text "null". Only a prior validate() call
        // stops that from being sent as the value.
        eventProperties.put("email", String.valueOf(email));
        // The error code is sent as decimal text; for example 404L becomes "404".
        eventProperties.put("error_code", String.valueOf(error_code));
        eventProperties.put("error_message", String.valueOf(error_message));
        eventProperties.put("schema_version", "1.0.0");

        return eventProperties;
    }

    /**
     * @deprecated Do not use.
     */
    @Deprecated
    public static TsmUserPasswordRequestResetError nullableCreator(String email,
                                                                   Long error_code,
                                                                   String error_message) {
        return new TsmUserPasswordRequestResetError(email, error_code, error_message);
    }
}
