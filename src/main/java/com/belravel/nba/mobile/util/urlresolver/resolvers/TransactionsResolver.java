/*
 * Maps the TRANSACTIONS link to an explicit intent for the transactions activity; the link's
 * parameters reach it only through addDefaultIntentExtras.
 */
package com.belravel.nba.mobile.util.urlresolver.resolvers;

import android.content.Context;
import android.content.Intent;

import com.belravel.common.android.util.AbstractYcUrlResolver;
import com.belravel.common.android.util.YCUrl;
import com.belravel.nba.mobile.transactions.view.RedesignTransactionsActivity;

/**
 * Opens the league transactions page, under the link's title.
 */
public class TransactionsResolver extends AbstractYcUrlResolver {
    @Override
    public String[] getFeatures() {
        return new String[] {
                "TRANSACTIONS"
        };
    }

    @Override
    public Intent resolve(YCUrl ycUrl, Context context) {
        // Parsing comes first, before the intent gets its default extras; resolve never returns
        // null here.
        parseYCUrl(ycUrl);
        Intent intent = new Intent(context, RedesignTransactionsActivity.class);
        addDefaultIntentExtras(intent, ycUrl);
        return intent;
    }
}
