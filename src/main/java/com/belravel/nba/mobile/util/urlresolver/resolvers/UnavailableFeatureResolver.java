package com.belravel.nba.mobile.util.urlresolver.resolvers;

import android.content.Context;
import android.content.Intent;

import com.belravel.common.android.util.AbstractYcUrlResolver;
import com.belravel.common.android.util.YCUrl;

/**
 * Base of the resolvers whose screens this app does not have. It claims no feature or action
 * name, so nothing is registered under it and YCUrlResolver treats such a link as unsupported
 * (it opens the home screen); resolve opens nothing.
 */
public abstract class UnavailableFeatureResolver extends AbstractYcUrlResolver {

    private static final String[] NO_FEATURES = new String[0];

    @Override
    public String[] getFeatures() {
        return NO_FEATURES;
    }

    @Override
    public Intent resolve(YCUrl url, Context context) {
        return null;
    }
}
