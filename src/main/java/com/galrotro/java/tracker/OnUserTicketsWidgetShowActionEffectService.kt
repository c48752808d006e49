/*
 * Wraps a ticket-widget show report in an oolong effect. Calling the method only captures its
 * arguments in a lambda, and the injected callback receives them in the same order once the
 * runtime executes the effect.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal
import javax.inject.Inject
import oolong.effect

class OnUserTicketsWidgetShowActionEffectService @Inject
constructor(private val actionCallback: OnUserTicketsWidgetShowAction) {

  // Only eventId, widgetId and rank are required; each other argument defaults to null and is
  // forwarded as null when omitted. The lambda ignores dispatch, so the effect never sends a
  // message of type T.
  fun <T> userTicketsWidgetShowEffect(
      eventId: Long,
      widgetId: String,
      rank: Long,
      versionId: String? = null,
      configurationId: Long? = null,
      configurationName: String? = null,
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
      listingId: String? = null,
      seatPerksCount: BigDecimal? = null,
      hasVfsImage: Boolean? = null
  ) = effect<T> { _ ->
    actionCallback.onUserTicketsWidgetShowAction(
        eventId,
        widgetId,
        rank,
        versionId,
        configurationId,
        configurationName,
        ruleRank,
        upgradePrice,
        upgradeSection,
        upgradeRow,
        totalPrice,
        section,
        row,
        expectedValue,
        upgradeExpectedValue,
        quantity,
        listingId,
        seatPerksCount,
        hasVfsImage)
  }
}
