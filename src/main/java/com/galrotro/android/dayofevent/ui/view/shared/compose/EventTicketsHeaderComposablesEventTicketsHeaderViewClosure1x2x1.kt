package com.galrotro.android.dayofevent.ui.view.shared.compose

import com.galrotro.android.dayofevent.ui.view.shared.EventTicketsBackgroundCustomTicketsView

/**
 * Binds props to custom tickets view updates.
 */
internal class EventTicketsHeaderComposablesEventTicketsHeaderViewClosure1x2x1(
    private val props: EventTicketsHeaderProps,
) : (EventTicketsBackgroundCustomTicketsView) -> Unit {
    /**
     * This view is only shown for data flagged as a custom ticket, so props.data is present here; a
     * null data leaves the previous data bound.
     */
    override fun invoke(view: EventTicketsBackgroundCustomTicketsView) {
        val data = props.data ?: return
        view.setData(
            data = data,
            imageLoadFinishedListener = props.onImageLoadFinished,
        )
    }
}
