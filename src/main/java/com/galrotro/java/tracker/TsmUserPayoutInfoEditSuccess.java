/*
 * Builds the tracker event for a successful payout-info edit. The constructor fixes the required
 * edit type, the chained with-setters add optional origin, step and payout method id, and
 * buildEventProperties turns the set fields into a string map keyed by property name. Run validate
 * first, since building with a null edit type fails with a NullPointerException instead of the
 * clearer IllegalStateException.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmUserPayoutInfoEditSuccess implements TrackerAction {

    /**
     * The only required field, set once through the constructor or nullableCreator.
     */
    private final TsmEnumUserPayoutInfoEditEditType edit_type;

    private TsmEnumUserPayoutInfoEditUiOrigin ui_origin;

    private TsmEnumUserPayoutInfoEditStepName step_name;

    private String payout_method_id;

    /**
     * Fires when user successfully updates payout method info.
     *
     * @param edit_type (Required)
     */
    public TsmUserPayoutInfoEditSuccess(TsmEnumUserPayoutInfoEditEditType edit_type) {
        this.edit_type = edit_type;
    }

    /**
     * @param ui_origin The page where the user update the payout info from
     */
    public TsmUserPayoutInfoEditSuccess withUiOrigin(TsmEnumUserPayoutInfoEditUiOrigin ui_origin) {
        // Returns this so setters chain; a later call overwrites, and passing null drops the key
        // from the built map.
        this.ui_origin = ui_origin;
        return this;
    }

    /**
     * @param step_name The step the user is accessing in the edit
     */
    public TsmUserPayoutInfoEditSuccess withStepName(TsmEnumUserPayoutInfoEditStepName step_name) {
        this.step_name = step_name;
        return this;
    }

    /**
     * @param payout_method_id The identifier for the payout method
     */
    public TsmUserPayoutInfoEditSuccess withPayoutMethodId(String payout_method_id) {
        this.payout_method_id = payout_method_id;
        return this;
    }

    @Override
    public HashMap<String, String> buildEventProperties() {
        HashMap<String, String> map = new HashMap<>();
        TsmEnumUserPayoutInfoEditUiOrigin localUiOrigin = this.ui_origin;
        // Optional fields get a key only when non-null, so an unset value is omitted rather than
        // sent as "null".
        if (localUiOrigin != null) {
            map.put("ui_origin", localUiOrigin.serializedName);
        }
        TsmEnumUserPayoutInfoEditStepName localStepName = this.step_name;
        if (localStepName != null) {
            map.put("step_name", localStepName.serializedName);
        }
        String localPayoutMethodId = this.payout_method_id;
        if (localPayoutMethodId != null) {
            map.put("payout_method_id", String.valueOf(localPayoutMethodId));
        }
        // Read without a null check, unlike the optional fields above.
        map.put("edit_type", edit_type.serializedName);
        // The same fixed value is sent with every event of this type.
        map.put("schema_version", "1.1.2");
        return map;
    }

    @Override
    public void validate() throws IllegalStateException {
        if (edit_type == null) {
            throw new IllegalStateException("Value for edit_type must not be null");
        }
    }

    /**
     * @deprecated Use the constructor instead.
     * @see #TsmUserPayoutInfoEditSuccess(TsmEnumUserPayoutInfoEditEditType)
     */
    @Deprecated
    public static TsmUserPayoutInfoEditSuccess nullableCreator(TsmEnumUserPayoutInfoEditEditType edit_type) {
        return new TsmUserPayoutInfoEditSuccess(edit_type);
    }

    @Override
    public String getActionName() {
        // Constant name for this event, independent of any field.
        return "user:payout:info:edit:success";
    }
}
