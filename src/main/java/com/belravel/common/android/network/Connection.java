package com.belravel.common.android.network;

import java.util.HashMap;
import java.util.Map;

/** The outcome of one request made through {@link ConnectionFactory}. */
public class Connection {

    public String url;
    /** HTTP status code; -1 when the server could not be reached. */
    public int code = -1;
    /** The response body; null when nothing was received. */
    public byte[] data;
    /** True for a 200 response that carries a body. */
    public boolean dataValid;
    public Map<String, String> headers = new HashMap<>();
    public Exception exception;

    public boolean successfulResponse() {
        return code >= 200 && code < 300 && data != null;
    }

    public boolean errorResponseHasData() {
        return !successfulResponse() && data != null && data.length > 0;
    }

    /** The message shown to the user for a failed request. */
    public static String errorPopupMessage(Connection connection) {
        if (connection == null || connection.code <= 0) {
            return "Could not connect to the server. Please check your network connection and try again.";
        }
        return "The server could not complete the request (error " + connection.code + "). Please try again later.";
    }
}
