/*
 * Hosts a Compose image card inside a view: callers set data and listener, then call onChanged to
 * copy data into observable state, which the content lambda reads to draw the card.
 */
package com.galrotro.rally.view.legacy.widgets.imagecard

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.galrotro.android.compose.view.core.SgComposeView
import com.galrotro.domain.common.model.content.GenericContent
import com.galrotro.rally.view.legacy.widgets.ui.core.WidgetData
import com.galrotro.rally.view.legacy.widgets.ui.core.WidgetModel

class GenericImageCardView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : SgComposeView(context, attrs, defStyleAttr), WidgetModel {

  override var rank: Long = -1

  override lateinit var widgetData: WidgetData
  lateinit var data: GenericImageCardProps
  var listener: ((GenericContent.Item.ItemAction.Action) -> Unit)? = null

  init {
    setContent {
      props?.let {
        // The listener is read on each click, so one set after setContent still receives actions.
        GenericImageCardComposables.GenericImageCard(
          props = it,
          onActionClick = { action ->
            listener?.invoke(action)
          }
        )
      }
    }
  }

  /**
   * Starts at null, so nothing is drawn until onChanged runs.
   */
  private var props: GenericImageCardProps? by mutableStateOf(null)

  /**
   * Must run after data is set, or the lateinit read throws.
   */
  fun onChanged() {
    props = data
  }
}
