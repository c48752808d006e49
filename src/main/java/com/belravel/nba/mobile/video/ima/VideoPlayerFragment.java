/*
 * Plays one media item inside a retained fragment. The item's URL is resolved through redirects,
 * then either an IMA preroll ad is requested or content starts directly, based on a preroll config
 * that is fetched once and kept in static fields shared by all instances. Player callbacks drive
 * the rest: onPrepared seeks to a saved position or starts a live stream, onSeekComplete starts
 * the first play, and onAdComplete starts a background thread that reports quarter-mark progress.
 * The play position is stored in default shared preferences under title plus id. An up-next
 * overlay with a countdown asks the host activity for the next video, and the analytics page-view
 * key is shared with the docked player.
 */
package com.belravel.nba.mobile.video.ima;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.belravel.common.android.ads.AdService;
import com.belravel.common.android.ads.PrerollConfig;
import com.belravel.common.android.analytics.AdobeManager;
import com.belravel.common.android.analytics.AnalyticsAction;
import com.belravel.common.android.analytics.AnalyticsManager;
import com.belravel.common.android.model.MediaItem;
import com.belravel.common.android.network.RxAsyncNetworkTask;
import com.belravel.common.android.ui.ProgressSpinner;
import com.belravel.common.android.ui.fonts.FontTextView;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.Popup;
import com.belravel.common.android.util.config.BaseConfig;
import com.belravel.nba.mobile.media.dockedplayer.DockedMediaPlayer;
import com.belravel.nba.mobile.rewards.LoyaltyManager;
import com.belravel.nba.mobile.video.VideoPlayerClientInterface;
import com.belravel.nba.mobile.video.VideoPlayerHostInterface;
import com.belravel.nba.mobileapp.R;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.HashMap;

import okhttp3.Request;
import okhttp3.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Video player fragment for media playback.
 */
public class VideoPlayerFragment extends Fragment implements VideoPlayerInterface.PlayerCallback, ImaVideoPlayer.OnContentCompleteListener, ImaVideoPlayer.OnAdCompleteListener, MediaPlayer.OnSeekCompleteListener, VideoPlayerClientInterface {

    /**
     * Preference file name and key for the play counter that is kept on disk when the preroll
     * config sets persist_counter.
     */
    private static final String PREROLL_CONFIG_PREF_FILE = "Video player preroll config pref file ";
    private static final String PREROLL_VIDEO_PLAYS_VALUE = "Video player preroll played count";

    /**
     * Set only by initPreroll. initVideoPlayer, getPlaysSinceAd and incrementPlaysSinceAd read it
     * without a null check, so they assume IMA_INITIALIZED is already true.
     */
    private static PrerollConfig PREROLL_CONFIG;
    /**
     * Once true, initVideoPlayer builds the IMA controller directly instead of fetching the
     * preroll config again.
     */
    public static boolean IMA_INITIALIZED = false;
    /**
     * In-memory play counter, used when persist_counter is false. incrementPlaysSinceAd raises it
     * on every report-thread start, even while the persisted counter is the one being read.
     */
    public static int PLAYS_SINCE_AD = 0;
    private static final String TAG = VideoPlayerFragment.class.getSimpleName();

    /**
     * Polls the fragment's video view every half second off the main thread. Each poll pushes the
     * playback time to the Adobe heartbeat and registers an analytics action whenever progress
     * passes the next quarter mark.
     */
    public class ProgressReportingThread extends Thread {
        static final long updatePeriodMillis = 500;
        /**
         * Threshold in percent. After each crossing it grows by progress_report_increment, giving
         * 25, 50, 75 and then 100; the below-100 check means 100 is never reported.
         */
        private int next_report_percent = 25;
        private int progress_report_increment = 25;
        private boolean report = true;
        private double current_percent;
        /**
         * Sequence number taken from threadno; it is used only in the thread name and the log
         * lines.
         */
        private int no;

        /**
         * Holds the thresholds already registered, so each mark is reported at most once per
         * thread. It is created in run, not in the constructor.
         */
        private HashMap<Integer, Boolean> reportMap;

        ProgressReportingThread(int no) {
            super("Progress:" + no);
            this.no = no;
            android.util.Log.d("ima", "creating progress thread:" + no);
        }

        /**
         * Called from the fragment's seek callback, so the heartbeat time follows a user seek at
         * once instead of waiting for the next poll.
         */
        public void onSeekComplete() {
            AdobeManager.updateHeartbeatPlaybackTime(videoView.getCurrentPosition());
        }

        @Override
        public void run() {
            DLog.v("VIDEO_TRACKING", "ProgressReportingThread started");

            reportMap = new HashMap<>();

            // The loop ends only when videoView is null or the thread is interrupted. An interrupt
            // that arrives between sleeps still ends it at the next sleep, because the interrupt
            // flag stays set.
            while (videoView != null) {
                try {
                    sleep(updatePeriodMillis);
                } catch (InterruptedException e) {
                    return;
                }

                // videoView can be cleared while the thread sleeps, so it is checked again before
                // it is used.
                if (videoView == null) {
                    return;
                }
                android.util.Log.d("ima", "Running progress thread:" + no);

                boolean isPlaying = false;
                try {
                    // Example: position 30000 ms over a duration of 120000 ms gives 25.0 percent.
                    // If a call throws, the exception is caught, the loop goes on, and
                    // current_percent keeps its last value.
                    current_percent = (double) videoView.getCurrentPosition() / (double) videoView.getDuration() * (100.0);
                    isPlaying = videoView.isPlaying();

                    AdobeManager.updateHeartbeatPlaybackTime(videoView.getCurrentPosition());
                } catch (Exception e) {
                    DLog.v("VIDEO_TRACKING", "EXCEPTION caught in ProgressReportingThread");
                    e.printStackTrace();
                }

                DLog.v("VIDEO_TRACKING", "Reporting thread setData: Is playing: " + isPlaying + " current progress: " + current_percent + " next setData: " + next_report_percent);

                // The comparison is strict, so exactly 25.0 reports nothing until a later poll
                // passes it. At most one threshold advances per poll. After a seek from 10 to 80
                // percent, VOD_25, VOD_50 and VOD_75 arrive on three successive polls, and
                // next_report_percent ends at 100.
                if (isPlaying && report && current_percent > next_report_percent && current_percent < 100) {
                    if (!reportMap.containsKey(next_report_percent)) {
                        DLog.v("VIDEO_TRACKING", "REPORT " + next_report_percent);
                        String timeStamp = String.valueOf((new Date().getTime() - startTime) / 1000);
                        registerAnalyticsAction(getActionTypeFromPercent(next_report_percent));
                        reportMap.put(next_report_percent, true);
                    }
                    next_report_percent += progress_report_increment;
                    // startTime now holds the time of the last reported mark; onContentComplete
                    // reads it.
                    startTime = new Date().getTime();
                }
            }
        }
    }

    /**
     * View references filled by bind from the inflated layout; they stay null until onCreateView
     * runs.
     */
    View upNextContainer;
    ImageView playIcon;
    Button cancelButton;
    FontTextView playingNextLabel;
    FontTextView timeRemaining;
    FontTextView secondaryText;
    ProgressSpinner spinner;
    View spinnerFrame;
    ImaVideoView videoView;
    ViewGroup videoViewContainer, adContainer;
    private ImaController imaController;
    /**
     * When true, showUpNextUI starts the countdown; when false, it shows the manual play-next
     * state with secondary text.
     */
    private boolean autoplay = true;

    /**
     * Wall-clock milliseconds of the last begin, threshold or completion event.
     */
    private long startTime;

    private MediaItem mediaItem;

    /**
     * Held weakly, so the retained fragment does not keep a destroyed activity reachable. onAttach
     * replaces it on each attach.
     */
    private WeakReference<Activity> host;

    /**
     * The up-next countdown lasts five seconds and ticks once a second.
     */
    private static final long COUNTDOWN_DURATION_S = 5;
    private static final long COUNTDOWN_DURATION_MS = COUNTDOWN_DURATION_S * 1000;
    private static final long INTERVAL_MS = 1000;
    private CountDownTimer currentTimer;
    private static final String KEY_MEDIA_ITEM = "video player media item";
    private static final String KEY_ANALY_MAJOR = "ANALYTICS MAJOR";
    private static final String KEY_ANALY_MINOR = "analytics minor";
    private static final String KEY_IS_FROM_DOCKED = "is from docked";
    private static final String KEY_IS_MEDIA_PAUSED = "is media paused";

    /**
     * Holds the preroll-config subscription, which onDestroy unsubscribes.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();
    private String analyticsMajorRes = "";
    private String analyticsMinorRes = "";
    private ProgressReportingThread reportThread;
    /**
     * Key returned by AnalyticsManager.startPageView and copied to DockedMediaPlayer, so one page
     * view can cover both players.
     */
    private String analyticsPageViewKeyString = null;
    /**
     * True until the first seek after a prepare. It tells onSeekComplete whether a seek is the
     * restore-position seek or a later one. resetState sets it back to true.
     */
    private boolean initialSeek = true;
    /**
     * When true, the next onPrepared skips the heartbeat unload and load. onPrepared then clears
     * it, so it takes effect only once.
     */
    private boolean isFromDocked = false;
    /**
     * When true, the restore seek in onSeekComplete does not start playback, so the item stays
     * paused at its saved position.
     */
    private boolean isMediaPaused = false;

    /**
     * Must run before any method that touches the overlay, spinner or video views.
     */
    private void bind(View view) {
        upNextContainer = view.findViewById(R.id.up_next_layout_container);
        timeRemaining = (FontTextView) view.findViewById(R.id.playing_next_value);
        playingNextLabel = (FontTextView) view.findViewById(R.id.playing_next_label);
        playIcon = (ImageView) view.findViewById(R.id.play_icon);
        cancelButton = (Button) view.findViewById(R.id.cancel);
        secondaryText = (FontTextView) view.findViewById(R.id.secondary_text);
        spinner = (ProgressSpinner) view.findViewById(R.id.video_activity_spinner);
        spinnerFrame = view.findViewById(R.id.video_activity_spinner_frame);
        videoViewContainer = (ViewGroup) view.findViewById(R.id.video_player_video_container);
        videoView = (ImaVideoView) view.findViewById(R.id.video_player_video);
        adContainer = (ViewGroup) view.findViewById(R.id.ad_container);
    }

    /**
     * The arguments are read back in onCreateView. The retained instance keeps its controller and
     * fields across activity recreation.
     */
    public static VideoPlayerFragment newInstance(String analyticsMajor, String analyticsMinor, MediaItem mediaItem, boolean isFromDocked, boolean isMediaPaused) {
        final Bundle bundle = new Bundle();
        bundle.putString(KEY_ANALY_MAJOR, analyticsMajor);
        bundle.putString(KEY_ANALY_MINOR, analyticsMinor);
        bundle.putBoolean(KEY_IS_FROM_DOCKED, isFromDocked);
        bundle.putSerializable(KEY_MEDIA_ITEM, mediaItem);
        bundle.putSerializable(KEY_IS_MEDIA_PAUSED, isMediaPaused);

        VideoPlayerFragment fragment = new VideoPlayerFragment();
        fragment.setArguments(bundle);
        fragment.setRetainInstance(true);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video_player, container, false);
        bind(view);

        if (getArguments() != null) {
            analyticsMinorRes = getArguments().getString(KEY_ANALY_MINOR);
            analyticsMajorRes = getArguments().getString(KEY_ANALY_MAJOR);
            mediaItem = (MediaItem) getArguments().getSerializable(KEY_MEDIA_ITEM);
            isFromDocked = getArguments().getBoolean(KEY_IS_FROM_DOCKED);
            isMediaPaused = getArguments().getBoolean(KEY_IS_MEDIA_PAUSED);
        }

        // Starts with the overlay hidden; this also cancels any timer and clears the auto-play
        // flag.
        hideUpNextUI();

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelAutoPlay(false);
            }
        });

        playIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                autoPlayNextVideo();
            }
        });

        // Reuses the docked player's page-view key if it has one. Otherwise it opens a new page
        // view and publishes the key, so one page view spans a hand-off between the docked and
        // full players.
        if (AnalyticsManager.hasCurrentSession()) {
            if (TextUtils.isEmpty(DockedMediaPlayer.INSTANCE.getAnalyticsPageViewKeyString())) {
                analyticsPageViewKeyString = AnalyticsManager.startPageView(analyticsMajorRes, analyticsMinorRes, getAnalyticsGanString(analyticsMajorRes, analyticsMinorRes), null);
                DockedMediaPlayer.INSTANCE.setAnalyticsPageViewKeyString(analyticsPageViewKeyString);
            } else {
                analyticsPageViewKeyString = DockedMediaPlayer.INSTANCE.getAnalyticsPageViewKeyString();
            }
        }

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only an Activity host is accepted, because the fragment posts work through runOnUiThread
        // and reads shared preferences from it.
        if (context instanceof Activity)
            this.host = new WeakReference<>((Activity) context);
        else
            throw new RuntimeException("Need an activity parent!");
    }

    @Override
    public void onPause() {
        super.onPause();

        // The position is saved only when it is above zero, so an item that has not started does
        // not overwrite a saved position with 0. onPrepared reads it back under the same
        // title-plus-id key.
        if (videoView != null && mediaItem != null && videoView.getCurrentPosition() > 0) {
            PreferenceManager.getDefaultSharedPreferences(host.get()).edit().putInt(buildKey(), videoView.getCurrentPosition()).apply();
        }

        if (imaController != null) {
            imaController.pause();
        } else {
            Log.e(TAG, "imaController null on onPause!");
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // When no controller exists yet, as on the first resume, the full load path starts
        // instead: resolve redirects, then initVideoPlayer.
        if (imaController != null) {
            imaController.resume();
        } else {
            Log.e(TAG, "imaController null on onResume!");
            setupAndPlayCurrentMediaItem();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (subscriptions != null) {
            subscriptions.unsubscribe();
        }

        // The page view is ended here only when the docked video is not playing. Otherwise it
        // stays open for the docked player, which keeps the shared key.
        if (!DockedMediaPlayer.INSTANCE.isDockedVideoPlaying() && AnalyticsManager.hasCurrentSession() && !TextUtils.isEmpty(analyticsPageViewKeyString)) {
            AnalyticsManager.endPageView(analyticsPageViewKeyString);
            DockedMediaPlayer.INSTANCE.setAnalyticsPageViewKeyString(null);
        }

        resetState();
    }

    /**
     * Runs before every new setup and on destroy or cleanup. A preroll counts as aborted when it
     * had neither finished nor been left through a click-through.
     */
    private void resetState() {
        initialSeek = true;

        stopReportThread();

        if (imaController != null) {
            if (!imaController.adFinishedPlaying && !imaController.adClickedAndNotResumed) {
                imaController.registerAnalyticsAction(AnalyticsAction.ActionType.AD_PREROLL_ABORT);
            }

            imaController.tearDown();
        }

        if (videoView != null) {
            // Removes this fragment's callbacks, so a torn-down player sends no further onPrepared
            // or onSeekComplete. An IllegalStateException from suspend is ignored so the rest of
            // the reset still runs.
            videoView.removeAllPlayerCallbacks();

            try {
                videoView.suspend();
            } catch (IllegalStateException e) {
                //ignore
            }
        }
        // The current item's id becomes the minor analytics value. initVideoPlayer calls this
        // before setAnalyticsData, so the new controller receives the id.
        analyticsMinorRes = mediaItem.id;
    }

    /**
     * Takes one of two paths. If the preroll config is loaded, it builds a controller and either
     * plays a preroll or goes straight to content. If not, it fetches the config and reruns the
     * whole load path, redirect resolution included, once the config arrives.
     */
    private void initVideoPlayer() {
        if (!isAdded() || videoView == null) {
            return;
        }

        resetState();

        if (IMA_INITIALIZED) {
            if (BaseConfig.ACCESSIBILITY_MODE_ENABLED) {
                videoView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                            view.performClick();
                        }
                        return true;
                    }
                });
            }

            videoView.setOnSeekCompleteListener(this);

            final Bundle bundle = new Bundle();

            // Registers this fragment for onPlay, onPrepared, onCompleted and onError from the
            // video view.
            videoView.addPlayerCallback(VideoPlayerFragment.this);

            // A fresh controller for every setup; resetState has already torn down the previous
            // one.
            imaController = new ImaController(host.get(), videoView, adContainer, mediaItem.live_event);

            imaController.setAnalyticsData(analyticsMajorRes, analyticsMinorRes);

            imaController.setOnContentCompleteListener(this);
            imaController.setOnAdCompleteListener(this);

            imaController.setContentVideo(mediaItem.url);

            bundle.putString("ad unit id", PREROLL_CONFIG.ad_unit_id);
            bundle.putString("ad size", PREROLL_CONFIG.size);
            bundle.putString("channel", mediaItem.ad_channel);
            bundle.putString("ad tag url", mediaItem.ad_tag_url);

            // A per-channel interval in the config overrides the default interval.
            int interval;

            if (PREROLL_CONFIG.channel_interval != null && PREROLL_CONFIG.channel_interval.containsKey(mediaItem.ad_channel)) {
                interval = PREROLL_CONFIG.channel_interval.get(mediaItem.ad_channel);
            } else {
                interval = PREROLL_CONFIG.default_interval;
            }

            boolean skipPreroll;

            // Because interval == 0 is tested first, the modulo never divides by zero. Example
            // with persist_counter true, grace period 2 and interval 3: plays 0 and 1 skip, 2 and
            // 3 get a preroll, 4 and 5 skip, 6 gets one. With persist_counter false and interval
            // 3, plays 0, 3 and 6 get a preroll.
            DLog.v("Preroll", "Channel = " + mediaItem.ad_channel + " with interval " + interval);

            // No preroll when disabled, during the grace period, or when the play count is off the interval
            skipPreroll = interval == 0 ||
                    (PREROLL_CONFIG.persist_counter && getPlaysSinceAd() < PREROLL_CONFIG.initial_grace_period) ||
                    (!PREROLL_CONFIG.persist_counter || getPlaysSinceAd() != PREROLL_CONFIG.initial_grace_period) &&
                            getPlaysSinceAd() % interval != 0;

            // The skip path calls onAdComplete directly, so the report thread and the play-count
            // increment run just as they do after an ad.
            if (skipPreroll) {
                videoView.setVideoPath(mediaItem.url);
                onAdComplete();
                return;
            } else {
                DLog.v("Ima|Preroll", "Setting Ad Tag Url for media id: " + mediaItem.id);
                imaController.setAdData(bundle);
                imaController.play();
            }
        } else {
            // The config is fetched on a new thread and delivered on the main thread. onNext and
            // onError each install a config and restart setup. onComplete acts only if no config
            // was set, so an empty stream still proceeds with a default PrerollConfig.
            subscriptions.add(AdService.getPrerollConfigObservable().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(new Action1<PrerollConfig>() {
                @Override
                public void call(PrerollConfig config) {
                    DLog.v("IMAVideo", "onNext action called for preroll");
                    initPreroll(config);
                    setupAndPlayCurrentMediaItem();
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    DLog.v("IMAVideo", "onError action called for preroll");
                    initPreroll(new PrerollConfig());
                    setupAndPlayCurrentMediaItem();
                }
            }, new Action0() {
                @Override
                public void call() {
                    DLog.v("IMAVideo", "onComplete action called for preroll");
                    if (PREROLL_CONFIG == null) {
                        initPreroll(new PrerollConfig());
                        setupAndPlayCurrentMediaItem();
                    }
                }
            }));
        }

        // The skip path returns before this line. In that case the spinner posted by
        // setupAndPlayCurrentMediaItem stays up until onPrepared or onError hides it.
        showSpinner();
    }

    /**
     * Static, so the config and the initialized flag apply to every instance from then on.
     */
    public static void initPreroll(PrerollConfig config) {
        DLog.v("Preroll", "Setting AD_UNIT_ID to " + config.ad_unit_id + " and SIZE to " + config.size);
        PREROLL_CONFIG = config;
        IMA_INITIALIZED = true;
    }

    /**
     * Numbers the report threads; each start takes the next value.
     */
    static int threadno = 1;
    /**
     * Static and volatile, so it is shared by all instances and seen across threads. It is set
     * before the host is asked for the next video.
     */
    private static volatile boolean didAutoPlay;

    /**
     * After notifying the host, it hides the overlay, which cancels the countdown and clears the
     * flag again.
     */
    synchronized void autoPlayNextVideo() {
        if (!didAutoPlay) {
            didAutoPlay = true;
            if (host.get() instanceof VideoPlayerHostInterface) {
                ((VideoPlayerHostInterface) host.get()).onNextVideoRequested();
            }
            hideUpNextUI();
        }
    }

    /**
     * Any running countdown is cancelled first, so two timers never update the label at once.
     */
    private void showUpNextUI() {
        //if theres an existing timer, cancel it
        if (currentTimer != null) {
            currentTimer.cancel();
        }

        if (autoplay) {
            currentTimer = new CountDownTimer(COUNTDOWN_DURATION_MS, INTERVAL_MS) {

                @Override
                public void onTick(final long millisUntilFinished) {
                    // Updates are posted through the host activity. Integer division truncates, so
                    // 3990 ms left shows 3.
                    host.get().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            timeRemaining.setText(String.valueOf(millisUntilFinished / 1000));
                        }
                    });
                }

                @Override
                public void onFinish() {
                    host.get().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            autoPlayNextVideo();
                        }
                    });
                }
            }.start();

            // Cleared so that this countdown's finish or a tap on the play icon can request the
            // next video.
            didAutoPlay = false;
            playingNextLabel.setText(getResources().getString(R.string.video_playing_next));
            timeRemaining.setText(String.valueOf(COUNTDOWN_DURATION_S));
            timeRemaining.setVisibility(View.VISIBLE);
            cancelButton.setVisibility(View.VISIBLE);
            secondaryText.setVisibility(View.GONE);
        } else {
            cancelAutoPlay(true);
        }
        upNextContainer.setVisibility(View.VISIBLE);
    }

    private void hideUpNextUI() {
        upNextContainer.setVisibility(View.GONE);
        if (currentTimer != null) {
            currentTimer.cancel();
            currentTimer = null;
        }

        didAutoPlay = false;
    }

    /**
     * Stops the countdown but leaves the overlay visible in its "play next" state, so the user can
     * still tap the play icon.
     */
    private void cancelAutoPlay(boolean showSecondaryText) {
        if (currentTimer != null) {
            currentTimer.cancel();
        }

        playingNextLabel.setText(getResources().getString(R.string.video_play_next));
        timeRemaining.setVisibility(View.GONE);
        cancelButton.setVisibility(View.GONE);
        secondaryText.setVisibility(showSecondaryText ? View.VISIBLE : View.GONE);
    }

    /**
     * Entry point of the load path. The video container stays invisible until onPrepared shows it.
     * The loyalty action is chosen by matching the major analytics value against four string
     * resources; no match reports nothing.
     */
    private void setupAndPlayCurrentMediaItem() {
        hideUpNextUI();

        postShowSpinner();

        videoViewContainer.setVisibility(View.INVISIBLE);

        String vod = getResources().getString(R.string.analytics_res_major_video_vod);
        String mediaLive = getResources().getString(R.string.analytics_res_major_live_media_video);
        String live = getResources().getString(R.string.analytics_res_major_video_live_play);
        String replay = getResources().getString(R.string.analytics_res_major_video_replay_play);

        if(analyticsMajorRes != null)
        {
            if(analyticsMajorRes.equals(vod))
                LoyaltyManager.reportAction(host.get(), new LoyaltyManager.UserAction(LoyaltyManager.UserActionType.PLAY_VIDEO, mediaItem.title, analyticsMinorRes));
            else if(analyticsMajorRes.equals(mediaLive))
                LoyaltyManager.reportAction(host.get(), new LoyaltyManager.UserAction(LoyaltyManager.UserActionType.LIVE_MEDIA, mediaItem.title, analyticsMinorRes));
            else if (analyticsMajorRes.equals(live))
                LoyaltyManager.reportAction(host.get(), new LoyaltyManager.UserAction(LoyaltyManager.UserActionType.LIVE_ANGLE, mediaItem.title, analyticsMinorRes));
            else if (analyticsMajorRes.equals(replay))
                LoyaltyManager.reportAction(host.get(), new LoyaltyManager.UserAction(LoyaltyManager.UserActionType.WATCH_REPLAY, mediaItem.title, analyticsMinorRes));
        }

        followRedirects(mediaItem.url);
        Log.d("ima", "currently playing :" + mediaItem.title);
    }

    /**
     * response.request() is the last request OkHttp made, so its URL is the one reached after any
     * redirects the client followed. An unsuccessful status neither starts playback nor shows the
     * popup.
     */
    private void followRedirects(String url) {
        Request request = new Request.Builder().url(url).get().build();

        new RxAsyncNetworkTask(request).execute(new RxAsyncNetworkTask.Callback() {
            @Override
            public void onResponse(Response response) {
                if (response.isSuccessful()) {
                    mediaItem.url = response.request().url().toString();
                    initVideoPlayer();
                }
            }

            @Override
            public void onFailure(IOException e) {
                // The popup is shown only if the fragment is still attached and the activity still
                // exists.
                if (isAdded() && host.get() != null) {
                    Popup.popup(host.get(), "Error", "Something went wrong! Please try again later.");
                }
            }
        });
    }

    /**
     * Each start counts as one play for the preroll interval, and a start happens on every
     * onAdComplete.
     */
    private void startReportThread() {
        if (reportThread != null) {
            stopReportThread();
        }

        incrementPlaysSinceAd();
        reportThread = new ProgressReportingThread(threadno++);
        reportThread.start();
    }

    /**
     * The interrupt makes the thread return at its next sleep.
     */
    private void stopReportThread() {
        if (reportThread != null) {
            reportThread.interrupt();
            reportThread = null;
        }
    }

    /**
     * Ends the current page view, opens one keyed by the new item's id, then reloads through the
     * full setup path.
     */
    @Override
    public void playMedia(MediaItem mediaItem) {
        if (AnalyticsManager.hasCurrentSession() && !TextUtils.isEmpty(analyticsPageViewKeyString)) {
            AnalyticsManager.endPageView(analyticsPageViewKeyString);
        }

        this.mediaItem = mediaItem;
        // Only the item the player was opened with stays paused; a next item plays.
        isMediaPaused = false;

        if (AnalyticsManager.hasCurrentSession()) {
            analyticsPageViewKeyString = AnalyticsManager.startPageView(analyticsMajorRes, this.mediaItem.id, getAnalyticsGanString(analyticsMajorRes, this.mediaItem.id), null);
            DockedMediaPlayer.INSTANCE.setAnalyticsPageViewKeyString(analyticsPageViewKeyString);
        }

        setupAndPlayCurrentMediaItem();
    }

    @Override
    public void cleanup() {
        // The heartbeat session is unloaded before the controller and player are torn down.
        AdobeManager.trackHeartbeatVideoUnload();
        resetState();
    }

    @Override
    public boolean isAdPlaying() {
        // False before any controller exists. After that, true until the controller reports that
        // its ad has finished.
        return imaController != null && !imaController.adFinishedPlaying;
    }

    private AnalyticsAction.ActionType getActionTypeFromPercent(int percent) {
        // The report thread passes only 25, 50 or 75 here, because it reports only while progress
        // is below 100.
        switch (percent) {
            case 25:
                return AnalyticsAction.ActionType.VOD_25;
            case 50:
                return AnalyticsAction.ActionType.VOD_50;
            case 75:
                return AnalyticsAction.ActionType.VOD_75;
            default:
                return AnalyticsAction.ActionType.VOD_BEGIN;
        }
    }

    //region Ima Callbacks

    public int getPlaysSinceAd() {
        // Reads the persisted count when the config asks for it and returns 0 if the activity is
        // gone; otherwise it returns the static counter.
        if (PREROLL_CONFIG.persist_counter) {
            if (host.get() == null) {
                return 0;
            }

            return host.get().getSharedPreferences(PREROLL_CONFIG_PREF_FILE, Context.MODE_PRIVATE).getInt(PREROLL_VIDEO_PLAYS_VALUE, 0);
        } else {
            return PLAYS_SINCE_AD;
        }
    }

    public void incrementPlaysSinceAd() {
        PLAYS_SINCE_AD++;

        // The persisted value is read and then written back plus one. If the activity is gone,
        // only the static counter grows.
        if (PREROLL_CONFIG.persist_counter) {
            int value = getPlaysSinceAd();
            value++;
            if (host.get() != null) {
                host.get().getSharedPreferences(PREROLL_CONFIG_PREF_FILE, Context.MODE_PRIVATE).edit().putInt(PREROLL_VIDEO_PLAYS_VALUE, value).apply();
            }
        }
    }

    @Override
    public void onPlay() {
        DLog.v("ImaLifecycle", "PlayerCallback.onPlay called for activity");
    }

    @Override
    public void onPrepared() {
        DLog.v("ImaLifecycle", "PlayerCallback.onPrepared called for activity");

        // The heartbeat video is reloaded only after the ad phase and not right after a hand-off
        // from the docked player. Live items report a fixed length of 86400; on-demand items
        // report the player's duration.
        if (imaController.adFinishedPlaying && !isFromDocked) {
            AdobeManager.trackHeartbeatVideoUnload();

            if (mediaItem.live_event || mediaItem.live_now) {
                AdobeManager.trackHeartbeatVideoLoad(analyticsMajorRes, mediaItem.title, mediaItem.adobeAnalyticsId, 86400.0, mediaItem.publisher);
            } else {
                AdobeManager.trackHeartbeatVideoLoad(analyticsMajorRes, mediaItem.title, mediaItem.adobeAnalyticsId, videoView.getDuration(), mediaItem.publisher);
            }
        }
        isFromDocked = false;

        // An on-demand item seeks to its saved position, or to 0 if none is saved, and
        // onSeekComplete then starts it. A live item has no restore seek, so it starts and logs
        // VOD_BEGIN here.
        if (!mediaItem.live_event) {
            int time = PreferenceManager.getDefaultSharedPreferences(getActivity()).getInt(mediaItem.title + mediaItem.id, 0);
            videoView.seekTo(time);
        } else {
            AdobeManager.setHeartbeatChannel(mediaItem.ad_channel);
            videoView.play();
            registerAnalyticsAction(AnalyticsAction.ActionType.VOD_BEGIN);
            initialSeek = false;
            startTime = new Date().getTime();
        }
        videoViewContainer.setVisibility(View.VISIBLE);

        postHideSpinner();
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
        Log.d(TAG, "onSeekComplete() called with: initial seek = [" + initialSeek + "]");

        // Only the first seek after a prepare starts playback and logs VOD_BEGIN. Later seeks just
        // bring the report thread's heartbeat time up to date.
        if (initialSeek) {
            if (!isMediaPaused) {
                isMediaPaused = false;
                videoView.play();
            }
            registerAnalyticsAction(AnalyticsAction.ActionType.VOD_BEGIN);
            initialSeek = false;
            startTime = new Date().getTime();
        } else {
            if (reportThread != null) {
                reportThread.onSeekComplete();
            }
        }

        AdobeManager.trackHeartbeatVideoSeekEnd();
    }

    @Override
    public void onCompleted() {
        DLog.v("ImaLifecycle", "PlayerCallback.onCompleted called for activity");
    }

    @Override
    public void onError() {
        DLog.v("ImaLifecycle", "PlayerCallback.onError called for activity");
        postHideSpinner();
    }

    @Override
    public void onContentComplete() {
        DLog.v("ImaLifecycle", "onContentComplete() called for activity, finish()ing");

        DLog.v("VIDEO_TRACKING", "REPORT END");
        String timeElapsed = String.valueOf((new Date().getTime() - startTime) / 1000);
        AdobeManager.trackHeartbeatVideoComplete();
        registerAnalyticsAction(AnalyticsAction.ActionType.VOD_100);
        startTime = new Date().getTime();

        // For on-demand items, the saved position is reset to 0 so a replay starts at the
        // beginning. The host's onMediaCompleted return value decides whether the next video is
        // requested. Live items skip both steps.
        if (!mediaItem.live_event && !mediaItem.live_now && host.get() instanceof VideoPlayerHostInterface) {
            PreferenceManager.getDefaultSharedPreferences(host.get()).edit().putInt(buildKey(), 0).apply();

            if (((VideoPlayerHostInterface) host.get()).onMediaCompleted()) {
                ((VideoPlayerHostInterface) host.get()).onNextVideoRequested();
            }
        }
    }

    protected void registerAnalyticsAction(AnalyticsAction.ActionType type) {
        Log.d(TAG, "registerAnalyticsAction() called with: type = [" + type + "]");

        if (AnalyticsManager.hasCurrentSession()) {
            // Actions are sent only while an analytics session exists, tagged with the major value
            // and the current minor value.
            AnalyticsManager.registerAction(AnalyticsManager.currentSession.getEvent(type, analyticsMajorRes, analyticsMinorRes, null, null));
        }
    }

    @Override
    public void onAdComplete() {
        DLog.v("VIDEO_TRACKING", "REPORT START");
        startReportThread();
    }
    //endregion

    //region Spinner Stuff

    protected void showSpinner() {
        // The null checks cover calls made before bind or after the views are gone.
        if (spinnerFrame != null && spinner != null) {
            spinnerFrame.setVisibility(View.VISIBLE);
            spinner.startAnimation();
        }
    }

    protected void hideSpinner() {
        if (spinnerFrame != null && spinner != null) {
            spinnerFrame.setVisibility(View.GONE);
            spinner.stopAnimation();
        }
    }

    protected void postShowSpinner() {
        // Can be called from any thread. The isAdded check keeps it from posting once the fragment
        // is detached.
        if (!isAdded()) {
            return;
        }

        host.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showSpinner();
            }
        });
    }

    protected void postHideSpinner() {
        if (!isAdded()) {
            return;
        }

        host.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideSpinner();
            }
        });
    }
    //endregion

    private String buildKey() {
        // Builds the same title-plus-id key that onPrepared reads directly; it is empty when there
        // is no item.
        if (mediaItem != null) {
            return mediaItem.title + mediaItem.id;

        }

        return "";
    }

    private String getAnalyticsGanString(String param1, String param2)
    {
        // Joins the two values into a slash-terminated path. Example: "video" and "abc" give
        // "video/abc/"; "video" with a null or empty second value gives "video/"; a null or empty
        // first value gives null.
        String pageViewString = param1;

        if((param2 != null) && (param2.length() > 0) && (pageViewString != null) )
        {
            if(pageViewString.charAt(pageViewString.length() -1) != '/')
                pageViewString = pageViewString + "/";
            pageViewString = pageViewString + param2;
        }

        if((pageViewString == null) || (pageViewString.equals("")))
            return null;
        if(pageViewString.charAt(pageViewString.length() -1) != '/')
            pageViewString = pageViewString + "/";

        return pageViewString;
    }
}
