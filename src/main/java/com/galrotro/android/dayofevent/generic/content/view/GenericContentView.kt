/*
 * Hosts a Compose list of generic widgets inside a classic view, forwarding item actions and track
 * clicks to optional callbacks. Callers assign props and then call onChanged. onChanged copies
 * props into Compose state, which makes the content recompose. Until the first onChanged, an empty
 * list is rendered.
 */
package com.galrotro.android.dayofevent.generic.content.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.galrotro.android.compose.view.core.SgComposeView
import com.galrotro.domain.common.model.content.GenericContent
import com.galrotro.rally.view.legacy.widgets.generic.GenericContentProps
import com.galrotro.rally.view.legacy.widgets.generic.compose.GenericWidgetsComposables
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

open class GenericContentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
  SgComposeView(context, attrs, defStyleAttr) {
  lateinit var props: ImmutableList<GenericContentProps>
  var listener: ((GenericContent.Item.ItemAction.Action) -> Unit)? = null
  var onTrackClickListener: ((Long) -> Unit)? = null

  private var propsState by mutableStateOf<ImmutableList<GenericContentProps>?>(null)

  /**
   * Assigning props alone does not redraw, because only this copy into observable state triggers
   * recomposition. It throws if props was never assigned.
   */
  fun onChanged() {
    propsState = props
  }

  init {
    // The click lambdas read listener and onTrackClickListener each time they fire, so reassigning
    // a callback takes effect without recomposing.
    setContent {
      GenericWidgetsComposables.GenericWidgetListView(
        genericWidgets = propsState ?: persistentListOf(),
        onClickAction = { listener?.invoke(it) },
        onTrackClick = { onTrackClickListener?.invoke(it) },
      )
    }
  }
}
