package com.belravel.common.android.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

/**
 * Starts screens in place of others: replacing the top screen, or queueing a second screen that
 * opens once the current one has started.
 */
public class NavigationManager {

    public static void replaceTopActivity(Context context, Intent intent) {
        replaceTopActivity(context, intent, false);
    }

    /** Starts the intent and closes the calling screen; withoutAnimation skips the transition. */
    public static void replaceTopActivity(Context context, Intent intent, boolean withoutAnimation) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            activity.finish();
            if (withoutAnimation) {
                activity.overridePendingTransition(0, 0);
            }
        }
    }

    /** Opens the intent on top of the current screen as the next one in line. */
    public static void setSecondIntent(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void setSecondIntentDelayed(final Context context, final Intent intent, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                setSecondIntent(context, intent);
            }
        }, delayMillis);
    }

    /** Closes the screen. */
    public static void removeActivity(Activity activity) {
        activity.finish();
    }
}
