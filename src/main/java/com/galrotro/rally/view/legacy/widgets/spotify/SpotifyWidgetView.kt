/*
 * Hosts the Spotify widget composable inside a view that Epoxy binds through model props. Epoxy
 * sets widgetData, rank, spotifyListener and data, then calls onChanged, which copies data into
 * Compose state so the composable redraws. The composable's callbacks go to spotifyListener, with
 * widgetData added where the listener needs it. If no listener is set, those callbacks do nothing.
 * onVisibilityChange reaches the listener only for state 1.
 */
package com.galrotro.rally.view.legacy.widgets.spotify

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.CallSuper
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.galrotro.android.compose.view.core.SgComposeView
import com.galrotro.domain.common.model.widgets.WidgetsResponse
import com.galrotro.kotlin.extensions.exhaustive
import com.galrotro.rally.view.legacy.widgets.spotify.compose.PlayPause
import com.galrotro.rally.view.legacy.widgets.spotify.compose.PlayerAnalyticsState
import com.galrotro.rally.view.legacy.widgets.spotify.compose.SpotifyWidgetComposables
import com.galrotro.rally.view.legacy.widgets.spotify.compose.SpotifyWidgetProps
import com.galrotro.rally.view.legacy.widgets.ui.core.WidgetData
import com.galrotro.rally.view.legacy.widgets.ui.core.WidgetModel
import kotlin.Unit
import kotlinx.collections.immutable.persistentListOf

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class SpotifyWidgetView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : SgComposeView(context, attrs, defStyleAttr), WidgetModel {

  companion object {
    /**
     * Starting player state, with zero milliseconds completed, zero left and state INITIAL; it is
     * also the initial playPauseData of props.
     */
    val DEFAULT_PLAY_PAUSE_STATE = PlayPause(
      msCompletedAmount = 0,
      msLeftInProgress = 0,
      state = PlayPause.State.INITIAL,
    )
  }

  /**
   * Compose state read inside setContent, so assigning it recomposes SpotifyWidget. It starts with
   * no current track and an empty track list until Epoxy supplies data.
   */
  private var props by mutableStateOf(
    value = SpotifyWidgetProps(
      playPauseData = DEFAULT_PLAY_PAUSE_STATE,
      currentTrackNum = null,
      tracks = persistentListOf(),
    ),
  )

  init {
    // The callbacks read spotifyListener and widgetData when each event fires, not at init, so
    // they see later prop updates. The analytics and open-app callbacks need widgetData to be set
    // by then, because it is lateinit.
    setContent {
      SpotifyWidgetComposables.SpotifyWidget(
        props = props,
        onCurrentSongChanged = { songUrl, size -> spotifyListener?.currentSongChanged(songUrl, size) },
        onSongStateChanged = { state, url -> spotifyListener?.songStateChanged(state, url) },
        onAnalyticsStateChanged = { playerAnalyticsState -> spotifyListener?.analyticsStateChanged(playerAnalyticsState, widgetData.widget) },
        onOpenSpotifyAppClicked = { spotifyUrl -> spotifyListener?.navigateToSpotifyApp(spotifyUrl, widgetData) },
      )
    }
  }

  @ModelProp
  override lateinit var widgetData: WidgetData

  @ModelProp
  override var rank: Long = -1L

  /**
   * Left out of the model's hash, so supplying only a different listener instance does not count
   * as a model change.
   */
  @ModelProp(options = [ModelProp.Option.DoNotHash])
  var spotifyListener: Listener? = null

  @ModelProp
  var data: SpotifyWidgetProps? = null

  @AfterPropsSet
  @CallSuper
  fun onChanged() {
    // When data is null, the previous props are kept. A rebind without data therefore leaves the
    // widget as it was instead of resetting it to the default state.
    props = data ?: props
  }

  @CallSuper
  fun onVisibilityChange(state: Int) {
    // Only visibility state 1 resets the player; every other state is ignored.
    when (state) {
      1 -> spotifyListener?.viewRecycledUpdateState()
      else -> Unit
    }.exhaustive
  }

  /**
   * Receives player events from [SpotifyWidgetView].
   */
  interface Listener {

    /**
     * Called from [onVisibilityChange] for visibility state 1.
     */
    fun viewRecycledUpdateState()

    /**
     * Reports a [PlayerAnalyticsState] for the given widget.
     */
    fun analyticsStateChanged(analyticsState: PlayerAnalyticsState, widget: WidgetsResponse.Widget)

    /**
     * Reports a play/pause state change for the given media URL.
     */
    fun songStateChanged(state: PlayPause.State, url: String?)

    /**
     * Reports a change of the current song.
     */
    fun currentSongChanged(songUrl: String, position: Int)

    /**
     * Requests opening the given Spotify URL.
     */
    fun navigateToSpotifyApp(spotifyUrl: String?, widgetData: WidgetData?)
  }
}
