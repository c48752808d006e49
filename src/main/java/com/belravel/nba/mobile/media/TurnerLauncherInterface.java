package com.belravel.nba.mobile.media;

import android.content.Context;
import android.content.Intent;

import com.belravel.common.android.model.MediaItem;

/** Builds the screen that plays a Turner video item (MediaActivity.turnerVideoLauncher). */
public interface TurnerLauncherInterface {
    Intent launchVideo(Context context, MediaItem item, String analyticsMajorRes, boolean isLive);
}
