/*
 * Shows a bottom-centred design-system toast when a guest-removal failure is reported for the
 * given event, and sends show, close-click and dismiss events to analytics. One remembered toast
 * state is shared by the news callback, which calls showToast on it, and by the DesignSystemToast
 * that renders it. A launched effect subscribes to a channel named after the news class, with the
 * lifecycle owner, a filter and callbacks. Observation failures go to the crash reporter.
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
import com.galrotro.parties.presentation.PartiesRemoveGuestsNews
import com.galrotro.parties.presentation.PartiesToastAnalytics
import com.galrotro.parties.view.R

/**
 * eventId decides which news is handled. partyId is used only in the analytics calls.
 */
@Composable
fun PartiesRemoveGuestsToastOverlayComposable(
    partiesRemoveGuestsNewsObserver: NewsObserver<PartiesRemoveGuestsNews>,
    eventId: Long,
    partyId: Long,
    partiesToastAnalytics: PartiesToastAnalytics,
) {
    // Composition locals can only be read during composition, so the context is captured here for
    // later use inside the onNews callback.
    val context = LocalContext.current
    // Remembered so the same state is used across recompositions by both the filter and the
    // renderer.
    val toastState = rememberDesignSystemToastState()

    // Every analytics event this overlay sends uses this one origin.
    val partiesToastUiOrigin = PartiesToastAnalytics.PartiesToastUiOrigin.REMOVE_CONFIRM

    // Only handle news for this event while no toast is already showing
    val filter: (PartiesRemoveGuestsNews) -> Boolean = remember(eventId, toastState) {
        { news -> news.eventId == eventId && toastState.value.isVisible.not() }
    }

    // Captured here for the same reason as context, then passed to observeNews.
    val lifecycleOwner = LocalLifecycleOwner.current

    // Keyed on the ids, so a later eventId or partyId change restarts observation with the new
    // filter and analytics captures; a change of the observer itself is not picked up until it
    // leaves and re-enters composition.
    LaunchedEffect(eventId, partyId) {
        // The channel id comes from the news class's qualified name. requireNotNull throws if the
        // class has none, as local and anonymous classes do.
        partiesRemoveGuestsNewsObserver.observeNews(
            lifecycleOwner = lifecycleOwner,
            channelId = NewsChannelId(requireNotNull(PartiesRemoveGuestsNews::class.qualifiedName)),
            filter = filter,
            onNews = { news ->
                when (news) {
                    is PartiesRemoveGuestsNews.RemoveGuestsFailed -> {
                        // The message is resolved once and passed to showToast and to all three
                        // analytics calls, so the tracked text matches what is shown.
                        val message = context.getString(R.string.sg_parties_generic_error_toast)
                        // Only RemoveGuestsFailed is handled. Any other news that passes the
                        // filter is ignored. The Close action click and the dismissal report
                        // separate analytics events.
                        toastState.value.showToast(
                            message = message,
                            onShown = {
                                partiesToastAnalytics.trackToastShow(partiesToastUiOrigin, message, partyId)
                            },
                            style = DesignSystemToastStyle.Critical,
                            actionSpec = DesignSystemToastState.ActionSpec.Close(
                                onActionClick = {
                                    partiesToastAnalytics.trackToastClickDismiss(partiesToastUiOrigin, message, partyId)
                                }
                            ),
                            onDismissed = {
                                partiesToastAnalytics.trackToastDismiss(partiesToastUiOrigin, message, partyId)
                            },
                        )
                    }
                }
            },
            onFailure = { failure -> CrashReporter.crashReporter.failsafe(failure.failure) }
        )
    }

    // Fills the available space inside the layout margins and pins the toast to the bottom centre.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .paddingLayoutMargins(),
        contentAlignment = Alignment.BottomCenter,
    ) {
        // Renders the same state instance that showToast is called on in the news callback.
        DesignSystemToast(toastState.value)
    }
}
