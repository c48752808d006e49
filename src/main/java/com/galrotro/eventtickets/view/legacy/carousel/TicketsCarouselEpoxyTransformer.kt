/*
 * Turns a carousel view model into a list of Epoxy models with one item per ticket, or an empty
 * list for the no-content case or a null ticket list. The group's display mode picks one of three
 * item model types. Flags that apply to the whole group are computed once and passed to every
 * item: ticket-level banners, notes, the managed party and whether any barcode exists. Item click
 * callbacks forward to an optional Listener, and every call uses a safe call, so a null listener
 * makes clicks do nothing.
 */
package com.galrotro.eventtickets.view.legacy.carousel

import com.galrotro.eventtickets.view.legacy.carousel.TicketCarouselItemViewModelMapper.toCarouselCellTextViewModels
import com.galrotro.eventtickets.view.legacy.carousel.TicketCarouselItemViewModelMapper.toExtendedFieldViewModels
import com.galrotro.eventtickets.view.legacy.carousel.TicketCarouselItemViewModelMapper.toExtendedHeaderViewModels
import com.airbnb.epoxy.EpoxyModel
import com.galrotro.domain.common.constraint.ColorHex
import com.galrotro.domain.common.model.party.PartiesStatus
import com.galrotro.domain.common.model.party.PartyResponse
import com.galrotro.domain.common.model.rally.Colors
import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.domain.common.model.tickets.EventTicketGroup
import com.galrotro.domain.common.model.tickets.EventTicketGroup.DisplayMode
import com.galrotro.domain.common.model.tickets.EventTicketGroup.PassType
import com.galrotro.eventtickets.core.constraint.SortedEventTicketGroupMetaFields
import com.galrotro.eventtickets.presentation.props.PartiesClaimedProps
import com.galrotro.eventtickets.presentation.props.PartiesClaimedPropsContainer
import com.galrotro.kotlin.extensions.isNotNullOrEmpty
import java.util.TreeSet

object TicketsCarouselEpoxyTransformer {

    /**
     * Callbacks that the item click listeners forward to; each receives the ticket group the items
     * were built from.
     */
    interface Listener {
        fun onTicketClick(eventTicket: EventTicket, ticketGroup: EventTicketGroup)
        fun onInfoClick(ticketGroup: EventTicketGroup)
        fun onClickAvailableOffline()
    }

    fun convert(viewModel: TicketsCarouselViewModel, listener: Listener? = null): List<EpoxyModel<*>> {
        return when (viewModel) {
            is TicketsCarouselViewModel.NoContentViewModel -> emptyList()
            is TicketsCarouselViewModel.ContentViewModel -> {
                val ticketGroup = viewModel.ticketGroup

                // Checks ticketGroup.tickets rather than the displayed viewModel.tickets. If any
                // one ticket in the group has a banner, every item gets true.
                val hasTicketLevelBanners = ticketGroup.tickets.any { it.banner != null }
                // Read only by the ENHANCED branch. The barcode-style branch declares its own
                // hasNotes from per-ticket notes, and EXTENDED uses neither.
                val hasNotes = ticketGroup.additionalNotes.isNotNullOrEmpty()

                val partiesStatus = viewModel.partiesStatus

                // Only the Manage status carries a party; any other status gives null, and null
                // suppresses the parties-claimed props further down.
                val partyResponse: PartyResponse? = when (partiesStatus) {
                    is PartiesStatus.Manage -> partiesStatus.party
                    else -> null
                }

                // Only checked for emptiness. One barcode among the shown tickets turns on the
                // available-offline option for every item, including tickets without a barcode.
                val barcodes = viewModel.tickets.mapNotNull { it.barcode }

                viewModel.ticketGroup.displayMode.let { mode ->
                    when (mode) {
                        DisplayMode.ENHANCED -> {
                            // Each ticket's meta is sorted and copied into a TreeSet for the
                            // sorted-fields wrapper. The primary color is wrapped in ColorHex only
                            // when present. The info listener is null when the group has no
                            // additional notes, so the item gets no info action.
                            viewModel.tickets.mapToListOrEmpty { ticket ->
                                TicketsCarouselEnhancedItemViewModel_()
                                    .id(ticket.id)
                                    .constrainedPropsContainer(
                                        TicketsCarouselEnhancedItemView.ConstrainedPropsContainer(
                                            primaryTeamColor = viewModel.parent.displayInfo?.colors?.primary?.let { ColorHex(it) },
                                            sortedTicketMetaFields = SortedEventTicketGroupMetaFields(TreeSet(ticket.meta.toSortedSet()))
                                        )
                                    )
                                    .ticket(ticket)
                                    .ticketClickListener { listener?.onTicketClick(ticket, ticketGroup) }
                                    .infoClickListener(
                                        if (hasNotes) { { listener?.onInfoClick(ticketGroup) } } else null
                                    )
                            }
                        }
                        // Header and field view models come from the mapper extensions on each
                        // ticket. The primary color is passed as the raw value, not wrapped.
                        // Unlike ENHANCED, the info listener is always set and forwards whatever
                        // group the item hands back.
                        DisplayMode.EXTENDED -> {
                            viewModel.tickets.mapToListOrEmpty { ticket ->
                                TicketsCarouselExtendedItemViewModel_()
                                    .headerViewModels(ticket.toExtendedHeaderViewModels())
                                    .fieldViewModels(ticket.toExtendedFieldViewModels())
                                    .primaryTeamColor(viewModel.parent.displayInfo?.colors?.primary)
                                    .displayMode(ticketGroup.displayMode)
                                    .id(ticket.id)
                                    .ticketGroup(ticketGroup)
                                    .ticket(ticket)
                                    .colors(Colors())
                                    .ticketClickListener { listener?.onTicketClick(it, ticketGroup) }
                                    .brightnessModeEnabled(viewModel.brightnessModeEnabled)
                                    .infoClickListener { listener?.onInfoClick(it) }
                                    .availableOfflineClickListener {
                                        // Also wired unconditionally; whether the option is shown
                                        // is decided separately by shouldShowAvailableOffline.
                                        listener?.onClickAvailableOffline()
                                    }
                                    .shouldShowAvailableOffline(barcodes.isNotEmpty())
                                    .groupHasTicketLevelBanners(hasTicketLevelBanners)
                                    .partiesClaimedPropsContainer(
                                        PartiesClaimedPropsContainer(
                                            if (ticketGroup.passType == PassType.PARKING || partyResponse == null) {
                                                // Parking passes and users without a managed party
                                                // still get a container, but it holds null props.
                                                null
                                            } else {
                                                // Props are built per ticket, so each item gets the
                                                // party view for its own ticket id and the current
                                                // user id.
                                                PartiesClaimedProps.mapToPartiesClaimedProps(
                                                    partyResponse,
                                                    ticket.id,
                                                    viewModel.userId
                                                )
                                            }
                                        )
                                    )
                            }
                        }
                        // All remaining modes share one item type. The mode itself is forwarded,
                        // and the item's background comes from the ticket's banner color when it
                        // has a banner.
                        DisplayMode.BARCODE_SQUARE,
                        DisplayMode.BARCODE_RECTANGLE,
                        DisplayMode.PDF,
                        DisplayMode.PLACEHOLDER,
                        DisplayMode.SCREENSHOT,
                        DisplayMode.PASSES,
                        DisplayMode.DIRECT_CONNECT -> {
                            // Shadows the outer hasNotes. It is true when any ticket in the group
                            // has notes, regardless of the group's additionalNotes.
                            val hasNotes = viewModel.ticketGroup.tickets.any { it.notes != null }
                            viewModel.tickets.mapToListOrEmpty { ticket ->
                                TicketsCarouselItemViewModel_()
                                    .textCellData(ticket.toCarouselCellTextViewModels())
                                    .displayMode(viewModel.ticketGroup.displayMode)
                                    .id(ticket.id)
                                    .ticketGroup(viewModel.ticketGroup)
                                    .ticket(ticket)
                                    .colors(Colors())
                                    .ticketClickListener { listener?.onTicketClick(it, ticketGroup) }
                                    .backgroundColor(ticket.banner?.backgroundColor)
                                    .brightnessModeEnabled(viewModel.brightnessModeEnabled)
                                    .infoClickListener { listener?.onInfoClick(it) }
                                    .availableOfflineClickListener {
                                        listener?.onClickAvailableOffline()
                                    }
                                    .shouldShowAvailableOffline(barcodes.isNotEmpty())
                                    .groupHasNotes(hasNotes)
                                    .groupHasTicketLevelBanners(hasTicketLevelBanners)
                                    .partiesClaimedPropsContainer(
                                        PartiesClaimedPropsContainer(
                                            if (ticketGroup.passType == PassType.PARKING || partyResponse == null) {
                                                null
                                            } else {
                                                PartiesClaimedProps.mapToPartiesClaimedProps(
                                                    partyResponse,
                                                    ticket.id,
                                                    viewModel.userId
                                                )
                                            }
                                        )
                                    )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A null receiver yields an empty list instead of failing, so null tickets become zero items.
     */
    private fun <T, R> List<T>?.mapToListOrEmpty(transform: (T) -> R): List<R> {
        return this?.map { transform.invoke(it) } ?: listOf()
    }
}
