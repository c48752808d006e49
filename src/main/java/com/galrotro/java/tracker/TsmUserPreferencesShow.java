package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * This event is triggered when the user views their preferences menu.
 *
 */
public final class TsmUserPreferencesShow implements TrackerAction {
    private TsmEnumUserPreferencesPreferenceType preference_type;
    /**
     * Creates a default instance of [TsmUserPreferencesShow]
     *
     * Will be the same implementation as [TsmUserPreferencesShow.nullableCreator] when there are no required parameters
     */
    public TsmUserPreferencesShow() {    }
    /**
     * Setter for preference_type
     *
     * @param preference_type input data to bind
     * @return this builder
     */
    public TsmUserPreferencesShow withPreferenceType(final TsmEnumUserPreferencesPreferenceType preference_type) {
        this.preference_type = preference_type;
        return this;
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public HashMap<String, String> buildEventProperties() {
        final HashMap<String, String> properties = new HashMap<>();
        // Optional; with nothing set, only schema_version is sent.
        if (this.preference_type != null) {
            properties.put("preference_type", this.preference_type.serializedName);
        }
        properties.put("schema_version", "1.1.0");
        return properties;
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public void validate() throws IllegalStateException {

    }
    /**
     * Builder for instances of TsmUserPreferencesShow that is generated
     * based off the contract when an actions method contains nullable parameters.
     *
     * If none of the parameters are null, this event class will produce and identical instance to
     * [TsmUserPreferencesShow.TsmUserPreferencesShow]
     *
     * See setters in this class to provide the nullable parameter values.
     *
     *
     * Will produce an identical instance to [TsmUserPreferencesShow.TsmUserPreferencesShow] since there are no required parameters.
     */
    @Deprecated
    public static TsmUserPreferencesShow nullableCreator() {
        // Same as the no-argument constructor.
        return new TsmUserPreferencesShow();
    }

    @Override
    public String getActionName() {
        return "user:preferences:show";
    }
}
