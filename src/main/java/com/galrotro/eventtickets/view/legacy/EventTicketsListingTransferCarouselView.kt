/*
 * Hosts the Compose listing-transfer carousel inside a classic Android view. Callers fill data and
 * viewTheme plus the optional header, listings, dialog flag and callbacks, then call onChanged to
 * snapshot them into props. Because props is Compose state read in setContent, each assignment
 * recomposes the carousel, and a null props draws nothing.
 */
package com.galrotro.eventtickets.view.legacy

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.galrotro.android.compose.view.core.SgComposeView
import com.galrotro.android.dayofevent.ui.view.shared.ViewTheme
import com.galrotro.domain.common.model.PromptStyleType
import com.galrotro.domain.common.model.tickets.EventTicketListings
import com.galrotro.domain.common.model.tickets.ListingTransferData
import com.galrotro.eventtickets.view.compose.EventTicketsListingTransferCarouselViewProps
import com.galrotro.eventtickets.view.compose.EventTicketsListingTransferComposables
import com.galrotro.eventtickets.view.compose.EventTicketsListingTransferViewProps

class EventTicketsListingTransferCarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : SgComposeView(context, attrs, defStyleAttr) {

    interface Listener {

        fun onClick(
            data: ListingTransferData,
            action: ListingTransferData.Action,
        )

        fun onClickCollapsedButton(
            data: ListingTransferData,
        )

        fun updateListingMarketplaces(
            listings : List<EventTicketListings.Listing>,
            promptStyleType: PromptStyleType,
        )

        fun onDismissNflCrossListingDialog(

        )

    }

    lateinit var data: List<EventTicketsListingTransferViewProps>
    lateinit var viewTheme: ViewTheme
    var header: String? = null
    var listings: List<EventTicketListings.Listing>? = null
    var onClickListNow: ((List<EventTicketListings.Listing>, PromptStyleType) -> Unit)? = null
    var showDialog: Boolean = false
    var onDismissNflCrossListingDialog: (() -> Unit)? = null

    var props: EventTicketsListingTransferCarouselViewProps? by mutableStateOf<EventTicketsListingTransferCarouselViewProps?>(null)

    init {
        setContent {
            props?.let {
                EventTicketsListingTransferComposables.EventTicketsListingTransferCarouselView(it)
            }
        }
    }

    /**
     * data and viewTheme must be set first, or the lateinit access throws. header, showDialog,
     * data and viewTheme are copied now, so later changes need another call. The two lambdas
     * instead read onClickListNow, listings and onDismissNflCrossListingDialog only when invoked,
     * so updating those fields takes effect without calling onChanged again. A null listings is
     * passed on as an empty list, and a null callback makes the click do nothing.
     */
    fun onChanged() {
        props = EventTicketsListingTransferCarouselViewProps(
            data = data,
            header = header,
            viewTheme = viewTheme,
            onClickListNow = { option ->
                onClickListNow?.invoke(listings ?: emptyList(), option)
                },
            showDialog = showDialog,
            onDismissDialog = {
                onDismissNflCrossListingDialog?.invoke()
            },
        )
    }
}
