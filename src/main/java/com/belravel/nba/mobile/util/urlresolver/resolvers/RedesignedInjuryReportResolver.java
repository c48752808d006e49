/*
 * Maps the REDESIGNED_INJURY_REPORT link to an explicit intent for the injury report activity;
 * this class reads no query parameter itself.
 */
package com.belravel.nba.mobile.util.urlresolver.resolvers;

import android.content.Context;
import android.content.Intent;

import com.belravel.common.android.util.AbstractYcUrlResolver;
import com.belravel.common.android.util.YCUrl;
import com.belravel.nba.mobile.injury.redesigninjury.view.RedesignInjuriesActivity;

/**
 * Opens the injury report page, under the link's title.
 */
public class RedesignedInjuryReportResolver extends AbstractYcUrlResolver {
    @Override
    public String[] getFeatures() {
        return new String[] {
                "REDESIGNED_INJURY_REPORT"
        };
    }

    @Override
    public Intent resolve(YCUrl ycUrl, Context context) {
        parseYCUrl(ycUrl);
        Intent intent = new Intent(context, RedesignInjuriesActivity.class);
        // The extras come only from addDefaultIntentExtras, and resolve never returns null for
        // this link.
        addDefaultIntentExtras(intent, ycUrl);
        return intent;
    }
}
