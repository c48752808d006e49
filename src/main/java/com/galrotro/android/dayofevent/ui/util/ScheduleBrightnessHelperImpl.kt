/*
 * Turns each schedule emitted by source into an ON or OFF state and applies it to the fragment's
 * window brightness. ON holds only when both window bounds are present and the current time lies
 * strictly between them. Each state is pushed to the relay and applied on the main scheduler. When
 * the fragment's lifecycle disposes the subscription, the relay and the screen are both reset to
 * OFF. source must be assigned before attachToScreen is called.
 */
package com.galrotro.android.dayofevent.ui.util

import android.view.WindowManager

import androidx.fragment.app.Fragment

import com.jakewharton.rxrelay2.BehaviorRelay
import com.galrotro.android.dayofevent.repository.shared.DayOfEventData
import com.galrotro.android.dayofevent.ui.util.ScheduleBrightnessHelper.State
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.domain.common.model.tickets.EventTicketsResponse
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.Observable

import java.util.Date

class ScheduleBrightnessHelperImpl(
    private val rxSchedulerFactory: RxSchedulerFactory2
) : ScheduleBrightnessHelper {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so set it
     * before attachToScreen.
     */
    override lateinit var source: Observable<DayOfEventData.Content<EventTicketsResponse>>

    private val stateRelay: BehaviorRelay<State> = BehaviorRelay.create()

    /**
     * Repeated states are filtered out, so ON, ON, OFF is seen as ON, OFF. The behavior relay
     * replays the latest state to each new subscriber.
     */
    override val stateUpdates: Observable<State>
        get() = stateRelay.distinctUntilChanged()

    override fun attachToScreen(fragment: Fragment) {
        // Writing the attributes back to the window is what applies the change. A missing activity
        // or window makes this a no-op.
        fun setScreenBrightness(state: State) {
            fragment.activity?.window?.let { window ->
                val attrs = window.attributes
                attrs.screenBrightness = when (state) {
                    State.ON -> 1f
                    // BRIGHTNESS_OVERRIDE_NONE hands brightness back to the system setting.
                    State.OFF -> WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
                }
                window.attributes = attrs
            }
        }

        source.map { it.response.schedule }
            .map { schedule ->
                val brightnessStartUtc = schedule.brightnessStartUtc
                val brightnessEndUtc = schedule.brightnessEndUtc
                // The time is read only when source emits, so passing a window bound without a new
                // emission does not change the state.
                val now = Date()

                if (brightnessStartUtc != null && brightnessEndUtc != null) {
                    when {
                        // Both comparisons are strict: with a window of 10:00 to 12:00, 11:00
                        // gives ON, while exactly 10:00 or 12:00 gives OFF.
                        brightnessStartUtc.before(now) && brightnessEndUtc.after(now) -> State.ON
                        else -> State.OFF
                    }
                } else {
                    State.OFF
                }
            }
            .observeOn(rxSchedulerFactory.main())
            .doOnDispose {
                // Disposal by the lifecycle scope resets the relay and the window, so brightness
                // is not left raised.
                stateRelay.accept(State.OFF)
                setScreenBrightness(State.OFF)
            }
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(fragment)))
            .subscribe { state ->
                stateRelay.accept(state)
                setScreenBrightness(state)
            }
    }
}
