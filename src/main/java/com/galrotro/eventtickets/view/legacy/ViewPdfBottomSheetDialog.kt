/*
 * A bottom sheet dialog that lists event ticket groups in a vertical recycler fed by an Epoxy
 * controller. init builds the list and makes it the dialog content. setData then replaces the
 * controller's models with one cell per group and wires each cell's tap to the given callback.
 */
package com.galrotro.eventtickets.view.legacy

import android.content.Context
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.galrotro.android.epoxy.NoDuplicateSimpleEpoxyController
import com.galrotro.android.ui.adapter.recycler.SpacingItemDecoration
import com.galrotro.android.ui.bottomsheet.GalroTroBottomSheetDialog
import com.galrotro.android.ui.utilities.dpToPx
import com.galrotro.domain.common.model.tickets.EventTicketGroup
import com.galrotro.eventtickets.view.databinding.SgeTicketsEventTicketsViewPdfBottomSheetViewBinding

internal class ViewPdfBottomSheetDialog(context: Context) : GalroTroBottomSheetDialog(context) {
    private val epoxyController = NoDuplicateSimpleEpoxyController()

    init {
        val binding = SgeTicketsEventTicketsViewPdfBottomSheetViewBinding.inflate(layoutInflater)
        with(binding.recyclerView) {
            // Stops the recycler from taking part in nested scrolling.
            ViewCompat.setNestedScrollingEnabled(this, false)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // The 8 dp value is converted to pixels for the screen's density before the decoration
            // gets it.
            addItemDecoration(
                SpacingItemDecoration(
                    0,
                    8.dpToPx(context)
                )
            )
            adapter = epoxyController.adapter
        }

        setContentView(binding.root)
    }

    /**
     * Each call replaces the whole set of models, so pass every group to be shown, not just the
     * new ones.
     */
    fun setData(ticketGroups: List<EventTicketGroup>, onTicketGroupClick: (ticketGroup: EventTicketGroup) -> Unit) {
        epoxyController.setModels(
            ticketGroups.map {
                ViewPdfCellModel_()
                    .id(it.id)
                    .ticketGroup(it)
                    .onClick(onTicketGroupClick)
            }
        )
    }
}
