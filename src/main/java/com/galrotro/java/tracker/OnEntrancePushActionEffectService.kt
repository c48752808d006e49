package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

/**
 * Build an OOLONG `Effect` that fires the corresponding
 * [OnEntrancePushAction] when this side effect is executed.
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
 *     Event.RecyclerviewScrolled -> state next entrancePushEffect(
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
 *   entrancePushEffect(
 *       // ... source/destination parameters
 *   ).run(this)
 * }
 * ```
 */
class OnEntrancePushActionEffectService @Inject constructor(
    private val actionCallback: OnEntrancePushAction,
) {
  /**
   * Nothing is sent when this is called; the callback fires only when the returned Effect is run,
   * once per run. T is free because the effect never dispatches a message back, so it fits any
   * message type.
   */
  fun <T> entrancePushEffect(
      route: String,
      notificationTag: String? = null,
  ): Effect<T> = effect { _ ->
      actionCallback
          .run {
            // Arguments are passed by position, so the order here must match the callback's
            // signature of route then notificationTag; swapping them would compile silently since
            // both are strings.
            onEntrancePushAction(
                route,
                notificationTag,
            )
          }
    }
}
