/*
 * Wraps an injected OnVenueClickAction callback so that a VenueClick analytics report can be
 * returned as an oolong effect instead of being made directly. Calling venueClickEffect only
 * builds the effect; the callback runs when that effect is executed. The effect's lambda ignores
 * both of its arguments and forwards every parameter by name to onVenueClickAction.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal
import javax.inject.Inject
import oolong.effect

/**
 * An effect service that allows to easily call callback to report on the VenueClick Action Analytics Event
 */
class OnVenueClickActionEffectService @Inject constructor(
  private val actionCallback: OnVenueClickAction
) {
  /**
   * Only venueId and uiOrigin are required. All other parameters default to null, matching the
   * interface's defaults, and are passed through unchanged. T only fits the effect to the caller's
   * type and is never used in the body.
   */
  fun <T : Any> venueClickEffect(
    venueId: Long,
    uiOrigin: TsmEnumVenueUiOrigin,
    query: String? = null,
    score: BigDecimal? = null,
    absoluteRank: Long? = null,
    relativeRank: Long? = null,
    parentRank: Long? = null,
    maxItemsInView: Long? = null,
    itemStyleType: String? = null,
    listStyleType: String? = null,
    listId: String? = null,
    listKey: String? = null,
    listTitle: String? = null,
    autocompleteRequestId: String? = null,
    isRecentSearch: Boolean? = null,
    passType: String? = null,
    pageViewId: String? = null,
    page: String? = null
  ) = effect<T> { _, _ ->
    actionCallback.onVenueClickAction(
      venueId = venueId,
      uiOrigin = uiOrigin,
      query = query,
      score = score,
      absoluteRank = absoluteRank,
      relativeRank = relativeRank,
      parentRank = parentRank,
      maxItemsInView = maxItemsInView,
      itemStyleType = itemStyleType,
      listStyleType = listStyleType,
      listId = listId,
      listKey = listKey,
      listTitle = listTitle,
      autocompleteRequestId = autocompleteRequestId,
      isRecentSearch = isRecentSearch,
      passType = passType,
      pageViewId = pageViewId,
      page = page
    )
  }
}
