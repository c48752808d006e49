package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

/**
 * Build an OOLONG `Effect` that fires the corresponding
 * [OnEventBoxOfficeClickAction] when this side effect is executed.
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
 *     Event.RecyclerviewScrolled -> state next eventBoxOfficeClickEffect(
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
 *   eventBoxOfficeClickEffect(
 *       // ... source/destination parameters
 *   ).run(this)
 * }
 * ```
 */
class OnEventBoxOfficeClickActionEffectService @Inject constructor(
    private val actionCallback: OnEventBoxOfficeClickAction,
) {
  /**
   * The effect captures these values and calls the callback only when it runs. It dispatches no
   * message, which is why T is unconstrained. uiOrigin is optional here, unlike in the other event
   * actions.
   */
  fun <T> eventBoxOfficeClickEffect(
      eventId: Long,
      linkUrl: String,
      uiOrigin: TsmEnumEventBoxOfficeUiOrigin? = null,
  ): Effect<T> = effect { _ ->
      actionCallback
          .run {
            // Named arguments are used so a reordered interface signature cannot swap the values.
            onEventBoxOfficeClickAction(
                eventId = eventId,
                linkUrl = linkUrl,
                uiOrigin = uiOrigin,
            )
          }
    }
}
