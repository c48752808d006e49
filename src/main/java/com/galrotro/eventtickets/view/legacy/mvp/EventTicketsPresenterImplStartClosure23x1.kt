/*
 * Reducer that sets brightnessModeEnabled to the captured flag in a copy; other fields stay the
 * same.
 */
package com.galrotro.eventtickets.view.legacy.mvp

/**
 * Turns brightness mode on or off.
 */
internal class EventTicketsPresenterImplStartClosure23x1(private val enabled: Boolean) : (EventTicketsViewModel) -> EventTicketsViewModel {
    override fun invoke(model: EventTicketsViewModel): EventTicketsViewModel = model.copy(brightnessModeEnabled = enabled)
}
