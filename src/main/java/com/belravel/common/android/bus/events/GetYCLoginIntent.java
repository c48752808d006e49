/*
 * Holds a sign-in request as four values: a context, a feature id, a link and a flag. All four are
 * set once in the constructor and are only read back through the getters.
 */
package com.belravel.common.android.bus.events;

import android.content.Context;

import com.belravel.common.android.util.YCUrl;

/** Asks the account manager to open the sign-in screen guarding a feature. */
public class GetYCLoginIntent {
    /**
     * The given context is held as passed, so the event keeps it referenced for as long as the
     * event itself is held.
     */
    private final Context context;
    private final String featureId;
    private final YCUrl url;
    private final boolean embedded;

    public GetYCLoginIntent(Context context, String featureId, YCUrl url, boolean embedded) {
        this.context = context;
        this.featureId = featureId;
        this.url = url;
        this.embedded = embedded;
    }

    public Context getContext() {
        return context;
    }

    public String getFeatureId() {
        return featureId;
    }

    public YCUrl getUrl() {
        return url;
    }

    public boolean isEmbedded() {
        return embedded;
    }
}
