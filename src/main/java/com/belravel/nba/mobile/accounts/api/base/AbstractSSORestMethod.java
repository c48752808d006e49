package com.belravel.nba.mobile.accounts.api.base;

import android.content.res.Resources;
import android.text.TextUtils;

import com.belravel.common.android.application.BaseApplication;

import com.belravel.common.android.network.Connection;
import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.xml.Node;
import com.belravel.common.android.xml.NodeFactory;
import com.belravel.nba.mobile.accounts.BelravelAccountManager;
import com.belravel.nba.mobile.accounts.api.AccountRequestType;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Base of every call to the sign-on server. A subclass names its request type, builds its
 * request and parses a successful reply; execute sends the request synchronously (call it from
 * a worker thread) and wraps the reply. A 200 reply is handed to handleSuccessfulResponse; any
 * other status, or no connection at all, becomes an {@link SSOErrorResponse} built from the
 * reply's XML body.
 */
public abstract class AbstractSSORestMethod<T extends SSOResource> {

    protected AccountRequestType mRequestType;

    protected abstract Request buildRequest();

    protected abstract T handleSuccessfulResponse(SSOResponse response);

    public AccountRequestType getRequestType() {
        return mRequestType;
    }

    public SSORestMethodResult<T> execute() {
        Request request = buildRequest();
        byte[] body = request.bodyBytes != null ? request.bodyBytes
                : request.body == null ? null : request.body.getBytes(StandardCharsets.UTF_8);
        DLog.v("SSO|RestMethod", "Sending " + mRequestType + ": " + request.method + " " + request.url);
        // The request urls already carry the default parameters, so they are not added again.
        Connection conn = ConnectionFactory.getConnectionNoDefaultParameters(request.url, request.method, body,
                request.headers, request.parameters);
        Node node = null;
        if (conn.data != null && conn.data.length > 0) {
            node = NodeFactory.nodeFromBytes(conn.data);
        }
        DLog.v("SSO|RestMethod", "Response " + conn.code + " for " + mRequestType);
        if (conn.code == 200) {
            SSOResponse response = new SSOResponse(node, conn.code);
            return new SSORestMethodResult<>(response, handleSuccessfulResponse(response));
        }
        return new SSORestMethodResult<>(new SSOErrorResponse(node, conn.code), null);
    }

    /**
     * XML in and out; the session ticket and the device token go along when the app has them.
     */
    protected Map<String, String> getDefaultHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/xml");
        headers.put("Accept", "application/xml");
        String ticket = BelravelAccountManager.getCachedAccessTicket();
        if (!TextUtils.isEmpty(ticket)) {
            headers.put("X-BelraVel-Ticket", ticket);
        }
        String deviceToken = BelravelAccountManager.getDeviceToken();
        if (!TextUtils.isEmpty(deviceToken)) {
            headers.put("X-BelraVel-DeviceToken", deviceToken);
        }
        return headers;
    }

    protected static Resources getResources() {
        return BaseApplication.getInstance().getResources();
    }

    /** The sign-on server's url for the path held by the string resource, with the default parameters. */
    protected static String getSSOUrl(int pathResId) {
        return getSSOUrl(getResources().getString(pathResId));
    }

    protected static String getSSOUrl(String path) {
        return ConnectionFactory.addQueryParameters(BelravelAccountManager.YC_AUTH_BASE_URL + path,
                ConnectionFactory.DEFAULT_PARAMETERS);
    }

    /** A request body: the element tree behind an XML declaration. */
    protected static String toXmlBody(Node request) {
        return "<?xml version=\"1.0\"?>" + request.toNetworkString();
    }

    /** One profile or form field of a request: Entry with Key and Value. */
    protected static Node entryNode(String key, String value) {
        Node entry = new Node("Entry");
        entry.addChild(new Node("Key", key));
        entry.addChild(new Node("Value", value == null ? "" : value));
        return entry;
    }

    /** The root of the reply's body, or an empty node when the server sent none. */
    protected static Node bodyOf(SSOResponse response) {
        return response.getResponseNode() == null ? new Node() : response.getResponseNode();
    }
}
