/*
 * Builds the root screen composable that switches on the async state of the combined props.
 * Loading and failure show dedicated screens, fed by the legacy header data and wrapped legacy
 * listeners. Success reports shown events for analytics and renders the loaded content. Callbacks
 * for tracking, item visibility and status bar color come from the caller, and some are wrapped in
 * small lambda classes before being passed down.
 */
package com.galrotro.eventtickets.view.compose

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.galrotro.domain.common.model.tickets.EventTicketsResponse
import com.galrotro.domain.view.extensions.ObserveShownEventsForAnalytics
import com.galrotro.eventtickets.presentation.EventTicketsPresentation
import com.galrotro.presentation.props.AsyncProps
import com.galrotro.rally.view.compose.legacyinterop.ComposeRallyItemSpec

internal fun RootContentLambda(
  trackOnShown: (EventTicketsResponse) -> Unit,
  onItemSpecShown: (ComposeRallyItemSpec) -> Unit,
  onShouldSyncStatusBarColor: (Int) -> Unit,
  backgroundColorInt: Int,
  context: Context,
): @Composable (EventTicketsScreenComposables.CombinedProps) -> Unit = { combinedProps ->
  when (val asyncProps = combinedProps.props.asyncProps) {
    // Header data is optional: with no legacy view model or no header, null is passed.
    AsyncProps.Loading -> {
      EventTicketsScreenComposables.EventTicketsLoading(
        headerData = combinedProps.legacyViewModel?.header?.data,
        listener = RootLoadingLambda(combinedProps.legacyListener),
      )
    }

    is AsyncProps.Failure -> {
      // The retry lambda is remembered per asyncProps, so a new Failure instance builds a new one.
      EventTicketsScreenComposables.EventTicketsTotalFailure(
        headerData = combinedProps.legacyViewModel?.header?.data,
        listener = RootFailureLambda(combinedProps.legacyListener),
        onRetryClickedCompose = remember(asyncProps) { RootFailureRetryLambda(asyncProps) },
      )
    }

    is AsyncProps.Success -> {
      ObserveShownEventsForAnalytics(
        onShown = remember(combinedProps, trackOnShown) {
          RootSuccessVisibilityLambda(
            trackOnShown,
            combinedProps
          )
        }
      )

      // Success data must be AtLeastPartiallyLoadedProps, or this cast throws.
      EventTicketsScreenComposables.EventTicketsContentLoaded(
        eventTicketsState = asyncProps.data as EventTicketsPresentation.Props.AtLeastPartiallyLoadedProps,
        onItemSpecShown = onItemSpecShown,
        onShouldSyncStatusBarColor = RootSuccessItemSpecLambda(
          onShouldSyncStatusBarColor,
          backgroundColorInt,
          context
        ),
        legacyViewModel = combinedProps.legacyViewModel,
        listener = combinedProps.legacyListener,
        onGenericListRowItemTrackClick = combinedProps.legacyOnGenericListRowItemTrackClick,
      )
    }

    else -> {}
  }
}
