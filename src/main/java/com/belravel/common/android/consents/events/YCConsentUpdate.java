package com.belravel.common.android.consents.events;

import android.content.Context;

/** Posted when the user changed their privacy consents. */
public class YCConsentUpdate {
    public final Context context;

    public YCConsentUpdate(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
