/*
 * Wraps the fee-select callback in an oolong effect, so an update step can return the tracking
 * call without running it.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnEventFeeSelectActionEffectService @Inject constructor(
    private val actionCallback: OnEventFeeSelectAction
) {
    fun <T> eventFeeSelectEffect(
        eventId: Long,
        feeDefault: TsmEnumEventFeeFeeDefault,
        feeChoice: TsmEnumEventFeeFeeChoice,
        isDripPricing: Boolean? = null,
        page: String? = null,
        pageViewId: String? = null,
        uiOrigin: TsmEnumEventFeeUiOrigin? = null,
    ) = effect<T> {
        // Arguments are passed by position, so their order must match the interface signature;
        // optional values arrive as given, null included.
        actionCallback.onEventFeeSelectAction(
            eventId,
            feeDefault,
            feeChoice,
            isDripPricing,
            page,
            pageViewId,
            uiOrigin
        )
    }
}
