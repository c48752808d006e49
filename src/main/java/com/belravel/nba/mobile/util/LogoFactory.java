package com.belravel.nba.mobile.util;

import android.content.Context;

import com.belravel.common.android.util.ResourceCache;
import com.belravel.common.android.util.config.BaseConfig;

import java.util.Locale;

/**
 * Resolves team logos and colours by tri-code from the app's string resources
 * ("team_logo_<tricode>_light" / "_dark", "team_color_<tricode>"). init must run first; before
 * it, and for a team without a logo, logoUrl returns null.
 */
public class LogoFactory {

    /** The background the logo is drawn on. */
    public enum BackgroundType {
        LIGHT, DARK
    }

    private static Context context;

    public static void init(Context context) {
        LogoFactory.context = context.getApplicationContext();
    }

    public static String logoUrl(String triCode, BackgroundType backgroundType) {
        if (triCode == null || triCode.isEmpty()) {
            return null;
        }
        String suffix = backgroundType == BackgroundType.DARK ? "_dark" : "_light";
        return stringForName("team_logo_" + triCode.toLowerCase(Locale.US) + suffix);
    }

    /** The team part of an app id such as "NBA_CHA": the text after the league prefix. */
    public static String getTeamTricode(String appId) {
        int spot = appId.indexOf("_");
        return (spot != -1 ? appId.substring(spot + 1) : appId).toUpperCase(Locale.US);
    }

    /** The team's primary colour as hex digits without '#'; the app's primary colour if none is set. */
    public static String primaryColorForTriCode(String triCode) {
        String color = triCode == null ? null : stringForName("team_color_" + triCode.toLowerCase(Locale.US));
        if (color == null || color.isEmpty()) {
            color = BaseConfig.getPrimaryColor();
        }
        return color.startsWith("#") ? color.substring(1) : color;
    }

    private static String stringForName(String name) {
        int id = ResourceCache.retrieveStringResourceId(context, name);
        return id == 0 ? null : context.getString(id);
    }
}
