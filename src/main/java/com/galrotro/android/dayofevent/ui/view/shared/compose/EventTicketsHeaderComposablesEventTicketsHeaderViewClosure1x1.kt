/*
 * Supplies the AndroidView factory that creates the custom tickets background view whenever the
 * header shows a custom ticket.
 */
package com.galrotro.android.dayofevent.ui.view.shared.compose

import android.content.Context
import android.view.ViewGroup
import com.galrotro.android.dayofevent.ui.view.shared.EventTicketsBackgroundCustomTicketsView

/**
 * Creates and configures custom tickets background views.
 */
internal object EventTicketsHeaderComposablesEventTicketsHeaderViewClosure1x1 : (Context) -> EventTicketsBackgroundCustomTicketsView {
    override fun invoke(context: Context): EventTicketsBackgroundCustomTicketsView {
        return EventTicketsBackgroundCustomTicketsView(context).apply {
            // Full parent width with content-wrapped height, set before the view is handed to the
            // composition.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
        }
    }
}
