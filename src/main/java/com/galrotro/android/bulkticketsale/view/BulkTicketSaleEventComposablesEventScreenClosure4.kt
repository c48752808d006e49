/*
 * Composable body of the event screen. It shows the main content only for WithEvents props, wiring
 * the pager callbacks to coroutines launched in the given scope. It lays an error screen over that
 * content, which fades in and out with the Error state. The last Error props are kept in
 * remembered state, so the error screen can still draw while it fades out after props have moved
 * on.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.navigation.NavHostController
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleEventScreenProps
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class BulkTicketSaleEventComposablesEventScreenClosure4(
    private val props: BulkTicketSaleEventScreenProps,
    private val onUserNavigatedBack: () -> Unit,
    private val pagerState: PagerState,
    private val onUserTappedDisclaimer: () -> Unit,
    private val coroutineScope: CoroutineScope,
    private val navController: NavHostController,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Other props show no content here, so only the error overlay below can appear.
        if (props is BulkTicketSaleEventScreenProps.WithEvents) {
            BulkTicketSaleEventComposables.EventScreenContent(
                props,
                onUserNavigatedBack,
                pagerState,
                BulkTicketSaleEventComposablesEventScreenClosure4x1(coroutineScope, props, navController, pagerState),
                BulkTicketSaleEventComposablesEventScreenClosure4x2(coroutineScope, props, pagerState),
                {
                    // Each call launches a new coroutine in coroutineScope instead of suspending
                    // inside composition.
                    coroutineScope.launch(block = BulkTicketSaleEventComposablesEventScreenClosure4x3x1(props, pagerState))
                },
                onUserTappedDisclaimer,
            )
        }

        var withEventsProps by remember {
            mutableStateOf(props)
        }

        if (props is BulkTicketSaleEventScreenProps.WithEvents) {
            withEventsProps = props
        }

        // remember the latest error props for the error screen
        var errorProps by remember {
            mutableStateOf(props)
        }

        // Reassigned on every Error recomposition, so the overlay always shows the newest error.
        if (props is BulkTicketSaleEventScreenProps.Error) {
            errorProps = props
        }

        // When props leave Error, the content above appears at once while this overlay is still
        // fading out on top of it.
        AnimatedVisibility(
            visible = props is BulkTicketSaleEventScreenProps.Error,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            // The cast holds because this block is composed only while visible or fading out, and
            // errorProps became an Error as soon as props did.
            BulkTicketSaleEventComposables.EventScreenError(
                errorProps as BulkTicketSaleEventScreenProps.Error,
                onUserNavigatedBack,
            )
        }
    }
}
