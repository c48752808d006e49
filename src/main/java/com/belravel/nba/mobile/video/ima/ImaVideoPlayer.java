package com.belravel.nba.mobile.video.ima;

import com.google.ads.interactivemedia.v3.api.AdPodInfo;
import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo;
import com.google.ads.interactivemedia.v3.api.player.ContentProgressProvider;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;

import java.util.ArrayList;
import java.util.List;

/**
 * One video surface shared by the content and its ads: it is the IMA SDK's ad player (the SDK
 * loads and plays an ad on it) and the content player, and switches between the two, keeping the
 * content's position while an ad plays. It tells its listeners when the content has played to its
 * end and when the ads are over.
 */
public class ImaVideoPlayer {

    /** The content has played to its end. */
    public interface OnContentCompleteListener {
        void onContentComplete();
    }

    /** The ads before the content are over (played, skipped or failed). */
    public interface OnAdCompleteListener {
        void onAdComplete();
    }

    private final VideoPlayerInterface videoPlayer;
    private final List<VideoAdPlayer.VideoAdPlayerCallback> adCallbacks = new ArrayList<>();
    private final VideoAdPlayer videoAdPlayer;
    private final ContentProgressProvider contentProgressProvider;

    private String contentVideoUrl;
    private int savedContentPosition;
    private boolean isAdDisplayed;
    private AdMediaInfo currentAd;
    private OnContentCompleteListener onContentCompleteListener;

    public ImaVideoPlayer(VideoPlayerInterface videoPlayer) {
        this.videoPlayer = videoPlayer;

        videoAdPlayer = new VideoAdPlayer() {
            @Override
            public void loadAd(AdMediaInfo adMediaInfo, AdPodInfo adPodInfo) {
                currentAd = adMediaInfo;
                isAdDisplayed = true;
                videoPlayer.setVideoPath(adMediaInfo.getUrl());
                for (VideoAdPlayerCallback callback : new ArrayList<>(adCallbacks)) {
                    callback.onLoaded(adMediaInfo);
                }
            }

            @Override
            public void playAd(AdMediaInfo adMediaInfo) {
                isAdDisplayed = true;
                videoPlayer.play();
            }

            @Override
            public void pauseAd(AdMediaInfo adMediaInfo) {
                videoPlayer.pause();
            }

            @Override
            public void stopAd(AdMediaInfo adMediaInfo) {
                videoPlayer.stopPlayback();
            }

            @Override
            public void release() {
                adCallbacks.clear();
            }

            @Override
            public void addCallback(VideoAdPlayerCallback callback) {
                adCallbacks.add(callback);
            }

            @Override
            public void removeCallback(VideoAdPlayerCallback callback) {
                adCallbacks.remove(callback);
            }

            @Override
            public VideoProgressUpdate getAdProgress() {
                if (!isAdDisplayed || videoPlayer.getDuration() <= 0) {
                    return VideoProgressUpdate.VIDEO_TIME_NOT_READY;
                }
                return new VideoProgressUpdate(videoPlayer.getCurrentPosition(), videoPlayer.getDuration());
            }

            @Override
            public int getVolume() {
                return 100;
            }
        };

        contentProgressProvider = new ContentProgressProvider() {
            @Override
            public VideoProgressUpdate getContentProgress() {
                if (isAdDisplayed || videoPlayer.getDuration() <= 0) {
                    return VideoProgressUpdate.VIDEO_TIME_NOT_READY;
                }
                return new VideoProgressUpdate(videoPlayer.getCurrentPosition(), videoPlayer.getDuration());
            }
        };

        // While an ad plays, the surface's events are the ad's; otherwise they are the content's.
        videoPlayer.addPlayerCallback(new VideoPlayerInterface.PlayerCallback() {
            @Override
            public void onPlay() {
                if (isAdDisplayed) {
                    for (VideoAdPlayer.VideoAdPlayerCallback callback : new ArrayList<>(adCallbacks)) {
                        callback.onPlay(currentAd);
                    }
                }
            }

            @Override
            public void onPause() {
                if (isAdDisplayed) {
                    for (VideoAdPlayer.VideoAdPlayerCallback callback : new ArrayList<>(adCallbacks)) {
                        callback.onPause(currentAd);
                    }
                }
            }

            @Override
            public void onResume() {
                if (isAdDisplayed) {
                    for (VideoAdPlayer.VideoAdPlayerCallback callback : new ArrayList<>(adCallbacks)) {
                        callback.onResume(currentAd);
                    }
                }
            }

            @Override
            public void onCompleted() {
                if (isAdDisplayed) {
                    for (VideoAdPlayer.VideoAdPlayerCallback callback : new ArrayList<>(adCallbacks)) {
                        callback.onEnded(currentAd);
                    }
                } else {
                    for (VideoAdPlayer.VideoAdPlayerCallback callback : new ArrayList<>(adCallbacks)) {
                        callback.onContentComplete();
                    }
                    if (onContentCompleteListener != null) {
                        onContentCompleteListener.onContentComplete();
                    }
                }
            }

            @Override
            public void onError() {
                if (isAdDisplayed) {
                    for (VideoAdPlayer.VideoAdPlayerCallback callback : new ArrayList<>(adCallbacks)) {
                        callback.onError(currentAd);
                    }
                }
            }
        });
    }

    public VideoAdPlayer getVideoAdPlayer() {
        return videoAdPlayer;
    }

    public ContentProgressProvider getContentProgressProvider() {
        return contentProgressProvider;
    }

    public void setContentVideoPath(String contentVideoUrl) {
        this.contentVideoUrl = contentVideoUrl;
    }

    public void setOnContentCompleteListener(OnContentCompleteListener listener) {
        onContentCompleteListener = listener;
    }

    public boolean isAdDisplayed() {
        return isAdDisplayed;
    }

    /** Where the content is, in ms: its saved place while an ad plays. */
    public int getContentPosition() {
        return isAdDisplayed ? savedContentPosition : videoPlayer.getCurrentPosition();
    }

    /** Remembers the content's place and hands the surface to the ad. */
    public void pauseContentForAdPlayback() {
        if (!isAdDisplayed) {
            savedContentPosition = videoPlayer.getCurrentPosition();
        }
        videoPlayer.pause();
        isAdDisplayed = true;
    }

    /**
     * Gives the surface back to the content: loads it again; the player's owner seeks to its
     * place once it is prepared.
     */
    public void resumeContentAfterAdPlayback() {
        isAdDisplayed = false;
        currentAd = null;
        if (contentVideoUrl != null) {
            videoPlayer.setVideoPath(contentVideoUrl);
        }
    }
}
