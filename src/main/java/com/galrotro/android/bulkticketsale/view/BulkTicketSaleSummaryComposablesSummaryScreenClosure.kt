/*
 * Lifecycle observer callback that asks the summary to load each time the owner resumes, so
 * returning to the screen reloads it.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleSummaryScreenProps

internal class BulkTicketSaleSummaryComposablesSummaryScreenClosure(private val props: BulkTicketSaleSummaryScreenProps) : (LifecycleOwner, Lifecycle.Event) -> Unit {

    /**
     * All other events are ignored, and props without events have no loader, so nothing happens
     * for them.
     */
    override fun invoke(owner: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            if (props is BulkTicketSaleSummaryScreenProps.WithEvents) {
                props.onLoadSummary.invoke()
            }
        }
    }
}
