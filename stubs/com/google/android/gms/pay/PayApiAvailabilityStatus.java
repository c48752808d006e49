// Stand-in for Google Play services' Pay API availability codes (com.google.android.gms.pay.PayApiAvailabilityStatus,
// artifact play-services-pay), which the Maven registry here does not serve.
package com.google.android.gms.pay;

public final class PayApiAvailabilityStatus {
    public static final int AVAILABLE = 0;
    public static final int NOT_ELIGIBLE = 2;

    private PayApiAvailabilityStatus() {
    }
}
