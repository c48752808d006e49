/*
 * Stand-in for the Brightcove Player SDK's com.brightcove.player.edge.VideoListener (the SDK is not
 * served here): what a Catalog calls with the video it found, or with why it found none.
 */
package com.brightcove.player.edge;

import com.brightcove.player.model.Video;

public abstract class VideoListener {
    public abstract void onVideo(Video video);

    public void onError(String error) {
    }
}
