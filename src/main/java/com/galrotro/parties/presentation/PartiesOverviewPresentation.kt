/*
 * Drives the party overview screen as an Oolong loop. init starts observing the authorized user id
 * and the party's overview data. update turns each PartiesOverviewMessage into a new model plus
 * effects, and view maps the model to props whose callbacks dispatch further messages. The party
 * data and the user id are held as separate async values and joined by the companion's
 * mergeGuaranteed, and that joined result decides whether the user is treated as host or guest.
 * The cancel and leave flows run in order: a CTA click, then confirmation show, dismiss or
 * confirm, then a success or failure reply; after a cancel succeeds, an event refresh runs and the
 * cancel outcome is published only when the refresh reply arrives.
 */
package com.galrotro.parties.presentation

import com.galrotro.android.contract.CrashReporter
import com.galrotro.domain.common.failure.FailureDomain
import com.galrotro.domain.common.model.party.PartyClaimTicket
import com.galrotro.domain.common.model.party.PartyClaimTicketsRequest
import com.galrotro.oolong.core.OolongPresentation
import com.galrotro.oolong.core.utility.commit
import com.galrotro.parties.core.entity.PartiesEvent
import com.galrotro.parties.core.failure.PartyObservationFailure
import com.galrotro.parties.core.logic.DerivePrioritizedPartyUsersListLogic
import com.galrotro.presentation.Async
import com.galrotro.presentation.AsyncGuaranteed
import com.galrotro.presentation.mapSuccess
import com.galrotro.presentation.mergeGuaranteed
import com.galrotro.presentation.props.AsyncProps.Companion.toProps
import javax.inject.Inject
import oolong.Dispatch
import oolong.Effect
import oolong.effect.batch
import oolong.effect.none

/**
 * Collaborators are injected. Model changes go through commit with a mutate block, and analytics,
 * navigation, requests and publishing are returned as Effects. Only crashReporter.failsafe is
 * called directly inside update.
 */
public class PartiesOverviewPresentation @Inject constructor(
  private val effects: PartiesOverviewEffects,
  private val derivePrioritizedPartyUsersList: DerivePrioritizedPartyUsersListLogic,
  private val sharePartyEffectsProvider: SharePartyEffectsProvider,
  private val crashReporter: CrashReporter,
  private val hostOverviewAnalytics: PartiesHostOverviewAnalytics,
  private val guestOverviewAnalytics: PartiesGuestOverviewAnalytics,
  private val cancelAnalytics: PartiesCancelAnalytics,
  private val leaveAnalytics: PartiesLeaveAnalytics,
) : OolongPresentation<PartiesOverviewMessage, PartiesOverviewModel, PartiesOverviewProps> {

  /**
   * Both observations are batched, so neither waits for the other. update must cope with party
   * data arriving before the user id, and the Success branch does this by treating an unknown id
   * as a guest.
   */
  override val init: (PartiesOverviewModel) -> Effect<PartiesOverviewMessage> = { model ->
    batch(
      effects.observeAuthorizedUserId(),
      effects.observePartyOverviewData(
        eventId = model.eventId,
        partyId = model.partyId,
      ),
    )
  }

  /**
   * Each branch ends in commit, which pairs the model with the effect; the model changes only
   * through the mutate block passed in, if any.
   */
  override val update: (
    PartiesOverviewMessage,
    PartiesOverviewModel,
  ) -> Pair<PartiesOverviewModel, Effect<PartiesOverviewMessage>> = { message, model ->
    when (message) {
      is PartiesOverviewMessage.OnDismissed -> {
        // Back navigation is always in the batch. The analytics half becomes none() when either
        // async value is not yet a success or when the lambda returns null.
        commit(
          model = model,
          effect = batch(
            // Dismiss analytics are only tracked when the back press is handled here
            mergeGuaranteed(
              model.asyncPartyOverviewData,
              model.asyncAuthorizedUserId,
            ).mapSuccess {
              // Destructuring is sound because the companion mergeGuaranteed reaches success only
              // with both values present.
              val (partyOverviewData, authorizedUserId) = it

              if (!model.handleBackPress) return@mapSuccess null

              // Host versus guest is decided by comparing the party host id with the authorized
              // id. For a guest, the host id sent to analytics comes from the party, not from the
              // user.
              if (partyOverviewData.party.host.id == authorizedUserId) {
                hostOverviewAnalytics.trackPartiesOverviewHostDismiss(
                  partyId = model.partyId,
                  hostId = authorizedUserId,
                  eventId = model.eventId,
                  ticketIds = partyOverviewData.party.tickets.PartyClaimResponseToTicketIds(),
                )
              } else {
                guestOverviewAnalytics.trackGuestOverviewDismiss(
                  partyId = model.partyId,
                  hostId = partyOverviewData.party.host.id,
                  eventId = model.eventId,
                  ticketIds = partyOverviewData.party.tickets.PartyClaimResponseToTicketIds(),
                )
              }
            }.successOrNull() ?: none(),
            effects.navigate(PartiesOverviewMessage.Navigation.Global.Back),
          ),
          mutateBlock = PartiesOverviewPresentationUpdateClosure1x1,
        )
      }

      is PartiesOverviewMessage.OnPartyOverviewUpdate.Success -> {
        // The user id may still be loading when the party data arrives, and successOrNull then
        // gives null.
        val authorizedUserId = model.asyncAuthorizedUserId.successOrNull()

        // A null id makes the condition false. For example, a host whose id has not loaded yet is
        // tracked with a guest show event instead of a host show.
        commit(
          model = model,
          effect = when (authorizedUserId != null && message.partyOverviewData.party.host.id == authorizedUserId) {
            true -> {
              hostOverviewAnalytics.trackPartiesOverviewHostShow(
                partyId = model.partyId,
                hostId = message.partyOverviewData.party.host.id,
                eventId = model.eventId,
                ticketIds = message.partyOverviewData.party.tickets.PartyClaimResponseToTicketIds(),
              )
            }

            false -> {
              guestOverviewAnalytics.trackGuestOverviewShow(
                partyId = model.partyId,
                hostId = message.partyOverviewData.party.host.id,
                eventId = model.eventId,
                ticketIds = message.partyOverviewData.party.tickets.PartyClaimResponseToTicketIds(),
              )
            }
          },
          mutateBlock = PartiesOverviewPresentationUpdateClosure1x2(message.partyOverviewData),
        )
      }

      is PartiesOverviewMessage.OnPartyOverviewUpdate.Failure -> {
        commit(
          model = model,
          mutateBlock = PartiesOverviewPresentationUpdateClosure1x3(message),
        )
      }

      is PartiesOverviewMessage.OnClickInvite -> {
        // Invite needs the loaded party for its share URL, host name, event title, venue and
        // ticket count.
        val partyOverviewData = model.asyncPartyOverviewData.successOrNull()

        if (partyOverviewData != null) {
          val analytics = hostOverviewAnalytics.trackPartiesOverviewHostInviteClick(
            partyId = model.partyId,
          )
          // numTickets counts every ticket in the party, claimed or open.
          val share = sharePartyEffectsProvider.shareParty(
            SharePartyEffectsProvider.Params(
              shareUrl = partyOverviewData.party.shareUrl,
              hostIdentifier = partyOverviewData.party.host.calculatedName,
              eventTitle = partyOverviewData.eventTitle,
              eventVenue = partyOverviewData.eventVenue,
              numTickets = partyOverviewData.party.tickets.size,
            ),
            PartiesOverviewPresentationUpdateShareEffectClosure1x1,
          )
          // Analytics and the share sheet are batched into one effect, and the mutate block
          // updates the model alongside them.
          commit(
            model = model,
            effect = batch(analytics, share),
            mutateBlock = PartiesOverviewPresentationUpdateClosure1x4,
          )
        } else {
          // Without party data the click is dropped: the model is committed as it stands and no
          // effect is passed.
          commit(
            model = model,
          )
        }
      }

      is PartiesOverviewMessage.OnShareSheetDismissed -> {
        commit(
          model = model,
          mutateBlock = PartiesOverviewPresentationUpdateClosure1x5,
        )
      }

      is PartiesOverviewMessage.OnClickRemoveGuests -> {
        // Navigation to guest removal uses only ids already on the model, so it does not depend on
        // party data having loaded.
        val navigate = effects.navigate(
          PartiesOverviewMessage.Navigation.SubNavigation.RemoveGuests(
            eventId = model.eventId,
            partyId = model.partyId,
          ),
        )

        val analytics = hostOverviewAnalytics.trackPartiesOverviewHostRemoveGuestsClick(
          partyId = model.partyId,
        )

        commit(
          model = model,
          effect = batch(navigate, analytics),
        )
      }

      is PartiesOverviewMessage.OnClickCancelParty -> {
        // The CTA click only records analytics and updates the model; the confirmation's show,
        // dismiss and confirm messages arrive separately later.
        commit(
          model = model,
          effect = cancelAnalytics.trackCancelPartyCtaClick(
            partyId = model.partyId,
          ),
          mutateBlock = PartiesOverviewPresentationUpdateClosure1x6,
        )
      }

      is PartiesOverviewMessage.CancelParty.OnShow -> {
        // Show tracking needs the loaded party. Without it the effect is none(), and with no
        // mutate block the model is returned untouched.
        val party = model.asyncPartyOverviewData.successOrNull()?.party

        commit(
          model = model,
          effect = when (party != null) {
            true -> {
              // quantity is counted for party.host.id, and maxQuantity is counted across all of
              // the party's tickets.
              cancelAnalytics.trackCancelPartyShow(
                partyId = party.id,
                hostId = party.host.id,
                eventId = party.eventId,
                ticketIds = party.tickets.PartyClaimResponseToTicketIds(),
                quantity = party.tickets.getUserTicketQuantity(party.host.id),
                maxQuantity = party.tickets.getTicketQuantity(),
              )
            }

            false -> {
              none()
            }
          },
        )
      }

      is PartiesOverviewMessage.CancelParty.OnDismiss -> {
        // Dismiss still applies its mutate block when the party is missing; only the analytics are
        // skipped.
        val party = model.asyncPartyOverviewData.successOrNull()?.party

        commit(
          model = model,
          effect = when (party != null) {
            true -> {
              cancelAnalytics.trackCancelPartyDismiss(
                partyId = party.id,
                hostId = party.host.id,
                eventId = party.eventId,
                ticketIds = party.tickets.PartyClaimResponseToTicketIds(),
                quantity = party.tickets.getUserTicketQuantity(party.host.id),
                maxQuantity = party.tickets.getTicketQuantity(),
              )
            }

            false -> {
              none()
            }
          },
          mutateBlock = PartiesOverviewPresentationUpdateClosure1x7,
        )
      }

      is PartiesOverviewMessage.CancelParty.OnConfirm -> {
        // The ids for the request come from the loaded party, not the model: the party's eventId
        // and linkUuid are what cancelPartyEffect receives.
        val party = model.asyncPartyOverviewData.successOrNull()?.party

        commit(
          model = model,
          effect = when (party != null) {
            true -> {
              val analytics = cancelAnalytics.trackCancelPartyConfirmButtonClick(
                partyId = party.id,
              )
              val cancel = effects.cancelPartyEffect(
                eventId = party.eventId,
                partyLinkUuid = party.linkUuid,
              )
              batch(analytics, cancel)
            }

            false -> {
              // A confirm with no party data is reported at once through crashReporter.failsafe
              // and no cancel request is sent. The mutate block still runs.
              val exception = IllegalStateException(PARTY_DATA_UNAVAILABLE)
              crashReporter.failsafe(exception)
              none()
            }
          },
          mutateBlock = PartiesOverviewPresentationUpdateClosure1x8,
        )
      }

      is PartiesOverviewMessage.CancelParty.OnSuccess -> {
        // After a cancel succeeds, an event refresh is always requested, with or without party
        // data; only the analytics depend on the party.
        val party = model.asyncPartyOverviewData.successOrNull()?.party

        commit(
          model = model,
          effect = when (party != null) {
            true -> {
              val analytics = cancelAnalytics.trackCancelPartySuccess(
                partyId = party.id,
                hostId = party.host.id,
                eventId = party.eventId,
                ticketIds = party.tickets.PartyClaimResponseToTicketIds(),
                quantity = party.tickets.getUserTicketQuantity(party.host.id),
                maxQuantity = party.tickets.getTicketQuantity(),
              )
              // The cancel outcome itself is published only in the OnRefreshEventTickets handlers
              // below, and only when asyncCancelPartyData holds a result by then.
              val refresh = effects.refreshEventEffect(model.eventId)
              batch(analytics, refresh)
            }

            false -> {
              effects.refreshEventEffect(model.eventId)
            }
          },
          mutateBlock = PartiesOverviewPresentationUpdateClosure1x9,
        )
      }

      is PartiesOverviewMessage.CancelParty.OnFailure -> {
        // The same failure value goes to analytics, to the publish effect for this event, and to
        // the mutate block.
        commit(
          model = model,
          effect = batch(
            cancelAnalytics.trackCancelPartyError(message.value),
            effects.publishCancelPartyFailure(
              eventId = model.eventId,
              failure = message.value,
            ),
          ),
          mutateBlock = PartiesOverviewPresentationUpdateClosure1x10(message),
        )
      }

      is PartiesOverviewMessage.OnClickLeaveParty -> {
        // Mirrors the cancel CTA: analytics plus a model update, ahead of the leave confirmation's
        // own messages.
        commit(
          model = model,
          effect = leaveAnalytics.trackLeavePartyCtaClick(
            partyId = model.partyId,
          ),
          mutateBlock = PartiesOverviewPresentationUpdateClosure1x11,
        )
      }

      is PartiesOverviewMessage.LeaveParty.OnShow -> {
        // Leave show and dismiss track ids only, with no quantity or maxQuantity, unlike their
        // cancel counterparts.
        val party = model.asyncPartyOverviewData.successOrNull()?.party

        commit(
          model = model,
          effect = when (party != null) {
            true -> {
              leaveAnalytics.trackLeavePartyShow(
                partyId = party.id,
                hostId = party.host.id,
                eventId = party.eventId,
                ticketIds = party.tickets.PartyClaimResponseToTicketIds(),
              )
            }

            false -> {
              none()
            }
          },
        )
      }

      is PartiesOverviewMessage.LeaveParty.OnDismiss -> {
        val party = model.asyncPartyOverviewData.successOrNull()?.party

        commit(
          model = model,
          effect = when (party != null) {
            true -> {
              leaveAnalytics.trackLeavePartyDismiss(
                partyId = party.id,
                hostId = party.host.id,
                eventId = party.eventId,
                ticketIds = party.tickets.PartyClaimResponseToTicketIds(),
              )
            }

            false -> {
              none()
            }
          },
          mutateBlock = PartiesOverviewPresentationUpdateClosure1x12,
        )
      }

      is PartiesOverviewMessage.LeaveParty.OnConfirm -> {
        // Leaving needs both the party and the user id, because the request is built from that
        // user's tickets.
        val partyOverviewDataAndUserId = mergeGuaranteed(
          model.asyncPartyOverviewData,
          model.asyncAuthorizedUserId,
        )

        commit(
          model = model,
          effect = when (val result = partyOverviewDataAndUserId.successOrNull()) {
            null -> {
              // Missing data is handled like a cancel confirm without a party: reported via
              // failsafe, no request sent, mutate block still applied.
              val exception = IllegalStateException(PARTY_DATA_UNAVAILABLE)
              crashReporter.failsafe(exception)
              none()
            }

            else -> {
              val analytics = leaveAnalytics.trackLeavePartyConfirmButtonClick(
                partyId = result.first.party.id,
              )

              // Only the tickets claimed by the current user are released
              val requestPartyClaimTicketIds = result.first.party.tickets
                .filter {
                  // Open tickets have a null user, so they never match the non-null id. Example:
                  // with tickets A and B held by user 7, C held by user 9 and D open, user 7 gets
                  // a request of A and B, each as PartyClaimTicket(ticketId, null). distinct drops
                  // repeated equal entries before mapping.
                  it.user?.id == result.second
                }
                .distinct()
                .map { PartyClaimTicket(it.ticketId, null) }

              // The request targets the party by linkUuid, the same key used for cancelling.
              val leaveParty = effects.leavePartyEffect(
                partyLinkUuid = result.first.party.linkUuid,
                claimTickets = PartyClaimTicketsRequest(requestPartyClaimTicketIds),
              )
              batch(analytics, leaveParty)
            }
          },
          mutateBlock = PartiesOverviewPresentationUpdateClosure1x13,
        )
      }

      is PartiesOverviewMessage.LeaveParty.OnSuccess -> {
        // Leave success navigates to MyTickets and publishes success whether or not the analytics
        // can be built. Here quantity counts the leaving user's tickets, not the host's.
        commit(
          model = model,
          effect = batch(
            mergeGuaranteed(
              model.asyncPartyOverviewData,
              model.asyncAuthorizedUserId,
            ).successOrNull()?.let {
              leaveAnalytics.trackLeavePartySuccess(
                partyId = it.first.party.id,
                hostId = it.first.party.host.id,
                eventId = it.first.party.eventId,
                ticketIds = it.first.party.tickets.PartyClaimResponseToTicketIds(),
                quantity = it.first.party.tickets.getUserTicketQuantity(it.second),
                maxQuantity = it.first.party.tickets.getTicketQuantity(),
              )
            } ?: none(),
            effects.navigate(PartiesOverviewMessage.Navigation.Global.MyTickets),
            effects.publishLeavePartySuccess(
              eventId = model.eventId,
              partyId = model.partyId,
            ),
          ),
          mutateBlock = PartiesOverviewPresentationUpdateClosure1x14,
        )
      }

      is PartiesOverviewMessage.LeaveParty.OnFailure -> {
        // Unlike the cancel failure branch, the mutate block here is not given the message.
        commit(
          model = model,
          effect = batch(
            leaveAnalytics.trackLeavePartyError(message.value),
            effects.publishLeavePartyFailure(
              eventId = model.eventId,
              failure = message.value,
            ),
          ),
          mutateBlock = PartiesOverviewPresentationUpdateClosure1x15,
        )
      }

      is PartiesOverviewMessage.OnRefreshEventTicketsFailure -> {
        // A refresh reply publishes a cancel outcome only if asyncCancelPartyData holds a result,
        // so a refresh not tied to a cancel yields none(). On failure, the cancel is published as
        // done without an event refresh and carries the refresh failure.
        commit(
          model = model,
          effect =
          when (model.asyncCancelPartyData.hasResult()) {
            true -> {
              effects.publishCancelPartyWithoutEventRefresh(
                eventId = model.eventId,
                partyId = model.partyId,
                failure = message.value,
              )
            }

            false -> {
              none()
            }
          },
          mutateBlock = PartiesOverviewPresentationUpdateClosure1x16(message),
        )
      }

      is PartiesOverviewMessage.OnRefreshEventTicketsSuccess -> {
        // A refresh success after a cancel publishes the cancel as a plain success for this event
        // and party.
        commit(
          model = model,
          effect =
          when (model.asyncCancelPartyData.hasResult()) {
            true -> {
              effects.publishCancelPartySuccess(
                eventId = model.eventId,
                partyId = model.partyId,
              )
            }

            false -> {
              none()
            }
          },
          mutateBlock = PartiesOverviewPresentationUpdateClosure1x17,
        )
      }

      is PartiesOverviewMessage.OnAuthorizedUserUpdate -> {
        // A null user id leaves the model as it is, so an id already stored is not cleared by a
        // null update.
        when (message.userId) {
          null -> commit(model)
          else -> commit(model, mutateBlock = PartiesOverviewPresentationUpdateClosure1x18(message))
        }
      }
    }
  }

  /**
   * Rebuilt from the model on each render. Every callback is a closure over dispatch, and a null
   * callback is how an unavailable action is expressed.
   */
  override val view: (
    PartiesOverviewModel,
    Dispatch<PartiesOverviewMessage>,
  ) -> PartiesOverviewProps = { model, dispatch ->
    PartiesOverviewProps(
      manageableItems = (
        mergeGuaranteed(
          model.asyncPartyOverviewData,
          model.asyncAuthorizedUserId,
        ).mapSuccess { partyOverviewDataAndUserId ->

          val (partyOverviewData, authorizedUserId) = partyOverviewDataAndUserId

          val party = partyOverviewData.party

          // The same derived user list, built from the authorized id, the host and the tickets,
          // feeds both the host and guest props.
          val partyUserList = derivePrioritizedPartyUsersList(
            authorizedUserId,
            party.host,
            party.tickets,
          )

          // This is the same host test used in update, but here the id is non-null, so a host with
          // loaded data always gets host props.
          when (authorizedUserId == party.host.id) {
            true -> {
              // External guests are tickets claimed by anyone other than the host. Example:
              // tickets held by host 5, by guest 8 and one open give true for both checks, so
              // invite and remove are both offered.
              val hasExternalGuests = party.tickets.any { ticket ->
                ticket.user != null && party.host.id != ticket.user?.id
              }
              val hasOpenTickets = party.tickets.any { ticket -> ticket.user == null }

              // Invite is hidden while the share sheet is showing or when no ticket is open. For
              // example, with every ticket claimed, hasOpenTickets is false and onClickInvite is
              // null.
              val shareParty = when (model.isShowingShareSheet || !hasOpenTickets) {
                true -> null
                false -> PartiesOverviewPresentationViewManageableItemsClosure1x1x1(dispatch)
              }

              // With only host-held or open tickets there is no one to remove, so
              // onClickRemoveGuests is null.
              val removeGuest = when (hasExternalGuests) {
                true -> PartiesOverviewPresentationViewManageableItemsClosure1x1x2(dispatch)
                else -> null
              }

              // Only host props carry integratedClaims and the cancel, invite, manage and remove
              // callbacks; onClickManageTickets is passed without dispatch.
              PartiesOverviewProps.ManageableItemsProps.HostProps(
                userId = authorizedUserId,
                partyUsers = partyUserList,
                partyTickets = party.tickets,
                host = party.host,
                integratedClaims = party.integratedClaims,
                onClickCancelParty = PartiesOverviewPresentationViewManageableItemsClosure1x1x3(dispatch),
                onClickInvite = shareParty,
                onClickManageTickets = PartiesOverviewPresentationViewManageableItemsClosure1x1x4,
                onClickRemoveGuests = removeGuest,
              )
            }

            false -> {
              // Guests get only a leave callback, and integratedClaims is always null for them.
              PartiesOverviewProps.ManageableItemsProps.GuestProps(
                userId = authorizedUserId,
                partyUsers = partyUserList,
                partyTickets = party.tickets,
                host = party.host,
                integratedClaims = null,
                onClickLeaveParty = PartiesOverviewPresentationViewManageableItemsClosure1x1x5(dispatch),
              )
            }
          }
        }
      ).toProps(),
      onDismissed = PartiesOverviewPresentationViewClosure1x1(dispatch),
      confirmationProps = when (val confirmation = model.confirmationModel) {
        is PartiesOverviewModel.ConfirmationModel.CancelParty -> {
          PartiesOverviewProps.ConfirmationProps.CancelParty(
            onConfirm = when {
              // A disabled confirmation yields a null onConfirm, while show and dismiss
              // handlers are still provided.
              !confirmation.enabled -> null
              else -> PartiesOverviewPresentationViewConfirmationPropsClosure1x1(dispatch)
            },
            onShow = PartiesOverviewPresentationViewConfirmationPropsClosure1x2(dispatch),
            onDismiss = PartiesOverviewPresentationViewConfirmationPropsClosure1x3(dispatch),
          )
        }

        is PartiesOverviewModel.ConfirmationModel.LeaveParty -> {
          PartiesOverviewProps.ConfirmationProps.LeaveParty(
            onConfirm = when {
              // Same rule as the cancel confirmation: disabled means a null onConfirm.
              !confirmation.enabled -> null
              else -> PartiesOverviewPresentationViewConfirmationPropsClosure1x4(dispatch)
            },
            onShow = PartiesOverviewPresentationViewConfirmationPropsClosure1x5(dispatch),
            onDismiss = PartiesOverviewPresentationViewConfirmationPropsClosure1x6(dispatch),
          )
        }

        is PartiesOverviewModel.ConfirmationModel.Hidden -> {
          PartiesOverviewProps.ConfirmationProps.Hidden
        }
      },
      handleBackPress = model.handleBackPress,
    )
  }

  /**
   * Helpers shared by update and view, kept private to this presentation.
   */
  companion object {
    /**
     * Joins the party data with the authorized user id: Success holds both (a party load failure
     * is reported at once), so the pair's values are never null there.
     */
    private fun mergeGuaranteed(
      asyncPartyOverviewData: Async<PartiesEvent, FailureDomain<PartyObservationFailure>>,
      asyncAuthorizedUserId: AsyncGuaranteed<Long?>,
    ): Async<Pair<PartiesEvent, Long>, FailureDomain<PartyObservationFailure>> =
      asyncPartyOverviewData.mergeGuaranteed(asyncAuthorizedUserId).mapSuccess { (partyOverviewData, authorizedUserId) ->
        Pair(requireNotNull(partyOverviewData), requireNotNull(authorizedUserId))
      }

    /**
     * Message for the IllegalStateException sent to crashReporter.failsafe when a cancel or leave
     * confirm arrives without the data it needs.
     */
    private const val PARTY_DATA_UNAVAILABLE = "Party data was unavailable"
  }
}
