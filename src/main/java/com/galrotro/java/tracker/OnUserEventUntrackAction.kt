package com.galrotro.java.tracker

import java.math.BigDecimal

/**
 * Emitted when an event is untracked
 *
 * @property uiOrigin The origin of the UI interaction.
 * @property interactionMethod The method of the user interaction.
 * @property listContentId The id of the list content item.
 * @property rank The rank of the event in a list.
 * @property score The score of the event.
 * @property hasPhoto Whether the event has a photo.
 * @property lowestPrice The lowest price of the event.
 * @property listId The id of the list.
 * @property page The page on which the event was untracked.
 * @property pageViewId The id of the page view on which the event was untracked.
 */
interface OnUserEventUntrackAction {
  /**
   * Takes only eventId plus list and page context, with no title, performer or venue fields, so
   * untrack data cannot carry them. Every field except eventId defaults to null.
   */
  fun onUserEventUntrackAction(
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
  )
}
