/*
 * Keeps a lazily created singleton that reads and writes two boolean flags in a private
 * SharedPreferences file. Each setter stores its flag with apply, which updates the in-memory
 * preferences at once and writes to disk in the background. It then posts a YCConsentUpdate on the
 * RxBus, so subscribers that read the flag see the new value.
 */
package com.belravel.common.android.consents;

import android.content.Context;
import android.content.SharedPreferences;

import com.belravel.common.android.consents.events.YCConsentUpdate;
import com.belravel.common.android.util.RxBus;

/**
 * The user's privacy consents, stored on the device. Without a recorded choice a consent is not
 * given. Changes are announced with {@link YCConsentUpdate}.
 */
public class YCConsentManager {

    private static final String PREFS = "YCConsentManager";
    private static final String KEY_FIREBASE_ANALYTICS = "firebase_analytics";
    private static final String KEY_ADMOB = "admob_personalized_ads";

    private static YCConsentManager instance;
    private final Context context;

    private YCConsentManager(Context context) {
        // Prefers the application context so the singleton holds no Activity, and falls back to
        // the given context when getApplicationContext returns null.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Only the first call's context is kept; later calls with other contexts change nothing.
     */
    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new YCConsentManager(context);
        }
    }

    /**
     * Creates the instance on first use, so callers need not call init first.
     */
    public static synchronized YCConsentManager getInstance(Context context) {
        init(context);
        return instance;
    }

    /**
     * Looked up on every call rather than cached.
     */
    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public boolean getFirebaseAnalyticsConsentStatus() {
        return prefs().getBoolean(KEY_FIREBASE_ANALYTICS, false);
    }

    /** Whether ads may be personalised. */
    public boolean getAdMobConsentStatus() {
        return prefs().getBoolean(KEY_ADMOB, false);
    }

    public void setFirebaseAnalyticsConsentStatus(boolean consent) {
        prefs().edit().putBoolean(KEY_FIREBASE_ANALYTICS, consent).apply();
        // Posted even when the stored value is unchanged, so subscribers may get updates with no
        // real change.
        RxBus.getInstance().post(new YCConsentUpdate(context));
    }

    public void setAdMobConsentStatus(boolean consent) {
        prefs().edit().putBoolean(KEY_ADMOB, consent).apply();
        RxBus.getInstance().post(new YCConsentUpdate(context));
    }
}
