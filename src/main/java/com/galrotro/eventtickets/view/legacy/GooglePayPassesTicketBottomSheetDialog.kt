/*
 * Bottom sheet that lists a ticket group's tickets as Epoxy rows, optionally followed by a single
 * row for a multi URL. The constructor inflates the layout and attaches the controller's adapter
 * to a vertical RecyclerView before the sheet is shown. Each setData call replaces the whole model
 * list rather than appending to it. Ticket and multi-row clicks go straight back through the
 * callbacks passed to setData.
 */
package com.galrotro.eventtickets.view.legacy

import android.content.Context
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.SimpleEpoxyController
import com.galrotro.android.epoxy.NoDuplicateSimpleEpoxyController
import com.galrotro.android.epoxy.addTo
import com.galrotro.android.ui.adapter.recycler.SpacingItemDecoration
import com.galrotro.android.ui.bottomsheet.GalroTroBottomSheetDialog
import com.galrotro.android.ui.utilities.dpToPx
import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.domain.common.model.tickets.EventTicketGroup
import com.galrotro.eventtickets.view.databinding.SgeTicketsEventTicketsGooglePayPassesBottomSheetViewBinding
import com.galrotro.kotlin.extensions.isNotNullOrEmpty

public class GooglePayPassesTicketBottomSheetDialog(context: Context) : GalroTroBottomSheetDialog(context) {
    /**
     * The adapter is attached in init, so any models pushed later through setData appear in the
     * list without further wiring.
     */
    private val epoxyController: SimpleEpoxyController = NoDuplicateSimpleEpoxyController()

    init {
        val view = SgeTicketsEventTicketsGooglePayPassesBottomSheetViewBinding.inflate(layoutInflater)

        view.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            addItemDecoration(SpacingItemDecoration(0, 8.dpToPx(context)))
            adapter = epoxyController.adapter
            // Hand scrolling over to the bottom sheet only once the list is scrolled to its top
            setOnScrollChangeListener { _, _, _, _, _ ->
                if (!canScrollVertically(-1)) {
                    ViewCompat.setNestedScrollingEnabled(rootView, false)
                } else if (!canScrollVertically(1)) {
                    // At the bottom, nested scrolling is turned back on; between the two ends
                    // neither branch runs, so the last setting stays in effect.
                    ViewCompat.setNestedScrollingEnabled(rootView, true)
                }
            }
        }

        setContentView(view.root)
    }

    fun setData(
        group: EventTicketGroup,
        multiUrl: String?,
        onTicketClick: (EventTicket) -> Unit,
        onMultiClick: (String) -> Unit,
    ) {
        epoxyController.setModels(
            buildList {
                group.tickets.forEach {
                    SelectTicketCellModel_()
                        .id(it.id)
                        .ticket(it)
                        .onClick(onTicketClick)
                        .addTo(this)
                }

                // A null or empty URL adds no extra row. The fixed id is enough because at most
                // one such row is ever built.
                if (multiUrl.isNotNullOrEmpty()) {
                    SelectMultiCellModel_()
                        .id("multi_url")
                        .multiUrl(multiUrl)
                        .onMultiClick(onMultiClick)
                        .addTo(this)
                }
            },
        )
    }
}
