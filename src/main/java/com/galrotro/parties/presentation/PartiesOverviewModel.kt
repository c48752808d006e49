/*
 * Immutable screen state for one party of one event: its ids, the signed-in user id, the loaded
 * event data, whether the share sheet shows, the open confirmation dialog, and progress of ticket
 * refresh and party cancellation, each async field with its own failure type.
 */
package com.galrotro.parties.presentation

import com.galrotro.domain.common.failure.FailureDomain
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.parties.core.entity.PartiesEvent
import com.galrotro.parties.core.failure.PartyObservationFailure
import com.galrotro.presentation.Async
import com.galrotro.presentation.AsyncGuaranteed

data class PartiesOverviewModel(
  val eventId: Long,
  val partyId: Long,
  val asyncAuthorizedUserId: AsyncGuaranteed<Long?>,
  val asyncPartyOverviewData: Async<
    PartiesEvent,
    FailureDomain<PartyObservationFailure>>,
  val isShowingShareSheet: Boolean,
  val confirmationModel: ConfirmationModel,
  val asyncRefreshEventTickets: Async<Unit, GalroTroRestrictedApiFailureDomain>,
  val asyncCancelPartyData: Async<Unit, GalroTroRestrictedApiFailureDomain>,
  val handleBackPress: Boolean,
) {

  /**
   * Hidden means no dialog is shown; CancelParty and LeaveParty each carry a flag for whether
   * confirming is enabled.
   */
  sealed interface ConfirmationModel {

    object Hidden : ConfirmationModel
    data class CancelParty(val enabled: Boolean) : ConfirmationModel
    data class LeaveParty(val enabled: Boolean) : ConfirmationModel
  }
}
