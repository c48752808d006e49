/*
 * A suspend callback that reads the current widgets response from Compose State and calls
 * onWidgetsLoaded on the current combined props, but only when the response's widget list passes
 * isNotNullOrEmpty.
 */
package com.galrotro.eventtickets.view

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.galrotro.domain.common.model.widgets.WidgetsResponse
import com.galrotro.eventtickets.view.compose.EventTicketsScreenComposables
import com.galrotro.kotlin.extensions.isNotNullOrEmpty
import kotlinx.coroutines.CoroutineScope

internal class EventTicketsFragmentOnCreateCustomViewClosure2x7x1(
    private val widgetsResponse: State<WidgetsResponse?>,
    private val combinedProps: MutableState<EventTicketsScreenComposables.CombinedProps>,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused, and the response is read once per run, so later changes are
     * seen only on another run.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val widgetsIsNotNullOrEmpty = widgetsResponse.value?.widgets.isNotNullOrEmpty()

        if (widgetsIsNotNullOrEmpty) {
            combinedProps.value.props.onWidgetsLoaded()
        }
    }
}
