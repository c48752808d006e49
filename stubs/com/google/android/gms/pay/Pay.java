// Stand-in for Google Play services' Pay API entry point (com.google.android.gms.pay.Pay, artifact
// play-services-pay), which the Maven registry here does not serve.
package com.google.android.gms.pay;

import android.content.Context;

public final class Pay {
    private Pay() {
    }

    public static PayClient getClient(Context context) {
        return new PayClient(context);
    }
}
