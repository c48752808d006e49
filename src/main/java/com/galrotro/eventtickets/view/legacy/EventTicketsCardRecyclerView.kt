/*
 * Hosts the Compose pickup-details UI inside a classic view. Callers set viewTheme, itemsToShow,
 * drawKeyline and listener, then call onChanged to publish them together as one props snapshot.
 * Assigning that Compose state causes recomposition, and nothing is drawn before the first
 * onChanged.
 */
package com.galrotro.eventtickets.view.legacy

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.galrotro.android.compose.view.core.SgComposeView
import com.galrotro.android.dayofevent.ui.view.shared.ViewTheme
import com.galrotro.domain.common.model.content.GenericContent
import com.galrotro.eventtickets.view.compose.EventTicketsPickupDetailsComposables
import com.galrotro.eventtickets.view.compose.EventTicketsPickupDetailsProps
import com.galrotro.rally.view.legacy.widgets.generic.GenericContentProps
import kotlinx.collections.immutable.toImmutableList

class EventTicketsCardRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : SgComposeView(context, attrs, defStyleAttr) {

    lateinit var viewTheme: ViewTheme

    var drawKeyline: Boolean = false

    lateinit var itemsToShow: List<GenericContentProps>

    var listener: ((GenericContent.Item.ItemAction.Action) -> Unit)? = null

    /**
     * Changing the public fields alone does not redraw; only a new value here does.
     */
    private var props: EventTicketsPickupDetailsProps? by mutableStateOf(null)

    init {
        setContent {
            // While props is null, the content lambda emits nothing, so the view stays empty.
            props?.let {
                EventTicketsPickupDetailsComposables.EventTicketsPickupDetails(props = it)
            }
        }
    }

    fun onChanged() {
        // onChanged throws if viewTheme or itemsToShow is still unset. The items listener reads
        // listener at click time, so reassigning listener takes effect without another onChanged.
        props = EventTicketsPickupDetailsProps(
            viewTheme = viewTheme,
            itemsToShow = itemsToShow.toImmutableList(),
            drawKeyline = drawKeyline,
            itemsListener = { action -> listener?.invoke(action) },
        )
    }
}
