package com.belravel.common.android.bus.events;

import okhttp3.RequestBody;

/** Carries the receipt of a completed Play purchase for the subscription server. */
public class YCInAppPurchaseEvent {
    public final RequestBody body;

    public YCInAppPurchaseEvent(RequestBody body) {
        this.body = body;
    }

    public RequestBody getBody() {
        return body;
    }
}
