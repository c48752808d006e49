/*
 * Drives the event tickets screen as a message loop in which `update` pairs each Message with a
 * new Model and an effect, and `view` turns the Model into Props. `init` batches four startup
 * effects from the first Model: observing the ticket cache, tracking the account-linking result,
 * publishing a linking toast, and a network refresh when no tickets are loaded yet. Ticket data
 * arrives as cache updates rather than directly from the refresh, so refresh failures and retries
 * only change the loading state and trigger work. Of the `update` branches, only the retry passes
 * an effect other than `none()`; the focus branch passes no effect at all.
 */
package com.galrotro.eventtickets.presentation

import com.galrotro.android.mlbaccountlinking.presentation.MlbAccountLinkingNews
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.model.MlbUserIntentType
import com.galrotro.domain.common.model.route.DayOfEventRoute
import com.galrotro.domain.common.model.tickets.EventTicketsResponse
import com.galrotro.eventtickets.presentation.EventTicketsPresentation.Message
import com.galrotro.eventtickets.presentation.EventTicketsPresentation.Model
import com.galrotro.eventtickets.presentation.EventTicketsPresentation.Props
import com.galrotro.eventtickets.presentation.effects.EventTicketsEffects
import com.galrotro.java.tracker.TsmEnumUserAccountLinkingPromptType
import com.galrotro.news.presentation.NewsEffectsProvider
import com.galrotro.oolong.core.OolongPresentation
import com.galrotro.oolong.core.utility.commit
import com.galrotro.presentation.Async
import com.galrotro.presentation.props.AsyncProps
import com.galrotro.presentation.props.RetriableFailure
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import oolong.effect.batch
import oolong.effect.none

class EventTicketsPresentation @Inject constructor(
    private val effects: EventTicketsEffects,
    private val mlbAccountLinkingNewsEffectsProvider: NewsEffectsProvider<MlbAccountLinkingNews>
) : OolongPresentation<Message, Model, Props> {

    override val view: (Model, (Message) -> Unit) -> Props = EventTicketsPresentationViewClosure

    /**
     * Each branch hands `commit` the current model, an effect and a mutate block, and `commit`
     * returns the new model paired with that effect.
     */
    override val update: (Message, Model) -> Pair<Model, suspend CoroutineScope.((Message) -> Unit) -> Any?> = { message, model ->
        when (message) {
            is Message.OnEventTicketsCacheUpdate -> commit(
                model,
                effect = none(),
                mutateBlock = EventTicketsPresentationUpdateClosure1x1(message)
            )

            is Message.OnEventTicketsRefreshFailed -> commit(
                model,
                effect = none(),
                mutateBlock = EventTicketsPresentationUpdateClosure1x3(message)
            )

            // The refresh uses `eventId` from the model before the mutation, so the retried
            // request targets the same event that failed.
            Message.OnEventTicketsRefreshRetried -> commit(
                model,
                effect = effects.refreshEventTickets(model.eventId),
                mutateBlock = EventTicketsPresentationUpdateClosure1x4
            )

            Message.OnEventWidgetsUpdate -> commit(
                model,
                effect = none(),
                mutateBlock = EventTicketsPresentationUpdateClosure1x2
            )

            is Message.OnTicketGroupVisibilityChanged -> commit(
                model,
                effect = none(),
                mutateBlock = EventTicketsPresentationUpdateClosure1x5(model, message)
            )

            // No effect is passed here, so `commit` uses whatever effect it defaults to.
            Message.OnFocusWidgetIdConsumed -> commit(
                model,
                mutateBlock = EventTicketsPresentationUpdateClosure1x6
            )
        }
    }

    /**
     * Computes the startup effect once from the initial model; each optional part falls back to
     * `none()` so that `batch` always receives four effects.
     */
    override val init: (Model) -> suspend CoroutineScope.((Message) -> Unit) -> Any? = { model ->
        val resolveAccountLinkingFlowEvent = model.accountLinkingDeepLink?.let { deeplink ->
            val promptType = when (deeplink.userIntentType) {
                // A missing intent type is tracked like a buyer or seller link; only RELINKER maps
                // to the relink prompt type.
                null, MlbUserIntentType.BUYER, MlbUserIntentType.SELLER -> TsmEnumUserAccountLinkingPromptType.MLB_ACCOUNT_LINK
                MlbUserIntentType.RELINKER -> TsmEnumUserAccountLinkingPromptType.MLB_RELINK_FLOW
            }
            // The same prompt type feeds either the success or the error tracker, chosen by the
            // deep link's `success` flag.
            if (deeplink.success) {
                effects.trackAccountLinkingSuccess(promptType)
            } else {
                effects.trackAccountLinkingError(promptType)
            }
        } ?: none()

        val accountLinkingFlowToast = model.accountLinkingDeepLink?.toastCopy?.let { feedback ->
            mlbAccountLinkingNewsEffectsProvider.publishNews<Message>(
                when (model.accountLinkingDeepLink.success) {
                    // News is published only when the deep link carries `toastCopy`; the `success`
                    // flag picks the success or failure news around the same copy.
                    true -> MlbAccountLinkingNews.MlbAccountLinkingSuccess(feedback)
                    false -> MlbAccountLinkingNews.MlbAccountLinkingFailure(feedback)
                }
            )
        } ?: none()

        batch(
            effects.observeEventTicketsCacheEffect(model.eventId),
            resolveAccountLinkingFlowEvent,
            accountLinkingFlowToast,
            // Tickets are only refreshed when nothing has been loaded yet
            when (model.eventTicketsAsync.successOrNull()) {
                // The inner `when` yields `null` for no loaded value, and the elvis then swaps in
                // the refresh; a loaded response yields `none()`, which is non-null, so the
                // refresh is skipped.
                null -> null
                else -> none()
            } ?: effects.refreshEventTickets(model.eventId)
        )
    }

    /**
     * Immutable screen state that `update` replaces on each message; `eventId` is the key for both
     * the cache observation and the refresh.
     */
    data class Model(
        val eventId: Long,
        val eventTicketsAsync: Async<EventTicketsResponse, GalroTroRestrictedApiFailureDomain>,
        val eventWidgetsAsync: Async<Unit, GalroTroRestrictedApiFailureDomain>,
        val focusWidgetId: FocusedWidgetId,
        val accountLinkingDeepLink: DayOfEventRoute.AccountLinking? = null,
        val isSnapchatInitialized: Boolean,
        val isScreenshotBlockingFeatureEnabled: Boolean,
        val isAnyTicketGroupVisible: Boolean
    ) {
        /**
         * Separates a widget id still waiting to be focused from the two states that carry no id.
         */
        sealed interface FocusedWidgetId {
            @JvmInline
            value class PendingFocus(val focusedWidgetId: String) : FocusedWidgetId
            data object WasFocused : FocusedWidgetId
            data object NotProvided : FocusedWidgetId
        }
    }

    sealed interface Message {
        @JvmInline
        value class OnEventTicketsCacheUpdate(val data: EventTicketsResponse) : Message

        /**
         * Delegating to the wrapped failure lets this message be passed wherever a
         * GalroTroRestrictedApiFailureDomain is expected without unwrapping it.
         */
        @JvmInline
        value class OnEventTicketsRefreshFailed(val value: GalroTroRestrictedApiFailureDomain) : Message, GalroTroRestrictedApiFailureDomain by value
        /**
         * Sent to re-run the ticket refresh after a failure.
         */
        data object OnEventTicketsRefreshRetried : Message
        data object OnEventWidgetsUpdate : Message

        /**
         * Carries only whether any ticket group is on screen, which `update` copies into
         * `isAnyTicketGroupVisible`.
         */
        @JvmInline
        value class OnTicketGroupVisibilityChanged(val isAnyTicketGroupVisible: Boolean) : Message

        data object OnFocusWidgetIdConsumed : Message
    }

    /**
     * The loaded side of `asyncProps` is nullable, so the view can show progress without any
     * ticket content yet.
     */
    data class Props(
        val asyncProps: AsyncProps<AtLeastPartiallyLoadedProps?, TotalFailure>,
        val onWidgetsLoaded: () -> Unit
    ) {

        data class EventTicketsProps(
            val ticketGroups: TicketGroupsProps?,
            val disableScreenshots: Boolean
        ) {
            data class TicketGroupsProps(
                val isRotating: Boolean,
                val onVisibilityChanged: (anyGroupVisible: Boolean) -> Unit
            )
        }

        data class WidgetsProps(
            val consumeWidgetIdToFocus: (() -> String)?
        )

        /**
         * Ticket content is present here while widgets keep their own `AsyncProps`, so widgets can
         * still be loading or failed when tickets are shown.
         */
        data class AtLeastPartiallyLoadedProps(
            val eventTicketsProps: EventTicketsProps,
            val widgetsAsyncProps: AsyncProps<WidgetsProps, GalroTroRestrictedApiFailureDomain>,
            val isSnapchatInitialized: Boolean
        )

        sealed interface TotalFailure {
            /**
             * Wraps a restricted API failure with a retry callback, and delegates the failure
             * interface to the wrapped value so the view can read it directly.
             */
            class EventTicketsRestrictedNetworkFailure(
                failure: GalroTroRestrictedApiFailureDomain,
                override val retry: () -> Unit
            ) : TotalFailure, RetriableFailure, GalroTroRestrictedApiFailureDomain by failure
        }
    }
}
