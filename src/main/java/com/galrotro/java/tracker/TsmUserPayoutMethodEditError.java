package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * Event "user:payout:method:edit:error". Four required fields are set in the constructor;
 * ui_origin and payout_method_id are optional.
 */
public final class TsmUserPayoutMethodEditError implements TrackerAction {

    private final TsmEnumUserPayoutMethodEditMethod method;

    private final TsmEnumUserPayoutMethodEditEditType edit_type;

    private final Long error_code;

    private final String error_message;

    private TsmEnumUserPayoutMethodEditUiOrigin ui_origin;

    private String payout_method_id;

    /**
     * Fires when user encounters an error while trying to edit payout method
     *
     * @param method (Required)
     * @param edit_type (Required) The type of interaction a user is performing
     *     on a payout method
     * @param error_code (Required) The error code that is specific to the
     *     failing edit
     * @param error_message (Required) The error message that is specific to
     *     the failing edit
     */
    public TsmUserPayoutMethodEditError(TsmEnumUserPayoutMethodEditMethod method, TsmEnumUserPayoutMethodEditEditType edit_type, Long error_code, String error_message) {
        this.method = method;
        this.edit_type = edit_type;
        this.error_code = error_code;
        this.error_message = error_message;
    }

    /**
     * @param ui_origin The page from which the user starts or edits a payout
     *     method
     */
    public TsmUserPayoutMethodEditError withUiOrigin(TsmEnumUserPayoutMethodEditUiOrigin ui_origin) {
        this.ui_origin = ui_origin;
        return this;
    }

    /**
     * @param payout_method_id The identifier of this payout method
     */
    public TsmUserPayoutMethodEditError withPayoutMethodId(String payout_method_id) {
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
        // Both enum dereferences here throw NullPointerException on a null method or edit_type.
        map.put("method", method.serializedName);
        map.put("edit_type", edit_type.serializedName);
        // Unlike the enums, a null code or message does not throw here; each becomes the text
        // "null". An error_code of 500 is emitted as "500".
        map.put("error_code", String.valueOf(error_code));
        map.put("error_message", String.valueOf(error_message));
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
        if (error_code == null) {
            throw new IllegalStateException("Value for error_code must not be null");
        }
        if (error_message == null) {
            throw new IllegalStateException("Value for error_message must not be null");
        }
    }

    /**
     * @deprecated Use the constructor instead.
     * @see #TsmUserPayoutMethodEditError(TsmEnumUserPayoutMethodEditMethod,
     *     TsmEnumUserPayoutMethodEditEditType, Long, String)
     */
    @Deprecated
    public static TsmUserPayoutMethodEditError nullableCreator(TsmEnumUserPayoutMethodEditMethod method, TsmEnumUserPayoutMethodEditEditType edit_type, Long error_code, String error_message) {
        return new TsmUserPayoutMethodEditError(method, edit_type, error_code, error_message);
    }

    @Override
    public String getActionName() {
        return "user:payout:method:edit:error";
    }
}
