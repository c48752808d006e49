/*
 * Defers user-event untracking: userEventUntrackEffect captures its arguments, and the injected
 * OnUserEventUntrackAction receives them only when the returned effect is run.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal

import javax.inject.Inject

import oolong.effect

/**
 * Effect Service
 *
 * Wraps [OnUserEventUntrackAction] in an effect that invokes it when run.
 */
class OnUserEventUntrackActionEffectService @Inject constructor(
  private val actionCallback: OnUserEventUntrackAction
) {
  /**
   * Nothing is dispatched, so T is free. The eleven captured values, nulls included, are forwarded
   * by name, and each run of the effect calls the callback again.
   */
  fun <T> userEventUntrackEffect(
    eventId: Long,
    uiOrigin: TsmEnumUserEventUiOrigin? = null,
    interactionMethod: TsmEnumUserEventInteractionMethod? = null,
    listContentId: Long? = null,
    rank: Long? = null,
    score: BigDecimal? = null,
    hasPhoto: Boolean? = null,
    lowestPrice: BigDecimal? = null,
    listId: String? = null,
    page: String? = null,
    pageViewId: String? = null
  ) = effect<T> { _, _ ->
    actionCallback.onUserEventUntrackAction(
      eventId = eventId,
      uiOrigin = uiOrigin,
      interactionMethod = interactionMethod,
      listContentId = listContentId,
      rank = rank,
      score = score,
      hasPhoto = hasPhoto,
      lowestPrice = lowestPrice,
      listId = listId,
      page = page,
      pageViewId = pageViewId
    )
  }
}
