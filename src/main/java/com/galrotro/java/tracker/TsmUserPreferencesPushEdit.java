package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * This event is triggered when an end user edits their push preferences.
 *
 */
public final class TsmUserPreferencesPushEdit implements TrackerAction {
    private final TsmEnumUserPreferencesPushPreferenceType preference_type;
    private final TsmEnumUserPreferencesPushPreferenceChoice preference_choice;
    /**
     * Creates a default instance of [TsmUserPreferencesPushEdit]
     *
     * Use when using the standard trackers and generating type-safe event data classes.
     * For nullable bindings, use [TsmUserPreferencesPushEdit.nullableCreator].
     *
     * @param preference_type
     * @param preference_choice
     */
    public TsmUserPreferencesPushEdit(final TsmEnumUserPreferencesPushPreferenceType preference_type,
                                      final TsmEnumUserPreferencesPushPreferenceChoice preference_choice) {
        // Both fields are final and required; there are no optional setters.
        this.preference_type = preference_type;
        this.preference_choice = preference_choice;
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public HashMap<String, String> buildEventProperties() {
        final HashMap<String, String> properties = new HashMap<>();
        // Both preference values are dereferenced without a check; a null in either throws
        // NullPointerException here.
        properties.put("preference_type", this.preference_type.serializedName);
        properties.put("preference_choice", this.preference_choice.serializedName);
        properties.put("schema_version", "1.0.0");
        return properties;
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public void validate() throws IllegalStateException {
        // Checked in the order of the fields, so when both are null the message names
        // preference_type.
        if (this.preference_type == null) {
            throw new IllegalStateException("Value for preference_type must not be null");
        }
        if (this.preference_choice == null) {
            throw new IllegalStateException("Value for preference_choice must not be null");
        }
    }
    /**
     * Builder for instances of TsmUserPreferencesPushEdit that is generated
     * based off the contract when an actions method contains nullable parameters.
     *
     * If none of the parameters are null, this event class will produce and identical instance to
     * [TsmUserPreferencesPushEdit.TsmUserPreferencesPushEdit]
     *
     * See setters in this class to provide the nullable parameter values.
     *
     * @param preference_type
     * @param preference_choice
     */
    @Deprecated
    public static TsmUserPreferencesPushEdit nullableCreator(final TsmEnumUserPreferencesPushPreferenceType preference_type,
                                                             final TsmEnumUserPreferencesPushPreferenceChoice preference_choice) {
        return new TsmUserPreferencesPushEdit(preference_type, preference_choice);
    }

    @Override
    public String getActionName() {
        return "user:preferences:push:edit";
    }
}
