package com.belravel.nba.mobile.media.dockedplayer

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.brightcove.player.edge.Catalog
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.belravel.common.android.model.MediaItem
import com.belravel.nba.mobile.media.audio.redesignaudio.manager.YCAudioManager
import com.belravel.nba.mobile.video.ima.ImaVideoAutoPlayerActivity

/**
 * The docked player: once the media player is minimized, a bar at the bottom of every screen
 * shows the item (dockedMediaItem) and goes on with it. Audio keeps playing in the app's audio
 * player and can be paused from the bar; a video waits at the position its player stored; a
 * Brightcove video plays on in a small player in the bar. A tap on the bar opens the media player
 * again on the item; its close button ends the docked playback.
 */
object DockedMediaPlayer {

    private enum class DockedType { NONE, VIDEO, AUDIO, BRIGHTCOVE }

    /** The item the media player plays, which the docked player takes over. */
    @JvmField
    var dockedMediaItem: MediaItem? = null

    /** The media list the item was played from (the media player's "up next" list). */
    @JvmField
    var sourceListPath: String? = null

    /** The small player of a docked Brightcove video. */
    var brightcovePlayer: BrightcoveExoPlayerVideoView? = null

    /** The page view of the video, kept open while it plays docked. */
    var analyticsPageViewKeyString: String? = null

    private var dockedType = DockedType.NONE
    private var videoWasPlaying = false
    private var application: Application? = null
    private var currentActivity: Activity? = null
    private var dockView: View? = null

    private val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityResumed(activity: Activity) {
            currentActivity = activity
            attachDock()
        }

        override fun onActivityPaused(activity: Activity) {
            if (currentActivity === activity) {
                detachDock()
                currentActivity = null
            }
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    /** The storage key of the docked item's position: its title and id. */
    fun buildKey(): String {
        return dockedMediaItem?.let { it.title + it.id } ?: ""
    }

    fun isDockedVideoPlaying(): Boolean = dockedType == DockedType.VIDEO || dockedType == DockedType.BRIGHTCOVE

    /** Ends any docked playback; the media player opens in this activity's place. */
    fun releaseDockedPlayer(activity: Activity) {
        watch(activity)
        if (dockedType == DockedType.AUDIO) {
            YCAudioManager.stopAudioPlayBackAndReleaseResources(false)
        }
        releaseBrightcovePlayer()
        dockedType = DockedType.NONE
        detachDock()
    }

    fun showVideoDockedPlayer(show: Boolean, wasPlaying: Boolean = false) {
        if (show) {
            videoWasPlaying = wasPlaying
            dock(DockedType.VIDEO)
        } else if (dockedType == DockedType.VIDEO) {
            undock()
        }
    }

    fun showAudioDockedPlayer(show: Boolean) {
        if (show) {
            dock(DockedType.AUDIO)
        } else if (dockedType == DockedType.AUDIO) {
            undock()
        }
    }

    fun showBrightcoveDockedPlayer(show: Boolean) {
        if (show) {
            dock(DockedType.BRIGHTCOVE)
        } else if (dockedType == DockedType.BRIGHTCOVE) {
            releaseBrightcovePlayer()
            undock()
        }
    }

    /** Pauses the docked audio: another player starts. */
    fun suspendAudioPlayer() {
        if (YCAudioManager.isPlaying()) {
            YCAudioManager.pause()
        }
    }

    /** Pauses whatever plays docked: an inline video starts. */
    fun suspendDockedPlayer() {
        suspendAudioPlayer()
        brightcovePlayer?.let {
            if (it.isPlaying) {
                PreferenceManager.getDefaultSharedPreferences(it.context).edit().putLong(buildKey(), it.currentPositionLong).apply()
                it.pause()
            }
        }
    }

    /** A small Brightcove player in the bar, playing the docked item from its stored position. */
    fun getDockedBrightcovePlayer(context: Activity): BrightcoveExoPlayerVideoView {
        releaseBrightcovePlayer()
        val player = BrightcoveExoPlayerVideoView(context)
        brightcovePlayer = player
        dockedMediaItem?.let { item ->
            val catalog = Catalog.Builder(player.eventEmitter, item.accountId).setPolicy(item.policyKey).build()
            catalog.findVideoByID(item.video_id, DockedMediaPlayerGetDockedBrightcovePlayerClosure2x1(context))
        }
        return player
    }

    private fun releaseBrightcovePlayer() {
        brightcovePlayer?.let {
            PreferenceManager.getDefaultSharedPreferences(it.context).edit().putLong(buildKey(), it.currentPositionLong).apply()
            it.stopPlayback()
            (it.parent as? ViewGroup)?.removeView(it)
        }
        brightcovePlayer = null
    }

    private fun watch(activity: Activity) {
        if (application == null) {
            application = activity.application
            application?.registerActivityLifecycleCallbacks(lifecycleCallbacks)
        }
    }

    private fun dock(type: DockedType) {
        if (dockedMediaItem == null) {
            return
        }
        dockedType = type
        attachDock()
    }

    private fun undock() {
        dockedType = DockedType.NONE
        detachDock()
    }

    /** Shows the bar on the screen in front, unless it is the media player itself. */
    private fun attachDock() {
        val activity = currentActivity ?: return
        val item = dockedMediaItem
        detachDock()
        if (dockedType == DockedType.NONE || item == null || activity is ImaVideoAutoPlayerActivity) {
            return
        }
        val density = activity.resources.displayMetrics.density
        val bar = LinearLayout(activity)
        bar.orientation = LinearLayout.HORIZONTAL
        bar.gravity = Gravity.CENTER_VERTICAL
        bar.setBackgroundColor(Color.parseColor("#FF202020"))
        val padding = (8 * density).toInt()
        bar.setPadding(padding, padding, padding, padding)

        if (dockedType == DockedType.BRIGHTCOVE) {
            val player = brightcovePlayer ?: getDockedBrightcovePlayer(activity)
            (player.parent as? ViewGroup)?.removeView(player)
            bar.addView(player, LinearLayout.LayoutParams((128 * density).toInt(), (72 * density).toInt()))
        }

        val title = TextView(activity)
        title.text = item.title
        title.setTextColor(Color.WHITE)
        title.setPadding(padding, 0, padding, 0)
        bar.addView(title, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))

        if (dockedType == DockedType.AUDIO) {
            val playPause = TextView(activity)
            playPause.setTextColor(Color.WHITE)
            playPause.text = if (YCAudioManager.isPlaying()) "Pause" else "Play"
            playPause.setPadding(padding, 0, padding, 0)
            playPause.setOnClickListener {
                YCAudioManager.playPauseDefaultAction()
                playPause.text = if (YCAudioManager.isPlaying()) "Pause" else "Play"
            }
            bar.addView(playPause)
        }

        val close = TextView(activity)
        close.setTextColor(Color.WHITE)
        close.text = "\u2715"
        close.contentDescription = "Close"
        close.setPadding(padding, 0, padding, 0)
        close.setOnClickListener {
            if (dockedType == DockedType.AUDIO) {
                YCAudioManager.stopAudioPlayBackAndReleaseResources(false)
            }
            releaseBrightcovePlayer()
            analyticsPageViewKeyString = null
            undock()
        }
        bar.addView(close)

        bar.setOnClickListener { reopen(activity) }

        activity.addContentView(bar, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        dockView = bar
    }

    private fun detachDock() {
        dockView?.let { (it.parent as? ViewGroup)?.removeView(it) }
        dockView = null
    }

    /** Opens the media player again on the docked item, in the state the bar left it. */
    private fun reopen(activity: Activity) {
        val item = dockedMediaItem ?: return
        val intent = Intent(activity, ImaVideoAutoPlayerActivity::class.java)
        intent.putExtra(ImaVideoAutoPlayerActivity.EXTRA_ITEM, item)
        intent.putExtra(ImaVideoAutoPlayerActivity.EXTRA_ANALYTICS_MAJOR_RES, item.resourceMajor)
        intent.putExtra(ImaVideoAutoPlayerActivity.EXTRA_ANALYTICS_MINOR_RES, item.id)
        when (dockedType) {
            DockedType.AUDIO -> {
                intent.putExtra(ImaVideoAutoPlayerActivity.EXTRA_AUDIO_RESTORE, true)
                intent.putExtra(ImaVideoAutoPlayerActivity.EXTRA_IS_MEDIA_PAUSED, !YCAudioManager.isPlaying())
            }
            DockedType.VIDEO -> {
                intent.putExtra(ImaVideoAutoPlayerActivity.EXTRA_IS_DOCKED, true)
                intent.putExtra(ImaVideoAutoPlayerActivity.EXTRA_IS_MEDIA_PAUSED, !videoWasPlaying)
            }
            else -> intent.putExtra(ImaVideoAutoPlayerActivity.EXTRA_IS_DOCKED, true)
        }
        // The media player takes the playback over; a docked Brightcove player stores its place.
        releaseBrightcovePlayer()
        dockedType = DockedType.NONE
        detachDock()
        activity.startActivity(intent)
    }
}
