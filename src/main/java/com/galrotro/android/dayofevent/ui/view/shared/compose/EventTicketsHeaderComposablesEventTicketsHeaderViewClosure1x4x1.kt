/*
 * Pushes the ticket data and image load callback from the header props into the large card
 * background view whenever AndroidView runs this update.
 */
package com.galrotro.android.dayofevent.ui.view.shared.compose

import com.galrotro.android.dayofevent.ui.view.shared.EventTicketsLargeCardBackgroundView

/**
 * Binds props to large card background view updates.
 */
internal class EventTicketsHeaderComposablesEventTicketsHeaderViewClosure1x4x1(
    private val props: EventTicketsHeaderProps,
) : (EventTicketsLargeCardBackgroundView) -> Unit {
    override fun invoke(view: EventTicketsLargeCardBackgroundView) {
        // With null data the view keeps whatever it showed before.
        props.data?.let { data ->
            view.setData(
                data = data,
                onImageLoadFinished = props.onImageLoadFinished,
            )
        }
    }
}
