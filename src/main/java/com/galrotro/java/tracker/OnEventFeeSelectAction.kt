/*
 * Callback contract for a fee selection; only the id and both fee enums are required, others
 * default null.
 */
package com.galrotro.java.tracker

interface OnEventFeeSelectAction {
    fun onEventFeeSelectAction(
        eventId: Long,
        feeDefault: TsmEnumEventFeeFeeDefault,
        feeChoice: TsmEnumEventFeeFeeChoice,
        isDripPricing: Boolean? = null,
        page: String? = null,
        pageViewId: String? = null,
        uiOrigin: TsmEnumEventFeeUiOrigin? = null,
    )
}
