package com.belravel.nba.mobile.media;

import android.content.Context;
import android.content.Intent;

import com.belravel.common.android.model.MediaItem;
import com.belravel.nba.mobile.web.NBAVideoWebActivity;

/**
 * The Turner launcher of apps without the Turner player: the item's page opens in the video web
 * screen.
 */
public class DefaultTurnerLauncher implements TurnerLauncherInterface {

    @Override
    public Intent launchVideo(Context context, MediaItem item, String analyticsMajorRes, boolean isLive) {
        Intent intent = new Intent(context, NBAVideoWebActivity.class);
        intent.putExtra("YinzMenuActivity title param", item.title);
        intent.putExtra("YinzMenuActivity url param", item.url);
        intent.putExtra("YinzMenuActivity major res param", analyticsMajorRes);
        intent.putExtra("YinzMenuActivity minor res param", item.id);
        return intent;
    }
}
