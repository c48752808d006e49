package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * Event "user:payout:message:show". It carries the same fields and rules as the dismiss event, but
 * under a different action name.
 */
public final class TsmUserPayoutMessageShow implements TrackerAction {

    private TsmEnumUserPayoutMessageUiOrigin ui_origin;

    private String payout_method_id;

    private final String error_message;

    private Long error_code;

    /**
     * Fires when a payout message is shown to a user
     *
     * @param error_message (Required) Message that has been shown
     */
    public TsmUserPayoutMessageShow(String error_message) {
        this.error_message = error_message;
    }

    /**
     * @param ui_origin The page from which the message was shown from
     */
    public TsmUserPayoutMessageShow withUiOrigin(TsmEnumUserPayoutMessageUiOrigin ui_origin) {
        this.ui_origin = ui_origin;
        return this;
    }

    /**
     * @param payout_method_id The identifier of this payout method
     */
    public TsmUserPayoutMessageShow withPayoutMethodId(String payout_method_id) {
        this.payout_method_id = payout_method_id;
        return this;
    }

    /**
     * @param error_code Error code associated with the error message
     */
    public TsmUserPayoutMessageShow withErrorCode(Long error_code) {
        this.error_code = error_code;
        return this;
    }

    @Override
    public HashMap<String, String> buildEventProperties() {
        HashMap<String, String> map = new HashMap<>();
        TsmEnumUserPayoutMessageUiOrigin localUiOrigin = this.ui_origin;
        if (localUiOrigin != null) {
            map.put("ui_origin", localUiOrigin.serializedName);
        }
        String localPayoutMethodId = this.payout_method_id;
        if (localPayoutMethodId != null) {
            map.put("payout_method_id", String.valueOf(localPayoutMethodId));
        }
        Long localErrorCode = this.error_code;
        if (localErrorCode != null) {
            map.put("error_code", String.valueOf(localErrorCode));
        }
        // A null message would be stored as "null" here. validate() is what prevents this.
        map.put("error_message", String.valueOf(error_message));
        map.put("schema_version", "1.0.2");
        return map;
    }

    @Override
    public void validate() throws IllegalStateException {
        if (error_message == null) {
            throw new IllegalStateException("Value for error_message must not be null");
        }
    }

    /**
     * @deprecated Use the constructor instead.
     * @see #TsmUserPayoutMessageShow(String)
     */
    @Deprecated
    public static TsmUserPayoutMessageShow nullableCreator(String error_message) {
        return new TsmUserPayoutMessageShow(error_message);
    }

    @Override
    public String getActionName() {
        return "user:payout:message:show";
    }
}
