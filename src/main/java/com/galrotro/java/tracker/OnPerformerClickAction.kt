/*
 * Callback contract for performer click events: performerId, uiOrigin and hasPhoto are required,
 * and every other context field defaults to null.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal

public interface OnPerformerClickAction {
  /**
   * score and lowestPrice are typed as BigDecimal rather than floating point, so decimal digits
   * stay exact.
   */
  public fun onPerformerClickAction(
    performerId: Long,
    uiOrigin: TsmEnumPerformerUiOrigin,
    hasPhoto: Boolean,
    query: String? = null,
    score: BigDecimal? = null,
    lowestPrice: BigDecimal? = null,
    absoluteRank: Long? = null,
    relativeRank: Long? = null,
    parentRank: Long? = null,
    maxItemsInView: Long? = null,
    itemStyleType: String? = null,
    listStyleType: String? = null,
    listId: String? = null,
    listKey: String? = null,
    listTitle: String? = null,
    totalEvents: Long? = null,
    autocompleteRequestId: String? = null,
    isRecentSearch: Boolean? = null,
    passType: String? = null,
    pageViewId: String? = null,
    page: String? = null
  )
}
