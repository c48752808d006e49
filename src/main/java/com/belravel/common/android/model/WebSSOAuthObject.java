package com.belravel.common.android.model;

import com.google.gson.JsonObject;

/**
 * The outcome of a third-party sign-in as handed to the web sign-on page: the workflow, its token
 * or authorization code, whether it succeeded (with an error when not) and the OAuth PKCE values.
 */
public class WebSSOAuthObject {
    private final WorkflowType type;
    private final String token;
    private Boolean result;
    private String error;
    private String codeVerifier;
    private String redirectUri;

    public WebSSOAuthObject(WorkflowType type, String token) {
        this.type = type;
        this.token = token;
    }

    public WorkflowType getType() {
        return type;
    }

    public String getToken() {
        return token;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setCodeVerifierProperty(String codeVerifier) {
        this.codeVerifier = codeVerifier;
    }

    public void setRedirectUriProperty(String redirectUri) {
        this.redirectUri = redirectUri;
    }

    /** The values that are set, as sent to the page. */
    public JsonObject getJsonObject() {
        JsonObject json = new JsonObject();
        json.addProperty("type", type == null ? null : type.toString());
        json.addProperty("token", token);
        if (result != null) {
            json.addProperty("result", result);
        }
        if (error != null) {
            json.addProperty("error", error);
        }
        if (codeVerifier != null) {
            json.addProperty("codeVerifier", codeVerifier);
        }
        if (redirectUri != null) {
            json.addProperty("redirectUri", redirectUri);
        }
        return json;
    }
}
