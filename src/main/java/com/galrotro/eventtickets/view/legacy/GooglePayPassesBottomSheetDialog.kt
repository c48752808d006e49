/*
 * Bottom sheet dialog that lists ticket groups, plus an optional multi-pass row, in a vertical
 * Epoxy-backed RecyclerView. The init block inflates the view and wires the list once. Each
 * setData call then rebuilds the entire model list from its arguments and passes the click
 * callbacks through to the rows.
 */
package com.galrotro.eventtickets.view.legacy

import android.content.Context
import android.view.LayoutInflater
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.SimpleEpoxyController
import com.galrotro.android.epoxy.NoDuplicateSimpleEpoxyController
import com.galrotro.android.epoxy.addTo
import com.galrotro.android.ui.adapter.recycler.SpacingItemDecoration
import com.galrotro.android.ui.bottomsheet.GalroTroBottomSheetDialog
import com.galrotro.android.ui.utilities.dpToPx
import com.galrotro.domain.common.model.tickets.EventTicketGroup
import com.galrotro.eventtickets.view.databinding.SgeTicketsEventTicketsGooglePayPassesBottomSheetViewBinding
import com.galrotro.kotlin.extensions.isNotNullOrEmpty

class GooglePayPassesBottomSheetDialog(
    context: Context,
) : GalroTroBottomSheetDialog(context) {

    private val epoxyController: SimpleEpoxyController = NoDuplicateSimpleEpoxyController()

    init {
        val binding = SgeTicketsEventTicketsGooglePayPassesBottomSheetViewBinding.inflate(LayoutInflater.from(context))

        binding.recyclerView.run {
            // Nested scrolling is turned off for the list inside the sheet.
            ViewCompat.setNestedScrollingEnabled(this, false)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            addItemDecoration(
                SpacingItemDecoration(
                    0,
                    8.dpToPx(context),
                ),
            )
            adapter = epoxyController.adapter
        }

        setContentView(binding.root)
    }

    fun setData(
        groups: List<EventTicketGroup>,
        multiUrl: String?,
        onTicketGroupClick: (EventTicketGroup) -> Unit,
        onMultiPassClicked: (String) -> Unit,
    ) {
        val models = ArrayList<EpoxyModel<*>>()

        // Rows keep the order of groups and are keyed by group id, so ids should be unique within
        // one call.
        groups.forEach { ticketGroup ->
            SelectTicketGroupCellModel_()
                .id(ticketGroup.id)
                .ticketGroup(ticketGroup)
                .onClick(onTicketGroupClick)
                .addTo(models)
        }

        // The multi-pass row comes after every group row, and only when the URL is neither null
        // nor empty.
        if (multiUrl.isNotNullOrEmpty()) {
            SelectTicketMultiCellModel_()
                .id("multi_url")
                .multiUrl(multiUrl)
                .onClick(onMultiPassClicked)
                .addTo(models)
        }

        // Replaces whatever an earlier call set; an empty group list with a null URL leaves the
        // list empty.
        epoxyController.setModels(models)
    }
}
