/*
 * Drives the screen where the user picks how many of an event's tickets to keep for guests and
 * creates a party from the rest. init requests the creation data and the signed-in user. update
 * turns each message and the current model into the next model plus effects: analytics, party
 * creation, the share sheet, the ticket refresh and navigation. view hands the model to a closure
 * object that builds the props. After a party is created, the share sheet and the ticket refresh
 * run side by side, and whichever handler sees the other already has a result publishes the
 * outcome.
 */
package com.galrotro.parties.presentation

import com.galrotro.android.contract.CrashReporter
import com.galrotro.java.tracker.TsmEnumPartiesPartiesCreationInviteUiOrigin
import com.galrotro.oolong.core.OolongPresentation
import com.galrotro.oolong.core.utility.commit
import com.galrotro.parties.presentation.PartiesCreationMessage.*
import com.galrotro.presentation.Async
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min
import oolong.Effect
import oolong.effect
import oolong.effect.batch
import oolong.effect.none

/**
 * True once the creation data is loaded and no party creation is running or finished.
 */
internal val PartiesCreationModel.isUserInteractionEnabled
    get() = asyncGetPartyCreationData is Async.Success &&
        when (asyncCreatePartyData) {
            is Async.Uninitialized, is Async.Failure -> true
            // A create request that is running or has succeeded disables every control, and the
            // view then passes null callbacks. A failure counts as enabled again, so the user can
            // retry.
            Async.Loading, is Async.Success -> false
        }

/**
 * effects supplies the loading, creation, refresh, publish and navigation effects.
 * sharePartyEffectsProvider opens the share sheet. partiesCreationAnalytics returns tracking
 * effects that update batches with the others.
 */
class PartiesCreationPresentation @Inject constructor(
    private val effects: PartiesCreationEffects,
    private val sharePartyEffectsProvider: SharePartyEffectsProvider,
    internal val crashReporter: CrashReporter,
    private val partiesCreationAnalytics: PartiesCreationAnalytics
) : OolongPresentation<PartiesCreationMessage, PartiesCreationModel, PartiesCreationProps> {

    companion object {
        /**
         * Matches every non-digit character, so replacing with "" turns "1a2" into "12". Text with
         * no digits becomes "", which parses to null.
         */
        private val reservedForGuestsRegex = Regex("[^0-9]")
    }

    /**
     * Both requests start together; their results come back as messages handled in update.
     */
    override val init: (PartiesCreationModel) -> Effect<PartiesCreationMessage> = { model ->
        batch(
            effects.getPartyCreationDataEffect(model.eventId),
            effects.getAuthUser()
        )
    }

    override val update: (PartiesCreationMessage, PartiesCreationModel) -> Pair<PartiesCreationModel, Effect<PartiesCreationMessage>> = { message, model ->
        when (message) {
            is OnClickDecrease -> {
                // Only a Data value is decreased, with a floor of 1: 3 becomes 2 and 1 stays 1.
                // Empty leaves the model unchanged.
                val updatedModel = (model.reservedForGuests as? ReservedForGuestsModel.Data)?.let { data ->
                    val updatedReservedForGuests = max(1, data.value - 1)
                    model.copy(reservedForGuests = ReservedForGuestsModel.Data(updatedReservedForGuests))
                } ?: model
                // The decrease is tracked even when the value did not change.
                updatedModel to partiesCreationAnalytics.trackQuantityDecrease(model.eventId)
            }
            is OnClickIncrease -> {
                // Empty becomes 1. Data rises by one, capped at the number of tickets, so with 4
                // tickets a value of 4 stays 4.
                val updatedModel = when (model.reservedForGuests) {
                    is ReservedForGuestsModel.Empty -> {
                        model.copy(reservedForGuests = ReservedForGuestsModel.Data(1))
                    }
                    is ReservedForGuestsModel.Data -> {
                        val updatedReservedForGuests = min(model.tickets.size, model.reservedForGuests.value + 1)
                        model.copy(reservedForGuests = ReservedForGuestsModel.Data(updatedReservedForGuests))
                    }
                }
                updatedModel to partiesCreationAnalytics.trackQuantityIncrease(model.eventId)
            }
            is OnClickReservedForGuests -> {
                // Only tracks the tap; the model is unchanged.
                model to partiesCreationAnalytics.trackQuantityEdit(model.eventId)
            }
            is OnModifyReservedForGuests -> {
                // Text with no digits, or digits too large for an Int, gives null and so Empty.
                // Values are not clamped here: 0 or 99 stay as typed until focus clears, and the
                // view shows them as Low or High.
                val updatedReservedForGuests = reservedForGuestsRegex.replace(message.reservedForGuests, "").toIntOrNull()
                val updatedModel = when (updatedReservedForGuests) {
                    null -> model.copy(reservedForGuests = ReservedForGuestsModel.Empty)
                    else -> model.copy(reservedForGuests = ReservedForGuestsModel.Data(updatedReservedForGuests))
                }
                updatedModel to none()
            }
            is OnReservedForGuestsClearFocus -> {
                // On focus loss, values below 1 become 1. Values above the ticket count become the
                // ticket count minus one, and so does Empty. With 5 tickets, typing 9 gives 4.
                val updatedReservedForGuests = when (model.reservedForGuests) {
                    is ReservedForGuestsModel.Data -> when {
                        model.reservedForGuests.value < 1 -> ReservedForGuestsModel.Data(1)
                        model.reservedForGuests.value > model.tickets.size -> ReservedForGuestsModel.Data(model.tickets.size - 1)
                        else -> model.reservedForGuests
                    }
                    is ReservedForGuestsModel.Empty -> ReservedForGuestsModel.Data(model.tickets.size - 1)
                }
                model.copy(reservedForGuests = updatedReservedForGuests) to none()
            }
            is OnClickInvite -> {
                // Invite is only acted on with a Data value. With Empty, a failsafe report goes to
                // the crash reporter and the model stays as it is.
                if (model.reservedForGuests is ReservedForGuestsModel.Data) {
                    // With 5 tickets and 2 reserved, membersToInvite is 3. Tickets at indices 0 to
                    // 2 are paired with true and tickets 3 and 4 with false.
                    val membersToInvite = model.tickets.size - model.reservedForGuests.value
                    // Loading makes isUserInteractionEnabled false until OnCreatePartySuccess or
                    // OnCreatePartyFailure arrives.
                    val updatedModel = model.copy(asyncCreatePartyData = Async.Loading)
                    // Each ticket id is paired with whether its position falls within the first membersToInvite tickets
                    val claimedTicketResponses = model.tickets.mapIndexed { index, ticket ->
                        ticket.id to (index < membersToInvite)
                    }
                    updatedModel to batch(
                        partiesCreationAnalytics.trackInviteClick(model.eventId),
                        effects.createPartyEffect(claimedTicketResponses)
                    )
                } else {
                    model to effect<PartiesCreationMessage> { crashReporter.failsafe(IllegalArgumentException("Invite was clicked with an invalid reservedForGuests value")) }
                }
            }
            is OnCreatePartySuccess -> {
                val party = message.party

                // Both follow-up steps start as Loading. Each handler checks whether the other
                // already has a result before publishing.
                val updatedModel = model.copy(
                    asyncCreatePartyData = Async.Success(party),
                    asyncShareParty = Async.Loading,
                    asyncRefreshEventTickets = Async.Loading
                )

                // Arguments in order: share url, host display name, event title, venue, and the
                // party's ticket count.
                val getAdditionalMetadataParams = SharePartyEffectsProvider.Params(
                    party.shareUrl,
                    party.host.calculatedName,
                    model.eventTitle,
                    model.eventVenue,
                    party.tickets.size
                )

                // The lambda supplies OnShareSheetDismissed, the message update handles to mark
                // the share step done.
                val getAdditionalMetadataEffect = sharePartyEffectsProvider.shareParty(getAdditionalMetadataParams) { OnShareSheetDismissed }

                // Three effects: success tracking, the share sheet, and the event ticket refresh.
                updatedModel to batch(
                    partiesCreationAnalytics.trackPartiesCreationSuccess(
                        partyId = party.id,
                        hostId = party.host.id,
                        eventId = party.eventId,
                        ticketIds = party.tickets.PartyClaimResponseToTicketIds(),
                        quantity = party.tickets.getUserTicketQuantity(party.host.id),
                        maxQuantity = party.tickets.getTicketQuantity()
                    ),
                    getAdditionalMetadataEffect,
                    effects.refreshEventEffect(model.eventId)
                )
            }
            is OnCreatePartyFailure -> {
                val (errorMessage, errorCode) = message.failure.toErrorMessageAndCode()

                // Storing the failure re-enables the controls and exposes the failure to the view
                // as createPartyFailure.
                val updatedModel = model.copy(
                    asyncCreatePartyData = Async.Failure(message.failure)
                )

                // Quantity is null when the field is Empty.
                val selectedGuestCount = (model.reservedForGuests as? ReservedForGuestsModel.Data)?.value?.toLong()

                updatedModel to partiesCreationAnalytics.trackPartiesCreationError(
                    eventId = model.eventId,
                    errorCode = errorCode,
                    errorMessage = errorMessage,
                    hostId = model.hostId?.toLong(),
                    quantity = selectedGuestCount,
                    maxQuantity = model.tickets.size.toLong()
                )
            }
            is OnDismissed -> {
                // The dismissal is tracked only while handleBackPress is true. The closure passed
                // to commit sets handleBackPress to false.
                val dismissedAnalytics: Effect<PartiesCreationMessage> = if (model.handleBackPress) {
                    partiesCreationAnalytics.trackPartiesCreationDismiss(
                        hostId = model.hostId?.toLong() ?: -1L,
                        eventId = model.eventId,
                        uiOrigin = TsmEnumPartiesPartiesCreationInviteUiOrigin.INVITE
                    )
                } else {
                    none()
                }
                commit(
                    model,
                    batch(
                        dismissedAnalytics,
                        effects.navigate(PartiesCreationMessage.Navigation.Request.Dismiss)
                    ),
                    PartiesCreationPresentationUpdateClosure1x4
                )
            }
            is OnShareSheetDismissed -> {
                // Publishes only if the refresh already has a result; otherwise the refresh
                // handler publishes later. The party id comes from the created party and is null
                // if there is none.
                val effect = if (model.asyncRefreshEventTickets.hasResult()) {
                    val createPartyFailure = model.asyncRefreshEventTickets.failureOrNull()
                    createPartyFailure?.let {
                        val partyId = model.asyncCreatePartyData.successOrNull()?.id
                        effects.publishPartyCreatedButEventTicketsRefreshFailed(model.eventId, partyId, it)
                    } ?: run {
                        val partyId = model.asyncCreatePartyData.successOrNull()?.id
                        effects.publishPartyCreatedSuccessfully(model.eventId, partyId)
                    }
                } else {
                    none()
                }

                // Marking the share step done lets the later refresh handler see hasResult and
                // publish.
                model.copy(asyncShareParty = Async.Success(Unit)) to effect
            }
            is OnGetPartyCreationDataFailure -> {
                // Empty on failure keeps invite and decrease disabled in the view.
                model.copy(
                    reservedForGuests = ReservedForGuestsModel.Empty,
                    asyncGetPartyCreationData = Async.Failure(message)
                ) to none()
            }
            is OnGetPartyCreationDataSuccess -> {
                // Publishes here as well if the share step already finished.
                val effect = if (model.asyncShareParty.hasResult()) {
                    val partyId = model.asyncCreatePartyData.successOrNull()?.id
                    effects.publishPartyCreatedSuccessfully(model.eventId, partyId)
                } else {
                    none()
                }
                model.copy(
                    reservedForGuests = ReservedForGuestsModel.Data(message.partyCreationData.tickets.size - 1),
                    asyncGetPartyCreationData = Async.Success(message.partyCreationData)
                ) to effect
            }
            is Navigation -> commit(model)
            is OnRefreshEventTicketsSucceeded -> {
                // The share step is checked here because the share-sheet handler skipped
                // publishing if the refresh was not done yet.
                val effect = if (model.asyncShareParty.hasResult()) {
                    val partyId = model.asyncCreatePartyData.successOrNull()?.id
                    effects.publishPartyCreatedSuccessfully(model.eventId, partyId)
                } else {
                    none()
                }
                // The closure records Async.Success(Unit) on asyncRefreshEventTickets.
                commit(model, effect, PartiesCreationPresentationUpdateClosure1x5)
            }
            is OnRefreshEventTicketsFailure -> {
                val effect = if (model.asyncShareParty.hasResult()) {
                    val partyId = model.asyncCreatePartyData.successOrNull()?.id
                    effects.publishPartyCreatedButEventTicketsRefreshFailed(model.eventId, partyId, message)
                } else {
                    none()
                }
                // The closure stores this failure message on asyncRefreshEventTickets.
                commit(model, effect, PartiesCreationPresentationUpdateClosure1x6(message))
            }
            is OnUserReceived -> {
                // The user's id becomes hostId, which the creation-error and dismissal tracking
                // read later.
                val updatedModel = model.copy(hostId = message.authUser.id)
                updatedModel to partiesCreationAnalytics.trackPartiesCreationShow(message.authUser.id.toLong(), model.eventId)
            }
        }
    }

    override val view: (PartiesCreationModel, (PartiesCreationMessage) -> Unit) -> PartiesCreationProps = PartiesCreationPresentationViewClosure
}
