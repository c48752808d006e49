package com.belravel.nba.mobile.util.urlresolver.resolvers;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.belravel.common.android.util.AbstractYcUrlResolver;
import com.belravel.common.android.util.YCUrl;
import com.belravel.nba.mobile.feedback.FeedbackActivity;

/**
 * Opens the feedback page under the link's title, with the link's "type" parameter (A, L, P or the type's
 * name) chosen as the feedback type.
 */
public class FeedbackResolver extends AbstractYcUrlResolver {
    @Override
    public String[] getFeatures() {
        return new String[] {
                "FEEDBACK"
        };
    }

    @Override
    public Intent resolve(YCUrl ycUrl, Context context) {
        parseYCUrl(ycUrl);
        Intent intent = new Intent(context, FeedbackActivity.class);
        if (!TextUtils.isEmpty(title)) {
            intent.putExtra(FeedbackActivity.EXTRA_TITLE, title);
        }
        String type = ycUrl.getQueryParameter("type");
        if (!TextUtils.isEmpty(type)) {
            intent.putExtra(FeedbackActivity.EXTRA_DEFAULT_TYPE, type);
        }
        return intent;
    }
}
