/*
 * Records the dismissal of a party-creation invite. All four values are required and fixed at
 * construction. buildEventProperties writes each of them plus a schema tag, reading both enum
 * fields through serializedName. That read dereferences the enums, so validate has to pass first:
 * a null ui_origin or display_type makes the build throw NullPointerException rather than write a
 * placeholder.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmPartiesPartiesCreationInviteDismiss implements TrackerAction {

    private final Long host_id;
    private final Long event_id;
    private final TsmEnumPartiesPartiesCreationInviteUiOrigin ui_origin;
    private final TsmEnumPartiesPartiesCreationInviteDisplayType display_type;

    public TsmPartiesPartiesCreationInviteDismiss(Long host_id,
            Long event_id,
            TsmEnumPartiesPartiesCreationInviteUiOrigin ui_origin,
            TsmEnumPartiesPartiesCreationInviteDisplayType display_type) {
        this.host_id = host_id;
        this.event_id = event_id;
        this.ui_origin = ui_origin;
        this.display_type = display_type;
    }

    @Override
    public HashMap<String, String> buildEventProperties() {
        HashMap<String, String> properties = new HashMap<>();
        // Ids become decimal text, e.g. 42L gives "42"; a null id would become the text "null".
        properties.put("host_id", String.valueOf(host_id));
        properties.put("event_id", String.valueOf(event_id));
        properties.put("ui_origin", ui_origin.serializedName);
        properties.put("display_type", display_type.serializedName);
        properties.put("schema_version", "1.1.0");
        return properties;
    }

    @Override
    public void validate() throws IllegalStateException {
        // The order of the checks decides which message appears when several fields are null;
        // host_id is reported first.
        if (this.host_id == null) {
            throw new IllegalStateException("Value for host_id must not be null");
        }
        if (this.event_id == null) {
            throw new IllegalStateException("Value for event_id must not be null");
        }
        if (this.ui_origin == null) {
            throw new IllegalStateException("Value for ui_origin must not be null");
        }
        if (this.display_type == null) {
            throw new IllegalStateException("Value for display_type must not be null");
        }
    }

    @Deprecated()
    public static TsmPartiesPartiesCreationInviteDismiss nullableCreator(Long host_id,
            Long event_id,
            TsmEnumPartiesPartiesCreationInviteUiOrigin ui_origin,
            TsmEnumPartiesPartiesCreationInviteDisplayType display_type) {
        // Same result as the constructor, with no extra checks.
        return new TsmPartiesPartiesCreationInviteDismiss(host_id, event_id, ui_origin, display_type);
    }

    @Override
    public String getActionName() {
        return "parties:parties_creation:invite:dismiss";
    }
}
