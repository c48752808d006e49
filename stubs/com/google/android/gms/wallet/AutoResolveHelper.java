// Stand-in for Google Pay's task resolver (com.google.android.gms.wallet.AutoResolveHelper, artifact
// play-services-wallet), which the Maven registry here does not serve. When the task completes it delivers
// the result to the activity's onActivityResult as the real helper does: RESULT_OK with the PaymentData, or
// RESULT_ERROR with the failure's status.
package com.google.android.gms.wallet;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

import java.lang.reflect.Method;

/**
 * Turns a finished payment task straight into a reflective call of the activity's
 * onActivityResult: RESULT_OK with the result JSON, or RESULT_ERROR with a status code and message
 * that getStatusFromIntent reads back. Unlike the real helper, it never launches a resolution
 * screen for a resolvable failure.
 */
public final class AutoResolveHelper {
    public static final int RESULT_ERROR = 1;
    private static final String EXTRA_STATUS_CODE = "com.google.android.gms.wallet.StatusCode";
    private static final String EXTRA_STATUS_MESSAGE = "com.google.android.gms.wallet.StatusMessage";

    private AutoResolveHelper() {
    }

    public static void resolveTask(Task<PaymentData> task, Activity activity, int requestCode) {
        task.addOnCompleteListener(completed -> {
            Intent data = new Intent();
            int resultCode;
            if (completed.isSuccessful() && completed.getResult() != null) {
                data.putExtra(PaymentData.EXTRA_PAYMENT_DATA, completed.getResult().toJson());
                resultCode = Activity.RESULT_OK;
            } else {
                Exception e = completed.getException();
                int code = e instanceof ApiException ? ((ApiException) e).getStatusCode() : CommonStatusCodes.INTERNAL_ERROR;
                data.putExtra(EXTRA_STATUS_CODE, code);
                data.putExtra(EXTRA_STATUS_MESSAGE, e != null ? e.getMessage() : null);
                resultCode = RESULT_ERROR;
            }
            deliver(activity, requestCode, resultCode, data);
        });
    }

    public static Status getStatusFromIntent(Intent data) {
        if (data == null || !data.hasExtra(EXTRA_STATUS_CODE)) {
            return null;
        }
        return new Status(data.getIntExtra(EXTRA_STATUS_CODE, CommonStatusCodes.INTERNAL_ERROR), data.getStringExtra(EXTRA_STATUS_MESSAGE));
    }

    private static void deliver(Activity activity, int requestCode, int resultCode, Intent data) {
        try {
            Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            onActivityResult.setAccessible(true);
            onActivityResult.invoke(activity, requestCode, resultCode, data);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
