/*
 * Suspend effect that ignores its scope and calls onShown on the screen props. The props must be
 * the Initialized subtype when this runs, because it casts them before the call.
 */
package com.galrotro.android.bulkeventselection.view.compose

import com.galrotro.android.bulkeventselection.presentation.props.BulkEventSelectionTicketGroupSelectionProps
import kotlinx.coroutines.CoroutineScope

internal class BulkEventSelectionTicketGroupSelectionComposablesTicketGroupSelectionClosure(
    private val props: BulkEventSelectionTicketGroupSelectionProps,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        (props as BulkEventSelectionTicketGroupSelectionProps.Initialized).onShown()
    }
}
