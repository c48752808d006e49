package com.belravel.nba.mobile.video

import android.content.Context
import android.os.Bundle
import android.preference.PreferenceManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.brightcove.ima.GoogleIMAComponent
import com.brightcove.ima.GoogleIMAEventType
import com.brightcove.player.edge.Catalog
import com.brightcove.player.edge.VideoListener
import com.brightcove.player.event.Event
import com.brightcove.player.event.EventEmitter
import com.brightcove.player.event.EventType
import com.brightcove.player.model.Video
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.google.ads.interactivemedia.v3.api.AdsRequest
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import com.belravel.common.android.fragment.YinzSupportFragment
import com.belravel.common.android.model.MediaItem
import com.belravel.common.android.util.DLog
import com.belravel.nba.mobileapp.R

import java.lang.ref.WeakReference

/**
 * Plays one MediaItem through a Brightcove player and stores its playback position in default
 * shared preferences so it can resume later.
 */
class BrightcovePlayerFragment: YinzSupportFragment(), VideoPlayerClientInterface {

    private lateinit var baseVideoView: BrightcoveExoPlayerVideoView
    private lateinit var eventEmitter: EventEmitter
    private lateinit var catalog: Catalog
    private lateinit var mediaItem: MediaItem

    /**
     * Overwritten in onCreate from the arguments; every newInstance variant stores both analytics
     * keys.
     */
    private var analyticsMajor: String = "VOD"
    private var analyticsMinor: String = ""
    private val TAG: String = "BrightcoveFragment"
    private var adTagUrl: String = ""
    private var googleIMAComponent: GoogleIMAComponent? = null
    private var imaInitialized: Boolean = false
    /**
     * Held weakly so the fragment does not keep the host activity alive; it stays null when the
     * activity does not implement VideoPlayerHostInterface.
     */
    private var host: WeakReference<VideoPlayerHostInterface>? = null

    companion object {
        /**
         * Argument key for the analytics major value
         */
        private const val KEY_ANALYTICS_MAJOR = "brightcove_player_analytics_major"

        /**
         * Argument key for the analytics minor value
         */
        private const val KEY_ANALYTICS_MINOR = "brightcove_player_analytics_minor"

        private const val KEY_MEDIA_ITEM = "brightcove player media item"

        /**
         * Create fragment with provided {@link MediaItem}
         */
        @JvmStatic
        fun newInstance(mediaItem: MediaItem) = BrightcovePlayerFragment().apply {
            this.arguments = Bundle().apply {
                // Empty analytics values are stored for both analytics keys.
                putString(KEY_ANALYTICS_MAJOR, "")
                putString(KEY_ANALYTICS_MINOR, "")
                putSerializable(KEY_MEDIA_ITEM, mediaItem)
            }
        }

        /**
         * Create fragment with provided {@link MediaItem}
         */
        @JvmStatic
        fun newInstance(analyticsMajor: String?, mediaItem: MediaItem) = BrightcovePlayerFragment().apply {
            this.arguments = Bundle().apply {
                putString(KEY_ANALYTICS_MAJOR, analyticsMajor)
                putString(KEY_ANALYTICS_MINOR, "")
                putSerializable(KEY_MEDIA_ITEM, mediaItem)
            }
        }
        /**
         * Create fragment with provided analytics values and {@link MediaItem}
         */
        @JvmStatic
        fun newInstance(analyticsMajor: String?, analyticsMinor: String?, mediaItem: MediaItem) = BrightcovePlayerFragment().apply {
            this.arguments = Bundle().apply {
                putString(KEY_ANALYTICS_MAJOR, analyticsMajor)
                putString(KEY_ANALYTICS_MINOR, analyticsMinor)
                putSerializable(KEY_MEDIA_ITEM, mediaItem)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        if (activity is VideoPlayerHostInterface) {
            host = WeakReference(activity as VideoPlayerHostInterface)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null analytics argument becomes the empty string; a missing media item throws here,
        // since the cast is to non-null MediaItem.
        analyticsMajor = arguments?.get(KEY_ANALYTICS_MAJOR) as String? ?: ""
        analyticsMinor = arguments?.get(KEY_ANALYTICS_MINOR) as String? ?: ""
        mediaItem = arguments?.get(KEY_MEDIA_ITEM) as MediaItem
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.bright_cove_player, container, false)
        baseVideoView = root.findViewById(R.id.brightcove_video_view)
        // The full screen and completion handlers assume host was set in onActivityCreated and the
        // activity is still reachable; otherwise they throw.
        eventEmitter = baseVideoView.eventEmitter

        // Listen to specific events.
        eventEmitter.on("didEnterFullScreen") { event: Event? ->
            host!!.get()!!.fullScreenAction(true)
        }

        eventEmitter.on("didExitFullScreen") { event: Event? ->
            host!!.get()!!.fullScreenAction(false)
        }

        eventEmitter.on(EventType.COMPLETED) { event: Event->
            Log.v(TAG, event.type)
            host!!.get()!!.onNextVideoRequested()
        }

        setupGoogleIMA()

        return root
    }

    /**
     * Pausing saves the current position and tears down playback; onResume rebuilds it from
     * scratch.
     */
    override fun onPause() {
        super.onPause()
        cleanup()
    }

    override fun onResume() {
        super.onResume()
        configureVideoView()
    }

    fun configureVideoView() {
        Log.d(TAG, "configureVideoView() called")

        // A null or blank ad tag becomes the empty string, which suppresses the ads request in
        // setupGoogleIMA.
        if (!mediaItem.ad_tag_url.isNullOrBlank()) {
            adTagUrl = mediaItem.ad_tag_url.toString()
        } else {
            adTagUrl = ""
        }



        // A new Catalog is built on every configure, so each resume or playMedia issues a fresh
        // lookup by video id.
        catalog = Catalog.Builder(eventEmitter, mediaItem.accountId)
            .setPolicy(mediaItem.policyKey)
            .build()

        val callback: VideoListener
        callback = object : VideoListener() {
            override fun onVideo(video: Video) {
                baseVideoView.add(video)
                baseVideoView.start()
                if (activity != null) {
                    // Seeking only happens when a position was saved for this item's key; any
                    // exception from the seek is ignored and playback continues from the start.
                    if (PreferenceManager.getDefaultSharedPreferences(activity as Context).contains(buildKey())) {
                        try {
                            baseVideoView.seekTo(PreferenceManager.getDefaultSharedPreferences(activity as Context).getLong(buildKey(), 0))
                        } catch (ignored: Exception) {
                        }
                    }
                }
            }
        }
        catalog.findVideoByID(mediaItem.video_id,callback)


    }

    override fun cleanup() {
        stopVideoPlayBackAndReleaseResources(false)
    }

    /**
     * Stop video playback and release all associated resources.If [isVideoPlaybackComplete]
     * is false then save last playing video position to resume playback later else reset last playing position
     *
     * @param isVideoPlaybackComplete whether video playback completed or not
     */
    fun stopVideoPlayBackAndReleaseResources(isVideoPlaybackComplete: Boolean) {
        // Requires mediaItem and catalog to be initialized, so this must not run before
        // configureVideoView.
        DLog.v(TAG, "On destroy called for brightcove player fragment +${mediaItem.id}")
        if (activity != null) {
            if (isVideoPlaybackComplete) {
                // Storing 0 on completion makes the next load seek to the start rather than
                // skipping the saved key.
                PreferenceManager.getDefaultSharedPreferences(activity as Context).edit().putLong(buildKey(), 0).apply()
            } else {
                // A position of 0 is not written, so an earlier saved position survives a pause
                // before playback advances.
                if (baseVideoView.currentPosition > 0) {
                    PreferenceManager.getDefaultSharedPreferences(activity as Context).edit().putLong(buildKey(), baseVideoView.currentPositionLong).apply()
                }
            }
        }
        baseVideoView.stopPlayback()
        baseVideoView.clear()
        catalog.removeListeners()
    }

    override fun isAdPlaying(): Boolean {
        TODO("Not yet implemented")
    }

    override fun playMedia(item: MediaItem) {
        // The outgoing item's position is saved under its own key before mediaItem is replaced.
        cleanup()
        this.mediaItem = item
        configureVideoView()
    }

    /**
     * In order the resume video playback from the last video position, we need a unique key.
     * Whenever, video is playing we save its current position so that we can resume from the last position later. This Key is to uniquely
     * identify the last playing position of a video
     *
     * To uniquely identify video position we are building this key by concatenating media title and id
     * @return string to uniquely identify the video playback position
     */
    private fun buildKey(): String {
        // Title and id are joined with no separator, so different pairs can yield the same key,
        // for example "ab"+"1" and "a"+"b1".
        return mediaItem.title + mediaItem.id
    }

    /**
     * Registers ad event logging and builds the IMA component with ad rules enabled.
     */
    private fun setupGoogleIMA() {
        val videoView = baseVideoView
        val imaSdkFactory = ImaSdkFactory.getInstance()
        eventEmitter.on(EventType.AD_STARTED) { event: Event ->
            Log.v(TAG, event.type)
        }
        eventEmitter.on(EventType.DID_FAIL_TO_PLAY_AD) { event: Event ->
            Log.v(TAG, event.type)
        }
        eventEmitter.on(EventType.AD_COMPLETED) { event: Event ->
            Log.v(TAG, event.type)
        }
        eventEmitter.on(EventType.AD_ERROR) { event: Event ->
            Log.v(TAG, event.type)
        }

        // Supply the ads request when ads are requested for a video.
        eventEmitter.on(GoogleIMAEventType.ADS_REQUEST_FOR_VIDEO) { event: Event ->
            // Create the base ads request and add it to a list.
            if (adTagUrl.isNotBlank()) {
                val request = imaSdkFactory.createAdsRequest()
                request.adTagUrl = adTagUrl
                val adsRequests: MutableList<AdsRequest> = ArrayList(1)
                adsRequests.add(request)

                // Add all ad requests.
                event.properties[GoogleIMAComponent.ADS_REQUESTS] = adsRequests

                // Respond to the request with the ads requests.
                eventEmitter.respond(event)
            }
            Log.v(TAG, event.type)
        }

        googleIMAComponent = GoogleIMAComponent.Builder(videoView, eventEmitter).setUseAdRules(true).build()

    }
}
