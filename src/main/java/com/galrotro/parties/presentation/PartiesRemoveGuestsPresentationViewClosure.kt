/*
 * Maps the remove-guests model to the props the screen renders, and wires each callback to the
 * given dispatch function. The guest data's async state becomes loading, failure, or a list of
 * removable guests with a ticket count for each. That list, the selection and the confirmation
 * state then decide which callbacks are present and which are null.
 */
package com.galrotro.parties.presentation

import com.galrotro.domain.common.model.party.PartyUserResponse
import com.galrotro.presentation.Async
import com.galrotro.presentation.props.AsyncProps
import kotlinx.collections.immutable.toImmutableList

internal object PartiesRemoveGuestsPresentationViewClosure : (
    PartiesRemoveGuestsModel,
    (PartiesRemoveGuestsMessage) -> Unit,
) -> PartiesRemoveGuestsProps {

    override fun invoke(
        model: PartiesRemoveGuestsModel,
        dispatch: (PartiesRemoveGuestsMessage) -> Unit,
    ): PartiesRemoveGuestsProps {
        // Uninitialized and Loading both map to the same loading props, so the props cannot tell
        // them apart.
        val removableGuests = when (val asyncPartiesGuestData = model.asyncPartiesGuestData) {
            Async.Uninitialized,
            is Async.Loading,
            -> {
                AsyncProps.Loading
            }

            is Async.Failure -> {
                AsyncProps.Failure(
                    error = asyncPartiesGuestData.failure,
                )
            }

            is Async.Success -> {
                // Ticket count per guest, excluding the authorized user
                val params = mutableMapOf<PartyUserResponse, Int>()
                // Example: tickets held by A, A and B, plus one ticket with no user, with B as the
                // authorized user, give A mapped to 2. B and the ticket with no user are dropped.
                asyncPartiesGuestData
                    .data
                    .party
                    .tickets
                    .mapNotNull { it.user }
                    .filter { it.id != model.asyncAuthorizedUserId.successOrNull() }
                    .forEach {
                        val index = params[it] ?: 0
                        params[it] = index + 1
                    }

                // mutableMapOf keeps insertion order, so guests are listed in the order of their
                // first ticket, and selection is matched by guest id.
                AsyncProps.Success(
                    params.entries.map { entry ->
                        PartiesRemoveGuestsProps.RemovableGuestProps(
                            guest = entry.key,
                            ticketsAllocated = entry.value,
                            isSelected = model.selectedGuests.contains(entry.key.id),
                            onToggleClicked = PartiesRemoveGuestsPresentationViewAsyncFormDataClosure1x4x1(dispatch, entry),
                        )
                    }.toImmutableList(),
                )
            }
        }

        return PartiesRemoveGuestsProps(
            onSubmitClicked = when {
                // Submit is offered only when at least one guest is selected and the guest list
                // has loaded; otherwise the callback is null.
                model.selectedGuests.isNotEmpty() && removableGuests is AsyncProps.Success -> {
                    PartiesRemoveGuestsPresentationViewClosure1x1(dispatch)
                }

                else -> {
                    null
                }
            },
            onClickClose = PartiesRemoveGuestsPresentationViewClosure1x2(dispatch),
            asyncFormData = removableGuests,
            confirmationProps = when (val confirmationModel = model.confirmationModel) {
                PartiesRemoveGuestsModel.ConfirmationModel.Hidden -> {
                    PartiesRemoveGuestsProps.ConfirmationProps.Hidden
                }

                is PartiesRemoveGuestsModel.ConfirmationModel.Visible -> {
                    // onConfirm is null while enabled is false, as after the update that sets
                    // Visible(false), while onShow and onDismiss are always supplied.
                    PartiesRemoveGuestsProps.ConfirmationProps.Visible(
                        onConfirm = PartiesRemoveGuestsPresentationViewConfirmationPropsClosure1x1(dispatch)
                            .takeIf { confirmationModel.enabled },
                        onShow = PartiesRemoveGuestsPresentationViewConfirmationPropsClosure1x2(dispatch),
                        onDismiss = PartiesRemoveGuestsPresentationViewConfirmationPropsClosure1x3(dispatch),
                    )
                }
            },
            handleBackPress = model.handleBackPress,
        )
    }
}
