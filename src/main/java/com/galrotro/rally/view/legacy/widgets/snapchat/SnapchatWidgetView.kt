/*
 * Shows a Snapchat sticker header and unlock button in Compose. Callers set snapchatInfo,
 * widgetData and the listener, then call onChanged, which packs them into Props held in Compose
 * state; clicks go through Props.onClick.
 */
package com.galrotro.rally.view.legacy.widgets.snapchat

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.galrotro.android.compose.view.core.SgComposeView
import com.galrotro.domain.common.model.widgets.WidgetsResponse
import com.galrotro.rally.view.legacy.widgets.snapchat.compose.SnapchatWidgetComposables
import com.galrotro.rally.view.legacy.widgets.ui.core.WidgetData

class SnapchatWidgetView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : SgComposeView(context, attrs, defStyleAttr) {

  var rank: Long = -1
  lateinit var widgetData: WidgetData
  lateinit var snapchatInfo: WidgetsResponse.Widget.Snapchat
  var snapchatClickListener: OnSnapchatUnlockStickerButtonClicked? = null

  init {
    setContent {
      SnapchatWidgetComposables.SnapchatWidgetContent(
        props = props
      )
    }
  }

  /**
   * Null until onChanged runs, and the composable is still given it while null.
   */
  private var props: Props? by mutableStateOf(null)

  /**
   * Needs snapchatInfo and widgetData set first; first() throws when buttons is empty, and only
   * the first button is shown.
   */
  fun onChanged() {
    val button = snapchatInfo.data.buttons.first()

    // The listener is captured here, so a listener set later only takes effect on the next
    // onChanged call.
    props = Props(
      stickerHeaderTitle = snapchatInfo.data.header,
      stickerButtonText = button.value.text,
      onClickData = button.value.meta,
      widgetData = widgetData,
      listener = snapchatClickListener
    )
  }

  data class Props(
    val stickerHeaderTitle: String,
    val stickerButtonText: String,
    val onClickData: WidgetsResponse.Widget.Snapchat.Data.Button.Value.Meta?,
    val widgetData: WidgetData?,
    val listener: OnSnapchatUnlockStickerButtonClicked?,
  ) {
    /**
     * Hands the button's sticker meta and the widget to the listener, when one is set.
     */
    fun onClick() {
      listener?.onSnapchatUnlockStickerButtonClicked(onClickData, widgetData)
    }
  }

  /**
   * Both arguments may be null.
   */
  interface OnSnapchatUnlockStickerButtonClicked {
    fun onSnapchatUnlockStickerButtonClicked(
      data: WidgetsResponse.Widget.Snapchat.Data.Button.Value.Meta?,
      widgetData: WidgetData?
    )
  }
}
