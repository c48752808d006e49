package com.belravel.nba.mobile.accounts.api.base;

import com.belravel.common.android.network.ConnectionFactory;

import java.util.Map;

/**
 * One HTTP request of an SSO call: method, full url (query included), headers, extra query
 * parameters and the body: text, or bytes for a file (null for none).
 */
public class Request {
    public final ConnectionFactory.RequestMethod method;
    public final String url;
    public final Map<String, String> headers;
    public final Map<String, String> parameters;
    public final String body;
    /** A binary body (an uploaded file); sent in place of body when set. */
    public final byte[] bodyBytes;

    public Request(ConnectionFactory.RequestMethod method, String url, Map<String, String> headers,
                   Map<String, String> parameters, String body) {
        this(method, url, headers, parameters, body, null);
    }

    private Request(ConnectionFactory.RequestMethod method, String url, Map<String, String> headers,
                    Map<String, String> parameters, String body, byte[] bodyBytes) {
        this.method = method;
        this.url = url;
        this.headers = headers;
        this.parameters = parameters;
        this.body = body;
        this.bodyBytes = bodyBytes;
    }

    /** A request whose body is the given bytes (a file upload). */
    public static Request withBinaryBody(ConnectionFactory.RequestMethod method, String url, Map<String, String> headers,
                                         Map<String, String> parameters, byte[] bodyBytes) {
        return new Request(method, url, headers, parameters, null, bodyBytes);
    }
}
