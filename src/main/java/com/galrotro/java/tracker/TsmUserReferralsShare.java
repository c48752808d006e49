package com.galrotro.java.tracker;

import java.util.HashMap;

/**
* user:referrals:share
*
* The user:referrals:share action. This aligns with schema version 1.0.2.
*/
public final class TsmUserReferralsShare implements TrackerAction {
    private final TsmEnumUserReferralsDisplayValue display_value;

    /**
    * Create a new instance of the TsmUserReferralsShare action.
    *
    * @param display_value a user:referrals:display_value enum representing the display value
    */
    public TsmUserReferralsShare(TsmEnumUserReferralsDisplayValue display_value) {
        this.display_value = display_value;
    }

    @Override
    public HashMap<String, String> buildEventProperties() {
        HashMap<String, String> properties = new HashMap<>();
        // Dereferences the enum directly, so a null display_value throws NullPointerException here
        // unless validate ran first.
        properties.put("display_value", this.display_value.serializedName);
        properties.put("schema_version", "1.0.2");

        return properties;
    }

    @Override
    public void validate() throws IllegalStateException {
        // This is the only place a missing display_value gets a descriptive error instead of a
        // NullPointerException.
        if (this.display_value == null) {
            throw new IllegalStateException("Value for display_value must not be null");
        }
    }

    /**
    * Create a new instance of the TsmUserReferralsShare action, using possibly null arguments.
    *
    * @param display_value a user:referrals:display_value enum representing the display value
    * @deprecated
    * This method is deprecated in favor of the constructor with non-null arguments. If you are a new API client,
    * please use that constructor instead.
    */
    @Deprecated
    public static TsmUserReferralsShare nullableCreator(TsmEnumUserReferralsDisplayValue display_value) {
        // Produces exactly what the constructor does; null is caught only by validate.
        return new TsmUserReferralsShare(display_value);
    }

    @Override
    public String getActionName() { return "user:referrals:share"; }
}
