/*
 * Hosts one of three player fragments in the video container, picked from the current MediaItem:
 * BrightcovePlayerFragment for VideoType.BRIGHTCOVE, RedesignAudioPlayerFragment for audio, and
 * VideoPlayerFragment otherwise. Beside the player it shows an up-next list backed by the static
 * originalVideoList. That list holds an optional queue section (header, then the items from
 * MediaQueueCache), then a second header, then the video and audio items fetched from the network.
 * The isPlayingNext flags and nextItemIdx mark the row that plays when a player fragment calls
 * back for the next item. RxBus events drive row clicks, the options sheet and queue clearing, and
 * minimizing hands playback to DockedMediaPlayer and finishes the activity.
 */
package com.belravel.nba.mobile.video.ima;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.squareup.picasso.Picasso;
import com.belravel.common.android.activity.NavigationManager;
import com.belravel.common.android.activity.YinzActivity;
import com.belravel.common.android.ads.AdService;
import com.belravel.common.android.analytics.AdobeManager;
import com.belravel.common.android.analytics.AnalyticsManager;
import com.belravel.common.android.consents.YCConsentManager;
import com.belravel.common.android.model.MediaItem;
import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.network.OkConnectionFactory;
import com.belravel.common.android.ui.fonts.FontTextView;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.RxBus;
import com.belravel.common.android.util.config.BaseConfig;
import com.belravel.common.android.xml.Node;
import com.belravel.common.android.xml.NodeFactory;
import com.belravel.common.integration.util.URLResolver;
import com.belravel.nba.mobile.home.cards.pager.PageControl;
import com.belravel.nba.mobile.home.recycler.MediaRecyclerViewAdapter;
import com.belravel.nba.mobile.media.MediaOptionClickEvent;
import com.belravel.nba.mobile.media.MediaQueueCache;
import com.belravel.nba.mobile.media.MediaQueueCacheClearEvent;
import com.belravel.nba.mobile.media.VideoClickedEvent;
import com.belravel.nba.mobile.media.audio.redesignaudio.view.AudioPlayerClientInterface;
import com.belravel.nba.mobile.media.audio.redesignaudio.view.AudioPlayerHostInterface;
import com.belravel.nba.mobile.media.audio.redesignaudio.view.RedesignAudioPlayerFragment;
import com.belravel.nba.mobile.media.data.MediaData;
import com.belravel.nba.mobile.media.data.MediaGroup;
import com.belravel.nba.mobile.media.dockedplayer.DockedMediaPlayer;
import com.belravel.nba.mobile.settings.application.HiddenSettingsActivity;
import com.belravel.nba.mobile.social.ShareLauncher;
import com.belravel.nba.mobile.util.OnSwipeTouchListener;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;
import com.belravel.nba.mobile.video.BrightcovePlayerFragment;
import com.belravel.nba.mobile.video.VideoPlayerClientInterface;
import com.belravel.nba.mobile.video.VideoPlayerHostInterface;
import com.belravel.nba.mobile.web.WebActivity;
import com.belravel.nba.mobileapp.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;

import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Activity for the Video Auto Player
 */

public class ImaVideoAutoPlayerActivity extends YinzActivity implements AdobeManager.LoadingAdobeTracker, VideoPlayerHostInterface, AudioPlayerHostInterface {
    private static final String TAG = ImaVideoAutoPlayerActivity.class.getSimpleName();

    /**
     * Intent extra keys read in onCreate; the strings themselves are the keys, so senders must use
     * these constants rather than copies of the text.
     */
    public static final String EXTRA_ANALYTICS_MAJOR_RES = "Video player activity extra analytics major res";
    public static final String EXTRA_ANALYTICS_MINOR_RES = "Video player activity extra analytics minor res";
    public static final String EXTRA_ITEM = "Video player activity extra media item";

    public static final String EXTRA_CURRENT_ITEM_IDX = "Video player current item index";
    public static final String EXTRA_IS_LIVE = "Video player activity extra boolean is live";
    /**
     * When this extra is true, onCreate leaves the docked player alone and the flag is forwarded
     * to RedesignAudioPlayerFragment.newInstance.
     */
    public static final String EXTRA_AUDIO_RESTORE = "AudioPlayer Restoration from docked player";
    /**
     * Both docked-player extras are read in onCreate and passed only to
     * VideoPlayerFragment.newInstance.
     */
    public static final String EXTRA_IS_DOCKED = "boolean if video reinstating from docked player";
    public static final String EXTRA_IS_MEDIA_PAUSED = "is media paused";
    /**
     * Keys for the state written in onSaveInstanceState and read back in onCreate when the
     * activity is recreated.
     */
    private static final String KEY_CURRENT_MEDIA_ITEM = "saved current media item";
    private static final String KEY_CURRENT_ITEM_IDX = "saved current item index";
    ConstraintLayout mediaPlayerOptionsList;
    ConstraintLayout addToQueueButton;
    ConstraintLayout optionsShareButton;
    ConstraintLayout cancelButton;
    ConstraintLayout mediaPlayerOptionsContainer;
    /**
     * Static, so every instance shares it; it stays -1 until onCreate restores it from the
     * "CURRENT_POSITION" entry of a saved state bundle.
     */
    public static int positionRightNow = -1;
    /**
     * Starts true so the ad container stays hidden until the inline ad subscription reports at
     * least one ad; adjustVideoSize reads it to decide whether to show the ad in portrait.
     */
    private boolean noAds = true;

    /**
     * Each setUp method tears down the other two clients before creating its own, so at most one
     * of these three fields is non-null at a time.
     */
    private VideoPlayerClientInterface playerClient;
    private VideoPlayerClientInterface brightCovePlayerClient;
    private AudioPlayerClientInterface audioPlayerClient;
    /**
     * Fragment tags used when a client fragment replaces the contents of R.id.video_container.
     */
    private static final String BRIGHTCOVE_FRAGMENT = "brightcovefragment";
    private static final String VIDEO_FRAGMENT = "videofragment";
    private static final String AUDIO_FRAGMENT = "audiofragment";

    /**
     * Read from EXTRA_AUDIO_RESTORE; false unless the intent sets it.
     */
    private boolean audioRestore = false;

    /**
     * Position in originalVideoList of the row flagged isPlayingNext; onNextVideoRequested and
     * onNextAudioRequested play this row.
     */
    private int nextItemIdx;
    FrameLayout videoContainer;
    ViewGroup adViewContainer;
    ViewGroup adContainer;
    FontTextView videoPlayingTitle;
    ImageView shareButtonOptionsIcon;
    ImageView shareButtonIcon;
    FontTextView shareButtonText;
    ImageView adImage;
    /**
     * Set only by adjustVideoSize from the actual orientation, and read by the full-screen button
     * to choose which orientation to request.
     */
    private boolean isFullScreen;
    ConstraintLayout mainLayout;
    private MediaItem mediaItem;
    /**
     * The item whose options sheet is open; the sheet's share and add-to-queue buttons act on it,
     * not on the playing item.
     */
    private MediaItem optionsMediaItem;
    private String analyticsMajorRes;
    private String analyticsMinorRes;

    //Audio Player
    SeekBar audioSeekbar;
    ConstraintLayout audioControlsContainer;
    FontTextView audioTimeRemaining;
    FontTextView audioTimeElapsed;
    ImageView audioPlayPauseButton;
    ImageView audioAdvanceButton;
    ImageView audioRewindButton;
    ImageView minimizeButton;
    ImageView fullScreenButton;
    PageControl pageControl;

    //docked player
    private boolean isFromDocked = false;
    private boolean isMediaPaused = false;

    //Media Items List
    private static List<MediaItem> originalVideoList = Collections.emptyList();
    /**
     * Mirror of the queued items; its item at position i sits at originalVideoList position i+1
     * while the queue is non-empty.
     */
    private static List<MediaItem> mediaQueueList = Collections.emptyList();

    //UpNexList
    RecyclerView upNextRecyclerView;
    /**
     * Stays null until setupUpNextList finds a non-empty originalVideoList; the queue and play
     * methods call it without a null check.
     */
    private MediaRecyclerViewAdapter mediaRecyclerViewAdapter = null;

    /**
     * Holds the ad, list-fetch and RxBus subscriptions; onStop unsubscribes it and onStart
     * replaces it.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * Set by setUpDockedPlayer; onStop and onDestroy read it to decide between showing the docked
     * player and tearing playback down.
     */
    private boolean isMinimized = false;

    /**
     * Position of the playing item in originalVideoList, or -1 when the intent carries no index.
     */
    private int currentItemIdx;
    private FontTextView elapsedTime;
    private FontTextView remainingTime;

    //ImageView icons- Audio version
    ImageView addToQueueIcon;
    FontTextView addToQueueText;
    ConstraintLayout mediaInfoContainer;

    FontTextView cancelButtonText;
    ImageView cancelButtonIcon;
    /**
     * True when onCreate runs without a saved state bundle, false when the activity is being
     * recreated.
     */
    private boolean newCreation = true;
    /**
     * Whether the plain video player was playing when minimized; passed to the docked video player
     * so it can resume in the same state.
     */
    private boolean playerWasPlaying = false;

    /**
     * Looks up every view field; it must run after setContentView, or findViewById would return
     * null for all of them.
     */
    private void bind(){
        mainLayout = findViewById(R.id.main_layout);
        upNextRecyclerView = findViewById(R.id.upNextRv);
        videoPlayingTitle = findViewById(R.id.video_playing_title);
        mediaPlayerOptionsList = findViewById(R.id.mediaPlayerOptionsList);
        addToQueueButton = findViewById(R.id.add_to_queue_container);
        optionsShareButton = findViewById(R.id.share_button_container);
        cancelButton = findViewById(R.id.cancel_button_container);
        mediaInfoContainer= findViewById(R.id.media_item_info);
        fullScreenButton = findViewById(R.id.video_full_screen_button);
        minimizeButton = findViewById(R.id.minimizeButton);
        adContainer = findViewById(R.id.ad_container);
        adViewContainer = findViewById(R.id.ad_view_container);
        adImage = findViewById(R.id.ad_image);
        videoContainer = findViewById(R.id.video_container);
        audioSeekbar = findViewById(R.id.audioSeekBar);
        audioControlsContainer = findViewById(R.id.audioControlsContainer);
        audioTimeRemaining = findViewById(R.id.audioTimeRemaining);
        audioTimeElapsed = findViewById(R.id.audioTimeElapsed);
        audioPlayPauseButton = findViewById(R.id.audioPlayPauseButton);
        audioAdvanceButton = findViewById(R.id.audioAdvanceButton);
        audioRewindButton = findViewById(R.id.audioRewindButton);
        shareButtonIcon = findViewById(R.id.shareButtonIcon);
        pageControl = findViewById(R.id.audioInfoPageControl);
        mediaPlayerOptionsContainer = findViewById(R.id.mediaPlayerOptionsContainer);
        addToQueueText = findViewById(R.id.addToQueueText);
        addToQueueIcon = findViewById(R.id.addToQueueIcon);
        shareButtonText = findViewById(R.id.shareButtonText);
        shareButtonOptionsIcon = findViewById(R.id.shareButtonOptionsIcon);
        cancelButtonText = findViewById(R.id.cancelButtonText);
        cancelButtonIcon = findViewById(R.id.cancelButtonIcon);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window feature is requested before super.onCreate and setContentView, because the
        // platform rejects feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_auto_player_activity_ima_preroll);

        bind();

        Intent in = getIntent();

        analyticsMajorRes = in.getStringExtra(EXTRA_ANALYTICS_MAJOR_RES);
        analyticsMinorRes = in.getStringExtra(EXTRA_ANALYTICS_MINOR_RES);

        // The extra is read only when present, so audioRestore keeps its false default otherwise.
        if (in.hasExtra(EXTRA_AUDIO_RESTORE)){
            audioRestore =  in.getBooleanExtra(EXTRA_AUDIO_RESTORE, false);
        }


        // A normal launch releases any docked player first; an audio restore keeps it so playback
        // can carry over.
        if(!audioRestore){
            DockedMediaPlayer.INSTANCE.releaseDockedPlayer(this);
        }

        // On recreation the playing item comes from the saved bundle, but the index is still read
        // from the intent under the saved-state key, falling back to -1.
        if(savedInstanceState != null) {
            newCreation =false;
            mediaItem = (MediaItem) savedInstanceState.getSerializable(KEY_CURRENT_MEDIA_ITEM);
            positionRightNow = savedInstanceState.getInt("CURRENT_POSITION");
            Log.d("Vid_Debug", "Got Value as : " + positionRightNow);
            currentItemIdx = in.getIntExtra(KEY_CURRENT_ITEM_IDX, -1);
        } else {
            newCreation =true;
            mediaItem = (MediaItem) in.getSerializableExtra(EXTRA_ITEM);
            currentItemIdx = in.getIntExtra(EXTRA_CURRENT_ITEM_IDX, -1);
        }

        // The docked flags always come from the intent, on both a first launch and a recreation.
        isFromDocked = in.getBooleanExtra(EXTRA_IS_DOCKED, false);
        isMediaPaused = in.getBooleanExtra(EXTRA_IS_MEDIA_PAUSED, false);

        // The docked player is told which item is current and its source list path before any
        // player fragment is created; mediaItem must be non-null here.
        DockedMediaPlayer.dockedMediaItem = mediaItem;
        DockedMediaPlayer.sourceListPath = mediaItem.sourceListPath;
        MediaQueueCache.getInstance(this);
        // The inline ad is requested first; setupUpNextList then either builds the list or starts
        // the network fetch that builds it later.
        loadInlineAd();
        setupUpNextList();

        // The Brightcove video type is checked before the item type, so such an item uses
        // BrightcovePlayerFragment even if it is also typed audio.
        if (mediaItem.video_type == MediaItem.VideoType.BRIGHTCOVE) {
            setUpBrightCoveVideoPlayerClient();
        } else if(mediaItem.type == MediaItem.Type.AUDIO) {
            setUpAudioPlayerClient(false);
        }else {
            setUpVideoPlayerClient();
        }


        // All three share controls follow the item's shareable flag at creation; later item
        // changes update only shareButtonIcon.
        if(mediaItem.social.isShareable){
            shareButtonIcon.setVisibility(View.VISIBLE);
            shareButtonText.setVisibility(View.VISIBLE);
            shareButtonOptionsIcon.setVisibility(View.VISIBLE);
        }else {
            shareButtonIcon.setVisibility(View.GONE);
            shareButtonText.setVisibility(View.GONE);
            shareButtonOptionsIcon.setVisibility(View.GONE);
        }

        // The header share button always shares the playing item, while the options sheet's share
        // button shares optionsMediaItem.
        shareButtonIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareButtonAction(mediaItem);
            }
        });

        optionsShareButton.setOnClickListener(view-> shareButtonAction(optionsMediaItem));


        // Tapping the dimmed options backdrop closes the sheet the same way as the cancel button.
        cancelButton.setOnClickListener(view-> closeMediaOptions());

        mediaPlayerOptionsContainer.setOnClickListener(view -> closeMediaOptions());

        addToQueueButton.setOnClickListener(view -> addToQueueAction(optionsMediaItem));

        // The minimize button and a downward swipe on the main layout both hand playback to the
        // docked player.
        minimizeButton.setOnClickListener(view -> setUpDockedPlayer());

        mainLayout.setOnTouchListener(new OnSwipeTouchListener(this){
            @Override
            public void onSwipeBottom() {
                super.onSwipeBottom();
                setUpDockedPlayer();
            }
        });

    }

    /**
     * Shows the docked player that matches the current item, then removes this activity from
     * NavigationManager and finishes with a slide-down animation. isMinimized is set first so the
     * onStop that follows keeps the docked player visible instead of hiding it.
     */
    private void setUpDockedPlayer(){
        playerWasPlaying = false;
        isMinimized = true;
        if (mediaItem.video_type == MediaItem.VideoType.BRIGHTCOVE) {
            DockedMediaPlayer.INSTANCE.showBrightcoveDockedPlayer(true);
        } else if(mediaItem.type == MediaItem.Type.AUDIO) {
            DockedMediaPlayer.INSTANCE.showAudioDockedPlayer(true);
        }else {
            if(playerClient instanceof VideoPlayerFragment){
                // The playing state can only be read from VideoPlayerFragment's videoView; for
                // Brightcove and audio items the docked player is shown without it.
                playerWasPlaying = ((VideoPlayerFragment) playerClient).videoView.isPlaying();
            }
            DockedMediaPlayer.INSTANCE.showVideoDockedPlayer(true, playerWasPlaying);
        }

        NavigationManager.removeActivity(this);
        finish();
        overridePendingTransition(R.anim.nothing, R.anim.bottom_down);
    }

    /**
     * Switches the screen to the audio layout and either creates the audio fragment or, if one
     * already exists, asks it to play the current item. autoPlay is true when playback advances
     * through the queue and false for a row tap.
     */
    private void setUpAudioPlayerClient(boolean autoPlay){

        fullScreenButton.setVisibility(View.GONE);
        // Requesting portrait first and then NOSENSOR locks the screen in portrait while ignoring
        // the sensor.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
        // Two dots, one per page of the audio info pager that the fragment reports through
        // updateInfoPager.
        pageControl.setNumberOfDots(2);
        pageControl.updateStyling(getResources().getColor(R.color.cards_tint_primary_color), getResources().getColor(R.color.cards_secondary_text_color));
        pageControl.setVisibility(View.VISIBLE);


        // The fragment and its control listeners are created only once; later items reuse the same
        // fragment through playNextAudio.
        if(audioPlayerClient == null) {
            if (playerClient != null) {
                cleanUpVideoPlayer();
            }

            if (brightCovePlayerClient != null) {
                cleanUpBrightCovePlayer();
            }

            // The fragment receives the item id, not the item, together with the analytics strings
            // and the restore flag.
            audioPlayerClient = RedesignAudioPlayerFragment.newInstance(analyticsMajorRes, analyticsMinorRes, mediaItem.id, audioRestore);

            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.video_container, (Fragment) audioPlayerClient, AUDIO_FRAGMENT)
                    .commit();
            audioControlsContainer.setVisibility(View.VISIBLE);
            videoPlayingTitle.setText(mediaItem.title);
            String mediaItemTitle = getResources().getString(R.string.acc_media_player_media_item_title) + " " + mediaItem.title;
            videoPlayingTitle.setContentDescription(mediaItemTitle);
            // The play, rewind and forward buttons forward to whichever audioPlayerClient is set
            // when they are tapped.
            audioPlayPauseButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    audioPlayerClient.playPauseAudio();
                }
            });

            audioRewindButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    audioPlayerClient.rewindAudio();
                }
            });

            audioAdvanceButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    audioPlayerClient.forwardAudio();
                }
            });

        } else {
            // The title is not updated on this path; playVideoAtIndex sets it after choosing the
            // player.
            audioPlayerClient.playNextAudio(mediaItem.id, autoPlay);
        }
    }

    /**
     * Switches to the video layout, pauses any docked audio, and creates VideoPlayerFragment on
     * first use or tells the existing one to play the current item.
     */
    private void setUpVideoPlayerClient(){
        pageControl.setVisibility(View.GONE);
        // Docked audio is suspended so the two players do not play at once.
        DockedMediaPlayer.INSTANCE.suspendAudioPlayer();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        videoContainer.setVisibility(View.VISIBLE);
        fullScreenButton.setVisibility(View.VISIBLE);
        audioControlsContainer.setVisibility(View.GONE);
        videoPlayingTitle.setText(mediaItem.title);
        String mediaItemTitle = getResources().getString(R.string.acc_media_player_media_item_title) + " " + mediaItem.title;
        videoPlayingTitle.setContentDescription(mediaItemTitle);

        // Only the first call builds the fragment and the full-screen listener; later calls reuse
        // both.
        if(playerClient == null) {
            if(audioPlayerClient != null){
                cleanUpAudioPlayer();
            }

            if(brightCovePlayerClient != null){
                cleanUpBrightCovePlayer();
            }
            // The docked flags are passed only at creation, so they apply to the first item played
            // in this activity.
            playerClient = VideoPlayerFragment.newInstance(analyticsMajorRes, analyticsMinorRes, mediaItem, isFromDocked, isMediaPaused);

            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.video_container, (Fragment) playerClient, VIDEO_FRAGMENT)
                    .commit();

            // The button only requests an orientation; isFullScreen changes later, when
            // onConfigurationChanged calls adjustVideoSize.
            fullScreenButton.setOnClickListener(view -> {
                if(!isFullScreen){
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }

            });

        } else {
            playerClient.playMedia(mediaItem);
        }
    }

    /**
     * Same flow as setUpVideoPlayerClient but with BrightcovePlayerFragment and no full-screen
     * button; the title gets no content description here.
     */
    private void setUpBrightCoveVideoPlayerClient( ){
        pageControl.setVisibility(View.GONE);
        DockedMediaPlayer.INSTANCE.suspendAudioPlayer();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        videoContainer.setVisibility(View.VISIBLE);
        fullScreenButton.setVisibility(View.GONE);
        audioControlsContainer.setVisibility(View.GONE);
        videoPlayingTitle.setText(mediaItem.title);

        if(brightCovePlayerClient == null) {
            if(audioPlayerClient != null){
                cleanUpAudioPlayer();
            }

            if(playerClient != null) {
                cleanUpVideoPlayer();
            }

            brightCovePlayerClient = BrightcovePlayerFragment.newInstance(analyticsMajorRes, analyticsMinorRes, mediaItem);

            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.video_container, (Fragment) brightCovePlayerClient, BRIGHTCOVE_FRAGMENT)
                    .commit();

        } else {
            brightCovePlayerClient.playMedia(mediaItem);
        }
    }

    /**
     * Asks the client to clean up, removes its fragment and clears the field so the next setUp
     * call creates a fresh one. commitAllowingStateLoss lets the removal go through even after the
     * activity state has been saved.
     */
    private void cleanUpVideoPlayer(){
        playerClient.cleanup();
        getSupportFragmentManager()
                .beginTransaction()
                .remove((Fragment) playerClient)
                .commitAllowingStateLoss();
        playerClient = null;
    }

    /**
     * Same teardown as cleanUpVideoPlayer for the Brightcove client.
     */
    private void cleanUpBrightCovePlayer(){
        brightCovePlayerClient.cleanup();
        getSupportFragmentManager()
                .beginTransaction()
                .remove((Fragment) brightCovePlayerClient)
                .commitAllowingStateLoss();
        brightCovePlayerClient = null;
    }

    /**
     * Same teardown for the audio client, which uses playerCleanup instead of cleanup.
     */
    private void cleanUpAudioPlayer(){
        audioPlayerClient.playerCleanup();
        getSupportFragmentManager()
                .beginTransaction()
                .remove((Fragment) audioPlayerClient)
                .commitAllowingStateLoss();
        audioPlayerClient = null;
    }

    /**
     * If originalVideoList already has rows, recomputes the current and next markers and attaches
     * a new adapter; otherwise it starts loadShortList, whose result calls this method again with
     * a filled list.
     */
    private void setupUpNextList(){
        if(!originalVideoList.isEmpty()){
            maintainCurrentPlayingState();
            mediaRecyclerViewAdapter = new MediaRecyclerViewAdapter();
            mediaRecyclerViewAdapter.setItems(originalVideoList);
            upNextRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            upNextRecyclerView.setAdapter(mediaRecyclerViewAdapter);
            // With no queue, the row after the current item is scrolled to the top; for example,
            // with currentItemIdx 3 and six rows the list opens at row 4.
            if(currentItemIdx+1 < originalVideoList.size() && mediaQueueList.isEmpty()){
                ((LinearLayoutManager) Objects.requireNonNull(upNextRecyclerView.getLayoutManager())).scrollToPositionWithOffset(currentItemIdx+1, 0);
            }
        }else {
            // An empty list means nothing has been loaded since the last onDestroy cleared it.
            loadShortList();
        }
    }

    /**
     * Requests inline ads for the "AUTOPLAY_VIDEO" slot on an IO thread and shows only the first
     * ad on the main thread. An image URL wins over an ad unit id; with no ads the container is
     * hidden and noAds is set.
     */
    private void loadInlineAd(){
        subscriptions.add(
                AdService.getInlineAdsObservable("AUTOPLAY_VIDEO", "")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(ads -> {
                            if (ads.ads.length > 0) {
                                noAds = false;
                                adContainer.setVisibility(View.VISIBLE);
                                // Image ads are loaded with Picasso into adImage, and the whole
                                // container becomes the click target.
                                if (!TextUtils.isEmpty(ads.ads[0].image_url)) {
                                    adImage.setVisibility(View.VISIBLE);
                                    adViewContainer.setVisibility(View.GONE);
                                    Picasso.get().load(ads.ads[0].image_url).into(adImage);
                                    // Each click is logged through AnalyticsManager before any
                                    // navigation.
                                    adContainer.setOnClickListener(view -> {
                                        AnalyticsManager.registerInlineClickEvent(getString(R.string.analytics_res_major_home), null, ads.ads[0].id, getString(R.string.app_id));

                                        if (!TextUtils.isEmpty(ads.ads[0].clickthrough_url)) {
                                            Intent intent = null;
                                            // Links starting with "http" open in WebActivity with
                                            // the link, title and ad id as extras; other links go
                                            // through YCUrlResolver, which builds an intent
                                            // without launching it.
                                            if (ads.ads[0].clickthrough_url.startsWith("http")) {
                                                intent = new Intent(this, WebActivity.class);
                                                intent.putExtra("YinzMenuActivity url param", ads.ads[0].clickthrough_url);
                                                intent.putExtra("YinzMenuActivity title param", ads.ads[0].title);
                                                intent.putExtra("YinzMenuActivity major res param", "AD_WEB");
                                                intent.putExtra("YinzMenuActivity minor res param", ads.ads[0].id);
                                            } else {
                                                intent = YCUrlResolver.get().intentForUrl(ads.ads[0].clickthrough_url, this, URLResolver.LaunchType.DO_NOT_LAUNCH);
                                            }
                                            // Only a non-null intent is started, so a link the
                                            // resolver cannot map does nothing on click.
                                            if (intent != null) {
                                                startActivity(intent);
                                            }
                                        }
                                    });
                                } else if (ads.ads[0].doubleclick_id != null) {
                                    adImage.setVisibility(View.GONE);
                                    // Clearing the container first prevents a second banner from
                                    // stacking on a view left by an earlier load.
                                    adViewContainer.removeAllViews();
                                    AdManagerAdView adView = new AdManagerAdView(this);
                                    com.google.android.gms.ads.admanager.AdManagerAdView belravelAdView = adView;
                                    adView.setAdSize(AdSize.BANNER);
                                    belravelAdView.setAdUnitId(ads.ads[0].doubleclick_id);
                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                                    adViewContainer.addView(belravelAdView, params);
                                    AdManagerAdRequest.Builder b = new AdManagerAdRequest.Builder();
                                    Bundle extraBundle = new Bundle();
                                    // The "npa" extra is "0" when YCConsentManager reports AdMob
                                    // consent and "1" otherwise, so non-personalized ads are
                                    // requested without consent.
                                    extraBundle.putString("npa", YCConsentManager.getInstance(this).getAdMobConsentStatus() ? "0" : "1");
                                    b.addNetworkExtrasBundle(AdMobAdapter.class, extraBundle);
                                    AdManagerAdRequest request = b.build();
                                    belravelAdView.loadAd(request);
                                    adViewContainer.setVisibility(View.VISIBLE);
                                }

                            } else {
                                noAds = true;
                                adContainer.setVisibility(View.GONE);
                            }
                        })
        );
    }

    /**
     * Sets the isPlayingNext flag and nextItemIdx for the current item and updates currentItemIdx
     * to the item's list position. A non-empty queue takes priority; the fetched list only decides
     * the next row when the queue is empty.
     */
    private void maintainCurrentPlayingState(){
        if(mediaItem != null) {
            if (!mediaQueueList.isEmpty()) {
                // Example: queue [A, B] with A playing gives the layout header, A, B, so B is
                // flagged and nextItemIdx is 2; if something else plays, A is flagged and
                // nextItemIdx is 1.
                if (mediaQueueList.get(0).id.equals(mediaItem.id) && mediaQueueList.size() > 1) {
                    mediaQueueList.get(1).isPlayingNext = true;
                    nextItemIdx = 2;
                } else {
                    mediaQueueList.get(0).isPlayingNext = true;
                    nextItemIdx = 1;
                }
            }

            // The loop does not stop at the first match, so if the item appears both in the queue
            // and in the fetched list, currentItemIdx ends at its later position.
            for (int i = 0; i < originalVideoList.size(); i++) {
                if (originalVideoList.get(i).id.equals(mediaItem.id)) {
                    currentItemIdx = i;
                    if (i + 1 < originalVideoList.size() && mediaQueueList.isEmpty()) {
                        originalVideoList.get(i + 1).isPlayingNext = true;
                        nextItemIdx = i + 1;
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the video container's constraints for the given orientation and records whether the
     * screen is full screen. Landscape pins the container to the parent's bottom and hides the
     * title and ad; portrait clears that pin and restores them.
     */
    private void adjustVideoSize(int currentOrientation) {
        ConstraintSet set = new ConstraintSet();
        set.clone(mainLayout);
        if(currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            isFullScreen = true;
            set.connect(R.id.video_container, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
            // "W,16:9" derives the width from the height, so the video fills the landscape height
            // at 16:9.
            set.setDimensionRatio(R.id.video_container, "W,16:9");
            videoPlayingTitle.setVisibility(View.GONE);
            adContainer.setVisibility(View.GONE);
            Picasso.get().load(R.drawable.icon_fullscreen_exit_nfl).into(fullScreenButton);

        } else {
            isFullScreen = false;
            // "H,16:9" derives the height from the width, so a 360-wide container gets a height of
            // about 202.
            set.setDimensionRatio(R.id.video_container, "H,16:9");
            set.clear(R.id.video_container, ConstraintSet.BOTTOM);
            videoPlayingTitle.setVisibility(View.VISIBLE);
            // The ad comes back in portrait only if the inline ad load found an ad.
            if(!noAds)
                adContainer.setVisibility(View.VISIBLE);
            else
                adContainer.setVisibility(View.GONE);
            Picasso.get().load(R.drawable.icon_fullscreen_enter_nfl).into(fullScreenButton);
        }
        set.applyTo(mainLayout);
    }

    /**
     * Registers the three RxBus listeners each time the activity starts; onStop unsubscribes them.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // A CompositeSubscription cannot be reused after unsubscribe, since anything added later
        // is unsubscribed at once, so a fresh one is made after onStop.
        if(subscriptions == null || !subscriptions.hasSubscriptions()){
            subscriptions = new CompositeSubscription();
        }
        // Row taps arrive with a list position and are played with fromQueue false, so a tapped
        // header resolves to the row after it.
        subscriptions.add(
                RxBus.getNamedInstance("VIDEO_Q_BUS")
                        .register(VideoClickedEvent.class, new Action1<VideoClickedEvent>() {
                            @Override
                            public void call(VideoClickedEvent event) {
                                RxBus.getNamedInstance("VIDEO_Q_BUS").removeLastStickyEvent();
                                playVideoAtIndex(event.index, false);
                            }
                        })
        );

        // Option taps open the options sheet for the tapped item.
        subscriptions.add(
                RxBus.getNamedInstance("MEDIA_PLAYER_OPTIONS")
                        .register(MediaOptionClickEvent.class, new Action1<MediaOptionClickEvent>() {
                            @Override
                            public void call(MediaOptionClickEvent event) {
                                RxBus.getNamedInstance("MEDIA_PLAYER_OPTIONS").removeLastStickyEvent();
                                showMediaOptions(event.item);
                            }
                        })
        );

        // A clear-queue event drops the queue section from the list and from MediaQueueCache.
        subscriptions.add(
                RxBus.getNamedInstance("MEDIA_PLAYER_QUEUE_CLEAR")
                        .register(MediaQueueCacheClearEvent.class, new Action1<MediaQueueCacheClearEvent>() {
                            @Override
                            public void call(MediaQueueCacheClearEvent event) {
                                RxBus.getNamedInstance("MEDIA_PLAYER_QUEUE_CLEAR").removeLastStickyEvent();
                                clearQueue();
                            }
                        })
        );
    }

    /**
     * Empties MediaQueueCache, resets the queued items' flags and removes the queue section from
     * the front of the list, then rebuilds the markers through setupUpNextList. Example: header,
     * A, B, header, X becomes A, B, header, X after remove(0), then header, X after clearing the
     * first two rows.
     */
    private void clearQueue(){
        MediaQueueCache.getInstance(this).clearMediaQueue(this);

        if(!mediaQueueList.isEmpty()){
            for(MediaItem mediaItem : mediaQueueList){
                mediaItem.isMediaQueued = false;
                mediaItem.isPlayingNext = false;
            }
            originalVideoList.remove(0);

            if(mediaQueueList.size()> 0) {
                originalVideoList.subList(0, mediaQueueList.size()).clear();
            }

            for(MediaItem mediaItem : mediaQueueList){
                mediaItem.isMediaQueued = false;
                mediaItem.isPlayingNext = false;
            }

            mediaQueueList.clear();


            mediaRecyclerViewAdapter.setItems(originalVideoList);
            mediaRecyclerViewAdapter.notifyDataSetChanged();


            if(getDuplicateMediaIndex()+1 > originalVideoList.size()){
                originalVideoList.get(getDuplicateMediaIndex()+1).isPlayingNext = true;
                mediaRecyclerViewAdapter.notifyItemChanged(getDuplicateMediaIndex()+1);
            }
        }

        setupUpNextList();
    }

    /**
     * Advances playback to a new item and then picks the matching player. With fromQueue true and
     * a queue present, the playing item leaves the queue if it was queued, and the first queued
     * row at position 1 plays next. A row tap plays the given position, or the row below it when
     * that row is a header.
     */
    void playVideoAtIndex(int index, boolean fromQueue) {
        if(fromQueue && !mediaQueueList.isEmpty()) {
            // Removing the finished queued item shifts the remaining queued items up, so the next
            // one is always at list position 1.
            if(mediaItem.isMediaQueued){
                removeFromMediaQueue(mediaItem);
            }

            // The queue is checked again because removing the last queued item leaves it empty.
            if (!mediaQueueList.isEmpty()) {
                currentItemIdx = 1;
                mediaItem = originalVideoList.get(1);
               mediaItem.isPlayingNext = false;
               if(mediaItem.social.isShareable){
                   shareButtonIcon.setVisibility(View.VISIBLE);
               }else {
                   shareButtonIcon.setVisibility(View.GONE);
               }
                DockedMediaPlayer.dockedMediaItem = mediaItem;

                // When row 2 is the header that closes the queue section, the row to flag is the
                // one after the playing item's later copy in the fetched list, or position 3 if it
                // has none there.
                if (originalVideoList.get(currentItemIdx + 1).isMediaListHeader && currentItemIdx+2 < originalVideoList.size()) {
                    if(getDuplicateMediaIndex() >= 0 && currentItemIdx != getDuplicateMediaIndex() && getDuplicateMediaIndex()+1 < originalVideoList.size()) {
                        originalVideoList.get(currentItemIdx).isPlayingNext = false;
                        if(getDuplicateMediaIndex()+1 < originalVideoList.size()) {
                            originalVideoList.get(getDuplicateMediaIndex() + 1).isPlayingNext = true;
                            nextItemIdx = getDuplicateMediaIndex() +1;
                            mediaRecyclerViewAdapter.notifyItemChanged(getDuplicateMediaIndex()+1);
                        }
                        originalVideoList.get(getDuplicateMediaIndex()).isPlayingNext = false;
                        mediaRecyclerViewAdapter.notifyItemChanged(currentItemIdx);
                        mediaRecyclerViewAdapter.notifyItemChanged(getDuplicateMediaIndex());
                    }else {
                        originalVideoList.get(currentItemIdx).isPlayingNext = false;
                        if (currentItemIdx + 2 < originalVideoList.size()) {
                            originalVideoList.get(currentItemIdx + 2).isPlayingNext = true;
                            nextItemIdx = currentItemIdx + 2;
                            mediaRecyclerViewAdapter.notifyItemChanged(currentItemIdx + 2);
                        }
                        mediaRecyclerViewAdapter.notifyItemChanged(currentItemIdx);
                    }
                } else {
                    // Otherwise the next queued item sits directly below, at position 2.
                    originalVideoList.get(currentItemIdx).isPlayingNext = false;
                    originalVideoList.get(currentItemIdx + 1).isPlayingNext = true;
                    mediaRecyclerViewAdapter.notifyItemChanged(currentItemIdx);
                    mediaRecyclerViewAdapter.notifyItemChanged(currentItemIdx + 1);
                    nextItemIdx = currentItemIdx + 1;
                }

            }else {
                // The queue became empty here, and removeFromMediaQueue dropped two rows (the item
                // and the queue header). Subtracting 2 keeps the same target: nextItemIdx 4 before
                // removal points at position 2 after it.
                playFromUpcomingList(index - 2);
            }
        }else {
            if(originalVideoList.get(index).isMediaListHeader){
                playFromUpcomingList(index+1);
            }else {
                playFromUpcomingList(index);
            }
        }

        // The player choice uses the same order as onCreate, with the Brightcove video type
        // checked first.
        if (mediaItem.video_type == MediaItem.VideoType.BRIGHTCOVE) {
            setUpBrightCoveVideoPlayerClient();
        } else if(mediaItem.type == MediaItem.Type.AUDIO) {
            setUpAudioPlayerClient(fromQueue);
        }else {
            setUpVideoPlayerClient();
        }

        // The title is set here for every player type, covering setUpAudioPlayerClient's reuse
        // path, which does not set it.
        videoPlayingTitle.setText(mediaItem.title);
    }

    /**
     * Returns the last position whose id equals the playing item's id, or -1 when none matches;
     * with an item both queued and in the fetched list this is the fetched copy.
     */
    private int getDuplicateMediaIndex(){
        int duplicateIndex = -1;
        for(int i=0; i < originalVideoList.size(); i++){
            if(mediaItem.id.equals(originalVideoList.get(i).id)){
                duplicateIndex = i;
            }
        }

        return duplicateIndex;
    }

    /**
     * Moves playback to the given position in originalVideoList. It first clears the old next
     * marker, makes the row current, then flags the following row, or the first queued row if a
     * queue exists.
     */
    private void playFromUpcomingList(int index){
        Log.d(TAG, "playFromUpcomingList() called with: index = [" + index + "]");
        // The old marker is below the current row, or, when that row is a header, below the
        // playing item's later copy in the list.
        if(currentItemIdx+1 < originalVideoList.size()){
            if(originalVideoList.get(currentItemIdx + 1).isMediaListHeader && currentItemIdx + 2 < originalVideoList.size()){
                if(getDuplicateMediaIndex() >= 0 && currentItemIdx != getDuplicateMediaIndex() && getDuplicateMediaIndex()+1 < originalVideoList.size()) {
                    originalVideoList.get(getDuplicateMediaIndex() +1).isPlayingNext = false;
                    mediaRecyclerViewAdapter.notifyItemChanged(getDuplicateMediaIndex()+1);
                }
            }else {
                originalVideoList.get(currentItemIdx + 1).isPlayingNext = false;
                mediaRecyclerViewAdapter.notifyItemChanged(currentItemIdx + 1);
            }
        }

        // Position 0 is always a header, so it is never unflagged.
        if(index > 0) {
            originalVideoList.get(index).isPlayingNext = false;
            mediaRecyclerViewAdapter.notifyItemChanged(index);
        }

        // The docked player is given the new item right away, so minimizing at any time docks the
        // right item.
        currentItemIdx = index;
        mediaItem = originalVideoList.get(index);
        DockedMediaPlayer.dockedMediaItem = mediaItem;
        if(mediaItem.social.isShareable){
            shareButtonIcon.setVisibility(View.VISIBLE);
        }else {
            shareButtonIcon.setVisibility(View.GONE);
        }

        // Without a queue, the next row is index+1, or index+2 if index+1 is a header; in both
        // cases the list scrolls so index+1 is at the top.
        if(index+1 < originalVideoList.size() && mediaQueueList.isEmpty()) {
            if(originalVideoList.get(index + 1).isMediaListHeader && index + 2 < originalVideoList.size()){
                originalVideoList.get(index + 2).isPlayingNext = true;
                mediaRecyclerViewAdapter.notifyItemChanged(index+2);
                nextItemIdx = index+2;
                ((LinearLayoutManager) Objects.requireNonNull(upNextRecyclerView.getLayoutManager())).scrollToPositionWithOffset(index+1, 0);
            }else {
                originalVideoList.get(index + 1).isPlayingNext = true;
                mediaRecyclerViewAdapter.notifyItemChanged(index+1);
                nextItemIdx = index+1;
                ((LinearLayoutManager) Objects.requireNonNull(upNextRecyclerView.getLayoutManager())).scrollToPositionWithOffset(index+1, 0);
            }
        }else if(!mediaQueueList.isEmpty()) {
            nextItemIdx = 1;
            originalVideoList.get(1).isPlayingNext = true;
            mediaRecyclerViewAdapter.notifyItemChanged(nextItemIdx);
        }
    }

    /**
     * Saves the current index and item before the base class writes the rest of the state.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt(KEY_CURRENT_ITEM_IDX, currentItemIdx);
        outState.putSerializable(KEY_CURRENT_MEDIA_ITEM, mediaItem);

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mediaItem == null || mediaItem.type != MediaItem.Type.VIDEO) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return;
        }

        DLog.v(TAG, "onConfig changed:" + (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE ? "landscape" : "portrait"));
        adjustVideoSize(newConfig.orientation);
    }

    /**
     * Hides all three docked players while this full player is in front and keeps the screen awake
     * until onPause clears the flag.
     */
    @Override
    protected void onResume() {
        DockedMediaPlayer.INSTANCE.showVideoDockedPlayer(false, false);
        DockedMediaPlayer.INSTANCE.showAudioDockedPlayer(false);
        DockedMediaPlayer.INSTANCE.showBrightcoveDockedPlayer(false);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onResume();
    }

    @Override
    protected void onPause() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onPause();
    }

    /**
     * Unsubscribes everything, including the RxBus listeners, then shows or hides the docked
     * player for the current type. Minimizing shows it, and for plain video passes along whether
     * it was playing; otherwise it is hidden.
     */
    @Override
    protected void onStop() {
        if(subscriptions != null){
            subscriptions.unsubscribe();
        }

        if(!isMinimized) {
            if (mediaItem.video_type == MediaItem.VideoType.BRIGHTCOVE) {
                DockedMediaPlayer.INSTANCE.showBrightcoveDockedPlayer(false);
            } else if(mediaItem.type == MediaItem.Type.AUDIO) {
                DockedMediaPlayer.INSTANCE.showAudioDockedPlayer(false);
            }else {
                DockedMediaPlayer.INSTANCE.showVideoDockedPlayer(false, false);
            }
        }else {
            if (mediaItem.video_type == MediaItem.VideoType.BRIGHTCOVE) {
                DockedMediaPlayer.INSTANCE.showBrightcoveDockedPlayer(true);
            } else if(mediaItem.type == MediaItem.Type.AUDIO) {
                DockedMediaPlayer.INSTANCE.showAudioDockedPlayer(true);
            }else {
                DockedMediaPlayer.INSTANCE.showVideoDockedPlayer(true, playerWasPlaying);
            }
        }
        super.onStop();
    }

    /**
     * Removes whichever player fragment exists and empties the shared list, so the next instance
     * loads a fresh list through loadShortList.
     */
    @Override
    protected void onDestroy() {
        if(playerClient != null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .remove((Fragment) playerClient)
                    .commitAllowingStateLoss();
        }

        if(brightCovePlayerClient != null){
            getSupportFragmentManager()
                    .beginTransaction()
                    .remove((Fragment) brightCovePlayerClient)
                    .commitAllowingStateLoss();
        }

        if(audioPlayerClient != null){
            // The audio player is stopped only when the activity closes without minimizing; after
            // minimizing it is left for the docked player.
            if(!isMinimized) {
                audioPlayerClient.playerCleanup();
            }
            getSupportFragmentManager()
                    .beginTransaction()
                    .remove((Fragment) audioPlayerClient)
                    .commitAllowingStateLoss();
        }

        originalVideoList.clear();
        super.onDestroy();
    }

    /**
     * The minor string comes from the intent extra, while the major string is the fixed slot name
     * also used for the inline ad request.
     */
    @Override
    public String getAnalyticsMinorString() {
        return analyticsMinorRes;
    }

    @Override
    public String getAnalyticsMajorString() {
        return "AUTOPLAY_VIDEO";
    }

    /**
     * The share resources come from the playing item while the shared content is the given item,
     * which can be the options item; the options sheet is closed after launching the system share
     * sheet.
     */
    private void shareButtonAction(MediaItem mediaItem){
        ShareLauncher shareLauncher = new ShareLauncher(this, this.mediaItem.getResourceMajor(), this.mediaItem.getResourceMinor());
        shareLauncher.setShareData(mediaItem);
        shareLauncher.systemShare();
        closeMediaOptions();
    }

    /**
     * Hides the options sheet and makes the views hidden by showMediaOptions reachable again by
     * accessibility services.
     */
    private void closeMediaOptions(){
        mediaPlayerOptionsContainer.setVisibility(View.GONE);
        upNextRecyclerView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        audioControlsContainer.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        mediaInfoContainer.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        minimizeButton.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        videoContainer.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
    }

    /**
     * Toggles the options item in and out of the queue, updating both the list and
     * MediaQueueCache, then closes the sheet.
     */
    private void addToQueueAction(MediaItem mediaItem){

        if(mediaItem.isMediaQueued){
            removeFromMediaQueue(mediaItem);
            MediaQueueCache.getInstance(this).removeMediaItem(mediaItem.id, this);
        }else {
            mediaItem.isMediaQueued = false;
            MediaQueueCache.getInstance(this).storeMediaQueue(mediaItem, this);
            addToMediaQueue(mediaItem);
        }

        closeMediaOptions();
    }

    /**
     * Inserts a newly queued item into the queue section and refreshes the whole adapter. The
     * first queued item creates the section: a queue header at 0 and the item at 1, flagged to
     * play next instead of the previous next row.
     */
    private void addToMediaQueue(MediaItem item){

        item.isMediaQueued = true;

        if(mediaQueueList.isEmpty()){
            originalVideoList.get(nextItemIdx).isPlayingNext = false;
            originalVideoList.add(0, getHeaderItem(true));
            originalVideoList.add(1, item);
            item.isPlayingNext = true;
            mediaQueueList.add(item);
        }else {
            // Positions 1 and 2 belong to the queue, so only a next marker beyond them (in the
            // fetched list) is cleared when another item joins the queue.
            if (nextItemIdx > 2) {
                originalVideoList.get(nextItemIdx).isPlayingNext = false;
                mediaRecyclerViewAdapter.notifyItemChanged(nextItemIdx);
            }

            mediaQueueList.add(item);

            // If the playing item is first in the queue, the second queued item takes the next
            // marker at position 2.
            if (mediaQueueList.size() > 1) {
                if (mediaQueueList.get(0).id.equals(mediaItem.id)) {
                    mediaQueueList.get(1).isPlayingNext = true;
                    nextItemIdx = 2;
                }
            }
            // The item goes right after the last queued row: with queue [A] and layout header, A,
            // header, adding B inserts at 2, giving header, A, B, header.
            originalVideoList.add(mediaQueueList.size(), item);
        }

        mediaRecyclerViewAdapter.setItems(originalVideoList);
        mediaRecyclerViewAdapter.notifyDataSetChanged();
    }

    /**
     * Clears the item's flags, removes it from MediaQueueCache and takes it out of both lists. Its
     * list row is one below its queue index because of the queue header, and the header itself
     * goes once the queue is empty.
     */
    private void removeFromMediaQueue(MediaItem mediaItem){
        mediaItem.isMediaQueued = false;
        mediaItem.isPlayingNext = false;
        int index = getQueuedIndex(mediaItem.id);
        MediaQueueCache.getInstance(this).removeMediaItem(mediaItem.id, this);

        if(!mediaQueueList.isEmpty()) {
            mediaQueueList.remove(index);
        }

        if(!originalVideoList.isEmpty()) {
            originalVideoList.remove(index+1);
        }

        if(mediaQueueList.isEmpty()) {
            originalVideoList.remove(0);
        }

        mediaRecyclerViewAdapter.setItems(originalVideoList);
        mediaRecyclerViewAdapter.notifyDataSetChanged();
    }

    /**
     * Returns the queue position of the id, or 0 when no queued item matches.
     */
    private int getQueuedIndex(String mediaItemId){
        for(int i = 0; i< mediaQueueList.size(); i++){
            if(mediaQueueList.get(i).id.equals(mediaItemId)){
                return i;
            }
        }

        return 0;
    }

    /**
     * Opens the options sheet for the given item. The queued flag is set from MediaQueueCache, but
     * a cached "not queued" never clears a stale true. The queue button is hidden for the playing
     * item, and background views are hidden from accessibility while the sheet is open.
     */
    private void showMediaOptions(MediaItem mediaItem){

        optionsMediaItem = mediaItem;
        if(isMediaQueued(mediaItem.id)){
            mediaItem.isMediaQueued = true;
        }

        // Ids are compared rather than instances, so a copy of the playing item from another row
        // also hides the queue button.
        if(mediaItem.id.equals(this.mediaItem.id)){
            addToQueueButton.setVisibility(View.GONE);
            addToQueueText.setVisibility(View.GONE);
            addToQueueIcon.setVisibility(View.GONE);
        }else{
            addToQueueButton.setVisibility(View.VISIBLE);
            addToQueueText.setVisibility(View.VISIBLE);
            addToQueueIcon.setVisibility(View.VISIBLE);
        }

        if(mediaItem.isMediaQueued) {
            Picasso.get().load(R.drawable.icon_remove_queue).into(addToQueueIcon);
            addToQueueText.setText(getString(R.string.remove_from_queue));
            addToQueueButton.setContentDescription(getString(R.string.acc_media_option_remove_button));
        }else {
            Picasso.get().load(R.drawable.icon_add_to_queue).into(addToQueueIcon);
            addToQueueText.setText(getString(R.string.add_to_queue));
            addToQueueButton.setContentDescription(getString(R.string.acc_media_option_add_button));
        }

        // The focus event moves accessibility focus onto the options list once the sheet is
        // visible.
        mediaPlayerOptionsContainer.setVisibility(View.VISIBLE);
        mediaPlayerOptionsList.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        upNextRecyclerView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        audioControlsContainer.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        mediaInfoContainer.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        minimizeButton.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        videoContainer.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
    }

    private boolean isMediaQueued(String mediaItemId){
        return MediaQueueCache.getInstance(this).isMediaItemQueued(mediaItemId);
    }

    /**
     * An empty page detail is sent when no item is set.
     */
    @Override
    protected String getAdobePageDetail() {
        return mediaItem == null ? "" : mediaItem.title;
    }

    @Override
    public Object getAnalyticsExtraDataObject() {
        return mediaItem;
    }

    /**
     * Tells the player whether any row follows the current one; a trailing header alone counts as
     * a row.
     */
    @Override
    public boolean onMediaCompleted() {
        return currentItemIdx + 1 < originalVideoList.size();
    }

    /**
     * The next item is always played with fromQueue true, so a queued finished item leaves the
     * queue.
     */
    @Override
    public void onNextVideoRequested() {
        playVideoAtIndex(nextItemIdx, true);
    }

    /**
     * Players request orientation only; adjustVideoSize updates the layout when the rotation
     * arrives.
     */
    @Override
    public void fullScreenAction(Boolean fullScreenAction) {
        if(fullScreenAction){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Unlike onNextVideoRequested, this checks the position first, so with no row at nextItemIdx
     * the audio just stops advancing.
     */
    @Override
    public void onNextAudioRequested() {
        if(nextItemIdx < originalVideoList.size()){
            playVideoAtIndex(nextItemIdx,true);
        }
    }

    /**
     * Replaces originalVideoList with a new list holding only the queue section, if any, and the
     * plain header. Queued items lose their next flags here; maintainCurrentPlayingState sets the
     * right one later.
     */
    private void getQueuedMediaList(){
        originalVideoList = new ArrayList<>();
        mediaQueueList = MediaQueueCache.getInstance(this).getMediaQueueList();

        for(MediaItem item : mediaQueueList){
            if(item.type == MediaItem.Type.VIDEO || item.type == MediaItem.Type.AUDIO){
                item.isMediaAutoplayItem = true;
            }
            item.isPlayingNext = false;
        }

        if(!mediaQueueList.isEmpty()) {
            addHeaderItem(true);
            originalVideoList.addAll(mediaQueueList);
        }
        addHeaderItem(false);
    }

    private void addHeaderItem(boolean hasHeaderAction){
        originalVideoList.add(getHeaderItem(hasHeaderAction));
    }

    /**
     * Headers are empty MediaItem rows marked isMediaListHeader; hasHeaderAction is true only for
     * the queue header.
     */
    private MediaItem getHeaderItem(boolean hasHeaderAction){
        MediaItem item = new MediaItem(new Node());
        item.isMediaListHeader = true;
        item.hasHeaderAction = hasHeaderAction;
        return item;
    }

    /**
     * Fetches the media list on an IO thread and rebuilds originalVideoList on the main thread
     * from the queue section plus every video and audio item of each group, then calls
     * setupUpNextList with the filled list. Errors are only logged, leaving the list as it was.
     */
    private void loadShortList(){

        subscriptions.add(
                getShortListObservable()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                new Action1<MediaData>() {
                                    @Override
                                    public void call(MediaData mediaData){
                                        getQueuedMediaList();

                                        for(MediaGroup mediaGroup : mediaData){
                                            for(MediaItem item : mediaGroup){
                                                // Other item types are left out, so the up-next list
                                                // holds only playable rows.
                                                if(item.type == MediaItem.Type.VIDEO || item.type == MediaItem.Type.AUDIO) {
                                                    item.isMediaAutoplayItem = true;
                                                    originalVideoList.add(item);
                                                }
                                            }
                                        }
                                        setupUpNextList();
                                    }
                                },
                                new Action1<Throwable>() {
                                    @Override
                                    public void call(Throwable throwable) {
                                        Log.e(TAG, throwable.getMessage());
                                    }
                                }
                        )
        );
    }

    /**
     * Maps the built URL to a blocking OkHttp GET on the cached client with the default headers
     * and parses the body into MediaData. Non-successful responses and IO or state errors produce
     * MediaData over an empty Node, so the list then holds only its headers.
     */
    private Observable<MediaData> getShortListObservable(){
        return getFullUrlObservable().map(
                new Func1<String, MediaData>() {
                    @Override
                    public MediaData call(String url) {
                        final OkHttpClient client = OkConnectionFactory.getCachedClient();
                        Headers headers = Headers.of(ConnectionFactory.DEFAULT_HEADERS);

                        Request.Builder builder = new Request.Builder()
                                .url(url)
                                .headers(headers);
                        Request request = builder.build();
                        try {
                            DLog.v("RxLoad", "Requesting: " + request.url().toString());
                            Response response = client.newCall(request).execute();
                            if (response.isSuccessful()) {
                                byte[] data = response.body().bytes();
                                MediaData mediaData = new MediaData(NodeFactory.nodeFromBytes(data));
                                response.close();
                                return mediaData;
                            }
                        } catch (IOException | IllegalStateException e) {
                            return new MediaData(new Node());
                        }

                        return new MediaData(new Node());
                    }
                });
    }

    /**
     * Builds the request URL from the base URL and the item's sourceListPath, or the default video
     * filter path when the item has none. It then adds the default parameters, the additional
     * parameters and the geo parameters, in that order. Each source emits once, so zipWith yields
     * one URL.
     */
    protected Observable<String> getFullUrlObservable() {
        String defaultSourcePath = getString(R.string.LOADING_PATH_FILTER_VIDEO) + "media-type/V";
        String sourcePath = mediaItem != null && !TextUtils.isEmpty(mediaItem.sourceListPath) ? mediaItem.sourceListPath : defaultSourcePath;
        return Observable.just(BaseConfig.getBaseUrl() + sourcePath)
                .zipWith(getDefaultParametersMapObservable(), new Func2<String, Map<String, String>, String>() {
                    @Override
                    public String call(String baseUrl, Map<String, String> defaultMap) {
                        return ConnectionFactory.addQueryParameters(baseUrl, defaultMap);
                    }
                })
                .zipWith(getAdditionalParametersMapObservable(), new Func2<String, Map<String, String>, String>() {
                    @Override
                    public String call(String baseUrl, Map<String, String> additionalMap) {
                        return ConnectionFactory.addQueryParameters(baseUrl, additionalMap);
                    }
                })
                .zipWith(getShouldAddGeoParametersObservable(), new Func2<String, Boolean, String>() {
                    @Override
                    public String call(String baseUrl, Boolean addGeo) {
                        // Geo parameters are added only when the flag observable emits true; here
                        // it always does, but subclasses can override it.
                        return addGeo ? ConnectionFactory.addQueryParameters(baseUrl, ConnectionFactory.getGeoParameters()) : baseUrl;
                    }
                });
    }

    private Observable<? extends Map<String, String>> getDefaultParametersMapObservable() {
        return Observable.just(ConnectionFactory.DEFAULT_PARAMETERS);
    }

    protected Observable<Boolean> getShouldAddGeoParametersObservable() {
        return Observable.just(true);
    }

    /**
     * The map is built when subscribed to, so the preview flag is read at request time; "preview"
     * is "true" only in preview mode and absent otherwise.
     */
    protected Observable<Map<String, String>> getAdditionalParametersMapObservable() {
        return Observable.fromCallable(new Callable<Map<String, String>>() {
            @Override
            public Map<String, String> call() throws Exception {
                final Map<String, String> map = new HashMap<>();
                if (HiddenSettingsActivity.isInPreviewMode) {
                    map.put("preview", "true");
                }
                return map;
            }
        });
    }

    /**
     * These host callbacks let the audio fragment drive the activity's own seek bar and time
     * labels.
     */
    @Override
    public void setSeekBarListener(SeekBar.OnSeekBarChangeListener listener) {
        audioSeekbar.setOnSeekBarChangeListener(listener);
    }

    @Override
    public void updatePlayerElapsedTime(String time) {
        audioTimeElapsed.setText(time);
    }

    @Override
    public void updatePlayerRemainingTime(String time) {
        audioTimeRemaining.setText(time);
    }

    @Override
    public void updatePlayerProgress(int progress) {
        audioSeekbar.setProgress(progress);
    }

    @Override
    public void updatePlayerSeekBarMax(int max) {
        audioSeekbar.setMax(max);
    }

    /**
     * A paused player shows the play icon and label, and a playing one shows the pause icon and
     * label.
     */
    @Override
    public void setPlayPauseState(boolean isPaused) {
        if(isPaused) {
            Picasso.get().load(R.drawable.icon_play_large).into(audioPlayPauseButton);
            audioPlayPauseButton.setContentDescription(getString(R.string.acc_audio_activity_play));
        }else {
            Picasso.get().load(R.drawable.icon_pause_small).into(audioPlayPauseButton);
            audioPlayPauseButton.setContentDescription(getString(R.string.acc_audio_actiivty_pause));
        }
    }

    @Override
    public void updateInfoPager(int page) {
        pageControl.setSelected(page);
    }

    /**
     * The video unload is sent to AdobeManager before the default back handling finishes the
     * activity.
     */
    @Override
    public void onBackPressed() {
        AdobeManager.trackHeartbeatVideoUnload();
        super.onBackPressed();
    }

    /**
     * No extra tracking variables are supplied; callers get null, not an empty map.
     */
    @Override
    public HashMap<String, String> getLoadedAdobeExtraVars() {
        return null;
    }

}
