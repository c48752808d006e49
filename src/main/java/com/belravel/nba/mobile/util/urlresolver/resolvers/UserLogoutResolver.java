/*
 * Signs the user out when the link is resolved, so resolving is itself the action and no screen
 * follows.
 */
package com.belravel.nba.mobile.util.urlresolver.resolvers;

import android.content.Context;
import android.content.Intent;

import com.belravel.common.android.util.AbstractYcUrlResolver;
import com.belravel.common.android.util.YCUrl;
import com.belravel.nba.mobile.accounts.BelravelAccountManager;

/**
 * The log-out action: signs the user out of the app's account. Opens nothing.
 */
public class UserLogoutResolver extends AbstractYcUrlResolver {
    @Override
    public String[] getFeatures() {
        return new String[] {
                "USER_LOGOUT"
        };
    }

    @Override
    public Intent resolve(YCUrl ycUrl, Context context) {
        parseYCUrl(ycUrl);
        // logoutSync gets the caller's context, and resolve returns null only after that call
        // returns.
        BelravelAccountManager.logoutSync(context);
        return null;
    }
}
