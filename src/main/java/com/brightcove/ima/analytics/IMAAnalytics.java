/*
 * IMAAnalytics gathers ad measurements for the ad currently playing in the wrapped
 * GoogleIMAVideoAdPlayer and packs them into AdInsight objects, and emits one adViewableImpression
 * event per ad. Callers bracket each phase with paired setters: setAdPodRequestStartTime before
 * setAdsPodRequestMs, and setAdLoadedTimeMs before setAdsAdStartTime. startAdInsightTimerTasks
 * runs a one-second Timer that counts play seconds and viewable seconds, and
 * finishAdInsightsTimerTasks stops it. getAdInsight and getAdPodInsight refresh the shared
 * currentAd, which the private helpers and the timer task then read. resetAdInsightValues clears
 * the per-ad counters between ads.
 */
package com.brightcove.ima.analytics;

import android.util.Log;
import android.view.View;

import com.brightcove.ima.GoogleIMAVideoAdPlayer;
import com.brightcove.player.ads.AdAsset;
import com.brightcove.player.analytics.insights.AdInsight;
import com.brightcove.player.analytics.insights.AdInsightsUtil;
import com.brightcove.player.broadcasts.VolumeChangeMonitor;
import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.ListensFor;
import com.brightcove.player.view.BaseVideoView;
import com.google.ads.interactivemedia.v3.api.Ad;
import com.google.ads.interactivemedia.v3.api.AdPodInfo;
import com.google.ads.interactivemedia.v3.api.AdsRequest;
import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * It emits only adViewableImpression and listens for nothing, so every input arrives through the
 * public setters and the wrapped IMA player.
 */
@Emits(events = {"adViewableImpression"})
@ListensFor(events = {})
public class IMAAnalytics extends AbstractComponent {

    private static final String TAG = "IMAAnalytics";

    private final GoogleIMAVideoAdPlayer googleIMAVideoAdPlayer;
    private final List<AdsRequest> adsRequests;
    private final BaseVideoView videoView;
    private final View adView;

    // A non-empty list makes the pod request mode ON_LOAD; null or empty gives ON_DEMAND.
    private List<Float> adCuePoints;

    // Overwritten on each getAdInsight or getAdPodInsight call and read by the timer thread, so
    // these must run before the first timer tick.
    private Ad currentAd;
    private long adPodRequestStartTime = 0;
    // Elapsed time between the two request setters, e.g. a start mark of 1000 and a second call at
    // 1350 give 350.
    private long adsPodRequestMs = 0;

    private long adLoadedTimeMs = 0;
    private long adsAdStartTime = 0;

    // Whole seconds counted by the timer while content is not paused; it is reported only on
    // ad_complete.
    private double adsAdPlayDuration = 0;
    private boolean adsAdSkipped = false;
    private boolean adsAdInteraction = false;
    // Keeps the viewable-impression event to one per ad until resetAdInsightValues clears it.
    private boolean adViewableImpressionTriggered = false;

    private boolean isContentPaused = false;

    // Counts ticks on which the ad container was shown; the ticks need not be consecutive.
    private int adViewableSeconds = 0;
    // Keeps the last resolved host, so it is returned again when the ad index falls outside
    // adsRequests.
    private String adPodHost = "";

    private Timer adInsightsTimer;

    private VolumeChangeMonitor volumeChangeMonitor;

    public IMAAnalytics(EventEmitter eventEmitter,
                        GoogleIMAVideoAdPlayer googleIMAVideoAdPlayer,
                        List<AdsRequest> adsRequests,
                        BaseVideoView videoView,
                        View adView) {
        super(eventEmitter, IMAAnalytics.class);
        this.googleIMAVideoAdPlayer = googleIMAVideoAdPlayer;
        this.adsRequests = adsRequests;
        this.videoView = videoView;
        this.adView = adView;
    }

    public AdInsight getAdPodInsight(String eventName) {
        // No current ad means there is no pod to describe, so callers get null instead of an empty
        // insight.
        currentAd = googleIMAVideoAdPlayer.getAd();
        if (currentAd == null) {
            return null;
        }
        AdPodInfo adPodInfo = currentAd.getAdPodInfo();
        AdInsight.Builder adInsightBuilder = new AdInsight.Builder()
                .setEventName(eventName)
                // Using method getAdsPodIndex() to handle the POSTROLL case to set to -1
                .setAdsPodIndex(getAdsPodIndex())
                .setAdsPodAdCount(adPodInfo.getTotalAds())
                .setAdsPodDuration(adPodInfo.getMaxDuration())
                .setAdsPodHost(getAdPodHost())
                .setAdPodType(getAdPodType())
                .setAdsPodRequestMs(adsPodRequestMs)
                .setAdsPodRequestMode(getAdsPodRequestMode())
                .setAdsPodTimeOffset(getAdsPodTimeOffset());

        return adInsightBuilder.build();
    }

    public AdInsight getAdInsight(String eventName) {
        currentAd = googleIMAVideoAdPlayer.getAd();
        AdInsight.Builder adInsightBuilder = new AdInsight.Builder()
                .setEventName(eventName);
        if (currentAd != null) {
            adInsightBuilder.setAdsPodIndex(getAdsPodIndex())
                    .setAdsAdIndex(getAdsAdIndex())
                    .setAdsAdDealId(currentAd.getDealId())
                    .setAdsAdWrapperSystems(currentAd.getAdWrapperSystems())
                    .setAdsAdSystem(currentAd.getAdSystem())
                    .setAdsAdStartMs(adsAdStartTime)
                    .setAdsAdAdvertiser(currentAd.getAdvertiserName())
                    .setAdsAdContentType(currentAd.getContentType())
                    .setAdsAdIsci(currentAd.getCreativeAdId())
                    .setAdsAdCreativeId(currentAd.getCreativeId())
                    .setAdsAdDuration(currentAd.getDuration())
                    .setAdsAdTitle(currentAd.getTitle())
                    .setAdsAdMediaUrlDomain(getAdsAdMediaUrl());


            // Calculate the ads_ad_audible_duration and ads_ad_play_duration on the EventName ad_complete
            if (eventName.equals("ad_complete")) {
                double audibleDuration = getAudibleDuration();
                if (audibleDuration >= 0) {
                    adInsightBuilder.setAdsAdAudibleDuration(audibleDuration);
                }

                if (adsAdPlayDuration >= 0) {
                    adInsightBuilder.setAdsAdPlayDuration(adsAdPlayDuration);
                }

                adInsightBuilder.setAdsAdSkipped(adsAdSkipped);
                adInsightBuilder.setAdsAdInteraction(adsAdInteraction);
            }

            if (currentAd.isSkippable()) {
                // The cast drops any fraction, so a 5.7-second offset is reported as 5.
                long skipTimeOffset = (long) currentAd.getSkipTimeOffset();
                adInsightBuilder.setAdsAdSkipTimeOffset(skipTimeOffset);
            }
        }
        return adInsightBuilder.build();
    }

    private String getAdsAdMediaUrl() {
        try {
            AdMediaInfo adMediaInfo = googleIMAVideoAdPlayer.getCurrentAdMediaInfo();
            if (adMediaInfo != null) {
                // Only the host part of the media URL is kept; a missing media info or a malformed
                // URL yields null.
                URL url = new URL(adMediaInfo.getUrl());
                return url.getHost();
            }

        } catch (MalformedURLException e) {
            Log.e(TAG, "Error getting ad media URL", e);
        }

        return null;
    }

    private int getAdsAdIndex() {
        // IMA ad positions start at 1, so the first ad in a pod reports index 0.
        return currentAd.getAdPodInfo().getAdPosition() - 1;
    }

    private AdInsight.AdPodType getAdPodType() {
        AdAsset.AdType adType = getCurrentAdType();
        // Any type other than PREROLL or POSTROLL, including null, is reported as MID.
        if (adType == AdAsset.AdType.PREROLL) {
            return AdInsight.AdPodType.PRE;
        } else {
            if (adType == AdAsset.AdType.POSTROLL) {
                return AdInsight.AdPodType.POST;
            } else {
                return AdInsight.AdPodType.MID;
            }
        }
    }

    private int getAdsPodIndex() {
        AdPodInfo adPodInfo = currentAd.getAdPodInfo();
        AdAsset.AdType adType = googleIMAVideoAdPlayer.getAdType(adPodInfo);
        // Postrolls are reported as pod index -1, whatever index IMA assigns them.
        if (AdAsset.AdType.POSTROLL == adType) {
            return -1;
        }
        return adPodInfo.getPodIndex();
    }

    private AdAsset.AdType getCurrentAdType() {
        return googleIMAVideoAdPlayer.getAdType(currentAd.getAdPodInfo());
    }

    private AdInsight.AdsPodRequestMode getAdsPodRequestMode() {
        AdInsight.AdsPodRequestMode adsPodRequestMode;
        if (adCuePoints != null && adCuePoints.size() > 0) {
            adsPodRequestMode = AdInsight.AdsPodRequestMode.ON_LOAD;
        } else {
            adsPodRequestMode = AdInsight.AdsPodRequestMode.ON_DEMAND;
        }
        return adsPodRequestMode;
    }

    private String getAdPodHost() {
        try {
            // The ad index, not the pod index, selects the request, so the first ad in a pod reads
            // adsRequests[0]. A malformed URL returns null but leaves the stored adPodHost
            // unchanged.
            int adsPodIndex = getAdsAdIndex();
            if (adsPodIndex < adsRequests.size()) {
                URL url = new URL(adsRequests.get(adsPodIndex).getAdTagUrl());
                adPodHost = url.getHost();
            }
        } catch (MalformedURLException e) {
            Log.e(TAG, "Error getting ad pod host URL", e);
            return null;
        }
        return adPodHost;
    }

    private long getAdsPodTimeOffset() {
        double timeOffset = currentAd.getAdPodInfo().getTimeOffset();
        // A zero offset returns 0 directly.
        if (timeOffset == 0) {
            return 0;
        }
        // An offset of -1 takes the content duration through AdInsightsUtil.millisToSeconds. Other
        // offsets are seconds scaled by 1000, so 30.5 becomes 30500.
        if (timeOffset == -1) {
            timeOffset = AdInsightsUtil.millisToSeconds(videoView.getDurationLong());
        } else {
            timeOffset *= 1000;
        }
        return (long) timeOffset;
    }

    private VolumeChangeMonitor getVolumeChangeMonitor() {
        // Created lazily from adView's context, so adView must be non-null the first time this
        // runs. The same monitor is then reused across ads.
        if (volumeChangeMonitor == null) {
            volumeChangeMonitor = new VolumeChangeMonitor(adView.getContext());
        }
        return volumeChangeMonitor;
    }

    private double getAudibleDuration() {
        // The cast applies before the multiplication, so the whole play seconds become
        // milliseconds. The zero-volume time is subtracted as milliseconds and integer division
        // truncates. For example, 15 s played minus 4000 ms muted gives 11; a negative result is
        // clamped to 0.
        final long mAdsAdPlayDurationInMills = (long) adsAdPlayDuration * 1000;
        final long audibleDurationInMills = (mAdsAdPlayDurationInMills
                - getVolumeChangeMonitor().getVolumeZeroDuration()) / 1_000;
        return audibleDurationInMills >= 0 ? audibleDurationInMills : 0;
    }


    // Setters
    public void setAdCuePoints(List<Float> adCuePoints) {
        this.adCuePoints = adCuePoints;
    }

    public void setAdPodRequestStartTime() {
        // Wall-clock mark; if setAdsPodRequestMs is called without it, the start is 0 and the
        // result equals the current epoch time.
        adPodRequestStartTime = System.currentTimeMillis();
    }

    public void setAdsPodRequestMs() {
        adsPodRequestMs = System.currentTimeMillis() - adPodRequestStartTime;
    }

    public void setAdLoadedTimeMs() {
        adLoadedTimeMs = System.currentTimeMillis();
    }

    public void setAdsAdStartTime() {
        // If setAdLoadedTimeMs was not called since the last reset, adLoadedTimeMs is 0 and the
        // result is the full epoch time.
        adsAdStartTime = System.currentTimeMillis() - adLoadedTimeMs;
    }

    public void setContentPaused(boolean isPaused) {
        // Pausing stops the volume monitor, and the timer task skips its counting while the flag
        // is set, so paused time adds neither play nor muted duration.
        isContentPaused = isPaused;
        if (isPaused) {
            stopMonitoring();
        } else {
            startMonitoring();
        }
    }

    public void setAdsAdSkipped() {
        adsAdSkipped = true;
    }

    public void setAdsAdInteraction() {
        adsAdInteraction = true;
    }

    // This method is for tracking the audible duration and ad play duration in seconds

    public void startAdInsightTimerTasks() {

        // Clears any pause left from a previous ad so the first tick counts.
        setContentPaused(false);
        getVolumeChangeMonitor().startMonitoring();

        // A new Timer replaces the field on every call, so finishAdInsightsTimerTasks must run
        // before this is called again or the earlier timer keeps running.
        adInsightsTimer = new Timer();
        adInsightsTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer thread at delay 0 and then every 1000 ms.
                if (!isContentPaused) {
                    emitAdViewableImpressionIfNeeded();
                    // Track the ad play duration in seconds on the currentAd,
                    // never going past the ad duration
                    if (adsAdPlayDuration < currentAd.getDuration()){ 
                        // The check happens before the increment, so a 10.5-second ad counts up to
                        // 11 and then stops.
                        adsAdPlayDuration += 1.0;
                    }
                        
                }
            }
        }, 0, 1000);
    }

    public void finishAdInsightsTimerTasks() {
        getVolumeChangeMonitor().stopMonitoring();
        // Allows finish to be called before any start.
        if (adInsightsTimer != null) {
            adInsightsTimer.cancel();
            // purge drops the cancelled task from the timer's queue.
            adInsightsTimer.purge();
        }
    }

    private void emitAdViewableImpressionIfNeeded() {
        if (!adViewableImpressionTriggered) {
            if (adView != null) {
                // After the second tick on which the container is shown, roughly two seconds in,
                // the event fires with the current video and an ad_viewable_impression insight.
                if (AdInsightsUtil.isAdDisplayContainerShown(adView)) {
                    adViewableSeconds++;
                }
                if (adViewableSeconds >= 2) {
                    Map<String, Object> properties = new HashMap<>();
                    properties.put("video", videoView.getCurrentVideo());
                    properties.put("adInsights", getAdInsight("ad_viewable_impression"));
                    getEventEmitter().emit("adViewableImpression", properties);
                    // Set only after a successful emit, so a throw from emit would cause a retry
                    // on the next tick.
                    adViewableImpressionTriggered = true;
                }
            } else {
                // With a null adView this logs on every tick and the impression is never emitted.
                Log.e(TAG, "emitAdViewableImpressionIfNeeded: AdView is null");
            }
        }
    }

    public void resetAdInsightValues() {
        // The timer is not stopped here, and adPodRequestStartTime, adPodHost, adCuePoints and
        // currentAd keep their values. This call also restarts the volume monitor through
        // setContentPaused(false).
        setContentPaused(false);
        adViewableImpressionTriggered = false;
        adsAdInteraction = false;
        adsAdSkipped = false;
        adsAdPlayDuration = 0;
        adViewableSeconds = 0;
        adsAdStartTime = 0;
        adLoadedTimeMs = 0;
        adsPodRequestMs = 0;
    }

    private void startMonitoring() {
        VolumeChangeMonitor volumeChangeMonitor = getVolumeChangeMonitor();
        if (volumeChangeMonitor != null) {
            volumeChangeMonitor.startMonitoring();
        }
    }

    private void stopMonitoring() {
        VolumeChangeMonitor volumeChangeMonitor = getVolumeChangeMonitor();
        if (volumeChangeMonitor != null) {
            volumeChangeMonitor.stopMonitoring();
        }
    }
}
