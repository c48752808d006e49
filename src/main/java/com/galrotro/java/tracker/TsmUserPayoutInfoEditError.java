package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * Event "user:payout:info:edit:error". Unlike TsmUserPayoutError, error_code and error_message are
 * required final fields here, set only through the constructor.
 */
public final class TsmUserPayoutInfoEditError implements TrackerAction {

    private final TsmEnumUserPayoutInfoEditEditType edit_type;

    private final Long error_code;

    private final String error_message;

    private TsmEnumUserPayoutInfoEditStepName step_name;

    private String payout_method_id;

    private TsmEnumUserPayoutInfoEditUiOrigin ui_origin;

    /**
     * Fires when user encounters an error while trying to edit payout method
     * info
     *
     * @param edit_type (Required)
     * @param error_code (Required) The error code that is specific to the
     *     failing edit
     * @param error_message (Required) The error message that is specific to
     *     the failing edit
     */
    public TsmUserPayoutInfoEditError(TsmEnumUserPayoutInfoEditEditType edit_type, Long error_code, String error_message) {
        this.edit_type = edit_type;
        this.error_code = error_code;
        this.error_message = error_message;
    }

    /**
     * @param ui_origin The page from which the user starts or edits a payout
     *     info
     */
    public TsmUserPayoutInfoEditError withUiOrigin(TsmEnumUserPayoutInfoEditUiOrigin ui_origin) {
        this.ui_origin = ui_origin;
        return this;
    }

    /**
     * @param payout_method_id The unique identifier for the payout method
     */
    public TsmUserPayoutInfoEditError withPayoutMethodId(String payout_method_id) {
        this.payout_method_id = payout_method_id;
        return this;
    }

    /**
     * @param step_name The step name that is specific to the edit
     */
    public TsmUserPayoutInfoEditError withStepName(TsmEnumUserPayoutInfoEditStepName step_name) {
        this.step_name = step_name;
        return this;
    }

    @Override
    public HashMap<String, String> buildEventProperties() {
        HashMap<String, String> map = new HashMap<>();
        TsmEnumUserPayoutInfoEditUiOrigin localUiOrigin = this.ui_origin;
        if (localUiOrigin != null) {
            map.put("ui_origin", localUiOrigin.serializedName);
        }
        String localPayoutMethodId = this.payout_method_id;
        if (localPayoutMethodId != null) {
            map.put("payout_method_id", String.valueOf(localPayoutMethodId));
        }
        map.put("edit_type", edit_type.serializedName);
        TsmEnumUserPayoutInfoEditStepName localStepName = this.step_name;
        if (localStepName != null) {
            map.put("step_name", localStepName.serializedName);
        }
        // String.valueOf turns a null code into the text "null" instead of throwing, so the map
        // would hold "null" if validate() was skipped. A code of 404 is emitted as "404".
        map.put("error_code", String.valueOf(error_code));
        map.put("error_message", String.valueOf(error_message));
        // Shares version 1.1.2 with the edit-success and method-edit events.
        map.put("schema_version", "1.1.2");
        return map;
    }

    @Override
    public void validate() throws IllegalStateException {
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
     * @see #TsmUserPayoutInfoEditError(TsmEnumUserPayoutInfoEditEditType,
     *     Long, String)
     */
    @Deprecated
    public static TsmUserPayoutInfoEditError nullableCreator(TsmEnumUserPayoutInfoEditEditType edit_type, Long error_code, String error_message) {
        return new TsmUserPayoutInfoEditError(edit_type, error_code, error_message);
    }

    @Override
    public String getActionName() {
        return "user:payout:info:edit:error";
    }
}
