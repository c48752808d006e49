package com.galrotro.android.dayofevent.ui.view.shared.compose

import androidx.compose.runtime.MutableState
import com.galrotro.android.dayofevent.ui.view.shared.EventTicketsTooltip
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Dismisses the parties create tooltip.
 *
 * @param coroutineScope The coroutine scope to launch the dismiss
 *   action.
 * @param tooltip The tooltip currently being displayed
 * @param isTooltipVisible The mutable state of the tooltip visibility.
 */
internal class EventTicketsHeaderHeadlineViewEventTicketsHeaderHeadlineViewClosure2x1x1x1(
    private val coroutineScope: CoroutineScope,
    private val tooltip: EventTicketsTooltip,
    private val isTooltipVisible: MutableState<Boolean>,
) : () -> Unit {
    /**
     * The tooltip must be a PartiesCreateTooltip. Any other type makes the cast throw inside the
     * launched coroutine, after visibility has already been cleared.
     */
    override fun invoke() {
        coroutineScope.launch {
            // Visibility is cleared before the dismiss callback runs, so the tooltip hides even if
            // that callback suspends or throws.
            isTooltipVisible.value = false
            (tooltip as EventTicketsTooltip.Parties.PartiesCreateTooltip).onTooltipDismissed()
        }
    }
}
