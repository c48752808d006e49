/*
 * Offers to add one more marketplace to a ticket listing that is already listed on some.
 * EditMarketplaceData.from chooses which marketplace to offer and whether the partner-codes button
 * appears. setData then fills in the title, subtitle and buttons, and wires the two clicks to the
 * presenter, which performs the update or opens partner codes. setState is the only thing that
 * changes the progress bar; the caller sets it, since the sheet never sets it itself.
 */
package com.galrotro.eventtickets.view.legacy.ticketsale

import android.content.Context
import android.view.View
import com.galrotro.android.sdk.sale.utilities.MarketplaceHelper
import com.galrotro.android.ui.bottomsheet.GalroTroBottomSheetDialog
import com.galrotro.api.model.request.MarketplacesUpdateRequest
import com.galrotro.domain.common.model.tickets.EventTicketListings
import com.galrotro.domain.common.model.tickets.ListingTransferData
import com.galrotro.domain.common.model.tickets.Marketplace
import com.galrotro.domain.common.model.tickets.MarketplaceDisplayMode
import com.galrotro.domain.common.model.tickets.MarketplaceId
import com.galrotro.eventtickets.view.R
import com.galrotro.eventtickets.view.databinding.SgTicketSaleEditListingBottomSheetBinding
import com.galrotro.java.tracker.ActionTracker
import com.galrotro.java.tracker.TsmEnumSellItemItemType
import com.galrotro.java.tracker.TsmSellItemClick
import com.galrotro.java.tracker.TsmSellItemShow
import com.galrotro.kotlin.extensions.isNotNullOrEmpty

class TicketSaleEditMarketplaceBottomSheetDialog(
    context: Context,
) : GalroTroBottomSheetDialog(context) {
    /**
     * Inflated when the dialog is built and set as content in init, so every view exists before
     * setData runs.
     */
    private val binding = SgTicketSaleEditListingBottomSheetBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
    }

    fun setData(
        data: EditMarketplaceData,
        presenter: EditMarketPlacePresenter,
        analytics: ActionTracker
    ) {
        val listing = data.listing
        val currentMarketplaces = data.currentMarketplaces
        // With no marketplace left to offer, setData returns before setting any text, listeners or
        // the show event, so the sheet keeps its layout defaults.
        val marketplaceToAdd = data.nextMarketplace ?: return
        val showPartnerCodes = data.showPartnerCodes
        binding.listTickets.setOnClickListener {
            // The request carries the whole new set, not only the added id. For example, current
            // [A, B] plus next C sends [A, B, C]. The values are captured when setData runs, not
            // re-read at click time.
            val newMarketplaces = currentMarketplaces + marketplaceToAdd
            val newMarketplacesIds = newMarketplaces.map { m -> m.id }

            analytics.track(
                TsmSellItemClick(
                    when (marketplaceToAdd.id) {
                        // Both GalroTro marketplace ids are tracked as the GalroTro button; every
                        // other marketplace counts as a generic list button.
                        MarketplaceId.GALROTRO_OPEN,
                        MarketplaceId.GALROTRO -> TsmEnumSellItemItemType.LIST_GALROTRO_BUTTON
                        else -> TsmEnumSellItemItemType.LIST_BUTTON
                    }
                )
            )

            presenter.updateListingMarketplaces(
                listing.id,
                MarketplacesUpdateRequest(ArrayList(newMarketplacesIds))
            )
        }

        binding.otherPartners.setOnClickListener {
            presenter.openPartnerCodes(listing)
        }

        binding.title.text = context.getString(
            R.string.sg_listing_galrotro_sheet_title,
            marketplaceToAdd.name
        )

        // The subtitle names the marketplaces the listing is already on, passing the helper both
        // the list and its ids.
        binding.subtitle.text =
            context.getString(
                R.string.sg_listing_galrotro_sheet_subtitle,
                MarketplaceHelper.getUserVisibleMarketplaceNames(
                    context,
                    currentMarketplaces,
                    currentMarketplaces.map { it.id }
                )
            )

        binding.listTickets.text = context.getString(
            R.string.sg_listing_list_tickets_button,
            marketplaceToAdd.shortName
        )

        binding.otherPartners.visibility = if (showPartnerCodes) View.VISIBLE else View.GONE
        // The text is only set while the button is visible; when it is hidden, the text keeps
        // whatever it had before.
        if (showPartnerCodes) {
            // Prefer naming the NFL exchange when the listing is already on it
            val nflMarketplace = currentMarketplaces.firstOrNull {
                it.id == MarketplaceId.NFL_TICKET_EXCHANGE
            }
            // Without the exchange in the current list, the button names the marketplace being
            // offered instead.
            if (nflMarketplace != null) {
                binding.otherPartners.text = context.getString(
                    R.string.sg_listing_more_partners_button,
                    nflMarketplace.shortName
                )
            } else {
                binding.otherPartners.text = context.getString(
                    R.string.sg_listing_more_partners_button,
                    marketplaceToAdd.shortName
                )
            }
        }

        // Sent only when setData gets past the early return, so a sheet with nothing to offer logs
        // no show event.
        analytics.track(TsmSellItemShow(TsmEnumSellItemItemType.EXCHANGE_MODAL))
    }

    fun setState(state: State) {
        // Only LOADING shows the progress bar; ERROR and DONE both hide it and look the same in
        // the sheet.
        binding.progressListing.visibility = if (state == State.LOADING) View.VISIBLE else View.GONE
    }

    enum class State {
        LOADING,
        ERROR,
        DONE
    }

    data class EditMarketplaceData(
        val listing: EventTicketListings.Listing,
        val currentMarketplaces: List<Marketplace>,
        val nextMarketplace: Marketplace?,
        val showPartnerCodes: Boolean
    ) {
        companion object {
            fun from(
                listing: EventTicketListings.Listing,
            ): EditMarketplaceData {
                // A null current list counts as empty, so every available marketplace becomes a
                // candidate.
                val currentMarketplaces = listing.currentUserMarketplaces ?: emptyList()
                // The first available marketplace that is not already current and whose display
                // mode isn't NONE. For example, available [A, B, C], current [A], B in mode NONE
                // gives C. Membership uses Marketplace equality.
                val marketplaceToAdd = listing.availableUserMarketplaces?.filter {
                    !currentMarketplaces.contains(it) && it.displayMode != MarketplaceDisplayMode.NONE
                }.orEmpty().firstOrNull()
                // Partner codes depend on the tickets in the meta of the first LIST action. With
                // no actions, no LIST action or no meta, the receiver of isNotNullOrEmpty is null.
                val listingInfo = listing.actions?.firstOrNull {
                    it.type == ListingTransferData.Action.Type.LIST
                }?.meta

                val showPartnerCodes = listingInfo?.tickets.isNotNullOrEmpty()

                return EditMarketplaceData(
                    listing = listing,
                    currentMarketplaces = currentMarketplaces,
                    nextMarketplace = marketplaceToAdd,
                    showPartnerCodes = showPartnerCodes
                )
            }
        }
    }

    /**
     * The dialog calls these only from its click listeners and never dismisses itself after either
     * call.
     */
    interface EditMarketPlacePresenter {
        fun updateListingMarketplaces(listingId: String, request: MarketplacesUpdateRequest)
        fun openPartnerCodes(listing: EventTicketListings.Listing)
    }
}
