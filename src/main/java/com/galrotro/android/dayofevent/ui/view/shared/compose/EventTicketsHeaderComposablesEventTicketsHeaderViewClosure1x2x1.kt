package com.galrotro.android.dayofevent.ui.view.shared.compose

import com.galrotro.android.dayofevent.ui.view.shared.EventTicketsBackgroundCustomTicketsView

/**
 * Binds props to custom tickets view updates.
 */
internal class EventTicketsHeaderComposablesEventTicketsHeaderViewClosure1x2x1(
    private val props: EventTicketsHeaderProps,
) : (EventTicketsBackgroundCustomTicketsView) -> Unit {
    /**
     * Passes props.data straight through, even when null, so a null value reaches setData
     * unchanged rather than leaving the previous data bound.
     */
    override fun invoke(view: EventTicketsBackgroundCustomTicketsView) {
        view.setData(
            data = props.data,
            imageLoadFinishedListener = props.onImageLoadFinished,
        )
    }
}
