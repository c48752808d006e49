/*
 * Turns a season-ticket hub link into the intent for the matching screen. Unauthenticated users of
 * an SSO-gated feature are sent to a sign-in landing page first. The feature is read from the
 * featureID query parameter. Only after the SSO check passes does the link pick one of four hub
 * screens and receive the default extras.
 */
package com.belravel.nba.mobile.util.urlresolver.resolvers;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.belravel.common.android.util.AbstractYcUrlResolver;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.YCUrl;
import com.belravel.nba.mobile.accounts.BelravelAccountManager;
import com.belravel.nba.mobile.accounts.register.AflSSOLandingActivity;
import com.belravel.nba.mobile.hub.STHHubCardsActivity;
import com.belravel.nba.mobile.tickets.hub.ExclusiveContentHomeActivity;
import com.belravel.nba.mobile.tickets.hub.STHBarcodeActivity;
import com.belravel.nba.mobile.tickets.hub.TicketHubHomeActivity;
import com.belravel.nba.mobile.util.config.Config;

public class STMHubCardsResolver extends AbstractYcUrlResolver {
    @Override
    public String[] getFeatures() {
        return new String[] {
                "STH_HUB",
                "TM_HUB",
                "STH_EXCLUSIVES",
                "STH_HUB_CARDS"
        };
    }    @Override

    public Intent resolve(YCUrl ycUrl, Context context) {
        parseYCUrl(ycUrl);

        // Set when the shouldLaunchBarCode parameter reads TRUE in any letter case, so "true" and
        // "True" both count.
        boolean shouldLaunchBarCode = ycUrl.getQueryParameter("shouldLaunchBarCode").toUpperCase().equals("TRUE");

        String featureId = ycUrl.getQueryParameter("featureID");
        // A missing or empty featureID falls back to STH_HUB, so the SSO checks below always get a
        // feature id.
        if(TextUtils.isEmpty(featureId)) {
            featureId = "STH_HUB";
        }
        boolean isSSOFeature = BelravelAccountManager.isSSOFeature(featureId);
        boolean isAuthenticated = BelravelAccountManager.isFeatureAuthenticated(featureId);
        DLog.v("SSO", "Loading sth hub from yc url, isSSOFeature?: " + isSSOFeature + " is authed: " + isAuthenticated);
        Intent intent;
        if (isSSOFeature && !isAuthenticated) {
            if(Config.isAFLApp()) {
                intent = new Intent(context, AflSSOLandingActivity.class);
                // The link is passed on only when the inherited url field is set; otherwise the
                // landing screen gets no link extra.
                if(this.url != null){
                    intent.putExtra("AflSSOLandingActivity Extra YC Url", ycUrl.toStringUrl());
                }
            }else {
                intent = BelravelAccountManager.initLandingPage(context, featureId, ycUrl, false);
            }
        }
        else
        {
            // Checks run in this order. Any URL containing STH_HUB_CARDS opens the cards screen,
            // even if the barcode flag is set. Next comes the barcode flag, then the inherited
            // feature field (not featureId) selecting exclusives, and otherwise the hub home.
            if(ycUrl.toStringUrl().contains("STH_HUB_CARDS"))
                intent = STHHubCardsActivity.buildIntent(context, title, true, ycUrl.getQueryParameter("majorResource"), ycUrl.getQueryParameter("path"));
            else if(shouldLaunchBarCode)
                intent = new Intent(context, STHBarcodeActivity.class);
            else if(feature.equals("STH_EXCLUSIVES"))
                intent = new Intent(context, ExclusiveContentHomeActivity.class);
            else
                intent = new Intent(context, TicketHubHomeActivity.class);

            // Only this branch adds default extras; landing-page intents go back without them.
            addDefaultIntentExtras(intent, ycUrl);
        }
        return intent;
    }

}
