package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * Event "user:payout:load". Only edit_type is required; ui_origin and payout_method_id are
 * optional.
 */
public final class TsmUserPayoutLoad implements TrackerAction {

    private final TsmEnumUserPayoutEditType edit_type;

    private TsmEnumUserPayoutUiOrigin ui_origin;

    private String payout_method_id;

    /**
     * Fires when a user loads a payout form or pane
     *
     * @param edit_type (Required) The type of interaction a user is performing
     *     on a payout method
     */
    public TsmUserPayoutLoad(TsmEnumUserPayoutEditType edit_type) {
        this.edit_type = edit_type;
    }

    /**
     * @param ui_origin The page from which the user starts or edits a payout
     *     method
     */
    public TsmUserPayoutLoad withUiOrigin(TsmEnumUserPayoutUiOrigin ui_origin) {
        this.ui_origin = ui_origin;
        return this;
    }

    /**
     * @param payout_method_id The identifier of this payout method
     */
    public TsmUserPayoutLoad withPayoutMethodId(String payout_method_id) {
        this.payout_method_id = payout_method_id;
        return this;
    }

    @Override
    public HashMap<String, String> buildEventProperties() {
        HashMap<String, String> map = new HashMap<>();
        TsmEnumUserPayoutUiOrigin localUiOrigin = this.ui_origin;
        if (localUiOrigin != null) {
            map.put("ui_origin", localUiOrigin.serializedName);
        }
        String localPayoutMethodId = this.payout_method_id;
        if (localPayoutMethodId != null) {
            map.put("payout_method_id", String.valueOf(localPayoutMethodId));
        }
        // Dereferences edit_type without a check. validate() guards the same condition.
        map.put("edit_type", edit_type.serializedName);
        map.put("schema_version", "1.0.2");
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
     * @see #TsmUserPayoutLoad(TsmEnumUserPayoutEditType)
     */
    @Deprecated
    public static TsmUserPayoutLoad nullableCreator(TsmEnumUserPayoutEditType edit_type) {
        return new TsmUserPayoutLoad(edit_type);
    }

    @Override
    public String getActionName() {
        return "user:payout:load";
    }
}
