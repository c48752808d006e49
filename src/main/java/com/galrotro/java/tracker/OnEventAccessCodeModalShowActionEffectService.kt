package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

/**
 * Build an OOLONG `Effect` that fires the corresponding
 * [OnEventAccessCodeModalShowAction] when this side effect is executed.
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
 *     Event.RecyclerviewScrolled -> state next eventAccessCodeModalShowEffect(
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
 *   eventAccessCodeModalShowEffect(
 *       // ... source/destination parameters
 *   ).run(this)
 * }
 * ```
 */
class OnEventAccessCodeModalShowActionEffectService @Inject constructor(
    private val actionCallback: OnEventAccessCodeModalShowAction,
) {
  /**
   * Building the effect records nothing by itself. The arguments are captured now, and the
   * callback is invoked each time the effect runs. The optional fields default to null and are
   * forwarded as null, not dropped.
   */
  fun <T> eventAccessCodeModalShowEffect(
      eventId: Long,
      uiOrigin: TsmEnumEventAccessCodeModalUiOrigin,
      isPresale: Boolean? = null,
      page: String? = null,
      pageViewId: String? = null,
  ): Effect<T> = effect { _ ->
      actionCallback
          .run {
            // Named arguments keep this call correct even if the interface reorders its
            // parameters, which matters because page and pageViewId share a type.
            onEventAccessCodeModalShowAction(
                eventId = eventId,
                uiOrigin = uiOrigin,
                isPresale = isPresale,
                page = page,
                pageViewId = pageViewId,
            )
          }
    }
}
