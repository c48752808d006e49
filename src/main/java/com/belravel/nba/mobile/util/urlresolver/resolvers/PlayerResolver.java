package com.belravel.nba.mobile.util.urlresolver.resolvers;

import android.content.Context;
import android.content.Intent;

import com.belravel.common.android.util.AbstractYcUrlResolver;
import com.belravel.common.android.util.YCUrl;
import com.belravel.nba.mobile.statistics.player.PlayerActivity;

/**
 * Opens the player page of the link's "id" parameter. PlayerActivity.getIntent resolves its
 * PLAYER links through here, so this builds the intent itself.
 */
public class PlayerResolver extends AbstractYcUrlResolver {
    @Override
    public String[] getFeatures() {
        return new String[] {
                "PLAYER"
        };
    }

    @Override
    public Intent resolve(YCUrl ycUrl, Context context) {
        parseYCUrl(ycUrl);
        Intent intent = new Intent(context, PlayerActivity.class);
        addDefaultIntentExtras(intent, ycUrl);
        return intent;
    }
}
