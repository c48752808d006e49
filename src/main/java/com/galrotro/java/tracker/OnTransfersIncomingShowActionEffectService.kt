/*
 * Turns an incoming-transfer show report into an Oolong effect. The method captures its seven
 * arguments and, when the effect runs, forwards them unchanged to the injected
 * OnTransfersIncomingShowAction.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

public class OnTransfersIncomingShowActionEffectService @Inject constructor(
  private val actionCallback: OnTransfersIncomingShowAction,
) {
  /**
   * The defaults match the interface's null defaults. The block never dispatches a message, so T
   * fits any message type.
   */
  public fun <T> transfersIncomingShowEffect(
    transferId: String,
    ticketGroupId: String,
    eventId: Long,
    transferType: TsmEnumTransfersIncomingTransferType,
    parentEventId: Long? = null,
    ticketType: String? = null,
    uiOrigin: TsmEnumTransfersIncomingUiOrigin? = null,
  ): Effect<T> = effect {
    actionCallback.onTransfersIncomingShowAction(
      transferId = transferId,
      ticketGroupId = ticketGroupId,
      eventId = eventId,
      transferType = transferType,
      parentEventId = parentEventId,
      ticketType = ticketType,
      uiOrigin = uiOrigin,
    )
  }
}
