package com.belravel.nba.mobile.util.urlresolver.resolvers;

import android.content.Context;
import android.content.Intent;

import com.belravel.common.android.util.AbstractYcUrlResolver;
import com.belravel.common.android.util.YCUrl;
import com.belravel.nba.mobile.web.ThirdPartyIdWebActivity;

/**
 * Opens the link's "url" parameter in the web page that passes an id to the third party: the link's
 * "header" names the header, cookie or parameter, "idType" the id (YINZID, INSTALLID, YINZCAMTICKET,
 * TMPRESENCETOKEN, else a generated one), "method" how it is passed (HEADER, COOKIE, PARAM), "headerPrefix"
 * what goes before the id, "headers" extra headers as a JSON object, and "restrictDomain=true" opens links
 * to other hosts outside the app.
 */
public class ThirdPartyIdWebResolver extends AbstractYcUrlResolver {
    @Override
    public String[] getFeatures() {
        return new String[] {
                "THIRD_PARTY_ID_WEB"
        };
    }

    @Override
    public Intent resolve(YCUrl ycUrl, Context context) {
        parseYCUrl(ycUrl);
        Intent intent = new Intent(context, ThirdPartyIdWebActivity.class);
        addDefaultIntentExtras(intent, ycUrl);
        intent.putExtra(ThirdPartyIdWebActivity.THIRD_PARTY_HEADER_STRING, ycUrl.getQueryParameter("header"));
        intent.putExtra(ThirdPartyIdWebActivity.THIRD_PARTY_ID_TYPE, ycUrl.getQueryParameter("idType"));
        intent.putExtra(ThirdPartyIdWebActivity.THIRD_PARTY_PASSING_METHOD, ycUrl.getQueryParameter("method"));
        intent.putExtra(ThirdPartyIdWebActivity.THIRD_PARTY_HEADER_ID_PREFIX, ycUrl.getQueryParameter("headerPrefix"));
        intent.putExtra(ThirdPartyIdWebActivity.THIRD_PARTY_EXTRA_HEADERS, ycUrl.getQueryParameter("headers"));
        intent.putExtra(ThirdPartyIdWebActivity.THIRD_PARTY_RESTRICT_DOMAIN, "true".equalsIgnoreCase(ycUrl.getQueryParameter("restrictDomain")));
        return intent;
    }
}
