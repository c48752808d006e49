/*
 * Describes an authenticated-link submit event from a required target and ui_origin. validate
 * rejects either one being null, and buildEventProperties maps both plus schema version 2.0.0
 * under the event name from getActionName.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmAuthenticatedLinkSubmit implements TrackerAction {

    private final String target;

    private final TsmEnumAuthenticatedLinkUiOrigin ui_origin;

    public TsmAuthenticatedLinkSubmit(
            final String target,
            final TsmEnumAuthenticatedLinkUiOrigin ui_origin) {

        this.target = target;
        this.ui_origin = ui_origin;
    }

    @Override
    public String getActionName() {
        return "authenticated_link:submit";
    }

    @Override
    public HashMap<String, String> buildEventProperties() {
        HashMap<String, String> map = new HashMap<>();

        // A null target becomes the text "null", whereas a null ui_origin throws
        // NullPointerException on the next line because its serializedName is read directly.
        map.put("target", String.valueOf(this.target));
        map.put("ui_origin", this.ui_origin.serializedName);
        map.put("schema_version", "2.0.0");
        return map;
    }

    @Override
    public void validate() throws IllegalStateException {
        // target is checked before ui_origin, so when both are null the message names target.
        if (this.target == null) {
            throw new IllegalStateException("Value for target must not be null");
        }

        if (this.ui_origin == null) {
            throw new IllegalStateException("Value for ui_origin must not be null");
        }
    }

    @Deprecated
    public static TsmAuthenticatedLinkSubmit nullableCreator(final String target,
            final TsmEnumAuthenticatedLinkUiOrigin ui_origin) {

        return new TsmAuthenticatedLinkSubmit(target, ui_origin);
    }
}
