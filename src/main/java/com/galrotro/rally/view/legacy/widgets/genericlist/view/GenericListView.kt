/*
 * Connects Epoxy to Compose for a generic list widget. Epoxy sets the viewModel prop and the
 * callbacks, onChanged copies the props into Compose state, and the content set in init reads that
 * state to draw either the list widget or an empty box. Click, track and view-more events go
 * through the listener fields, which are read when the event fires, so new callbacks take effect
 * without recomposing.
 */
package com.galrotro.rally.view.legacy.widgets.genericlist.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.galrotro.android.compose.view.core.SgComposeView
import com.galrotro.domain.common.model.content.GenericContent
import com.galrotro.domain.common.model.widgets.WidgetsResponse
import com.galrotro.rally.view.legacy.widgets.generic.GenericContentContext
import com.galrotro.rally.view.legacy.widgets.genericlist.compose.GenericListComposables
import com.galrotro.rally.view.legacy.widgets.genericlist.compose.GenericListProps
import com.galrotro.rally.view.legacy.widgets.ui.core.WidgetData
import com.galrotro.rally.view.legacy.widgets.ui.core.WidgetModel

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class GenericListView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : SgComposeView(context, attrs, defStyle), WidgetModel {

  override lateinit var widgetData: WidgetData
  override var rank: Long = -1

  @set:ModelProp
  lateinit var viewModel: GenericListProps

  init {
    setContent {
      // Reading propsState here subscribes the composition to it, so each setProps call recomposes
      // with the new props.
      val props = getProps()
      // The state stays null until the first onChanged call, so an empty Box is drawn until Epoxy
      // binds a model.
      if (props == null) {
        Box {}
      } else {
        // View more is always allowed here, and each lambda looks up its listener only when
        // invoked, so a null listener drops the event.
        GenericListComposables.GenericListWidget(
          banner = props.bannerProps,
          items = props.items,
          viewMoreBehavior = GenericListProps.ViewMoreBehavior.AllowViewMore { viewMoreListener?.invoke() },
          onItemClick = { action -> onItemClickListener?.invoke(action) },
          onTrackClick = { trackingId -> onTrackClickListener?.invoke(trackingId) },
        )
      }
    }
  }

  @ModelProp
  var viewMoreListener: (() -> Unit)? = null

  @CallbackProp
  var onItemClickListener: ((action: GenericContent.Item.ItemAction.Action) -> Unit)? = null

  @CallbackProp
  var onTrackClickListener: ((trackingId: Long) -> Unit)? = null

  private val propsState: MutableState<GenericListProps?> = mutableStateOf(null)

  private fun getProps(): GenericListProps? = propsState.value

  private fun setProps(props: GenericListProps?) {
    propsState.value = props
  }

  /**
   * Epoxy calls this after setting the props in a bind, and only viewModel is pushed into the
   * state.
   */
  @AfterPropsSet
  fun onChanged() {
    // update Compose props WITHOUT causing a full re-render.
    setProps(viewModel)
  }

  companion object {
    /**
     * Callback for a view-more click, which receives the content context, the banner data and the
     * list items.
     */
    interface Listener {
      fun onGenericListViewMoreClick(
        contentContext: GenericContentContext,
        bannerData: WidgetsResponse.Widget.GenericList.Banner.BannerData,
        items: List<WidgetsResponse.Widget.GenericList.Item>,
      )
    }
  }
}
