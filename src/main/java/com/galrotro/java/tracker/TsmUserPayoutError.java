package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * Event "user:payout:error". edit_type is required; error_code, error_message and the other fields
 * are optional here and are dropped when null.
 */
public final class TsmUserPayoutError implements TrackerAction {

    private final TsmEnumUserPayoutEditType edit_type;

    /**
     * Boxed so that "no code" differs from 0. A code of 0 is emitted as "0".
     */
    private Long error_code;

    private String error_message;

    private String payout_method_id;

    private TsmEnumUserPayoutUiOrigin ui_origin;

    /**
     * Fires when user encounters an error related to their payout method
     *
     * @param edit_type (Required) The type of interaction a user is performing
     */
    public TsmUserPayoutError(TsmEnumUserPayoutEditType edit_type) {
        this.edit_type = edit_type;
    }

    /**
     * @param ui_origin The page from which the user starts or edits a payout
     *     method
     */
    public TsmUserPayoutError withUiOrigin(TsmEnumUserPayoutUiOrigin ui_origin) {
        this.ui_origin = ui_origin;
        return this;
    }

    /**
     * @param payout_method_id The identifier of this payout method
     */
    public TsmUserPayoutError withPayoutMethodId(String payout_method_id) {
        this.payout_method_id = payout_method_id;
        return this;
    }

    /**
     * @param error_code Error code associated with the error message
     */
    public TsmUserPayoutError withErrorCode(Long error_code) {
        this.error_code = error_code;
        return this;
    }

    /**
     * @param error_message Error message
     */
    public TsmUserPayoutError withErrorMessage(String error_message) {
        this.error_message = error_message;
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
        // This line throws NullPointerException when edit_type is null. validate() reports the
        // same case as IllegalStateException.
        map.put("edit_type", edit_type.serializedName);
        Long localErrorCode = this.error_code;
        if (localErrorCode != null) {
            map.put("error_code", String.valueOf(localErrorCode));
        }
        String localErrorMessage = this.error_message;
        if (localErrorMessage != null) {
            map.put("error_message", String.valueOf(localErrorMessage));
        }
        // This schema has its own version, separate from the payment events. Keep it in step with
        // the keys emitted above.
        map.put("schema_version", "1.0.1");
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
     * @see #TsmUserPayoutError(TsmEnumUserPayoutEditType)
     */
    @Deprecated
    public static TsmUserPayoutError nullableCreator(TsmEnumUserPayoutEditType edit_type) {
        return new TsmUserPayoutError(edit_type);
    }

    @Override
    public String getActionName() {
        return "user:payout:error";
    }
}
