// Stand-in for Google Pay's result (com.google.android.gms.wallet.PaymentData, artifact play-services-wallet),
// which the Maven registry here does not serve: the result JSON, carried in an Intent extra.
package com.google.android.gms.wallet;

import android.content.Intent;

public final class PaymentData {
    static final String EXTRA_PAYMENT_DATA = "com.google.android.gms.wallet.PaymentData";

    private final String json;

    private PaymentData(String json) {
        this.json = json;
    }

    public static PaymentData fromJson(String json) {
        return new PaymentData(json);
    }

    public static PaymentData getFromIntent(Intent intent) {
        String json = intent.getStringExtra(EXTRA_PAYMENT_DATA);
        return json == null ? null : new PaymentData(json);
    }

    public String toJson() {
        return json;
    }
}
