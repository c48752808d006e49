/*
 * Wraps a transfers-item click report in an Oolong effect. The method captures its eight arguments
 * and, when the effect runs, forwards them by name to the injected OnTransfersItemClickAction.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

public class OnTransfersItemClickActionEffectService @Inject constructor(
  private val actionCallback: OnTransfersItemClickAction,
) {
  /**
   * eventId and quantity pass through as given, with no range check here.
   */
  public fun <T> transfersItemClickEffect(
    activityType: TsmEnumTransfersItemActivityType,
    eventId: Long,
    pageType: TsmEnumTransfersItemPageType,
    quantity: Long,
    ticketType: TsmEnumTransfersItemTicketType,
    domainSlug: String? = null,
    status: TsmEnumTransfersItemStatus? = null,
    uiOrigin: TsmEnumTransfersItemUiOrigin? = null,
  ): Effect<T> = effect {
    // No message is dispatched, so T can be any type.
    actionCallback.onTransfersItemClickAction(
      activityType = activityType,
      eventId = eventId,
      pageType = pageType,
      quantity = quantity,
      ticketType = ticketType,
      domainSlug = domainSlug,
      status = status,
      uiOrigin = uiOrigin,
    )
  }
}
