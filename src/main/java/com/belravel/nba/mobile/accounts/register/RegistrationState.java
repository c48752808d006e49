package com.belravel.nba.mobile.accounts.register;

/**
 * Steps of the native registration flow, declared in the order the flow walks them (the register
 * screen steps back by ordinal). CUSTOM is the single-form signup used in embedded mode.
 */
public enum RegistrationState {
    EMAIL,
    CHECK_AVAILABLE,
    PASSWORD,
    DEMOGRAPHICS,
    SUBMIT,
    CUSTOM;

    /** The state at the given position; positions outside the enum give the first step. */
    public static RegistrationState fromOrdinal(int ordinal) {
        RegistrationState[] states = values();
        if (ordinal < 0 || ordinal >= states.length) {
            return EMAIL;
        }
        return states[ordinal];
    }
}
