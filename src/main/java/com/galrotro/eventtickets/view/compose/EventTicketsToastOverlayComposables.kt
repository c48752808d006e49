/*
 * Shows toasts on the event tickets screen for three kinds of news: party creation results, party
 * host operation results and MLB account linking results. Each stream is observed in its own
 * LaunchedEffect. Each gets the current lifecycle owner, a channel id made from its news class's
 * qualified name, a filter, an action and one shared failure handler. The party filters pass only
 * news for the given eventId, and only while no toast is visible. Every action picks a message, a
 * Critical or Positive style and a Close action, then calls showToast on one remembered toast
 * state. A single DesignSystemToast at the end renders that state, so all three streams show
 * through the same slot.
 */
package com.galrotro.eventtickets.view.compose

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
import com.galrotro.android.mlbaccountlinking.presentation.MlbAccountLinkingNews
import com.galrotro.android.mlbaccountlinking.view.MlbAccountLinkingToastAnalytics
import com.galrotro.domain.common.constraint.NewsChannelId
import com.galrotro.news.core.failure.NewsObservationFailureDomain
import com.galrotro.news.view.NewsObserver
import com.galrotro.parties.presentation.PartiesCreationResultNews
import com.galrotro.parties.presentation.PartiesOverviewHostOperationResultNews
import com.galrotro.parties.presentation.PartiesToastAnalytics
import com.galrotro.parties.view.toUserNamesList

/**
 * The eventId scopes both party news streams and keys their observation effects. The two analytics
 * objects are handed to the toast callbacks: the parties one to the party toasts, the MLB one to
 * the account linking toasts.
 */
@Composable
internal fun EventTicketsToastOverlay(
    eventId: Long,
    partyCreationNewsObserver: NewsObserver<PartiesCreationResultNews>,
    partyHostOperationNewsObserver: NewsObserver<PartiesOverviewHostOperationResultNews>,
    partiesToastAnalytics: PartiesToastAnalytics,
    mlbAccountLinkingNewsObserver: NewsObserver<MlbAccountLinkingNews>,
    mlbAccountLinkingToastAnalytics: MlbAccountLinkingToastAnalytics,
) {
    // The actions capture this context to resolve string resources when news arrives, not when the
    // composable is composed.
    val context = LocalContext.current
    // This is the single state shared by all three actions, the two party filters and the
    // DesignSystemToast below. Reading .value at call time gives each of them the current toast.
    val toastState = rememberDesignSystemToastState()

    // This origin goes into every party toast callback. The MLB callbacks are built without it.
    val toastOrigin = PartiesToastAnalytics.PartiesToastUiOrigin.EVENT_TICKETS

    // The lambda is remembered per eventId and toastState, so it is not recreated on every
    // recomposition. It reads isVisible on each call, so it reflects the toast shown at that
    // moment. Example: with eventId 42, news for event 42 passes while no toast is showing, and
    // returns false while one is visible. News for event 7 never passes.
    val partyCreationNewsFilter = remember(eventId, toastState) {
        {
            news: PartiesCreationResultNews ->
            news.eventId == eventId &&
                !toastState.value.isVisible
        }
    }

    // This handler is shared by all three observations. It forwards only the wrapped failure to
    // CrashReporter.crashReporter.failsafe.
    val onNewsFailure: suspend (NewsObservationFailureDomain) -> Unit = {
        CrashReporter.crashReporter.failsafe(it.failure)
    }

    // The when covers the two subtypes shown. The refresh-failed case gets the Critical style and
    // the success case the Positive style.
    val partyCreationNewsAction: suspend (PartiesCreationResultNews) -> Unit = { news ->
        when (news) {
            is PartiesCreationResultNews.PartyCreatedButEventTicketsRefreshFailed -> {
                // The resolved copy is used as the message and is also passed into each callback
                // object, so all three callbacks receive the same text that was shown.
                val copy = context.getString(com.galrotro.parties.view.R.string.sg_parties_creation_flow_warning_unable_to_refresh)
                toastState.value.showToast(
                    message = copy,
                    onShown = EventTicketsToastOverlayComposablesEventTicketsToastOverlayClosure2x1(
                        partiesToastAnalytics,
                        toastOrigin,
                        copy,
                        news,
                    ),
                    style = DesignSystemToastStyle.Critical,
                    actionSpec = DesignSystemToastState.ActionSpec.Close(
                        onActionClick = EventTicketsToastOverlayComposablesEventTicketsToastOverlayClosure2x2(
                            partiesToastAnalytics,
                            toastOrigin,
                            copy,
                            news,
                        ),
                    ),
                    onDismissed = EventTicketsToastOverlayComposablesEventTicketsToastOverlayClosure2x3(
                        partiesToastAnalytics,
                        toastOrigin,
                        copy,
                        news,
                    ),
                )
            }

            is PartiesCreationResultNews.PartyCreatedSuccessfully -> {
                // This mirrors the refresh-failed branch with a different string and the Positive
                // style. The callback objects receive the same four arguments.
                val copy = context.getString(com.galrotro.parties.view.R.string.sg_parties_creation_flow_success)
                toastState.value.showToast(
                    message = copy,
                    onShown = EventTicketsToastOverlayComposablesEventTicketsToastOverlayClosure2x4(
                        partiesToastAnalytics,
                        toastOrigin,
                        copy,
                        news,
                    ),
                    style = DesignSystemToastStyle.Positive,
                    actionSpec = DesignSystemToastState.ActionSpec.Close(
                        onActionClick = EventTicketsToastOverlayComposablesEventTicketsToastOverlayClosure2x5(
                            partiesToastAnalytics,
                            toastOrigin,
                            copy,
                            news,
                        ),
                    ),
                    onDismissed = EventTicketsToastOverlayComposablesEventTicketsToastOverlayClosure2x6(
                        partiesToastAnalytics,
                        toastOrigin,
                        copy,
                        news,
                    ),
                )
            }
        }
    }

    // LocalLifecycleOwner.current can only be read during composition, not inside the
    // LaunchedEffect coroutine, so it is captured here first.
    val partiesCreationObservableOwner = LocalLifecycleOwner.current
    // Keyed on eventId, so a later eventId restarts observation with the new filter; any other
    // recomposition leaves it running. The filter, action and owner handed over are the ones
    // captured in the composition that started it.
    LaunchedEffect(eventId) {
        partyCreationNewsObserver.observeNews(
            lifecycleOwner = partiesCreationObservableOwner,
            // The channel id is the news type's qualified name.
            channelId = NewsChannelId(requireNotNull(PartiesCreationResultNews::class.qualifiedName)),
            filter = partyCreationNewsFilter,
            onNews = partyCreationNewsAction,
            onFailure = onNewsFailure,
        )
    }

    // This matches the creation filter: it passes only news whose eventId equals this eventId, and
    // only while no toast is visible. It is remembered on the same keys.
    val partyHostOperationNewsFilter = remember(eventId, toastState) {
        { news: PartiesOverviewHostOperationResultNews ->
            news.eventId == eventId && !toastState.value.isVisible
        }
    }

    // This has three branches. The cancel branches follow the creation pattern, and the guest
    // removal branch formats the names of the removed guests into its message.
    val partyHostOperationNewsAction: suspend (PartiesOverviewHostOperationResultNews) -> Unit = { news ->
        when (news) {
            is PartiesOverviewHostOperationResultNews.CancelPartySuccessButEventTicketsRefreshFailed -> {
                // The cancel refresh-failed case uses the Critical style. Its copy is shared with
                // its onShown, Close and onDismissed callbacks, as in the creation branches.
                val copy = context.getString(com.galrotro.parties.view.R.string.sg_parties_cancel_flow_warning_unable_to_refresh)
                toastState.value.showToast(
                    message = copy,
                    onShown = EventTicketsToastOverlayComposablesEventTicketsToastOverlayClosure4x1(
                        partiesToastAnalytics,
                        toastOrigin,
                        copy,
                        news,
                    ),
                    style = DesignSystemToastStyle.Critical,
                    actionSpec = DesignSystemToastState.ActionSpec.Close(
                        onActionClick = EventTicketsToastOverlayComposablesEventTicketsToastOverlayClosure4x2(
                            partiesToastAnalytics,
                            toastOrigin,
                            copy,
                            news,
                        ),
                    ),
                    onDismissed = EventTicketsToastOverlayComposablesEventTicketsToastOverlayClosure4x3(
                        partiesToastAnalytics,
                        toastOrigin,
                        copy,
                        news,
                    ),
                )
            }

            is PartiesOverviewHostOperationResultNews.CancelPartySuccess -> {
                // A successful cancellation is shown with the Positive style and its own string
                // resource.
                val copy = context.getString(com.galrotro.parties.view.R.string.sg_parties_cancel_flow_success)
                toastState.value.showToast(
                    message = copy,
                    onShown = EventTicketsToastOverlayComposablesEventTicketsToastOverlayClosure4x4(
                        partiesToastAnalytics,
                        toastOrigin,
                        copy,
                        news,
                    ),
                    style = DesignSystemToastStyle.Positive,
                    actionSpec = DesignSystemToastState.ActionSpec.Close(
                        onActionClick = EventTicketsToastOverlayComposablesEventTicketsToastOverlayClosure4x5(
                            partiesToastAnalytics,
                            toastOrigin,
                            copy,
                            news,
                        ),
                    ),
                    onDismissed = EventTicketsToastOverlayComposablesEventTicketsToastOverlayClosure4x6(
                        partiesToastAnalytics,
                        toastOrigin,
                        copy,
                        news,
                    ),
                )
            }

            is PartiesOverviewHostOperationResultNews.RemoveGuestsSuccess -> {
                // The removed guest names are turned into a single value with the context. That
                // value fills the format argument of the success string on the next line.
                val userNames = news.removedGuestNames.toUserNamesList(context)
                val copy = context.getString(com.galrotro.parties.view.R.string.sg_parties_remove_guests_success, userNames)

                toastState.value.showToast(
                    message = copy,
                    onShown = EventTicketsToastOverlayComposablesEventTicketsToastOverlayClosure4x7(
                        partiesToastAnalytics,
                        toastOrigin,
                        copy,
                        news,
                    ),
                    style = DesignSystemToastStyle.Positive,
                    actionSpec = DesignSystemToastState.ActionSpec.Close(
                        onActionClick = EventTicketsToastOverlayComposablesEventTicketsToastOverlayClosure4x8(
                            partiesToastAnalytics,
                            toastOrigin,
                            copy,
                            news,
                        ),
                    ),
                    onDismissed = EventTicketsToastOverlayComposablesEventTicketsToastOverlayClosure4x9(
                        partiesToastAnalytics,
                        toastOrigin,
                        copy,
                        news,
                    ),
                )
            }
        }
    }
    // The lifecycle owner is captured during composition for the same reason as the creation
    // observer.
    val partyHostObservableOwner = LocalLifecycleOwner.current
    // This is also keyed on eventId. A new eventId restarts the host observation, while the filter
    // and action captured in the starting composition stay in use otherwise.
    LaunchedEffect(eventId) {
        partyHostOperationNewsObserver.observeNews(
            lifecycleOwner = partyHostObservableOwner,
            channelId = NewsChannelId(requireNotNull(PartiesOverviewHostOperationResultNews::class.qualifiedName)),
            filter = partyHostOperationNewsFilter,
            onNews = partyHostOperationNewsAction,
            onFailure = onNewsFailure,
        )
    }

    // The MLB messages come straight from news.toastCopy rather than from string resources. The
    // callbacks get only the MLB analytics and the news, with no origin or copy.
    val mlbAccountLinkingNewsAction: suspend (MlbAccountLinkingNews) -> Unit = { news ->
        when (news) {
            is MlbAccountLinkingNews.MlbAccountLinkingSuccess -> {
                // The Close action here is a closure object passed without arguments, unlike the
                // party branches, which build one per toast.
                toastState.value.showToast(
                    message = news.toastCopy,
                    onShown = EventTicketsToastOverlayComposablesEventTicketsToastOverlayClosure5x1(
                        mlbAccountLinkingToastAnalytics,
                        news,
                    ),
                    style = DesignSystemToastStyle.Positive,
                    actionSpec = DesignSystemToastState.ActionSpec.Close(
                        onActionClick = EventTicketsToastOverlayComposablesEventTicketsToastOverlayClosure5x2,
                    ),
                    onDismissed = EventTicketsToastOverlayComposablesEventTicketsToastOverlayClosure5x3(
                        mlbAccountLinkingToastAnalytics,
                        news,
                    ),
                )
            }

            is MlbAccountLinkingNews.MlbAccountLinkingFailure -> {
                // A linking failure uses the Critical style. Its other arguments are built the
                // same way as in the success branch.
                toastState.value.showToast(
                    message = news.toastCopy,
                    onShown = EventTicketsToastOverlayComposablesEventTicketsToastOverlayClosure5x4(
                        mlbAccountLinkingToastAnalytics,
                        news,
                    ),
                    style = DesignSystemToastStyle.Critical,
                    actionSpec = DesignSystemToastState.ActionSpec.Close(
                        onActionClick = EventTicketsToastOverlayComposablesEventTicketsToastOverlayClosure5x5,
                    ),
                    onDismissed = EventTicketsToastOverlayComposablesEventTicketsToastOverlayClosure5x6(
                        mlbAccountLinkingToastAnalytics,
                        news,
                    ),
                )
            }
        }
    }
    // This is the third lifecycle owner, captured during composition for the MLB observation.
    val mlbAccountObservableOwner = LocalLifecycleOwner.current
    // Keyed on Unit, this effect runs once while the composable stays in composition. A new
    // eventId does not restart it, and its filter has no eventId to compare against.
    LaunchedEffect(Unit) {
        mlbAccountLinkingNewsObserver.observeNews(
            lifecycleOwner = mlbAccountObservableOwner,
            channelId = NewsChannelId(requireNotNull(MlbAccountLinkingNews::class.qualifiedName)),
            filter = EventTicketsToastOverlayComposablesEventTicketsToastOverlayInlinedLaunchedNewsObserverClosure5,
            onNews = mlbAccountLinkingNewsAction,
            onFailure = onNewsFailure,
        )
    }

    // The Box fills the screen inside the layout margins, and BottomCenter alignment places the
    // toast at the bottom edge.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .paddingLayoutMargins(),
        contentAlignment = Alignment.BottomCenter,
    ) {
        // The one toast component renders whatever the latest showToast call put into the shared
        // state.
        DesignSystemToast(toastState.value)
    }
}
