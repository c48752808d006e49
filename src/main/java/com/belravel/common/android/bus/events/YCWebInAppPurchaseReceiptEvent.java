package com.belravel.common.android.bus.events;

/** Carries the outcome of an in-app purchase started from a web page. */
public class YCWebInAppPurchaseReceiptEvent {
    public final YCWebPurchaseObject purchaseObject;

    public YCWebInAppPurchaseReceiptEvent(YCWebPurchaseObject purchaseObject) {
        this.purchaseObject = purchaseObject;
    }

    public YCWebPurchaseObject getPurchaseObject() {
        return purchaseObject;
    }
}
