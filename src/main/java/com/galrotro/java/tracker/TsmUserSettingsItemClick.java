package com.galrotro.java.tracker;

import java.util.HashMap;

/**
* user:settings:item:click
*
* user:settings:item:click schema. This aligns with schema version 1.2.2
*/
public final class TsmUserSettingsItemClick implements TrackerAction {
    /**
     * Optional and mutable; display_value is required and final.
     */
    private String domain_slug;
    private final TsmEnumUserSettingsItemDisplayValue display_value;

    /**
    * Create a new instance of the TsmUserSettingsItemClick event.
    *
    * @param display_value an enum representing the display value
    */
    public TsmUserSettingsItemClick(TsmEnumUserSettingsItemDisplayValue display_value) {
        this.display_value = display_value;
    }

    /**
    * An optional method to represent the domain slug.
    *
    * @param domain_slug a string representing the domain slug
    * @return the same instance of itself, such that calls may be chained
    */
    public TsmUserSettingsItemClick withDomainSlug(String domain_slug) {
        this.domain_slug = domain_slug;

        return this;
    }

    @Override
    public HashMap<String, String> buildEventProperties() {
        HashMap<String, String> properties = new HashMap<>();
        // Dereferenced before any check, so a null display_value throws NullPointerException here
        // unless validate ran first.
        properties.put("display_value", display_value.serializedName);

        // An unset slug is left out of the map; an empty string is still sent as an empty value.
        if (domain_slug != null) {
            properties.put("domain_slug", String.valueOf(domain_slug));
        }

        properties.put("schema_version", "1.2.2");
        return properties;
    }

    @Override
    public void validate() throws IllegalStateException {
        // Only display_value is required; the slug is never checked.
        if (this.display_value == null) {
            throw new IllegalStateException("Value for display_value must not be null");
        }
    }

    /**
    * Create a new instance of the TsmUserSettingsItemClick action, using possibly null arguments.
    *
    * @param display_value an enum representing the display value
    * @deprecated
    * This method is deprecated in favor of the constructor with non-null arguments. If you are a new API client,
    * please use that constructor instead.
    */
    @Deprecated
    public static TsmUserSettingsItemClick nullableCreator(TsmEnumUserSettingsItemDisplayValue display_value) {
        return new TsmUserSettingsItemClick(display_value);
    }

    @Override
    public String getActionName() {
        return "user:settings:item:click";
    }
}
