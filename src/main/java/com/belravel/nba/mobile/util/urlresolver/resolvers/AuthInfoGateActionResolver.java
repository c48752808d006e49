package com.belravel.nba.mobile.util.urlresolver.resolvers;

import android.content.Context;
import android.content.Intent;

import com.belravel.common.android.util.YCUrl;
import com.belravel.nba.mobile.accounts.BelravelAccountManager;

/**
 * The sign-on gate with an info gate: like AUTH_GATE, and the landing page also gets the link's
 * "infoGateID" (the form to fill in) and "alwaysShowForm" parameters.
 */
public class AuthInfoGateActionResolver extends AuthGateActionResolver {
    @Override
    public String[] getFeatures() {
        return new String[] {
                "AUTH_INFO_GATE"
        };
    }

    @Override
    protected Intent landingPage(Context context, String featureId, YCUrl ycUrl) {
        return BelravelAccountManager.initLandingPage(context, featureId, ycUrl, false,
                ycUrl.getQueryParameter("infoGateID"), "true".equalsIgnoreCase(ycUrl.getQueryParameter("alwaysShowForm")));
    }
}
