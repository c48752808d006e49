package com.belravel.nba.mobile.video.ima;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.google.ads.interactivemedia.v3.api.AdDisplayContainer;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent;
import com.google.ads.interactivemedia.v3.api.AdsRequest;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.belravel.common.android.analytics.AnalyticsAction;
import com.belravel.common.android.analytics.AnalyticsManager;
import com.belravel.common.android.util.DLog;

/**
 * Plays a video with its preroll through the IMA SDK: setAdData gives the ad tag, play asks the ad
 * server for the preroll (the content is paused while an ad plays) and then plays the content. A
 * request that fails, or has no answer within AD_REQUEST_TIMEOUT_MS, plays the content at once.
 * Without an ad tag the content plays with no ad. Live content asks for no preroll.
 */
public class ImaController {

    private static final String TAG = "ImaController";
    private static final long AD_REQUEST_TIMEOUT_MS = 8000;

    /** The preroll is over (played, skipped, failed or not asked for). */
    public boolean adFinishedPlaying;
    /** The user left the app through the ad's link and has not come back to it. */
    public boolean adClickedAndNotResumed;

    private final ImaVideoPlayer imaVideoPlayer;
    private final VideoPlayerInterface videoPlayer;
    private final boolean isLive;
    private final ImaSdkFactory sdkFactory;
    private final AdsLoader adsLoader;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private AdsManager adsManager;
    private String adTagUrl;
    private String analyticsMajor;
    private String analyticsMinor;
    private ImaVideoPlayer.OnAdCompleteListener onAdCompleteListener;
    private boolean contentPaused;
    private boolean tornDown;

    private final Runnable adRequestTimeout = new Runnable() {
        @Override
        public void run() {
            DLog.v(TAG, "No ad answer in time, playing the content");
            resumeContent();
        }
    };

    public ImaController(Context context, VideoPlayerInterface videoPlayer, ViewGroup adUiContainer, boolean isLive) {
        this.videoPlayer = videoPlayer;
        this.isLive = isLive;
        this.imaVideoPlayer = new ImaVideoPlayer(videoPlayer);
        sdkFactory = ImaSdkFactory.getInstance();
        ImaSdkSettings settings = sdkFactory.createImaSdkSettings();
        AdDisplayContainer adDisplayContainer = ImaSdkFactory.createAdDisplayContainer(adUiContainer, imaVideoPlayer.getVideoAdPlayer());
        adsLoader = sdkFactory.createAdsLoader(context, settings, adDisplayContainer);
        adsLoader.addAdErrorListener(new AdErrorEvent.AdErrorListener() {
            @Override
            public void onAdError(AdErrorEvent adErrorEvent) {
                DLog.v(TAG, "Ad request failed: " + adErrorEvent.getError());
                resumeContent();
            }
        });
        adsLoader.addAdsLoadedListener(new AdsLoader.AdsLoadedListener() {
            @Override
            public void onAdsManagerLoaded(AdsManagerLoadedEvent event) {
                handler.removeCallbacks(adRequestTimeout);
                if (tornDown) {
                    event.getAdsManager().destroy();
                    return;
                }
                adsManager = event.getAdsManager();
                adsManager.addAdErrorListener(new AdErrorEvent.AdErrorListener() {
                    @Override
                    public void onAdError(AdErrorEvent adErrorEvent) {
                        DLog.v(TAG, "Ad failed: " + adErrorEvent.getError());
                        resumeContent();
                    }
                });
                adsManager.addAdEventListener(new AdEvent.AdEventListener() {
                    @Override
                    public void onAdEvent(AdEvent adEvent) {
                        onAdEventReceived(adEvent);
                    }
                });
                adsManager.init();
            }
        });
    }

    private void onAdEventReceived(AdEvent adEvent) {
        DLog.v(TAG, "Ad event " + adEvent.getType());
        switch (adEvent.getType()) {
            case LOADED:
                adsManager.start();
                break;
            case CONTENT_PAUSE_REQUESTED:
                imaVideoPlayer.pauseContentForAdPlayback();
                break;
            case CONTENT_RESUME_REQUESTED:
                resumeContent();
                break;
            case CLICKED:
                adClickedAndNotResumed = true;
                break;
            case RESUMED:
                adClickedAndNotResumed = false;
                break;
            case ALL_ADS_COMPLETED:
                if (adsManager != null) {
                    adsManager.destroy();
                    adsManager = null;
                }
                break;
            default:
                break;
        }
    }

    public void setAnalyticsData(String analyticsMajor, String analyticsMinor) {
        this.analyticsMajor = analyticsMajor;
        this.analyticsMinor = analyticsMinor;
    }

    public void setOnContentCompleteListener(final ImaVideoPlayer.OnContentCompleteListener listener) {
        imaVideoPlayer.setOnContentCompleteListener(new ImaVideoPlayer.OnContentCompleteListener() {
            @Override
            public void onContentComplete() {
                // Lets the SDK play any postroll of the ads it has.
                adsLoader.contentComplete();
                if (listener != null) {
                    listener.onContentComplete();
                }
            }
        });
    }

    public void setOnAdCompleteListener(ImaVideoPlayer.OnAdCompleteListener listener) {
        onAdCompleteListener = listener;
    }

    public void setContentVideo(String contentVideoUrl) {
        imaVideoPlayer.setContentVideoPath(contentVideoUrl);
    }

    /** The preroll to ask for: the "ad tag url" of these settings. */
    public void setAdData(Bundle settings) {
        adTagUrl = settings == null ? null : settings.getString("ad tag url");
    }

    /** Asks for the preroll and then plays the content (at once when there is none to ask for). */
    public void play() {
        adFinishedPlaying = false;
        if (TextUtils.isEmpty(adTagUrl) || isLive) {
            resumeContent();
            return;
        }
        AdsRequest request = sdkFactory.createAdsRequest();
        request.setAdTagUrl(adTagUrl);
        request.setContentProgressProvider(imaVideoPlayer.getContentProgressProvider());
        request.setVastLoadTimeout(AD_REQUEST_TIMEOUT_MS);
        handler.postDelayed(adRequestTimeout, AD_REQUEST_TIMEOUT_MS);
        adsLoader.requestAds(request);
    }

    /** The preroll is over: the content gets the surface back. */
    private void resumeContent() {
        handler.removeCallbacks(adRequestTimeout);
        if (adFinishedPlaying || tornDown) {
            return;
        }
        adFinishedPlaying = true;
        imaVideoPlayer.resumeContentAfterAdPlayback();
        if (onAdCompleteListener != null) {
            onAdCompleteListener.onAdComplete();
        }
    }

    public void pause() {
        if (imaVideoPlayer.isAdDisplayed()) {
            if (adsManager != null) {
                adsManager.pause();
            }
        } else if (videoPlayer.isPlaying()) {
            videoPlayer.pause();
            contentPaused = true;
        }
    }

    public void resume() {
        if (imaVideoPlayer.isAdDisplayed()) {
            if (adsManager != null) {
                adsManager.resume();
            }
        } else if (contentPaused) {
            contentPaused = false;
            videoPlayer.play();
        }
    }

    /** Where the content is, in ms. */
    public int getCurrentPosition() {
        return imaVideoPlayer.getContentPosition();
    }

    /** Ends the ad session; the controller is not used again. */
    public void tearDown() {
        tornDown = true;
        handler.removeCallbacks(adRequestTimeout);
        if (adsManager != null) {
            adsManager.destroy();
            adsManager = null;
        }
        adsLoader.release();
    }

    public void registerAnalyticsAction(AnalyticsAction.ActionType type) {
        if (AnalyticsManager.hasCurrentSession()) {
            AnalyticsManager.registerAction(AnalyticsManager.currentSession.getEvent(type, analyticsMajor, analyticsMinor, null, null));
        }
    }
}
