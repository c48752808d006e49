/*
 * Turns a performer click into an oolong Effect that forwards every field to the injected
 * OnPerformerClickAction. Calling performerClickEffect has no side effect by itself; the callback
 * fires only when the returned effect runs, and no message is dispatched back.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal
import javax.inject.Inject
import oolong.Effect
import oolong.effect

public class OnPerformerClickActionEffectService @Inject constructor(
  private val actionCallback: OnPerformerClickAction
) {
  /**
   * The defaults match the interface, so omitted optional fields reach the callback as null; the
   * lambda captures each argument when this method is called.
   */
  public fun <T> performerClickEffect(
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
  ): Effect<T> = effect {
      // Named arguments keep all 21 fields matched even though many share a type such as Long or
      // String; any change to the interface signature must be mirrored here.
      actionCallback.onPerformerClickAction(
          performerId = performerId,
          uiOrigin = uiOrigin,
          hasPhoto = hasPhoto,
          query = query,
          score = score,
          lowestPrice = lowestPrice,
          absoluteRank = absoluteRank,
          relativeRank = relativeRank,
          parentRank = parentRank,
          maxItemsInView = maxItemsInView,
          itemStyleType = itemStyleType,
          listStyleType = listStyleType,
          listId = listId,
          listKey = listKey,
          listTitle = listTitle,
          totalEvents = totalEvents,
          autocompleteRequestId = autocompleteRequestId,
          isRecentSearch = isRecentSearch,
          passType = passType,
          pageViewId = pageViewId,
          page = page
      )
  }
}
