/*
 * Carries what the screen renders: the ticket count, the field state with its flag, load and
 * create failures, the back-press setting, and callbacks that send messages, where a null callback
 * means the control is disabled.
 */
package com.galrotro.parties.presentation

import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain

data class PartiesCreationProps(
    val totalTickets: Int,
    val onDecreaseReservedForGuests: (() -> Unit)?,
    val onIncreaseReservedForGuests: (() -> Unit)?,
    val onClickReservedForGuests: () -> Unit,
    val onModifyReservedForGuests: (String) -> Unit,
    val onClickInvite: (() -> Unit)?,
    val onDismissed: () -> Unit,
    val getPartyCreationDataFailure: GalroTroRestrictedApiFailureDomain.Failure?,
    val createPartyFailure: GalroTroRestrictedApiFailureDomain.Failure?,
    val reservedForGuestsProps: Pair<ReservedForGuestsProps, Boolean>,
    val onReservedForGuestsClearFocus: () -> Unit,
    val handleBackPress: Boolean,
)
