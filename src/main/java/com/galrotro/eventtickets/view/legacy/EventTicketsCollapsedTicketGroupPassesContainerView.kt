/*
 * Hosts a Compose UI for a collapsed ticket group and its pass banners inside a classic Android
 * view. Callers set ticketCellProps, banner, onClick and groupedTicketLevelBanners, then call
 * onChanged, which folds them into one props object. Because props is Compose state, assigning it
 * redraws the content. The other fields are plain and have no effect until onChanged runs again.
 */
package com.galrotro.eventtickets.view.legacy

import android.content.Context
import android.util.AttributeSet

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.core.content.ContextCompat

import com.galrotro.android.compose.view.core.SgComposeView
import com.galrotro.android.design.legacy.color.R
import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.domain.common.model.tickets.EventTicketGroup
import com.galrotro.eventtickets.view.compose.EventTicketsBannerCellProps
import com.galrotro.eventtickets.view.compose.EventTicketsCollapsedTicketGroupComposables
import com.galrotro.eventtickets.view.compose.EventTicketsCollapsedTicketGroupPassesContainerViewProps

import kotlinx.collections.immutable.toImmutableList

class EventTicketsCollapsedTicketGroupPassesContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : SgComposeView(context, attrs, defStyleAttr) {
    /**
     * Compose state read in the setContent block; while it is null nothing is drawn.
     */
    var props: EventTicketsCollapsedTicketGroupPassesContainerViewProps? by mutableStateOf(null)

    /**
     * Read by onChanged, so it must be set first or onChanged throws.
     */
    lateinit var ticketCellProps: EventTicketsCollapsedTicketGroupPropsContainer

    var banner: EventTicket.Banner? = null

    var onClick: (() -> Unit)? = null

    var groupedTicketLevelBanners: List<EventTicketGroup.GroupedTicketLevelBanner> = emptyList()

    init {
        setContent {
            props?.let {
                EventTicketsCollapsedTicketGroupComposables.EventTicketsCollapsedTicketGroupPassesContainerView(props = it)
            }
        }
    }

    /**
     * Grouped banners lacking text, count or seats are dropped. A non-null backgroundColor goes
     * through Color.parseColor, which throws on an unparseable string, and a null one falls back
     * to the gold palette color.
     */
    fun onChanged() {
        val props = ticketCellProps.props
        val banner = banner
        // Banners missing text, count or seats are left out
        val groupedTicketLevelBanners = groupedTicketLevelBanners.mapNotNull { entry ->
            EventTicketsBannerCellProps(
                title = entry.text ?: return@mapNotNull null,
                count = entry.count ?: return@mapNotNull null,
                seats = entry.seats ?: return@mapNotNull null,
                color = Color(
                    entry.backgroundColor?.let { backgroundColor ->
                        android.graphics.Color.parseColor(
                            backgroundColor
                        )
                    } ?: ContextCompat.getColor(context, R.color.sg_palette_gold_light_24)
                ),
            )
        }.toImmutableList()

        // The click lambda reads the onClick field at click time, so replacing onClick later takes
        // effect without another onChanged call.
        this.props = EventTicketsCollapsedTicketGroupPassesContainerViewProps(
            ticketCell = props,
            banner = banner,
            groupedBanners = groupedTicketLevelBanners,
            onClick = {
                onClick?.invoke()
            },
        )
    }
}
