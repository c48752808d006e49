package com.belravel.nba.mobile.accounts.api.base;

import com.belravel.common.android.xml.Node;

/**
 * The reply to an SSO call: the parsed XML body (null when the server sent none) and the HTTP
 * status code.
 */
public class SSOResponse {
    private final Node responseNode;
    private final int httpResponseCode;

    public SSOResponse(Node response, int responseCode) {
        this.responseNode = response;
        this.httpResponseCode = responseCode;
    }

    public Node getResponseNode() {
        return responseNode;
    }

    public int getHttpResponseCode() {
        return httpResponseCode;
    }
}
