package com.galrotro.java.tracker

import java.math.BigDecimal
import javax.inject.Inject
import oolong.Effect
import oolong.effect

/**
 * Build an OOLONG `Effect` that fires the corresponding
 * [OnEventClickAction] when this side effect is executed.
 *
 * ## Example
 *
 * ### MVI style state machine
 *
 * If you're maintaining an MVI-style state machine, you can use this `Effect` in your update function:
 *
 * ```kotlin
 * fun update(message: Message, state: State): EffectUpdate<State, Effect<Message>> =
 *   when (message) {
 *     Event.RecyclerviewScrolled -> state next eventClickEffect(
 *         // ... source/destination parameters
 *     )
 *
 *     // ... existing code
 *   }
 * ```
 *
 * Note that if you're NOT using terse sealed classes + interfaces for your `Action` data models,
 * then you'll want to modify this callback and extension to have source/destination parameters like:
 *
 * ```kotlin
 * availableDates: List<Date>,
 * selectedDate: Date?,
 * ```
 *
 * ### MVVM style sequence
 *
 * If you're instead maintaining an MVVM-style sequence, then you'd call this directly as a
 * side effect:
 *
 * ```kotlin
 * fun onRecyclerviewScrolled() {
 *   eventClickEffect(
 *       // ... source/destination parameters
 *   ).run(this)
 * }
 * ```
 */
class OnEventClickActionEffectService @Inject constructor(
    private val actionCallback: OnEventClickAction,
) {
  /**
   * This effect carries every field of the click event. Only eventId, uiOrigin and hasPhoto are
   * required, and the rest default to null and are passed through unchanged. Invoking this only
   * builds the effect, and tracking happens each time it runs.
   */
  fun <T> eventClickEffect(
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
  ): Effect<T> = effect { _ ->
      actionCallback
          .run {
            // Every argument is named because many neighbouring parameters share a type, such as
            // the Long ranks and the String list fields. A positional call could transpose them
            // without any compile error.
            onEventClickAction(
                eventId = eventId,
                uiOrigin = uiOrigin,
                hasPhoto = hasPhoto,
                pageViewId = pageViewId,
                page = page,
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
                performerId = performerId,
                autocompleteRequestId = autocompleteRequestId,
                isRecentSearch = isRecentSearch,
            )
          }
    }
}
