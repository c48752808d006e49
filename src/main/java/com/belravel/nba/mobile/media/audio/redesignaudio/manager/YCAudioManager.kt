package com.belravel.nba.mobile.media.audio.redesignaudio.manager

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.widget.SeekBar
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belravel.common.android.analytics.AnalyticsAction
import com.belravel.common.android.analytics.AnalyticsManager
import com.belravel.common.android.model.MediaItem
import com.belravel.common.android.util.DLog
import java.io.IOException

/**
 * The app's one audio player: it plays the current audio item (the full player and the docked
 * player share it, so the audio goes on while the screens change) and publishes its state as
 * LiveData: the item, the MediaPlayer, the elapsed and remaining time, the progress and length in
 * seconds (the seek bar's units), whether it is paused and whether it is buffering. An item's
 * position is kept in the default preferences under its title and id, so it resumes there.
 */
object YCAudioManager {

    private const val TAG = "YCAudioManager"
    private const val PROGRESS_PERIOD_MS = 1000L

    private val audioMediaItem = MutableLiveData<MediaItem>()
    private val audioMediaPlayer = MutableLiveData<MediaPlayer?>()
    private val elapsedTime = MutableLiveData<String>()
    private val remainingTime = MutableLiveData<String>()
    private val audioProgress = MutableLiveData<Int>()
    private val spinner = MutableLiveData<Boolean>()
    private val playPauseState = MutableLiveData<Boolean>()
    private val seekBarMaxVal = MutableLiveData<Int>()

    val audioSeekBarMaxVal: LiveData<Int> get() = seekBarMaxVal

    private val handler = Handler(Looper.getMainLooper())
    private var context: Context? = null
    private var prepared = false
    private var playWhenReady = false
    private var analyticsMajor: String = ""

    private val progressTicker = object : Runnable {
        override fun run() {
            publishProgress()
            handler.postDelayed(this, PROGRESS_PERIOD_MS)
        }
    }

    fun getAudioMediaItem(): MutableLiveData<MediaItem> = audioMediaItem

    @Suppress("UNCHECKED_CAST")
    fun getAudioMediaPlayer(): LiveData<MediaPlayer> = audioMediaPlayer as LiveData<MediaPlayer>

    fun getAudioMediaPlayerRemainingTime(): LiveData<String> = remainingTime

    fun getAudioMediaPlayerElapsedTime(): LiveData<String> = elapsedTime

    fun getAudioProgress(): LiveData<Int> = audioProgress

    fun showSpinner(): MutableLiveData<Boolean> = spinner

    /** True while paused. */
    fun getPlayPauseState(): LiveData<Boolean> = playPauseState

    fun setAnalyticsMajor(major: String) {
        analyticsMajor = major
    }

    /** Whether the current item is playing. */
    fun isPlaying(): Boolean = prepared && audioMediaPlayer.value?.isPlaying == true

    /**
     * Loads the current item in a new MediaPlayer. The player is published before it prepares, so
     * its observers set its listeners first; it starts once prepared if play was asked for.
     */
    fun play(context: Context) {
        val item = audioMediaItem.value ?: return
        this.context = context.applicationContext
        releasePlayer()
        val player = MediaPlayer()
        player.setAudioAttributes(AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
            .setUsage(AudioAttributes.USAGE_MEDIA)
            .build())
        prepared = false
        playWhenReady = false
        setValue(audioMediaPlayer, player)
        setValue(spinner, true)
        try {
            player.setDataSource(item.url)
            player.prepareAsync()
        } catch (e: IOException) {
            DLog.e("Could not play ${item.url}", e)
            setValue(spinner, false)
        } catch (e: IllegalArgumentException) {
            DLog.e("Could not play ${item.url}", e)
            setValue(spinner, false)
        }
    }

    fun getAudioMediaPlayerOnPreparedDefaultAction(): (MediaPlayer) -> Unit = { mp ->
        prepared = true
        setValue(spinner, false)
        setValue(seekBarMaxVal, mp.duration / 1000)
        val saved = savedPosition()
        if (saved > 0 && saved < mp.duration) {
            mp.seekTo(saved)
        }
        if (playWhenReady) {
            start(mp)
        } else {
            setValue(playPauseState, true)
        }
        publishProgress()
    }

    fun getAudioMediaPlayerOnErrorDefaultAction(): (MediaPlayer, what: Int, extra: Int) -> Boolean = { _, what, extra ->
        DLog.v(TAG, "Audio error $what/$extra")
        handler.removeCallbacks(progressTicker)
        prepared = false
        setValue(spinner, false)
        setValue(playPauseState, true)
        true
    }

    fun getAudioMediaPlayerOnSeekCompleteDefaultAction(): (MediaPlayer) -> Unit = {
        publishProgress()
    }

    fun getAudioMediaPlayerOnCompletionDefaultAction(): (MediaPlayer) -> Unit = {
        handler.removeCallbacks(progressTicker)
        savePosition(0)
        setValue(playPauseState, true)
        registerAnalyticsAction(AnalyticsAction.ActionType.VOD_100)
        publishProgress()
    }

    /** Shows the spinner while the stream buffers. */
    fun getAudioMediaPlayerOnInfoDefaultAction(): (MediaPlayer, what: Int, extra: Int) -> Boolean = { _, what, _ ->
        when (what) {
            MediaPlayer.MEDIA_INFO_BUFFERING_START -> setValue(spinner, true)
            MediaPlayer.MEDIA_INFO_BUFFERING_END -> setValue(spinner, false)
        }
        false
    }

    fun getOnBufferingUpdateDefaultAction(): (MediaPlayer, percent: Int) -> Unit = { _, percent ->
        if (percent >= 100) {
            setValue(spinner, false)
        }
    }

    /** The seek bar counts seconds: moving it seeks there. */
    fun getOnAudioSeekBarChangeListener(): SeekBar.OnSeekBarChangeListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            if (fromUser && prepared) {
                audioMediaPlayer.value?.seekTo(progress * 1000)
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {
        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
        }
    }

    /** Plays or pauses; before the player is prepared, it starts once prepared. */
    fun playPauseDefaultAction() {
        val player = audioMediaPlayer.value ?: return
        if (!prepared) {
            playWhenReady = !playWhenReady
            return
        }
        if (player.isPlaying) {
            pause()
        } else {
            start(player)
        }
    }

    /** Pauses the audio (another player starts), keeping its position. */
    fun pause() {
        val player = audioMediaPlayer.value ?: return
        if (prepared && player.isPlaying) {
            player.pause()
            savePosition(player.currentPosition)
        }
        playWhenReady = false
        handler.removeCallbacks(progressTicker)
        setValue(playPauseState, true)
    }

    fun advanceMediaPlayer(seconds: Int) {
        val player = audioMediaPlayer.value ?: return
        if (prepared) {
            player.seekTo(minOf(player.currentPosition + seconds * 1000, player.duration))
        }
    }

    fun rewindMediaPlayer(seconds: Int) {
        val player = audioMediaPlayer.value ?: return
        if (prepared) {
            player.seekTo(maxOf(player.currentPosition - seconds * 1000, 0))
        }
    }

    /** Stops the audio and releases the player; a finished item will start over next time. */
    fun stopAudioPlayBackAndReleaseResources(isAudioPlaybackComplete: Boolean) {
        val player = audioMediaPlayer.value
        if (player != null && prepared) {
            savePosition(if (isAudioPlaybackComplete) 0 else player.currentPosition)
        }
        releasePlayer()
        setValue(spinner, false)
        setValue(playPauseState, true)
    }

    /** Publishes the player's state again (its screen comes back). */
    fun restoreLastPlayedMediaItem() {
        publishProgress()
        setValue(playPauseState, !isPlaying())
    }

    /** Publishes the item and player of the docked player again, for a screen that takes them over. */
    fun restoreDockedMediaItem() {
        audioMediaItem.value?.let { setValue(audioMediaItem, it) }
        audioMediaPlayer.value?.let { setValue(audioMediaPlayer, it) }
        if (prepared) {
            audioMediaPlayer.value?.let { setValue(seekBarMaxVal, it.duration / 1000) }
        }
        restoreLastPlayedMediaItem()
    }

    private fun start(player: MediaPlayer) {
        player.start()
        playWhenReady = true
        setValue(playPauseState, false)
        if (player.currentPosition <= 1000) {
            registerAnalyticsAction(AnalyticsAction.ActionType.VOD_BEGIN)
        }
        handler.removeCallbacks(progressTicker)
        handler.post(progressTicker)
    }

    private fun releasePlayer() {
        handler.removeCallbacks(progressTicker)
        audioMediaPlayer.value?.let {
            it.reset()
            it.release()
        }
        prepared = false
        playWhenReady = false
        setValue(audioMediaPlayer, null)
    }

    private fun publishProgress() {
        val player = audioMediaPlayer.value
        if (player == null || !prepared) {
            return
        }
        val position = player.currentPosition
        val duration = player.duration
        setValue(audioProgress, position / 1000)
        setValue(elapsedTime, formatTime(position))
        setValue(remainingTime, "-" + formatTime(maxOf(duration - position, 0)))
        if (player.isPlaying) {
            savePosition(position)
        }
    }

    private fun formatTime(millis: Int): String {
        val seconds = millis / 1000
        return String.format("%d:%02d", seconds / 60, seconds % 60)
    }

    private fun positionKey(): String? = audioMediaItem.value?.let { it.title + it.id }

    private fun savedPosition(): Int {
        val key = positionKey() ?: return 0
        val ctx = context ?: return 0
        return PreferenceManager.getDefaultSharedPreferences(ctx).getInt(key, 0)
    }

    private fun savePosition(position: Int) {
        val key = positionKey() ?: return
        val ctx = context ?: return
        PreferenceManager.getDefaultSharedPreferences(ctx).edit().putInt(key, position).apply()
    }

    private fun registerAnalyticsAction(type: AnalyticsAction.ActionType) {
        if (AnalyticsManager.hasCurrentSession()) {
            AnalyticsManager.registerAction(AnalyticsManager.currentSession.getEvent(type, analyticsMajor, audioMediaItem.value?.id, null, null))
        }
    }

    private fun <T> setValue(data: MutableLiveData<T>, value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            data.value = value
        } else {
            data.postValue(value)
        }
    }
}
