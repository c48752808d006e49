package com.galrotro.eventtickets.view.legacy

import com.galrotro.domain.common.model.party.PartyResponse

internal class EventTicketsEpoxyModelFactoryBuildSingleTicketGroupClosure1x1x4(
  private val factory: EventTicketsEpoxyModelFactory
) : (PartyResponse?) -> Unit {
  /**
   * Opens the party overview; the signed-in user is the host when the party's host id is theirs.
   * A null party throws.
   */
  override fun invoke(party: PartyResponse?) {
    factory.listener?.openPartyOverview(
      eventId = party!!.eventId,
      partyId = party.id,
      isHost = party.host.id == factory.viewModel.userId
    )
  }
}
