/*
 * Builds an SSO error from a server XML reply, or from defaults when there is no reply. The error
 * code comes from the ErrorCode child through APIErrorCode.fromString, and unknown text maps to
 * UNKNOWN. The title and message come from the UserMessage child, from the caller, or from the
 * app's unknown-error strings. errorTitle and errorMessage are static, so each new instance
 * overwrites the values every instance and reader sees.
 */
package com.belravel.nba.mobile.accounts.api.base;

import com.belravel.common.android.application.BaseApplication;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobileapp.R;

public class SSOErrorResponse extends SSOResponse {
    /**
     * Server ErrorCode texts matched by APIErrorCode.fromString.
     */
    public static final String ERROR_NO_YC_ACCOUNT ="ACCOUNT_NOT_FOUND";
    public static final String ERROR_INVALID_CREDS = "INVALID_CREDENTIALS";
    public static final String ERROR_LOOKUP_FAILED = "LOOKUP_FAILED";

    /**
     * Static: shared across all instances and replaced on each construction.
     */
    public static String errorTitle;
    public static String errorMessage;
    public APIErrorCode errorCode;

    /**
     * Reads Title and Content from the UserMessage child. With a null node it falls back to
     * UNKNOWN and the resource strings.
     */
    public SSOErrorResponse(Node response, int responseCode) {
        super(response, responseCode);
        if (response != null) {
            Node node = response.getChildWithName("UserMessage");
            try {
                errorCode = APIErrorCode.fromString(response.getTextForChild("ErrorCode"));
            } catch (IllegalArgumentException e) {
                errorCode = APIErrorCode.UNKNOWN;
                e.printStackTrace();
            }
            errorTitle = node.getTextForChild("Title");
            errorMessage = node.getTextForChild("Content");
        } else {
            errorCode = APIErrorCode.UNKNOWN;
            errorTitle = BaseApplication.getInstance().getResources().getString(R.string.sso_error_unknown_title);
            errorMessage = BaseApplication.getInstance().getResources().getString(R.string.sso_error_unknown_message);
        }
    }

    /**
     * Uses the caller's title and message even when the node is present. Only the error code is
     * read from the node.
     */
    public SSOErrorResponse(Node response, int responseCode, String title, String message) {
        super(response, responseCode);
        if (response != null) {
            try {
                errorCode = APIErrorCode.fromString(response.getTextForChild("ErrorCode"));
            } catch (IllegalArgumentException e) {
                errorCode = APIErrorCode.UNKNOWN;
                e.printStackTrace();
            }
        } else {
            DLog.v("SSOErrorResponse", "response node is null");
            errorCode = APIErrorCode.UNKNOWN;
        }
        errorTitle = title;
        errorMessage = message;
    }

    public enum APIErrorCode {NO_YC_ACCOUNT, INVALID_CREDS, LOOKUP_FAILED, UNKNOWN;

        /**
         * Exact, case-sensitive match on the server strings. For example, "LOOKUP_FAILED" maps to
         * LOOKUP_FAILED, and any other text maps to UNKNOWN.
         */
        public static APIErrorCode fromString(String s) {
            switch (s) {
                case ERROR_NO_YC_ACCOUNT:
                    return NO_YC_ACCOUNT;
                case ERROR_INVALID_CREDS:
                    return INVALID_CREDS;
                case ERROR_LOOKUP_FAILED:
                    return LOOKUP_FAILED;
                default:
                    return UNKNOWN;
            }
        }
    }
}
