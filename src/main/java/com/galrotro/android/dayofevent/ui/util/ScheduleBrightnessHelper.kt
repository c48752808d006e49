package com.galrotro.android.dayofevent.ui.util

import androidx.fragment.app.Fragment

import com.galrotro.android.dayofevent.repository.shared.DayOfEventData
import com.galrotro.domain.common.model.tickets.EventTicketsResponse

import io.reactivex.Observable

/**
 * Raises the screen brightness while the event schedule's brightness window is active.
 * [State.ON] means the current time lies inside that window.
 */
interface ScheduleBrightnessHelper {

    /**
     * ON means the current time lies inside the schedule's brightness window; OFF covers every
     * other case, including a missing window.
     */
    enum class State {
        ON, OFF
    }

    /**
     * The source whose schedule decides the [State] of the helper
     */
    var source: Observable<DayOfEventData.Content<EventTicketsResponse>>

    /**
     * Emits states when they change
     */
    val stateUpdates: Observable<State>

    /**
     * Applies the [State] to the window brightness of the [Fragment]'s activity
     * for as long as the [Fragment]'s lifecycle allows
     */
    fun attachToScreen(fragment: Fragment)
}
