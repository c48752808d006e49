/*
 * Shows a bottom sheet that lists the partner codes of one ticket listing and copies a code to the
 * clipboard when its row is tapped. The content view is inflated and set at construction. A caller
 * then passes a listing to setData, which sets the title and subtitle. When the listing has ticket
 * metadata under a LIST action, setData also builds a recycler adapter of PartnerCode rows bound
 * through ListingCodeViewHolder. A tap copies that row's code, shows a toast and then invokes
 * onCopy.
 */
package com.galrotro.eventtickets.view.legacy.ticketsale

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.galrotro.android.ui.adapter.recycler.BaseRecyclerAdapter
import com.galrotro.android.ui.adapter.viewholders.ViewHolderData
import com.galrotro.android.ui.bottomsheet.GalroTroBottomSheetDialog
import com.galrotro.android.ui.utilities.DebouncingOnClickListener
import com.galrotro.android.utilities.ClipboardUtils
import com.galrotro.api.model.tickets.PartnerCode
import com.galrotro.domain.common.model.tickets.EventTicketListings
import com.galrotro.domain.common.model.tickets.ListingTransferData
import com.galrotro.domain.common.model.tickets.MarketplaceId
import com.galrotro.eventtickets.view.R
import com.galrotro.eventtickets.view.databinding.SgTicketSalePartnerCodesBottomSheetBinding

public class TicketSalePartnerCodesBottomSheetDialog(context: Context) : GalroTroBottomSheetDialog(context) {
    private val binding = SgTicketSalePartnerCodesBottomSheetBinding.inflate(layoutInflater)
    /**
     * The click handler reads this property when a row is tapped, so it may be assigned before or
     * after setData.
     */
    public var onCopy: () -> Unit = {
        // default no-op
    }

    init {
        setContentView(binding.root)
    }

    public fun setData(listing: EventTicketListings.Listing) {
        // The title shows the NFL exchange's short name only when that marketplace is among the
        // user's available marketplaces; a null list also gets the generic title.
        val marketplace = listing.availableUserMarketplaces?.find { it.id == MarketplaceId.NFL_TICKET_EXCHANGE }
        val title = if (marketplace != null) {
            context.getString(R.string.sg_listing_partner_sheet_title, marketplace.shortName)
        } else {
            context.getString(R.string.sg_listing_partner_sheet_title_no_nfl)
        }
        binding.title.text = title
        binding.subtitle.text = context.getString(R.string.sg_listing_partner_sheet_subtitle)

        // A null actions list, or one with no action of type LIST, reaches the early return
        // below.
        val action = listing.actions?.firstOrNull { it.type == ListingTransferData.Action.Type.LIST }
        // Title and subtitle are already set at this point, so such a listing shows the sheet with
        // no adapter or layout manager on the list.
        val meta = action?.meta?.tickets ?: return

        // Entries missing a label or value are dropped, so meta.size is only an upper bound for
        // the capacity, and the !! cannot fail after this filter.
        val partnerCodes = meta
            .filter { it.label != null && it.value != null }
            .mapTo(ArrayList(meta.size)) { PartnerCode(it.label, it.value!!) }

        binding.partnerCodesList.adapter = object :
            BaseRecyclerAdapter<PartnerCode, ListingCodeViewHolder>(partnerCodes) {

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListingCodeViewHolder {
                val view = LayoutInflater
                    .from(parent.context)
                    .inflate(com.galrotro.android.ui.R.layout.sg_view_listing_partner_code, parent, false)
                return ListingCodeViewHolder(view)
            }

            override fun onBindViewHolder(viewHolder: ListingCodeViewHolder, item: PartnerCode) {
                viewHolder.bindData(data = item)
                viewHolder.view.setOnClickListener(
                    DebouncingOnClickListener {
                        val context = it.context
                        // The seat text is read from the bound view rather than the item, and it
                        // serves as both the clipboard call's text argument and the toast text.
                        val text: String = viewHolder.textSeat.text.toString()
                        ClipboardUtils.copyText(context, text, item.code)
                        Toast.makeText(context, context.getString(R.string.sg_listing_copied, text), Toast.LENGTH_SHORT)
                            .show()
                        onCopy()
                    }
                )
            }

        }
        binding.partnerCodesList.layoutManager = LinearLayoutManager(context)
    }

    public class ListingCodeViewHolder(public val view: View) : ViewHolderData<PartnerCode>(view) {
        internal val textCode: TextView = view.findViewById(com.galrotro.android.ui.R.id.text_code)
        internal val textSeat: TextView = view.findViewById(com.galrotro.android.ui.R.id.text_seat)

        override fun onBindData(data: PartnerCode) {
            textCode.text = data.code
            // A null or empty seat number hides the seat view, so the row shows only the code.
            if (data.seatNumber.isNullOrEmpty()) {
                textSeat.visibility = View.GONE
            } else {
                textSeat.visibility = View.VISIBLE
                textSeat.text = data.seatNumber
            }
        }
    }

}
