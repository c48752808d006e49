/*
 * Describes an authenticated-link success event with the same two required values as the submit
 * event: validate rejects a null target or ui_origin, and buildEventProperties emits them with
 * schema version 2.0.0.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmAuthenticatedLinkSuccess implements TrackerAction {

    private final String target;

    private final TsmEnumAuthenticatedLinkUiOrigin ui_origin;

    public TsmAuthenticatedLinkSuccess(
            final String target,
            final TsmEnumAuthenticatedLinkUiOrigin ui_origin) {

        this.target = target;
        this.ui_origin = ui_origin;
    }

    @Override
    public String getActionName() {
        return "authenticated_link:success";
    }

    @Override
    public HashMap<String, String> buildEventProperties() {
        HashMap<String, String> map = new HashMap<>();

        // String.valueOf writes a null target as "null", but the next line dereferences ui_origin
        // and throws NullPointerException when it is null.
        map.put("target", String.valueOf(this.target));
        map.put("ui_origin", this.ui_origin.serializedName);
        map.put("schema_version", "2.0.0");
        return map;
    }

    @Override
    public void validate() throws IllegalStateException {
        // Stops at the first null it finds, checking target and then ui_origin.
        if (this.target == null) {
            throw new IllegalStateException("Value for target must not be null");
        }

        if (this.ui_origin == null) {
            throw new IllegalStateException("Value for ui_origin must not be null");
        }
    }

    @Deprecated
    public static TsmAuthenticatedLinkSuccess nullableCreator(final String target,
            final TsmEnumAuthenticatedLinkUiOrigin ui_origin) {

        return new TsmAuthenticatedLinkSuccess(target, ui_origin);
    }
}
