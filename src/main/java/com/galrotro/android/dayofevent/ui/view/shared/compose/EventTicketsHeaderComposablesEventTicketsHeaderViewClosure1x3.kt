/*
 * Supplies the AndroidView factory that creates the large card background view, used for tickets
 * not flagged as custom or with no data.
 */
package com.galrotro.android.dayofevent.ui.view.shared.compose

import android.content.Context
import android.view.ViewGroup
import com.galrotro.android.dayofevent.ui.view.shared.EventTicketsLargeCardBackgroundView

/**
 * Creates and configures large card background views.
 */
internal object EventTicketsHeaderComposablesEventTicketsHeaderViewClosure1x3 : (Context) -> EventTicketsLargeCardBackgroundView {
    override fun invoke(context: Context): EventTicketsLargeCardBackgroundView {
        return EventTicketsLargeCardBackgroundView(context).apply {
            // Full parent width with content-wrapped height, matching the custom tickets factory
            // so both backgrounds size alike.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
        }
    }
}
