/*
 * Describes an authenticated-link error event. target and ui_origin are required and fixed at
 * construction, while error_code and error_message are optional and set through chained
 * with-methods that change this object and return it. buildEventProperties writes the required
 * pair, adds each optional key only when it is set, and stamps schema version 2.0.0. validate
 * checks only the required pair.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmAuthenticatedLinkError implements TrackerAction {

    private final String target;

    private final TsmEnumAuthenticatedLinkUiOrigin ui_origin;

    private Long error_code;

    private String error_message;

    public TsmAuthenticatedLinkError(
            final String target,
            final TsmEnumAuthenticatedLinkUiOrigin ui_origin) {

        this.target = target;
        this.ui_origin = ui_origin;
    }

    /**
     * Returns this same instance, so calls chain, and a later call replaces the earlier value;
     * passing null drops the key from later maps.
     */
    public TsmAuthenticatedLinkError withErrorCode(Long error_code) {
        this.error_code = error_code;

        return this;
    }

    public TsmAuthenticatedLinkError withErrorMessage(String error_message) {
        this.error_message = error_message;

        return this;
    }

    @Override
    public String getActionName() {
        return "authenticated_link:error";
    }

    @Override
    public HashMap<String, String> buildEventProperties() {
        HashMap<String, String> map = new HashMap<>();

        map.put("target", String.valueOf(this.target));
        map.put("ui_origin", this.ui_origin.serializedName);

        // A null optional value is left out entirely, so the map never holds "null" for it, unlike
        // target above.
        if (this.error_code != null) {
            map.put("error_code", String.valueOf(this.error_code));
        }

        if (this.error_message != null) {
            map.put("error_message", String.valueOf(this.error_message));
        }
        map.put("schema_version", "2.0.0");
        return map;
    }

    @Override
    public void validate() throws IllegalStateException {
        if (this.target == null) {
            throw new IllegalStateException("Value for target must not be null");
        }

        if (this.ui_origin == null) {
            throw new IllegalStateException("Value for ui_origin must not be null");
        }
    }

    @Deprecated
    public static TsmAuthenticatedLinkError nullableCreator(final String target,
            final TsmEnumAuthenticatedLinkUiOrigin ui_origin) {

        return new TsmAuthenticatedLinkError(target, ui_origin);
    }
}
