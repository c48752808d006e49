/*
 * Shows a critical error toast at the bottom of the screen when a failure news item for the given
 * event arrives, and reports the toast being shown, closed by click and dismissed to analytics.
 * News observation starts in a LaunchedEffect against the current lifecycle owner. A filter lets
 * through only this event's news while no toast is visible. One toast state is read by that
 * filter, driven by the news callback and rendered by the overlay box.
 */
package com.galrotro.parties.view.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.design.compose.component.composite.DesignSystemToast
import com.galrotro.android.design.compose.component.composite.DesignSystemToastState
import com.galrotro.android.design.compose.component.composite.DesignSystemToastStyle
import com.galrotro.android.design.compose.component.composite.rememberDesignSystemToastState
import com.galrotro.android.design.compose.component.modifier.paddingLayoutMargins
import com.galrotro.domain.common.constraint.NewsChannelId
import com.galrotro.news.view.NewsObserver
import com.galrotro.parties.presentation.PartiesOverviewNews
import com.galrotro.parties.presentation.PartiesToastAnalytics
import com.galrotro.parties.view.R

@Composable
fun PartiesOverviewToastOverlayComposable(
    partiesOverviewNewsObserver: NewsObserver<PartiesOverviewNews>,
    eventId: Long,
    partyId: Long,
    partiesToastAnalytics: PartiesToastAnalytics
) {
    val context = LocalContext.current
    // This single state instance is shared by the filter, the news callback and the rendered
    // toast, so all three see the same visibility.
    val toastState = rememberDesignSystemToastState()

    // Only reacts to news for this event while no toast is showing.
    val filter = remember(eventId, toastState) {
        { news: PartiesOverviewNews ->
            val isCorrectEvent = news.eventId == eventId
            // Read when each news item is checked, so a failure arriving while a toast is up is
            // filtered out rather than replacing it.
            val isNoToastVisible = !toastState.value.isVisible

            isCorrectEvent && isNoToastVisible
        }
    }

    val owner = LocalLifecycleOwner.current

    // Keyed on the ids, so a later eventId or partyId change restarts observation with the new
    // filter and analytics captures.
    LaunchedEffect(eventId, partyId) {
        partiesOverviewNewsObserver.observeNews(
            owner,
            NewsChannelId(requireNotNull(PartiesOverviewNews::class.qualifiedName)),
            filter,
            { news ->
                val message = context.getString(R.string.sg_parties_generic_error_toast)

                // Guest leave failures and host cancel failures map to their overview origin,
                // which tags every analytics call for this toast.
                val uiOrigin = when (news) {
                    is PartiesOverviewNews.Guest.LeavePartyFailed -> PartiesToastAnalytics.PartiesToastUiOrigin.PARTIES_GUEST_OVERVIEW
                    is PartiesOverviewNews.Host.CancelPartyFailed -> PartiesToastAnalytics.PartiesToastUiOrigin.PARTIES_HOST_OVERVIEW
                }

                // Message, origin and partyId are captured here, so the shown, close-click and
                // dismiss events all report the same values.
                toastState.value.showToast(
                    message = message,
                    onShown = { partiesToastAnalytics.trackToastShow(uiOrigin, message, partyId) },
                    style = DesignSystemToastStyle.Critical,
                    actionSpec = DesignSystemToastState.ActionSpec.Close(
                        { partiesToastAnalytics.trackToastClickDismiss(uiOrigin, message, partyId) }
                    ),
                    onDismissed = { partiesToastAnalytics.trackToastDismiss(uiOrigin, message, partyId) }
                )
            },
            { domain ->
                CrashReporter.crashReporter.failsafe(domain.failure)
            }
        )
    }

    // Filling the screen within layout margins keeps the toast pinned to the bottom centre above
    // other content.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .paddingLayoutMargins(),
        contentAlignment = Alignment.BottomCenter,
    ) {
        DesignSystemToast(state = toastState.value)
    }
}
