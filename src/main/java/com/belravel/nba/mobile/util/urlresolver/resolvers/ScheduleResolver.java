/*
 * Maps schedule links (SCHED_CAL, SCHED) to one of three calendar screens. The league calendar
 * opens when the link asks for it; otherwise the Config flag picks the redesigned or the classic
 * calendar.
 */
package com.belravel.nba.mobile.util.urlresolver.resolvers;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.belravel.common.android.util.AbstractYcUrlResolver;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.YCUrl;
import com.belravel.nba.mobile.calendar.CalendarActivity;
import com.belravel.nba.mobile.calendar.LeagueCalendarActivity;
import com.belravel.nba.mobile.calendar.RedesignCalendarActivity;
import com.belravel.nba.mobile.util.config.Config;

import java.util.Locale;

/**
 * Schedule resolver
 */

public class ScheduleResolver extends AbstractYcUrlResolver {

    @Override
    public String[] getFeatures() {
        return new String[] {
                "SCHED_CAL",
                "SCHED"
        };
    }

    @Override
    public Intent resolve(YCUrl ycUrl, Context context) {
        parseYCUrl(ycUrl);

        DLog.v("Found calendar activity");

        Intent intent;

        String isLeagueCalendar = ycUrl.getQueryParameter("isLeagueCalendar");
        String titlebarImageUrl = ycUrl.getQueryParameter("titlebarImageUrl");

        // Locale.US keeps the lower-casing independent of the device language, so "TRUE" or "True"
        // still matches. The league flag takes precedence over the redesign setting.
        if(!TextUtils.isEmpty(isLeagueCalendar) && "true".equals(isLeagueCalendar.toLowerCase(Locale.US))) {
            intent = new Intent(context, LeagueCalendarActivity.class);
        }else if(Config.USE_REDESIGN_CALENDAR){
            intent = new Intent(context, RedesignCalendarActivity.class);
            // Only the redesigned calendar receives the title bar image URL taken from the link.
            intent.putExtra("CalendarActivity logo url", titlebarImageUrl);
        }else{
            intent = new Intent(context, CalendarActivity.class);
        }

        // Default extras are added whichever of the three screens was chosen.
        addDefaultIntentExtras(intent, ycUrl);

        return intent;
    }

}
