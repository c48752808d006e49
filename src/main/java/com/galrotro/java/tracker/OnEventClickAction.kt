/*
 * Callback interface run by OnEventClickActionEffectService's effect, which passes all twenty
 * arguments by name. Only eventId, uiOrigin and hasPhoto are required; the rest default to null.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal

interface OnEventClickAction {
  /**
   * Renaming any parameter here breaks the service's named-argument call, and implementations
   * inherit these defaults.
   */
  fun onEventClickAction(
      eventId: Long,
      uiOrigin: TsmEnumEventUiOrigin,
      hasPhoto: Boolean,
      pageViewId: String? = null,
      page: String? = null,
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
      performerId: Long? = null,
      autocompleteRequestId: String? = null,
      isRecentSearch: Boolean? = null,
  )
}
