package com.belravel.nba.mobile.media;

/**
 * An app's own launcher of Brightcove video items (MediaActivity.brightcoveLauncherInterface);
 * without one, Brightcove items play in the app's media player.
 */
public interface BrightcoveLauncherInterface {
}
