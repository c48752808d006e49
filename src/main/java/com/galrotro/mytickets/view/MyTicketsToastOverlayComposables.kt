/*
 * Shows design-system toasts at the bottom of the My Tickets screen in response to two news
 * streams: party guest-operation results and MLB account-linking outcomes. Each stream is observed
 * from its own LaunchedEffect with the composition's lifecycle owner, on a channel named after the
 * news class. Matching news calls showToast on the shared toast state and connects the show, close
 * and dismiss callbacks to that stream's analytics object. Observer failures go to the crash
 * reporter's failsafe, and the trailing Box renders whatever toast the state holds.
 */
package com.galrotro.mytickets.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.runtime.Composable
import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.design.compose.component.composite.DesignSystemToast
import com.galrotro.android.design.compose.component.composite.DesignSystemToastState
import com.galrotro.android.design.compose.component.composite.DesignSystemToastStyle
import com.galrotro.android.design.compose.component.composite.rememberDesignSystemToastState
import com.galrotro.android.design.compose.component.modifier.paddingLayoutMargins
import com.galrotro.android.mlbaccountlinking.presentation.MlbAccountLinkingNews
import com.galrotro.android.mlbaccountlinking.view.MlbAccountLinkingToastAnalytics
import com.galrotro.domain.common.constraint.NewsChannelId
import com.galrotro.java.tracker.TsmEnumUserTicketsToastUiOrigin
import com.galrotro.news.view.NewsObserver
import com.galrotro.parties.presentation.PartiesOverviewGuestOperationResultNews
import com.galrotro.parties.presentation.PartiesToastAnalytics

/**
 * Context and lifecycle owner come from composition locals, so this must be called inside a
 * composition hosted by a lifecycle owner; it keeps no state beyond the remembered toast state.
 */
@Composable
fun MyTicketsToastOverlayComposable(
    partyGuestOperationResultNewsObserver: NewsObserver<PartiesOverviewGuestOperationResultNews>,
    partiesToastAnalytics: PartiesToastAnalytics,
    mlbAccountLinkingNewsObserver: NewsObserver<MlbAccountLinkingNews>,
    mlbAccountLinkingToastAnalytics: MlbAccountLinkingToastAnalytics,
) {
    // Both observers share one toast state.
    val context = LocalContext.current
    // Every callback reads toastState.value when it runs rather than when the effect launches.
    val toastState = rememberDesignSystemToastState()
    // This origin is used only by the party analytics; the MLB toasts report
    // TsmEnumUserTicketsToastUiOrigin.MY_TICKETS instead.
    val uiOrigin = PartiesToastAnalytics.PartiesToastUiOrigin.MY_TICKETS

    // Party guest-operation news is only taken while no toast is visible.
    val partyNewsFilter: (PartiesOverviewGuestOperationResultNews) -> Boolean = remember(toastState) {
        { !toastState.value.isVisible }
    }
    // The same owner is passed to both observers.
    val lifecycleOwner = LocalLifecycleOwner.current

    // Keyed on Unit, the effect starts once per entry into composition and is not relaunched on
    // recomposition, so it keeps using the observer and analytics objects from that first launch.
    LaunchedEffect(Unit) {
        // The channel id is the class's qualified name; requireNotNull throws only if the class
        // has none, as with local or anonymous classes. Party news other than LeavePartySuccess is
        // accepted by the filter but shows nothing.
        partyGuestOperationResultNewsObserver.observeNews(
            lifecycleOwner = lifecycleOwner,
            channelId = NewsChannelId(requireNotNull(PartiesOverviewGuestOperationResultNews::class.qualifiedName)),
            filter = partyNewsFilter,
            onNews = { news ->
                when (news) {
                    is PartiesOverviewGuestOperationResultNews.LeavePartySuccess -> {
                        // The message is resolved once and the same string is passed to every
                        // analytics callback, so the shown, close and dismiss events all report
                        // the text that was shown.
                        val message = context.getString(com.galrotro.parties.view.R.string.sg_parties_leave_flow_success)
                        // Closing the toast reports trackToastClickDismiss through the action, and
                        // trackToastDismiss is reported separately through onDismissed, so the two
                        // are tracked as distinct events.
                        toastState.value.showToast(
                            message = message,
                            onShown = {
                                partiesToastAnalytics.trackToastShow(uiOrigin, message, news.partyId)
                            },
                            style = DesignSystemToastStyle.Positive,
                            actionSpec = DesignSystemToastState.ActionSpec.Close(
                                onActionClick = {
                                    partiesToastAnalytics.trackToastClickDismiss(uiOrigin, message, news.partyId)
                                },
                            ),
                            onDismissed = {
                                partiesToastAnalytics.trackToastDismiss(uiOrigin, message, news.partyId)
                            },
                        )
                    }

                    else -> {
                        // no-op
                    }
                }
            },
            onFailure = { failure ->
                CrashReporter.crashReporter.failsafe(failure.failure)
            },
        )
    }

    // MLB account-linking news is not filtered.
    LaunchedEffect(Unit) {
        // Only the success and failure subtypes handled below produce a toast.
        mlbAccountLinkingNewsObserver.observeNews(
            lifecycleOwner = lifecycleOwner,
            channelId = NewsChannelId(requireNotNull(MlbAccountLinkingNews::class.qualifiedName)),
            filter = { true },
            onNews = { news ->
                when (news) {
                    is MlbAccountLinkingNews.MlbAccountLinkingSuccess -> {
                        // The text comes straight from the news' toastCopy, not from resources.
                        // The close action has an empty handler, so a close click sends no
                        // analytics of its own, unlike the party toast.
                        toastState.value.showToast(
                            message = news.toastCopy,
                            onShown = {
                                mlbAccountLinkingToastAnalytics.trackToastShown(news.toastCopy, TsmEnumUserTicketsToastUiOrigin.MY_TICKETS)
                            },
                            style = DesignSystemToastStyle.Positive,
                            actionSpec = DesignSystemToastState.ActionSpec.Close(
                                onActionClick = {},
                            ),
                            onDismissed = {
                                mlbAccountLinkingToastAnalytics.trackToastDismissed(news.toastCopy, TsmEnumUserTicketsToastUiOrigin.MY_TICKETS)
                            },
                        )
                    }

                    is MlbAccountLinkingNews.MlbAccountLinkingFailure -> {
                        // This branch differs from the success one only in using the Critical
                        // style.
                        toastState.value.showToast(
                            message = news.toastCopy,
                            onShown = {
                                mlbAccountLinkingToastAnalytics.trackToastShown(news.toastCopy, TsmEnumUserTicketsToastUiOrigin.MY_TICKETS)
                            },
                            style = DesignSystemToastStyle.Critical,
                            actionSpec = DesignSystemToastState.ActionSpec.Close(
                                onActionClick = {},
                            ),
                            onDismissed = {
                                mlbAccountLinkingToastAnalytics.trackToastDismissed(news.toastCopy, TsmEnumUserTicketsToastUiOrigin.MY_TICKETS)
                            },
                        )
                    }
                }
            },
            onFailure = { failure ->
                CrashReporter.crashReporter.failsafe(failure.failure)
            },
        )
    }

    // The box fills the screen inside the layout margins and pins the toast to the bottom centre.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .paddingLayoutMargins(),
        contentAlignment = Alignment.BottomCenter,
    ) {
        // This renders the same state value on which both observers call showToast.
        DesignSystemToast(toastState.value)
    }
}
