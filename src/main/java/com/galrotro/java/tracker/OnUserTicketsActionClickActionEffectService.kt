/*
 * Wraps a tracking callback in an oolong effect, so an update step can return the call as a side
 * effect instead of making it directly. Building the effect calls nothing. When the runtime runs
 * it, the injected callback receives every argument unchanged and in the same order.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal
import javax.inject.Inject
import oolong.effect

class OnUserTicketsActionClickActionEffectService @Inject constructor(
  private val actionCallback: OnUserTicketsActionClickAction,
) {

  /**
   * Only activityType and itemType are required. Every other field defaults to null and is passed
   * on as null when omitted. T stays free so the effect fits any message type. The dispatch
   * argument is ignored, so running the effect never sends a message back into the loop.
   */
  fun <T> userTicketsActionClickEffect(
    activityType: TsmEnumUserTicketsActionActivityType,
    itemType: TsmEnumUserTicketsActionItemType,
    uiOrigin: TsmEnumUserTicketsActionUiOrigin? = null,
    userType: TsmEnumUserTicketsActionUserType? = null,
    partyId: Long? = null,
    eventId: Long? = null,
    mapEventId: Long? = null,
    listingId: String? = null,
    transferId: String? = null,
    orderId: String? = null,
    ticketGroupId: String? = null,
    versionId: String? = null,
    widgetId: String? = null,
    styleType: String? = null,
    domainSlug: String? = null,
    configurationId: Long? = null,
    configurationName: String? = null,
    targetUrl: String? = null,
    displayValue: String? = null,
    ruleRank: Long? = null,
    upgradePrice: BigDecimal? = null,
    upgradeSection: String? = null,
    upgradeRow: String? = null,
    totalPrice: BigDecimal? = null,
    section: String? = null,
    row: String? = null,
    expectedValue: BigDecimal? = null,
    upgradeExpectedValue: BigDecimal? = null,
    quantity: Long? = null,
    toastType: TsmEnumUserTicketsActionToastType? = null,
    ticketType: String? = null,
    ticketStatus: TsmEnumUserTicketsActionTicketStatus? = null,
    headerDisplayValue: String? = null,
    transferType: TsmEnumUserTicketsActionTransferType? = null,
    filterValue: String? = null,
    mapType: TsmEnumUserTicketsActionMapType? = null,
  ) = effect<T> { _ ->

    actionCallback.onUserTicketsActionClickAction(activityType, itemType, uiOrigin, userType, partyId, eventId,
      mapEventId, listingId, transferId, orderId, ticketGroupId, versionId, widgetId, styleType, domainSlug,
      configurationId, configurationName, targetUrl, displayValue, ruleRank, upgradePrice, upgradeSection, upgradeRow,
      totalPrice, section, row, expectedValue, upgradeExpectedValue, quantity, toastType, ticketType, ticketStatus,
      headerDisplayValue, transferType, filterValue, mapType)
  }
}
