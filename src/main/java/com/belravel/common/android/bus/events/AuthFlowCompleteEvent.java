package com.belravel.common.android.bus.events;

/** Posted when a web sign-in flow ends, successfully or not. */
public class AuthFlowCompleteEvent {
    private final String type;
    private final boolean success;

    public AuthFlowCompleteEvent(String type, boolean success) {
        this.type = type;
        this.success = success;
    }

    public String getType() {
        return type;
    }

    public boolean getSuccess() {
        return success;
    }
}
