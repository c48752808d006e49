package com.belravel.nba.mobile.video.ima;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.belravel.common.android.activity.YinzActivity;
import com.belravel.common.android.model.MediaItem;
import com.belravel.nba.mobile.video.VideoPlayerHostInterface;

/**
 * Plays one video item full screen, with its IMA preroll (apps without the hero player): the item
 * comes in the "Video player activity extra media item" extra, its analytics names in the
 * YinzMenuActivity major / minor params. The screen closes when the video ends.
 * PLAYS_SINCE_AD counts the videos played since the last preroll, for the players that share it.
 */
public class ImaVideoPlayerActivity extends YinzActivity implements VideoPlayerHostInterface {

    public static final String EXTRA_ITEM = "Video player activity extra media item";

    public static int PLAYS_SINCE_AD = 0;

    private static final String VIDEO_FRAGMENT = "videofragment";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        MediaItem mediaItem = (MediaItem) getIntent().getSerializableExtra(EXTRA_ITEM);
        if (mediaItem == null) {
            finish();
            return;
        }
        if (getSupportFragmentManager().findFragmentByTag(VIDEO_FRAGMENT) == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(android.R.id.content, VideoPlayerFragment.newInstance(getAnalyticsMajorString(), getAnalyticsMinorString(), mediaItem, false, false), VIDEO_FRAGMENT)
                    .commit();
        }
    }

    /** A single video: nothing plays after it. */
    @Override
    public boolean onMediaCompleted() {
        finish();
        return false;
    }

    @Override
    public void onNextVideoRequested() {
        finish();
    }

    @Override
    public void fullScreenAction(Boolean fullScreenAction) {
        setRequestedOrientation(fullScreenAction ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}
