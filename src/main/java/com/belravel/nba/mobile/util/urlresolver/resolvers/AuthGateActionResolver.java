package com.belravel.nba.mobile.util.urlresolver.resolvers;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.belravel.common.android.util.AbstractYcUrlResolver;
import com.belravel.common.android.util.YCUrl;
import com.belravel.nba.mobile.accounts.BelravelAccountManager;

/**
 * The sign-on gate of the feature named by the link's "featureID" parameter: while that feature
 * is not authenticated, opens its sign-on landing page (which carries the link on); once it is,
 * there is nothing to gate and nothing opens.
 */
public class AuthGateActionResolver extends AbstractYcUrlResolver {
    @Override
    public String[] getFeatures() {
        return new String[] {
                "AUTH_GATE"
        };
    }

    @Override
    public Intent resolve(YCUrl ycUrl, Context context) {
        parseYCUrl(ycUrl);
        String featureId = ycUrl.getQueryParameter("featureID");
        if (TextUtils.isEmpty(featureId) || BelravelAccountManager.isFeatureAuthenticated(featureId)) {
            return null;
        }
        return landingPage(context, featureId, ycUrl);
    }

    protected Intent landingPage(Context context, String featureId, YCUrl ycUrl) {
        return BelravelAccountManager.initLandingPage(context, featureId, ycUrl);
    }
}
