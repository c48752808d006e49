/*
 * Runs the remove-guests screen as an Oolong presentation. `init` starts watching the party's
 * guest data and the signed-in user id. `update` turns each message into a new model plus an
 * effect, and `view` hands the model to a separate closure that builds the props. Confirming a
 * removal builds a ticket claim request from the selected guests and passes it to
 * `effects.removeGuestEffect`. The RemoveGuest success and failure branches then publish the
 * result, and on success navigate to the event's tickets. Many branches also attach an analytics
 * effect. Branches share state through the model fields `asyncPartiesGuestData`, `selectedGuests`,
 * `confirmationModel` and `handleBackPress`.
 */
package com.galrotro.parties.presentation

import com.galrotro.domain.common.model.party.PartyClaimTicket
import com.galrotro.domain.common.model.party.PartyClaimTicketsRequest
import com.galrotro.oolong.core.OolongPresentation
import com.galrotro.oolong.core.utility.commit
import com.galrotro.parties.presentation.PartiesRemoveGuestsMessage.Navigation
import com.galrotro.parties.presentation.PartiesRemoveGuestsMessage.OnDismissed
import com.galrotro.parties.presentation.PartiesRemoveGuestsModel.ConfirmationModel
import com.galrotro.presentation.Async
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import oolong.Effect
import oolong.effect.batch
import oolong.effect.none

public class PartiesRemoveGuestsPresentation @Inject constructor(
  private val effects: PartiesRemoveGuestsEffects,
  private val analytics: PartiesRemoveGuestsAnalytics,
) : OolongPresentation<
  PartiesRemoveGuestsMessage,
  PartiesRemoveGuestsModel,
  PartiesRemoveGuestsProps
  > {
  // Both observers start together through `batch`, keyed by the event and party ids the initial
  // model already holds.
  override val init: (PartiesRemoveGuestsModel) -> (suspend (CoroutineScope, (PartiesRemoveGuestsMessage) -> Unit) -> Any?) = {
    batch(
      effects.observeRemoveGuestsData(it.eventId, it.partyId),
      effects.observeAuthorizedUserId(),
    )
  }

  override val update: (
    PartiesRemoveGuestsMessage,
    PartiesRemoveGuestsModel,
  ) -> Pair<
    PartiesRemoveGuestsModel,
    suspend (CoroutineScope, (PartiesRemoveGuestsMessage) -> Unit) -> Any?
    > = update@{ message, model ->
    when (message) {
      is PartiesRemoveGuestsMessage.OnPartyOverviewUpdate.Success -> {
        val party = message.partyOverviewData.party
        // The show event is tracked only while guest data is not yet `Async.Success`. A first
        // update after Loading logs it, but later updates that arrive once data is Success log
        // nothing.
        val effect = if (model.asyncPartiesGuestData !is Async.Success) {
          analytics.trackRemoveGuestsShow(
            partyId = party.id,
            hostId = party.host.id,
            eventId = party.eventId,
            ticketIds = party.tickets.PartyClaimResponseToTicketIds(),
            quantity = party.tickets.getUserTicketQuantity(party.host.id),
            maxQuantity = party.tickets.getTicketQuantity(),
          )
        } else {
          none()
        }

        // The model change for this message is built by a separate closure that receives the
        // message.
        commit(model, effect, PartiesRemoveGuestsPresentationUpdateClosure1x5(message))
      }
      is PartiesRemoveGuestsMessage.OnPartyOverviewUpdate.Failure -> {
        commit(model) { copy(asyncPartiesGuestData = Async.Failure(message)) }
      }
      is PartiesRemoveGuestsMessage.OnAuthorizedUserUpdate -> {
        // A null user id leaves the model as it was, so an earlier `asyncAuthorizedUserId` is kept
        // rather than cleared.
        if (message.userId == null) {
          commit(model)
        } else {
          commit(model) { copy(asyncAuthorizedUserId = Async.Success(message.userId)) }
        }
      }
      is PartiesRemoveGuestsMessage.OnClickRemove -> {
        // Clicking Remove only logs and shows the confirmation; no request is made until
        // `RemoveGuest.OnConfirm` arrives.
        commit(
          model,
          analytics.trackRemoveGuestsConfirmButtonClick(model.partyId),
        ) { copy(confirmationModel = ConfirmationModel.Visible(true)) }
      }
      is PartiesRemoveGuestsMessage.OnToggleUserSelection -> {
        commit(
          model = model,
          effect = analytics.trackRemoveGuestsItemToggle(model.partyId),
          mutateBlock = PartiesRemoveGuestsPresentationUpdateClosure1x6(model, message),
        )
      }
      is PartiesRemoveGuestsMessage.RemoveGuest.OnShow -> {
        // Showing the confirmation changes no state. The event is logged only if guest data has
        // loaded.
        val party = model.asyncPartiesGuestData.successOrNull()?.party

        val effect = if (party != null) {
          analytics.trackRemoveGuestsConfirmShow(
            partyId = party.id,
            hostId = party.host.id,
            eventId = party.eventId,
            ticketIds = party.tickets.PartyClaimResponseToTicketIds(),
            quantity = party.tickets.getUserTicketQuantity(party.host.id),
            maxQuantity = party.tickets.getTicketQuantity(),
          )
        } else {
          none()
        }

        commit(model, effect)
      }
      is PartiesRemoveGuestsMessage.RemoveGuest.OnDismiss -> {
        val party = model.asyncPartiesGuestData.successOrNull()?.party

        val effect = if (party != null) {
          analytics.trackRemoveGuestsConfirmDismiss(
            partyId = party.id,
            hostId = party.host.id,
            eventId = party.eventId,
            ticketIds = party.tickets.PartyClaimResponseToTicketIds(),
            quantity = party.tickets.getUserTicketQuantity(party.host.id),
            maxQuantity = party.tickets.getTicketQuantity(),
          )
        } else {
          none()
        }

        commit(model, effect, PartiesRemoveGuestsPresentationUpdateClosure1x7)
      }
      is PartiesRemoveGuestsMessage.RemoveGuest.OnConfirm -> {
        // If guest data is not Success, no removal request is sent and the effect is `none()`.
        val effect: Effect<PartiesRemoveGuestsMessage> = model.asyncPartiesGuestData.successOrNull()?.let {
          // Tickets are matched by their user's id against the selection, and each match becomes a
          // `PartyClaimTicket` with a null second field. `distinct` drops only equal response
          // objects. For example, selection {A} with tickets t1(A), t2(B) and t3(A) gives a
          // request for t1 and t3.
          val ticketsToRemove = it.party.tickets
            .filter { response -> model.selectedGuests.contains(response.user?.id) }
            .distinct()
            .map { response -> PartyClaimTicket(response.ticketId, null) }
            .let(::PartyClaimTicketsRequest)

          effects.removeGuestEffect(
            partyLinkUuid = it.party.linkUuid,
            claimTickets = ticketsToRemove,
          )
        } ?: none()
        commit(model, effect, PartiesRemoveGuestsPresentationUpdateClosure1x8)
      }
      is PartiesRemoveGuestsMessage.RemoveGuest.OnSuccess -> {
        val party = model.asyncPartiesGuestData.successOrNull()?.party
        // Guest names come from the ordered user list filtered by the selected ids. A selected id
        // that is missing from that list contributes no name.
        val allTickets = party?.getOrderedUserList(null) ?: emptyList()
        val guestNames = allTickets
          .filter { model.selectedGuests.contains(it.id) }
          .map { it.calculatedName }

        // Analytics, the success publication and navigation to the event tickets screen are
        // batched together, so the analytics effect is skipped only when party data is absent.
        commit(
          model = model,
          effect = batch(
            if (party != null) {
              analytics.trackRemoveGuestsSuccess(
                partyId = party.id,
                hostId = party.host.id,
                eventId = party.eventId,
                ticketIds = party.tickets.PartyClaimResponseToTicketIds(),
                quantity = party.tickets.getUserTicketQuantity(party.host.id),
                maxQuantity = party.tickets.getTicketQuantity(),
                removedGuestsCount = model.selectedGuests.size.toLong(),
              )
            } else {
              none()
            },
            effects.publishRemoveGuestsSuccess(model.eventId, model.partyId, guestNames),
            effects.navigate(Navigation.Request.EventTickets(model.eventId)),
          ),
          mutateBlock = PartiesRemoveGuestsPresentationUpdateClosure1x9,
        )
      }
      is PartiesRemoveGuestsMessage.RemoveGuest.OnFailure -> {
        val party = model.asyncPartiesGuestData.successOrNull()?.party

        // On failure the confirmation is hidden but `selectedGuests` is kept, so the user can
        // confirm again with the same selection.
        commit(
          model = model,
          effect = batch(
            if (party != null) {
              analytics.trackRemoveGuestsError(
                error = message.value,
                partyId = party.id,
                hostId = party.host.id,
                eventId = party.eventId,
                ticketIds = party.tickets.PartyClaimResponseToTicketIds(),
                quantity = party.tickets.getUserTicketQuantity(party.host.id),
                maxQuantity = party.tickets.getTicketQuantity(),
                removedGuestsCount = model.selectedGuests.size.toLong(),
              )
            } else {
              none()
            },
            effects.publishRemoveGuestsFailure(model.eventId, message.value),
          ),
          mutateBlock = { copy(confirmationModel = ConfirmationModel.Hidden) },
        )
      }
      is PartiesRemoveGuestsMessage.Navigation.Request -> {
        // Navigation requests leave the model unchanged and start no effect in this update.
        commit(model)
      }
      is OnDismissed -> {
        val party = model.asyncPartiesGuestData.successOrNull()?.party
        commit(
          model,
          batch(
            if (party != null && model.handleBackPress) {
              analytics.trackRemoveGuestsDismiss(
                partyId = party.id,
                hostId = party.host.id,
                eventId = party.eventId,
                ticketIds = party.tickets.PartyClaimResponseToTicketIds(),
                quantity = party.tickets.getUserTicketQuantity(party.host.id),
                maxQuantity = party.tickets.getTicketQuantity(),
              )
            } else {
              none()
            },
            effects.navigate(Navigation.Request.Back),
          ),
        ) { copy(handleBackPress = false) }
      }
    }
  }

  // Props are produced by a separate view closure from the model and the dispatch function.
  override val view: (PartiesRemoveGuestsModel, (PartiesRemoveGuestsMessage) -> Unit) -> PartiesRemoveGuestsProps =
    PartiesRemoveGuestsPresentationViewClosure
}
