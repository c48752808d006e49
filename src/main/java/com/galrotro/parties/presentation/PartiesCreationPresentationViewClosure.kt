/*
 * Works out from the model which controls are active, then builds the props from that. Disabled
 * controls get a null callback instead of a closure around dispatch. The reserved-for-guests field
 * is classified as Invalid, Low, High or Valid and paired with a Boolean.
 */
package com.galrotro.parties.presentation

/**
 * Maps a snapshot of the model to props, wrapping [dispatch] into the props' callbacks.
 */
internal object PartiesCreationPresentationViewClosure :
    (PartiesCreationModel, (PartiesCreationMessage) -> Unit) -> PartiesCreationProps {
    override fun invoke(
        model: PartiesCreationModel,
        dispatch: (PartiesCreationMessage) -> Unit,
    ): PartiesCreationProps {
        // Each per-control flag can only narrow this base flag. With Empty, decrease and invite
        // stay false while increase keeps the base flag, because update turns Empty into 1 on
        // increase.
        var isUserInteractionEnabled = model.isUserInteractionEnabled
        var isUserInteractionEnabledOnDecreaseReservedForGuests = false
        var isUserInteractionEnabledOnIncreaseReservedForGuests = isUserInteractionEnabled
        var isUserInteractionEnabledOnClickInvite = false

        val reservedForGuestsProps = when (val reservedForGuests = model.reservedForGuests) {
            is ReservedForGuestsModel.Empty -> ReservedForGuestsProps.Invalid(
                "",
            ) to false

            is ReservedForGuestsModel.Data -> {
                // Decrease needs a value above 1, increase a value below the ticket count, and
                // invite a value from 1 to the ticket count. With 5 tickets and a value of 5,
                // decrease and invite are on and increase is off.
                isUserInteractionEnabledOnDecreaseReservedForGuests =
                    isUserInteractionEnabled && reservedForGuests.value > 1
                isUserInteractionEnabledOnIncreaseReservedForGuests =
                    isUserInteractionEnabled && reservedForGuests.value < model.tickets.size
                isUserInteractionEnabledOnClickInvite =
                    isUserInteractionEnabled && reservedForGuests.value > 0 && reservedForGuests.value <= model.tickets.size

                // Low and High show the raw value and pair it with false.
                if (reservedForGuests.value < 1) {
                    ReservedForGuestsProps.Low(reservedForGuests.value.toString()) to false
                } else if (reservedForGuests.value > model.tickets.size) {
                    ReservedForGuestsProps.High(reservedForGuests.value.toString()) to false
                } else {
                    // The Boolean is true only when at least one ticket is left for members: 5
                    // tickets with 5 reserved gives 0 and so false.
                    val remainingTickets = model.tickets.size - reservedForGuests.value
                    ReservedForGuestsProps.Valid(
                        reservedForGuests.value.toString(),
                        remainingTickets,
                    ) to (remainingTickets != 0)
                }
            }
        }

        // Each callback captures dispatch; a null callback means that control is disabled.
        return PartiesCreationProps(
            totalTickets = model.tickets.size,
            onDecreaseReservedForGuests = if (!isUserInteractionEnabledOnDecreaseReservedForGuests) {
                null
            } else {
                PartiesCreationPresentationViewClosure1x1(dispatch)
            },
            onIncreaseReservedForGuests = if (!isUserInteractionEnabledOnIncreaseReservedForGuests) {
                null
            } else {
                PartiesCreationPresentationViewClosure1x2(dispatch)
            },
            onClickReservedForGuests = PartiesCreationPresentationViewClosure1x4(
                dispatch,
            ),
            onModifyReservedForGuests = PartiesCreationPresentationView5(
                dispatch,
            ),
            onClickInvite = if (!isUserInteractionEnabledOnClickInvite) {
                null
            } else {
                PartiesCreationPresentationViewClosure1x3(dispatch)
            },
            onDismissed = PartiesCreationPresentationViewClosure1x6(dispatch),
            getPartyCreationDataFailure = model.asyncGetPartyCreationData.failureOrNull()?.failure,
            createPartyFailure = model.asyncCreatePartyData.failureOrNull(),
            reservedForGuestsProps = reservedForGuestsProps,
            onReservedForGuestsClearFocus = PartiesCreationPresentationViewClosure1x7(
                dispatch,
            ),
            handleBackPress = model.handleBackPress,
        )
    }
}
