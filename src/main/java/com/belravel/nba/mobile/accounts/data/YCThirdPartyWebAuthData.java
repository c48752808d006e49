package com.belravel.nba.mobile.accounts.data;

import java.util.HashMap;
import java.util.Map;

/**
 * A third-party sign-in requested by a web page through the native bridge (JSON): the workflow
 * to run (method) and, for OAuth, the authorize parameters and extra request headers; screenset,
 * flow and feature for Gigya. A page may also send the OAuth parameters inside a "config" object.
 */
public class YCThirdPartyWebAuthData {
    public String method;
    public String authUrl;
    public String clientId;
    public String scope;
    public String responseType;
    public String redirectUri;
    public String audience;
    public String state;
    public String tenantId;
    public String screenset;
    public String flow;
    public String feature;
    public HashMap<String, String> headers;
    public Map<String, Object> config;

    /**
     * Takes the OAuth parameters from the page's "config" object (the field names as keys, headers
     * as an object of strings); values it does not carry keep those sent at the top level.
     */
    public void setConfigValues(Map<String, Object> config) {
        if (config == null) {
            return;
        }
        authUrl = configString(config, "authUrl", authUrl);
        clientId = configString(config, "clientId", clientId);
        scope = configString(config, "scope", scope);
        responseType = configString(config, "responseType", responseType);
        redirectUri = configString(config, "redirectUri", redirectUri);
        audience = configString(config, "audience", audience);
        state = configString(config, "state", state);
        tenantId = configString(config, "tenantId", tenantId);
        Object configHeaders = config.get("headers");
        if (configHeaders instanceof Map) {
            headers = new HashMap<>();
            for (Map.Entry<?, ?> header : ((Map<?, ?>) configHeaders).entrySet()) {
                headers.put(String.valueOf(header.getKey()), String.valueOf(header.getValue()));
            }
        }
    }

    private static String configString(Map<String, Object> config, String key, String current) {
        Object value = config.get(key);
        return value == null ? current : String.valueOf(value);
    }
}
