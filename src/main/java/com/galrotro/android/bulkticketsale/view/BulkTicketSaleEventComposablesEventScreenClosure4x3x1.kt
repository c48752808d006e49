package com.galrotro.android.bulkticketsale.view

import androidx.compose.foundation.pager.PagerState
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleEventScreenProps
import kotlinx.coroutines.CoroutineScope

/**
 * Handler for when the user taps on the edit preferences button for the current event.
 * Invokes the edit-preferences callback with the current page index.
 *
 * @param props The current [BulkTicketSaleEventScreenProps] containing the loaded state and callbacks.
 * @param pagerState The [PagerState] representing the current page in the event carousel.
 */
internal class BulkTicketSaleEventComposablesEventScreenClosure4x3x1(
    private val props: BulkTicketSaleEventScreenProps,
    private val pagerState: PagerState,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The page index is read when this block runs. If props are not loaded, the call does nothing.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The scope parameter is unused, since the callback is invoked directly and not launched.
        props
            .loadedOrNull()
            ?.onUserTappedEditPreferences
            ?.invoke(pagerState.currentPage)
    }
}
