/*
 * Builds the web screen intent from the link, then records the link's feature name as its major
 * resource.
 */
package com.belravel.nba.mobile.util.urlresolver.resolvers;

import android.content.Context;
import android.content.Intent;

import com.belravel.common.android.util.AbstractYcUrlResolver;
import com.belravel.common.android.util.YCUrl;
import com.belravel.nba.mobile.web.WebActivity;

/**
 * Opens the link's "url" parameter in the app's web screen, under the link's title.
 */
public class WebFeatureResolver extends AbstractYcUrlResolver {
    @Override
    public String[] getFeatures() {
        return new String[] {
                "WEB"
        };
    }

    @Override
    public Intent resolve(YCUrl ycUrl, Context context) {
        parseYCUrl(ycUrl);
        Intent intent = new Intent(context, WebActivity.class);
        addDefaultIntentExtras(intent, ycUrl);
        // This comes after addDefaultIntentExtras, so if the defaults set this key, the feature
        // value replaces it; feature is read only after parseYCUrl.
        intent.putExtra(EXTRA_MAJOR_RES, feature);
        return intent;
    }
}
