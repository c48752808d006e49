package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * Event "user:payout:method:edit:success". Its fields and rules match the select event.
 */
public final class TsmUserPayoutMethodEditSuccess implements TrackerAction {

    private final TsmEnumUserPayoutMethodEditMethod method;

    private final TsmEnumUserPayoutMethodEditEditType edit_type;

    private TsmEnumUserPayoutMethodEditUiOrigin ui_origin;

    private String payout_method_id;

    /**
     * Fires when user successfully updates payout method
     *
     * @param method (Required)
     * @param edit_type (Required) The type of interaction a user is performing
     *     on a payout method
     */
    public TsmUserPayoutMethodEditSuccess(TsmEnumUserPayoutMethodEditMethod method, TsmEnumUserPayoutMethodEditEditType edit_type) {
        this.method = method;
        this.edit_type = edit_type;
    }

    /**
     * @param ui_origin The page from which the user starts or edits a payout
     *     method
     */
    public TsmUserPayoutMethodEditSuccess withUiOrigin(TsmEnumUserPayoutMethodEditUiOrigin ui_origin) {
        this.ui_origin = ui_origin;
        return this;
    }

    /**
     * @param payout_method_id The identifier of this payout method
     */
    public TsmUserPayoutMethodEditSuccess withPayoutMethodId(String payout_method_id) {
        this.payout_method_id = payout_method_id;
        return this;
    }

    @Override
    public HashMap<String, String> buildEventProperties() {
        HashMap<String, String> map = new HashMap<>();
        TsmEnumUserPayoutMethodEditUiOrigin localUiOrigin = this.ui_origin;
        if (localUiOrigin != null) {
            map.put("ui_origin", localUiOrigin.serializedName);
        }
        String localPayoutMethodId = this.payout_method_id;
        if (localPayoutMethodId != null) {
            map.put("payout_method_id", String.valueOf(localPayoutMethodId));
        }
        // Each enum is sent as its serializedName, not its Java constant name.
        map.put("method", method.serializedName);
        map.put("edit_type", edit_type.serializedName);
        map.put("schema_version", "1.1.2");
        return map;
    }

    @Override
    public void validate() throws IllegalStateException {
        if (method == null) {
            throw new IllegalStateException("Value for method must not be null");
        }
        if (edit_type == null) {
            throw new IllegalStateException("Value for edit_type must not be null");
        }
    }

    /**
     * @deprecated Use the constructor instead.
     * @see #TsmUserPayoutMethodEditSuccess(TsmEnumUserPayoutMethodEditMethod,
     *     TsmEnumUserPayoutMethodEditEditType)
     */
    @Deprecated
    public static TsmUserPayoutMethodEditSuccess nullableCreator(TsmEnumUserPayoutMethodEditMethod method, TsmEnumUserPayoutMethodEditEditType edit_type) {
        return new TsmUserPayoutMethodEditSuccess(method, edit_type);
    }

    @Override
    public String getActionName() {
        return "user:payout:method:edit:success";
    }
}
