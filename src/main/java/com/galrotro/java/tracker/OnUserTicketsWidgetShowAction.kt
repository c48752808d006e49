package com.galrotro.java.tracker

import java.math.BigDecimal

/**
 * User tickets widget interaction - Indicates the tickets widget is shown to the user
 * @property eventId
 * @property widgetId
 * @property rank - Rank of the widget
 * @property versionId
 * @property configurationId - Identifier of the rule configuration
 * @property configurationName - Name of the rule configuration
 * @property ruleRank - Rank of the rule that configured this widget
 * @property upgradePrice
 * @property upgradeSection
 * @property upgradeRow
 * @property totalPrice - Sum of upgrade price and fees/taxes
 * @property section
 * @property row
 * @property expectedValue
 * @property upgradeExpectedValue
 * @property quantity
 * @property listingId
 * @property seatPerksCount - Number of seat perks for the listing
 * @property hasVfsImage - Does the listing have a virtual "from your seat" view image
 */
public interface OnUserTicketsWidgetShowAction {
  /**
   * Only eventId, widgetId and rank are required; every other field defaults to null. Prices and
   * expected values use BigDecimal, and seatPerksCount is a BigDecimal although it holds a count.
   * Per the property notes, totalPrice is upgradePrice plus fees and taxes, so with upgradePrice
   * 50 and fees 7.50, totalPrice is 57.50.
   */
  public fun onUserTicketsWidgetShowAction(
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
  )
}
