/*
 * Defers user-event tracking: the injected OnUserEventTrackAction is held, userEventTrackEffect
 * captures its arguments, and the callback receives them only when the returned effect is run, not
 * when it is built.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal

import javax.inject.Inject

import oolong.effect

/**
 * Effect Service
 *
 * Wraps [OnUserEventTrackAction] in an effect that invokes it when run.
 */
class OnUserEventTrackActionEffectService @Inject constructor(
  private val actionCallback: OnUserEventTrackAction
) {
  /**
   * Both lambda arguments are ignored and nothing is dispatched, so T can be whatever message type
   * the caller's program uses. All twenty values are captured at build time and passed by name
   * unchanged, nulls included, and each run of the same effect calls the callback again.
   */
  fun <T> userEventTrackEffect(
    eventId: Long,
    eventTitle: String? = null,
    eventShortTitle: String? = null,
    eventType: String? = null,
    eventTaxonomyName: String? = null,
    eventDatetimeLocal: String? = null,
    performerName: String? = null,
    venueName: String? = null,
    venueCity: String? = null,
    venueState: String? = null,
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
    actionCallback.onUserEventTrackAction(
      eventId = eventId,
      eventTitle = eventTitle,
      eventShortTitle = eventShortTitle,
      eventType = eventType,
      eventTaxonomyName = eventTaxonomyName,
      eventDatetimeLocal = eventDatetimeLocal,
      performerName = performerName,
      venueName = venueName,
      venueCity = venueCity,
      venueState = venueState,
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
