// Stand-in for Google Play services' Pay API client (com.google.android.gms.pay.PayClient, artifact
// play-services-pay), which the Maven registry here does not serve. Without Google Play services there is no
// Google Wallet on the device: the availability check answers NOT_ELIGIBLE, and no pass is saved.
package com.google.android.gms.pay;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class PayClient {
    private final Context context;

    PayClient(Context context) {
        this.context = context;
    }

    public Task<Integer> getPayApiAvailabilityStatus(int requestType) {
        return Tasks.forResult(PayApiAvailabilityStatus.NOT_ELIGIBLE);
    }

    public void savePasses(String json, Activity activity, int requestCode) {
        // Google Wallet is not available: nothing is saved and no result is delivered.
    }

    public void savePassesJwt(String jwt, Activity activity, int requestCode) {
        // Google Wallet is not available: nothing is saved and no result is delivered.
    }
}
