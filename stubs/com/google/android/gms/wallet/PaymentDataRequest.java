// Stand-in for Google Pay's payment request (com.google.android.gms.wallet.PaymentDataRequest, artifact
// play-services-wallet), which the Maven registry here does not serve: the request's JSON.
package com.google.android.gms.wallet;

public final class PaymentDataRequest {
    private final String json;

    private PaymentDataRequest(String json) {
        this.json = json;
    }

    public static PaymentDataRequest fromJson(String json) {
        return new PaymentDataRequest(json);
    }

    public String toJson() {
        return json;
    }
}
