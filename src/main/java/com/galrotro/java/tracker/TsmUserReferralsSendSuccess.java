package com.galrotro.java.tracker;

import java.util.HashMap;

/**
* user:referrals:send:success
*
* The user:referrals:send:success action. This aligns with schema version 1.0.2.
*/
public final class TsmUserReferralsSendSuccess implements TrackerAction {
    private final Long number_of_invites;

    /**
    * Create a new instance of the TsmUserReferralsSendSuccess action.
    *
    * @param number_of_invites an integer representing the number of invites
    */
    public TsmUserReferralsSendSuccess(Long number_of_invites) {
        this.number_of_invites = number_of_invites;
    }

    @Override
    public HashMap<String, String> buildEventProperties() {
        HashMap<String, String> properties = new HashMap<>();
        // String.valueOf turns a null count into the text "null", so this map can still be built
        // when validate would have rejected the instance.
        properties.put("number_of_invites", String.valueOf(this.number_of_invites));
        // The schema version is fixed per class and sent with every event, so a change to the
        // property set needs this string raised in step.
        properties.put("schema_version", "1.0.2");

        return properties;
    }

    @Override
    public void validate() throws IllegalStateException {
        // Only null is rejected; zero or negative counts pass through unchanged.
        if (this.number_of_invites == null) {
            throw new IllegalStateException("Value for number_of_invites must not be null");
        }
    }

    /**
    * Create a new instance of the TsmUserReferralsSendSuccess action, using possibly null arguments.
    *
    * @param number_of_invites an integer representing the number of invites
    * @deprecated
    * This method is deprecated in favor of the constructor with non-null arguments. If you are a new API client,
    * please use that constructor instead.
    */
    @Deprecated
    public static TsmUserReferralsSendSuccess nullableCreator(Long number_of_invites) {
        // Skips no check: the constructor also accepts null, and only validate reports it.
        return new TsmUserReferralsSendSuccess(number_of_invites);
    }

    @Override
    public String getActionName() { return "user:referrals:send:success"; }
}
