package com.belravel.nba.mobile.util.urlresolver.resolvers;

import android.content.Context;
import android.content.Intent;

import com.belravel.common.android.util.AbstractYcUrlResolver;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.YCUrl;
import com.belravel.nba.mobile.home.CardsTabsActivity;

/**
 * Card tabs resolver: opens the tabbed card lists screen at the link's path (its "path", "title",
 * "majorResource" and "minorResource" parameters).
 */
public class CardsTabsResolver extends AbstractYcUrlResolver {

    @Override
    public String[] getFeatures() {
        return new String[] {
                "CARDS_TABS"
        };
    }

    @Override
    public Intent resolve(YCUrl ycUrl, Context context) {
        parseYCUrl(ycUrl);

        DLog.v("Found card tabs activity");

        Intent intent = CardsTabsActivity.buildIntent(context, ycUrl, false);

        addDefaultIntentExtras(intent, ycUrl);

        return intent;
    }

}
