/*
 * Bundles a party with the flag and the callbacks that a ghost ticket item needs.
 */
package com.galrotro.eventtickets.presentation.props

import com.galrotro.domain.common.model.party.PartyResponse

data class GhostTicketItemProps(
    val party: PartyResponse,
    var isFirstShow: Boolean,
    val onShown: () -> Unit,
    val onClickClaimTickets: () -> Unit,
    val onClickFindTickets: () -> Unit,
)
