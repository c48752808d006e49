/*
 * Gives the UI the playback state and controls of a YCAudioManager; every member delegates to that
 * manager, so the LiveData, seek bar listener and default MediaPlayer callbacks all come from it.
 * Loading starts with startAudioPlayback, which raises the spinner flag and posts the fetched
 * media item into the manager's LiveData, and play later hands the application context to the
 * manager. The view model keeps no state of its own beyond its three constructor dependencies.
 */
package com.belravel.nba.mobile.media.audio.redesignaudio.viewmodel

import android.app.Application
import android.media.MediaPlayer
import android.widget.SeekBar
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.belravel.common.android.model.MediaItem
import com.belravel.nba.mobile.media.audio.redesignaudio.manager.YCAudioManager
import com.belravel.nba.mobile.media.audio.redesignaudio.repository.RedesignAudioRepository
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class RedesignAudioViewModel(
    private val audioRepository: RedesignAudioRepository,
    application: Application,
    private val audioPlayer: YCAudioManager
) : AndroidViewModel(application) {

    fun startAudioPlayback(id: String) {
        // GlobalScope ties this fetch to no lifecycle, so it keeps running after the view model is
        // cleared, and it runs off the main thread, which is why postValue is used instead of
        // setValue.
        GlobalScope.launch {
            audioPlayer.showSpinner().postValue(true)
            // The spinner flag is posted before the suspending fetch; a null result from the
            // repository is posted as is, so audioMediaItem observers can receive null, and the
            // spinner is not lowered here.
            audioPlayer.getAudioMediaItem().postValue(audioRepository.getAudioMediaItem(id))
        }
    }

    fun play(){
        audioPlayer.play(getApplication())
    }
    /**
     * These getters ask the manager for its LiveData on every access instead of caching it, so
     * observers get whatever instance the manager returns at that moment.
     */
    val audioMediaItem: LiveData<MediaItem> get() {
        return audioPlayer.getAudioMediaItem()
    }

    val audioMediaPlayer: LiveData<MediaPlayer> get() {
        return audioPlayer.getAudioMediaPlayer()
    }

    val audioMediaPlayerRemainingTime: LiveData<String> get() {
        return audioPlayer.getAudioMediaPlayerRemainingTime()
    }

    val audioMediaPlayerElapsedTime: LiveData<String> get() {
        return audioPlayer.getAudioMediaPlayerElapsedTime()

    }

    val audioProgress: LiveData<Int> get() {
        return audioPlayer.getAudioProgress()
    }

    fun showSpinner(): LiveData<Boolean> {
        return audioPlayer.showSpinner()
    }


    val playPauseState: LiveData<Boolean> get() {
        return audioPlayer.getPlayPauseState()
    }

    val audioSeekBarMaxVal: LiveData<Int> get() {
        return audioPlayer.audioSeekBarMaxVal
    }

    /**
     * The manager's default MediaPlayer and SeekBar callbacks are exposed so the view can attach
     * them to its player and seek bar.
     */
    val audioMediaPlayerOnPreparedDefaultAction: (MediaPlayer) -> Unit get() {
        return audioPlayer.getAudioMediaPlayerOnPreparedDefaultAction()
    }

    val audioMediaPlayerOnErrorDefaultAction: (MediaPlayer, what: Int, extra: Int) -> Boolean get() {

        return audioPlayer.getAudioMediaPlayerOnErrorDefaultAction()
    }

    val audioMediaPlayerOnSeekCompleteDefaultAction: (MediaPlayer) -> Unit get() {
        return audioPlayer.getAudioMediaPlayerOnSeekCompleteDefaultAction()
    }

    val audioMediaPlayerOnCompletionDefaultAction: (MediaPlayer) -> Unit get() {
        return audioPlayer.getAudioMediaPlayerOnCompletionDefaultAction()
    }

    val audioMediaPlayerOnInfoDefaultAction: (MediaPlayer, what: Int, extra: Int) -> Boolean get() {
        return audioPlayer.getAudioMediaPlayerOnInfoDefaultAction()
    }

    val onBufferingUpdateDefaultAction: (MediaPlayer, percent: Int) -> Unit get() {
        return audioPlayer.getOnBufferingUpdateDefaultAction()
    }

    val onAudioSeekBarChangeListener: SeekBar.OnSeekBarChangeListener get() {
        return audioPlayer.getOnAudioSeekBarChangeListener()
    }

    fun playPauseAction() {
        audioPlayer.playPauseDefaultAction()
    }

    /**
     * The seconds value is passed to the manager unchanged, with no range check here;
     * rewindMediaPlayer works the same way.
     */
    fun advanceMediaPlayer(seconds: Int) {
        audioPlayer.advanceMediaPlayer(seconds)
    }

    fun rewindMediaPlayer(seconds: Int) {
        audioPlayer.rewindMediaPlayer(seconds)
    }

    fun stopAudioPlayBackAndReleaseResources(isAudioPlaybackComplete: Boolean) {
        audioPlayer.stopAudioPlayBackAndReleaseResources(isAudioPlaybackComplete)

    }

    fun restoreLastPlayedMediaItem() {
        audioPlayer.restoreLastPlayedMediaItem()
    }

    fun restoreDockedMediaItem() {
        audioPlayer.restoreDockedMediaItem()
    }

    fun setAnalyticsMajor(major: String) {
        audioPlayer.setAnalyticsMajor(major)
    }

}
