/*
 * Maps a new play/pause state to an analytics event and decides from the state held in data
 * whether to report it. It always forwards the new state and current track to onSongStateChanged.
 */
package com.galrotro.rally.view.legacy.widgets.spotify.compose

internal class SpotifyWidgetComposablesMusicPlayerBarClosure1x2x1(
    private val data: PlayPause,
    private val onAnalyticsStateChanged: (PlayerAnalyticsState) -> Unit,
    private val onSongStateChanged: (state: PlayPause.State, currentTrack: String?) -> Unit,
    private val currentTrack: String?,
) : (PlayPause.State) -> Unit {
    override fun invoke(newState: PlayPause.State) {
        val state: PlayerAnalyticsState? = when (newState) {
            PlayPause.State.PAUSED -> PlayerAnalyticsState.PAUSE
            PlayPause.State.PLAYING, PlayPause.State.INITIAL -> PlayerAnalyticsState.PLAY
            PlayPause.State.INITIAL_RECYCLED, PlayPause.State.REWIND_TO_START -> null
        }

        when {
            state != null &&
                data.state != PlayPause.State.REWIND_TO_START -> onAnalyticsStateChanged(state)

            data.state == PlayPause.State.INITIAL -> onAnalyticsStateChanged(PlayerAnalyticsState.PLAY)
        }

        onSongStateChanged(newState, currentTrack)
    }
}
