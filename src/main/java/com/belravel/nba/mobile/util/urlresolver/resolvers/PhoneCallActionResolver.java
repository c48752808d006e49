/*
 * Turns a phone link into a dial intent; a link without a number opens nothing.
 */
package com.belravel.nba.mobile.util.urlresolver.resolvers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.belravel.common.android.util.AbstractYcUrlResolver;
import com.belravel.common.android.util.YCUrl;

/**
 * Opens the dialer with the link's "number" parameter filled in; the user places the call.
 */
public class PhoneCallActionResolver extends AbstractYcUrlResolver {
    @Override
    public String[] getFeatures() {
        return new String[] {
                "PHONE_CALL"
        };
    }

    @Override
    public Intent resolve(YCUrl ycUrl, Context context) {
        parseYCUrl(ycUrl);
        String number = ycUrl.getQueryParameter("number");
        // A missing or empty "number" returns null, so no dialer opens.
        if (TextUtils.isEmpty(number)) {
            return null;
        }
        // ACTION_DIAL only fills in the dialer and places no call; for number 5551234 the data is
        // "tel:5551234".
        return new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
    }
}
