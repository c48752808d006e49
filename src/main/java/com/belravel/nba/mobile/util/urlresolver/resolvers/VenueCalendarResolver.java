/*
 * Maps the EVENT_CAL link to the redesigned venue calendar screen and adds the default extras from
 * the link.
 */
package com.belravel.nba.mobile.util.urlresolver.resolvers;

import android.content.Context;
import android.content.Intent;

import com.belravel.common.android.util.AbstractYcUrlResolver;
import com.belravel.common.android.util.YCUrl;
import com.belravel.nba.mobile.calendar.RedesignVenueCalendarActivity;

public class VenueCalendarResolver extends AbstractYcUrlResolver {
    @Override
    public String[] getFeatures() {
        return new String[] {
                "EVENT_CAL"
        };
    }

    @Override
    public Intent resolve(YCUrl ycUrl, Context context) {
        parseYCUrl(ycUrl);
        Intent intent;
        if ((ycUrl.getQueryParameter("category") == "2")) {
            intent = new Intent(context, RedesignVenueCalendarActivity.class);
        }
        else {
            intent = new Intent(context, RedesignVenueCalendarActivity.class);
        }
        // Added after the screen is chosen, so the link's default extras reach the calendar
        // whatever its query parameters hold.
        addDefaultIntentExtras(intent, ycUrl);
        return intent;
    }
}
