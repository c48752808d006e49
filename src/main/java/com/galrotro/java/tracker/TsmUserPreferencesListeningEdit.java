package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * Event that is tracked when a user changes their listening preference
 *
 */
public final class TsmUserPreferencesListeningEdit implements TrackerAction {
    /**
     * The listening preference choice a user has
     */
    private final TsmEnumUserPreferencesListeningPreferenceChoice preference_choice;
    /**
     * Creates a default instance of [TsmUserPreferencesListeningEdit]
     *
     * Use when using the standard trackers and generating type-safe event data classes.
     * For nullable bindings, use [TsmUserPreferencesListeningEdit.nullableCreator].
     *
     * @param preference_choice
     */
    public TsmUserPreferencesListeningEdit(final TsmEnumUserPreferencesListeningPreferenceChoice preference_choice) {
        // Final and set only here, so the value cannot change after construction.
        this.preference_choice = preference_choice;
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public HashMap<String, String> buildEventProperties() {
        final HashMap<String, String> properties = new HashMap<>();
        // Throws NullPointerException if preference_choice is null, so validate() should be called
        // first.
        properties.put("preference_choice", this.preference_choice.serializedName);
        properties.put("schema_version", "1.0.0");
        return properties;
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public void validate() throws IllegalStateException {
        // The one required field; there are no optional fields or setters.
        if (this.preference_choice == null) {
            throw new IllegalStateException("Value for preference_choice must not be null");
        }
    }
    /**
     * Builder for instances of TsmUserPreferencesListeningEdit that is generated
     * based off the contract when an actions method contains nullable parameters.
     *
     * If none of the parameters are null, this event class will produce and identical instance to
     * [TsmUserPreferencesListeningEdit.TsmUserPreferencesListeningEdit]
     *
     * See setters in this class to provide the nullable parameter values.
     *
     * @param preference_choice
     */
    @Deprecated
    public static TsmUserPreferencesListeningEdit nullableCreator(final TsmEnumUserPreferencesListeningPreferenceChoice preference_choice) {
        return new TsmUserPreferencesListeningEdit(preference_choice);
    }

    @Override
    public String getActionName() {
        return "user:preferences:listening:edit";
    }
}
