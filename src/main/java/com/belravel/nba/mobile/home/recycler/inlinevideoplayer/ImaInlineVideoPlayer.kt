package com.belravel.nba.mobile.home.recycler.inlinevideoplayer

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.ViewGroup

import com.belravel.common.android.ads.AdService
import com.belravel.common.android.ads.PrerollConfig
import com.belravel.common.android.analytics.AdobeManager
import com.belravel.common.android.analytics.AnalyticsAction
import com.belravel.common.android.analytics.AnalyticsManager
import com.belravel.common.android.model.MediaItem
import com.belravel.common.android.radio.RadioService
import com.belravel.common.android.util.DLog
import com.belravel.nba.mobile.media.dockedplayer.DockedMediaPlayer
import com.belravel.nba.mobile.rewards.LoyaltyManager
import com.belravel.nba.mobile.video.ima.ImaController
import com.belravel.nba.mobile.video.ima.ImaVideoPlayer
import com.belravel.nba.mobile.video.ima.ImaVideoPlayerActivity
import com.belravel.nba.mobile.video.ima.ImaVideoView
import com.belravel.nba.mobile.video.ima.VideoPlayerInterface
import com.belravel.nba.mobileapp.R

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Class to implement IMA SDK for pre-roll adds in inline videoView player.
 */

object ImaInlineVideoPlayer {
	private val TAG = "IMAInlineVideoPlayer"
	private var subscription: Subscription? = null
	private var imaVideoViewContainer: ViewGroup? = null
	internal var imaVideoView: ImaVideoView? = null
	internal var imaController: ImaController? = null
	internal var mediaItem: MediaItem? = null
	internal  var context: Context? = null
	private var reportThread: ProgressReportingThread? = null
	internal var prerollConfig: PrerollConfig? = null
	private var isPlaying: Boolean = false
	internal var initialSeek: Boolean = true
	internal val cookieMap = HashMap<String, String>()

	// property access to set up actions to be performed by the client when necessary
	private lateinit var onPauseAction: () -> Unit
	/**
	 * Hides the spinner once an ad ends. hideSpinnerAction is only looked up when this runs, so it
	 * must be set by then.
	 */
	private val onAdCompleteAction: () -> Unit = {
		hideSpinnerAction()
	}
	private lateinit var showFullScreenToggleAction: () -> Unit
	private lateinit var hideFullScreenToggleAction: () -> Unit
	private lateinit var showSpinnerAction: () -> Unit
	/**
	 * The lateinit actions must all be set through the setters before playback, or the first call
	 * throws.
	 */
	internal lateinit var hideSpinnerAction:  () -> Unit

	fun setOnPauseBehavior(behavior: () -> Unit) = apply {
		onPauseAction = behavior
	}

	fun setShowSpinnerBehavior(behavior: () -> Unit) = apply {
		showSpinnerAction = behavior
	}

	fun setHideSpinnerBehavior(behavior: () -> Unit) = apply {
		hideSpinnerAction = behavior
	}

	fun setShowFullScreenToggleBehavior(behavior: () -> Unit) = apply {
		showFullScreenToggleAction = behavior
	}

	fun setHideFullScreenToggleBehavior(behavior: () -> Unit) = apply {
		hideFullScreenToggleAction = behavior
	}

	class ProgressReportingThread : Thread() {

		companion object {
			internal val updatePeriodMillis = 500L
		}

		private var current_percent: Double = 0.toDouble()
		private var reportMap: HashMap<Int, Boolean>? = null

		private var next_report_percent = 25
		private val progress_report_increment = 25 // set standard playback event report increment
		private var report = true

		fun onSeekComplete() {
			if (imaVideoView == null) {
				return
			}
			// Reporting is re-enabled after any seek; the flag is never cleared in this class.
			report = true // After the seek, they are watching
			AdobeManager.updateHeartbeatPlaybackTime(imaVideoView!!.currentPosition)
		}

		override fun run() {

			DLog.v(TAG, "ProgressReportingThread started")

			reportMap = HashMap()

			// while videoView is still around
			while (imaVideoView != null) {

				// sleep
				try {
					Thread.sleep(updatePeriodMillis)
				}
				catch (e: InterruptedException) {
					// An interrupt from stopReportThread ends the loop; the thread also ends on
					// its own once imaVideoView is nulled on release.
					return
				}

				// attempt to get the current progress
				var isPlaying = false
				try {
					if (imaVideoView == null) {
						return
					}
					// Gives NaN or Infinity while duration is still 0; those values fail both
					// comparisons below, so nothing is reported.
					current_percent = imaVideoView!!.currentPosition.toDouble() / imaVideoView!!.duration * 100
					isPlaying = imaVideoView!!.isPlaying
				}
				catch (e: Exception) {
					DLog.v(TAG, "EXCEPTION caught in ProgressReportingThread")
					e.printStackTrace()
				}

				DLog.v(TAG, "Reporting thread setData: Is playing: " + isPlaying + " current progress: " + current_percent + " next setData: " + next_report_percent)

				// if we are currently playing...
				if (isPlaying) {
					// Only fires between a passed threshold and the end. With 500 ms ticks one
					// threshold is handled per tick, so a jump from 10% to 80% reports 25, 50 and
					// 75 on three successive ticks.
					if (report && current_percent > next_report_percent && current_percent < 100) { // if the next report percent has been passed, but we havent ended
						if (!reportMap!!.containsKey(next_report_percent)) { // if the percent has not been reported before
							DLog.v(TAG, "REPORT " + next_report_percent)
							registerAnalyticsAction(getActionTypeFromPercent(next_report_percent))
							reportMap!![next_report_percent] = true
						}
						// The threshold advances even when it was already reported, so a repeated
						// pass does not stall the counter on one value.
						next_report_percent += progress_report_increment // increment the percent (even if it was reported before)
					}
				}

				// report the playback time to adobe analytics
				imaVideoView?.let { AdobeManager.updateHeartbeatPlaybackTime(it.currentPosition) }
			} //end while videoView is still around
		}

	}

	/**
	 * Prepares the player for a new media item
	 * @param mediaItem media item information from webservices
	 * @param context android context
	 */
	fun init(mediaItem: MediaItem, context: Context): ImaInlineVideoPlayer {

		// If already playing.. end playback and release resources
		if (isPlaying) {
			// Releases the previous item first, because stopVideoPlayBackAndReleaseResources nulls
			// mediaItem and context; those are then set again below.
			stopVideoPlayBackAndReleaseResources(isVideoPlaybackComplete = false)
		}
		// suspended docked playback
		DockedMediaPlayer.suspendDockedPlayer()
		// if radio is playing, stop that playback
		if (radioServiceIsRunning(context)) {
			context.stopService(Intent(context, RadioService::class.java))
		}
		this.mediaItem = mediaItem
		ImaInlineVideoPlayer.context = context
		// Re-arms the seek handler so the next seek-complete starts content tracking again.
		initialSeek = true
		return this
	}

	/**
	 * Runs the callback on the main thread once the work on the IO dispatcher is done
	 */
	@Throws(IOException::class)
	private fun followRedirects(actionBeforeImaController: () -> Unit) {
		// off-thread
		GlobalScope.launch(Dispatchers.IO) {
			// The IO block does no work before switching, so the callback just runs on the main
			// thread asynchronously.
			withContext(Dispatchers.Main) {
				actionBeforeImaController()
			}
		}
	}

	//——————————————————————————————————————————————————————
	// used to set up the player
	//——————————————————————————————————————————————————————

	fun setVideoView(imaVideoView: ImaVideoView): ImaInlineVideoPlayer {
		this.imaVideoView = imaVideoView
		configureVideoView()
		return this
	}

	fun setVideoViewContainer(imaVideoViewContainer: ViewGroup): ImaInlineVideoPlayer {
		this.imaVideoViewContainer = imaVideoViewContainer
		return this
	}

	fun initImaController(): ImaInlineVideoPlayer {
		val nullSafeContext = context
		val nullSafeVideoView = imaVideoView as VideoPlayerInterface?
		val nullSafeVideoViewContainer = imaVideoViewContainer
		val nullSafeLiveStatus = mediaItem!!.live_event
		// mediaItem must already be set by init, or the live_event read throws.
		imaController = ImaController(nullSafeContext, nullSafeVideoView, nullSafeVideoViewContainer, nullSafeLiveStatus)

		imaController?.setAnalyticsData(mediaItem?.resourceMajor, mediaItem?.resourceMinor)

		imaController?.setOnContentCompleteListener(object : ImaVideoPlayer.OnContentCompleteListener {
			override fun onContentComplete() {
				stopVideoPlayBackAndReleaseResources(isVideoPlaybackComplete = true)
			}
		})
		imaController?.setOnAdCompleteListener { onAdCompleteAction() }

		// Follow redirects On video view
		followRedirects {
			imaController?.setContentVideo(mediaItem?.url)
		}
		return this
	}

	/**
	 * Hooks the player callbacks and the seek handling into the video view
	 */
	fun configureVideoView() {
		imaVideoView?.addPlayerCallback(object : VideoPlayerInterface.PlayerCallback {
			override fun onPlay() {
				hideSpinnerAction()
			}

			override fun onPause() {
			}

			override fun onResume() {
				hideSpinnerAction()
			}

			override fun onCompleted() {
			}

			override fun onError() {
			}

			override fun onPrepared() {
				// The content (not an ad) seeks to where it was stopped; that first seek starts it.
				if (imaController?.adFinishedPlaying == true) {
					imaVideoView?.seekTo(PreferenceManager.getDefaultSharedPreferences(context).getInt(buildKey(), 0))
				}
			}
		})
		imaVideoView?.setOnSeekCompleteListener {
			DLog.v(TAG, "Seek complete")
			// The first seek-complete event after init starts the content and heartbeat tracking.
			// Every later one is a user seek that only updates the heartbeat position.
			if (initialSeek) {
				// the first seek starts the content
				AdobeManager.trackHeartbeatVideoLoad(mediaItem!!.resourceMajor, mediaItem!!.title, mediaItem!!.adobeAnalyticsId, imaVideoView!!.duration.toDouble(), mediaItem!!.publisher)
				AdobeManager.setHeartbeatChannel(mediaItem?.ad_channel)
				imaVideoView?.play()
				initialSeek = false
				showFullScreenToggleAction()
				registerAnalyticsAction(AnalyticsAction.ActionType.VOD_BEGIN)
				// startReportThread also counts this play toward getPlaysSinceAd, so the count
				// grows once per content start, not once per ad.
				startReportThread()
			} else {
				if (reportThread != null) {
					reportThread!!.onSeekComplete()
				}
				AdobeManager.trackHeartbeatVideoSeekEnd()
			}
		}
	}

	/**
	 * Behavior after prerollConfig ad request is complete
	 */
	fun play() {
		// Ads
		if (prerollConfig != null) {
			registerLoyaltyAnalytics()
			val settings = Bundle()
			settings.putString("ad unit id", prerollConfig!!.ad_unit_id)
			settings.putString("ad size", prerollConfig!!.size)
			settings.putString("channel", mediaItem?.ad_channel)
			settings.putString("ad tag url", mediaItem?.ad_tag_url)

			// A channel listed in channel_interval overrides default_interval; a missing map or
			// channel falls back to the default.
			val channelInterval = if (prerollConfig?.channel_interval != null && prerollConfig!!.channel_interval.containsKey(mediaItem?.ad_channel)) prerollConfig!!.channel_interval[mediaItem?.ad_channel] else prerollConfig!!.default_interval

			DLog.v("Preroll", "Channel = " + prerollConfig!!.persist_counter + " -- " + getPlaysSinceAd())
			DLog.v("Preroll", "Channel = " + mediaItem?.ad_channel + " with interval " + channelInterval)

			// Skips the preroll when the interval is 0, when a persisted count is still under
			// initial_grace_period, or when the play count is not a multiple of the interval. With
			// interval 3, no persisted count and 6 plays, 6 % 3 == 0, so the ad plays; with 7
			// plays it is skipped. A persisted count equal to the grace period always shows an ad.
			if (channelInterval != null && (channelInterval == 0 || prerollConfig!!.persist_counter && getPlaysSinceAd() < prerollConfig!!.initial_grace_period || (!prerollConfig!!.persist_counter || getPlaysSinceAd() != prerollConfig!!.initial_grace_period) && getPlaysSinceAd() % channelInterval != 0)) {
				// not watching a preroll here, so play the video right away (no ad data: no ad)

				followRedirects {
					imaController?.play()
				}
				return
			}

			imaController?.setAdData(settings)
			imaController?.play()
		} // end watching preroll
	}


	/**
	 * Loads the preroll config, then plays
	 */

	fun loadPrerollConfigAndPlay() {
		showSpinnerAction()
		// Marked playing before the async config arrives, so a new init during the request still
		// releases this item.
		isPlaying = true

		subscription = AdService.getPrerollConfigObservable()
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeOn(Schedulers.io())
				.subscribe({ result ->
					DLog.v(TAG, "onNext action called for preroll config")
					prerollConfig = result
					play()
				}, {
					DLog.v(TAG, "onError action called for preroll")
					// A failed request falls back to a default config so play() still runs.
					prerollConfig = PrerollConfig()
					play()
				},
			{
				DLog.v(TAG, "onComplete action called for preroll")
				// An empty stream keeps any config from onNext and otherwise uses a default.
				if (prerollConfig == null) {
					prerollConfig = PrerollConfig()
				}
				play()
			})

	}

	//——————————————————————————————————————————————————————
	//  Used to stop the video, release resources and video player.
	//——————————————————————————————————————————————————————

	fun stopVideoPlayBackAndReleaseResources(isVideoPlaybackComplete: Boolean) {
		DLog.v(TAG, "On destroy called for ImaInlineVideoPlayer +" + mediaItem?.id)
		// take the video position, save or clear it, depending on whether we've finished the video
		if (imaController != null) {
			// Runs before the fields are nulled below, since buildKey and context both depend on
			// them.
			val editor = PreferenceManager.getDefaultSharedPreferences(context).edit()
			// A finished video stores 0 so it restarts from the beginning. A stopped one keeps its
			// position only when it is past 0, so an earlier saved position is not overwritten by
			// an unstarted play.
			if (isVideoPlaybackComplete) editor.putInt(buildKey(), 0).apply()
			else if (imaController!!.currentPosition > 0) editor.putInt(buildKey(), imaController!!.currentPosition).apply()
		} // end preserve video watching position
		// remove the controls and return to the list
		hideFullScreenToggleAction()
		onPauseAction()
		// if the imaController exists...
		if (imaController != null) {
			// if the player ended on an ad, we did not finish, so report stopped ad
			if (!imaController!!.adFinishedPlaying && !imaController!!.adClickedAndNotResumed) {
				imaController?.registerAnalyticsAction(AnalyticsAction.ActionType.AD_PREROLL_ABORT)
			}
		}
		// stop reporting thread
		stopReportThread()
		AdobeManager.trackHeartbeatVideoUnload()
		//stop the videoPlayer
		imaController?.pause()
		imaVideoView?.stopPlayback()
		// Cancels a pending preroll config request so play() cannot run against the released
		// fields.
		subscription?.unsubscribe()
		// clear  objects
		imaVideoView = null
		imaController = null
		imaVideoViewContainer = null
		context = null
		mediaItem = null
		isPlaying = false
	}

	fun isPlaying(): Boolean {
		return isPlaying
	}

	fun getPlayingMediaItemId(): String? {
		return mediaItem?.id
	}

	fun getPlaysSinceAd(): Int {
		// prerollConfig must be set before this call, or it throws. With persist_counter the count
		// survives restarts in preferences; otherwise it uses the in-memory activity counter.
		if (prerollConfig!!.persist_counter) {
			val prefs = context?.getSharedPreferences("Video player preroll config pref file ", Context.MODE_PRIVATE)
			return prefs!!.getInt("Video player preroll played count", 0)
		} else {
			return ImaVideoPlayerActivity.PLAYS_SINCE_AD
		}
	}

	fun incrementPlaysSinceAd() {
		// The in-memory counter always grows, even when the persisted one is the value in use.
		ImaVideoPlayerActivity.PLAYS_SINCE_AD++
		if (prerollConfig!!.persist_counter) {
			val current = getPlaysSinceAd()
			val prefs = context?.getSharedPreferences("Video player preroll config pref file ", Context.MODE_PRIVATE)
			// Reads then writes, so two concurrent increments can store the same value; commit
			// writes synchronously.
			prefs!!.edit().putInt("Video player preroll played count", current + 1).commit()
		}
	}

	/**
	 * Builds a preference storage key for the video watching position of this video
	 * @return String of the title followed by the id, or empty if there is no media item
	 */
	private fun buildKey(): String {
		// Title and id are joined with no separator, so different pairs can produce the same key.
		mediaItem?.let {
			return it.title + it.id
		}
		return ""
	}


	//////////////////////////////////////////////////////////////////////////////////////
	/// AnalyticsAction Logic
	//////////////////////////////////////////////////////////////////////////////////////

	/**
	 * Reports and analyticsAction to the analyticsAction server
	 */
	fun registerAnalyticsAction(type: AnalyticsAction.ActionType) {
		if (AnalyticsManager.hasCurrentSession()) {
			AnalyticsManager.currentSession.getEvent(type,
					context!!.resources.getString(R.string.analytics_res_major_inline_video),
					mediaItem?.id,
					null,
					null).also{
				AnalyticsManager.registerAction(it)
			}
		}
	}

	internal fun startReportThread() {
		// Only one reporting thread runs at a time; a restart interrupts the old one first.
		if (reportThread != null)
			stopReportThread()
		incrementPlaysSinceAd()
		reportThread = ProgressReportingThread()
		reportThread!!.start()
	}

	private fun stopReportThread() {
		if (reportThread != null) {
			reportThread!!.interrupt()
			reportThread = null
		}
	}

	/**
	 * Converts a percent into its corresponding [AnalyticsAction] action type
	 * @param percent A percent (25, 50, 75) to convert
	 * @return An [AnalyticsAction.ActionType] VOD_*percent*, defaulting to VOD_BEGIN
	 */
	private fun getActionTypeFromPercent(percent: Int): AnalyticsAction.ActionType {

		when (percent) {
			// Only 25, 50 and 75 map to progress events; the loop never reports 100 because it
			// requires under 100%.
			25 -> return AnalyticsAction.ActionType.VOD_25
			50 -> return AnalyticsAction.ActionType.VOD_50
			75 -> return AnalyticsAction.ActionType.VOD_75
			else -> return AnalyticsAction.ActionType.VOD_BEGIN
		}
	}

	////////////////////////////////////////////////////////////////////
	// Loyalty reporting
	////////////////////////////////////////////////////////////////////

	@Suppress("NAME_SHADOWING")
	private fun registerLoyaltyAnalytics() {
		//Report the video play to loyalty engine
		context?.let { context->
			val VIDEOS = context.resources.getString(R.string.analytics_res_major_video_vod)
			val LIVE_VIDEOS = context.resources.getString(R.string.analytics_res_major_live_media_video)
			val STREAMING_BROADCAST = context.getString(R.string.analytics_res_major_video_live_play)
			val AUDIO_BROADCAST = context.getString(R.string.analytics_res_major_video_replay_play)
			mediaItem?.let {media ->
				if (media.resourceMajor == VIDEOS) {
					val userAction = LoyaltyManager.UserAction(LoyaltyManager.UserActionType.PLAY_VIDEO, media.title, media.resourceMinor)
					LoyaltyManager.reportAction(context, userAction)
				}
				else if (media.resourceMajor == LIVE_VIDEOS) {
					val userAction = LoyaltyManager.UserAction(LoyaltyManager.UserActionType.LIVE_MEDIA, media.title, media.resourceMinor)
					LoyaltyManager.reportAction(context, userAction)
				}
				else if (media.resourceMajor == STREAMING_BROADCAST) {
					val userAction = LoyaltyManager.UserAction(LoyaltyManager.UserActionType.LIVE_ANGLE, media.title, media.resourceMinor)
					LoyaltyManager.reportAction(context, userAction)
				}
				else if (media.resourceMajor == AUDIO_BROADCAST) {
					val userAction = LoyaltyManager.UserAction(LoyaltyManager.UserActionType.WATCH_REPLAY, media.title, media.resourceMinor)
					LoyaltyManager.reportAction(context, userAction)
				}
			}
		}
	}


	/*
	Determines if the radio service is running
	 */
	private fun radioServiceIsRunning(context: Context?): Boolean {
		val manager = context?.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
		if (manager != null) {
			// Int.MAX_VALUE asks for every running service so the radio service is not cut off by
			// a limit.
			for (service in manager.getRunningServices(Int.MAX_VALUE)) {
				if (RadioService::class.java.name == service.service.className)
					return true
			}
		}
		return false
	}

}
