package com.galrotro.java.tracker

import java.math.BigDecimal

/**
 * Emitted when an event is tracked
 *
 * @property uiOrigin The origin of the UI interaction.
 * @property interactionMethod The method of the user interaction.
 * @property listContentId The id of the list content item.
 * @property rank The rank of the event in a list.
 * @property score The score of the event.
 * @property hasPhoto Whether the event has a photo.
 * @property lowestPrice The lowest price of the event.
 * @property listId The id of the list.
 * @property page The page on which the event was tracked.
 * @property pageViewId The id of the page view on which the event was tracked.
 */
interface OnUserEventTrackAction {
  /**
   * Only eventId is required; every other field defaults to null, so callers pass just what they
   * know. Unlike the untrack callback, this one also takes event, performer and venue details.
   * Implementations receive null for anything omitted and must accept it.
   */
  fun onUserEventTrackAction(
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
    pageViewId: String? = null,
  )
}
