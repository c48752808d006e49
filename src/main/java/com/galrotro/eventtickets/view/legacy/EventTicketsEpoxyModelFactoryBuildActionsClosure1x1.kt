/*
 * Click callback that forwards its captured action to the factory listener's onClickHelpfulLink,
 * and does nothing while the listener is null.
 */
package com.galrotro.eventtickets.view.legacy

import com.galrotro.domain.common.model.tickets.EventTicketsResponse

internal class EventTicketsEpoxyModelFactoryBuildActionsClosure1x1(
  private val factory: EventTicketsEpoxyModelFactory,
  private val action: EventTicketsResponse.Action
) : () -> Unit {
  override fun invoke() {
    factory.listener?.onClickHelpfulLink(action)
  }
}
