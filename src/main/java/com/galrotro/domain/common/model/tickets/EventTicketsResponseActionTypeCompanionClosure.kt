package com.galrotro.domain.common.model.tickets

import kotlinx.serialization.KSerializer

// Supplies the custom serializer for the action type.
internal object EventTicketsResponseActionTypeCompanionClosure : () -> KSerializer<EventTicketsResponse.Action.Type> {
  /**
   * Returns the hand-written serializer object rather than a generated enum serializer.
   */
  override fun invoke(): KSerializer<EventTicketsResponse.Action.Type> =
    EventTicketsResponse.Action.EventTicketsResponseActionTypeSerializer
}
