package com.belravel.nba.mobile.media;

import android.content.Context;

import com.belravel.common.android.model.MediaItem;

/** Starts the playback of an Ooyala video item itself (MediaActivity.ooyalaLauncherInterface). */
public interface OoyalaLauncherInterface {
    void launchVideo(Context context, MediaItem item, String analyticsMajorRes);
}
