package com.belravel.common.android.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import java.util.List;

/**
 * Resolves the yc links of the features (or actions) named by {@link #getFeatures()}.
 * {@link #parseYCUrl(YCUrl)} fills the fields below from a link, e.g. yc://feature/OFFERS/a/42?title=T
 * gives feature "OFFERS", id_1 "a", id_2 "42", title "T".
 */
public abstract class AbstractYcUrlResolver {

    public static final String EXTRA_TITLE = "YinzMenuActivity title param";
    public static final String EXTRA_URL = "YinzMenuActivity url param";
    public static final String EXTRA_ID = "YinzMenuActivity id param";
    public static final String EXTRA_MAJOR_RES = "YinzMenuActivity major res param";
    public static final String EXTRA_MINOR_RES = "YinzMenuActivity minor res param";

    protected String url;
    protected String feature;
    protected String title;
    protected String id;
    protected String id_1;
    protected String id_2;

    public abstract Intent resolve(YCUrl url, Context context);

    public abstract String[] getFeatures();

    /** The feature as a fragment, for hosts that show features in place; null when it has none. */
    public Fragment resolveFragment(YCUrl url, Context context) {
        return null;
    }

    protected void parseYCUrl(YCUrl ycUrl) {
        url = ycUrl.toStringUrl();
        List<String> segments = ycUrl.getPathSegments();
        feature = segments.size() > 0 ? segments.get(0) : "";
        id_1 = segments.size() > 1 ? segments.get(1) : null;
        id_2 = segments.size() > 2 ? segments.get(2) : null;
        title = ycUrl.getQueryParameter("title");
        id = ycUrl.getQueryParameter("id");
    }

    /** Passes the link's title, id and web url on to the screen it opens. */
    protected void addDefaultIntentExtras(Intent intent, YCUrl ycUrl) {
        if (intent == null || ycUrl == null) {
            return;
        }
        String linkTitle = ycUrl.getQueryParameter("title");
        if (!TextUtils.isEmpty(linkTitle)) {
            intent.putExtra(EXTRA_TITLE, linkTitle);
        }
        String linkId = ycUrl.getQueryParameter("id");
        if (!TextUtils.isEmpty(linkId)) {
            intent.putExtra(EXTRA_ID, linkId);
        }
        String linkUrl = ycUrl.getQueryParameter("url");
        if (!TextUtils.isEmpty(linkUrl)) {
            intent.putExtra(EXTRA_URL, linkUrl);
        }
    }
}
