package com.belravel.common.android.bus.events;

import com.google.gson.JsonObject;

/** The outcome of an in-app purchase as reported back to the web page that started it. */
public class YCWebPurchaseObject {

    public static final String METHOD_GOOGLE_PLAY = "GOOGLE_PLAY";

    private boolean success;
    private String reason;
    private String method = METHOD_GOOGLE_PLAY;

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getMethod() {
        return method;
    }

    public JsonObject getJsonObject() {
        JsonObject json = new JsonObject();
        json.addProperty("success", success);
        json.addProperty("reason", reason);
        return json;
    }
}
