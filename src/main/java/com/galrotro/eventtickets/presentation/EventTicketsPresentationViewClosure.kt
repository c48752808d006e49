/*
 * Maps the presentation model to view props, handing dispatch to callback objects that turn view
 * events back into messages. The event-ticket state decides the top level: loading, a total
 * failure, or, on success, ticket props combined with widget props. Widget state is read only once
 * tickets have succeeded, so a widget that is loading or has failed never hides the tickets.
 * Blocking screenshots needs the feature flag, a visible ticket group and a rotating or
 * secure-entry barcode, all together.
 */
package com.galrotro.eventtickets.presentation

import com.galrotro.domain.common.model.tickets.BarcodeType
import com.galrotro.domain.common.model.tickets.canRotate
import com.galrotro.eventtickets.presentation.EventTicketsPresentation.Message
import com.galrotro.eventtickets.presentation.EventTicketsPresentation.Model
import com.galrotro.eventtickets.presentation.EventTicketsPresentation.Model.FocusedWidgetId
import com.galrotro.eventtickets.presentation.EventTicketsPresentation.Props
import com.galrotro.eventtickets.presentation.EventTicketsPresentation.Props.AtLeastPartiallyLoadedProps
import com.galrotro.eventtickets.presentation.EventTicketsPresentation.Props.EventTicketsProps
import com.galrotro.eventtickets.presentation.EventTicketsPresentation.Props.EventTicketsProps.TicketGroupsProps
import com.galrotro.eventtickets.presentation.EventTicketsPresentation.Props.TotalFailure
import com.galrotro.eventtickets.presentation.EventTicketsPresentation.Props.WidgetsProps
import com.galrotro.presentation.Async
import com.galrotro.presentation.props.AsyncProps

object EventTicketsPresentationViewClosure: (Model, (Message) -> Unit) -> Props {

    override fun invoke(model: Model, dispatch: (Message) -> Unit): Props {

        // Uninitialized and Loading both render as loading, and any ticket failure is wrapped as a
        // restricted-network total failure, whatever its cause.
        val eventTicketsProps = when (val eventTicketsAsync = model.eventTicketsAsync) {
            Async.Uninitialized, Async.Loading -> AsyncProps.Loading
            is Async.Failure -> AsyncProps.Failure(
                TotalFailure.EventTicketsRestrictedNetworkFailure(
                    eventTicketsAsync.failure,
                    EventTicketsPresentationViewClosure1x2x1(dispatch)
                )
            )
            is Async.Success -> {
                val data = eventTicketsAsync.data

                // A ticket needs screenshot blocking when its barcode rotates or is a secure entry barcode
                val hasScreenshotBlockingScreen = data.ticketGroups?.data?.any {
                    it.tickets.any {
                        // A null ticketGroups, data, barcode or type counts as no blocking,
                        // because the null chain falls through to the ?: false.
                        it.barcode?.type?.canRotate() == true
                            || it.barcode?.type == BarcodeType.SECURE_ENTRY
                    }
                } ?: false

                // disableScreenshots needs all three flags. For example, with the feature on and a
                // secure-entry barcode but no visible group, it stays false.
                val total = EventTicketsProps(
                    ticketGroups = data.ticketGroups?.run {
                        // Built only when data.ticketGroups is non-null. isRotating receives the
                        // whole screenshot-blocking check, secure entry included, not rotation
                        // alone.
                        TicketGroupsProps(
                            isRotating = hasScreenshotBlockingScreen,
                            onVisibilityChanged = EventTicketsPresentationViewClosure1x1x1(model, dispatch)
                        )
                    },
                    disableScreenshots = model.isScreenshotBlockingFeatureEnabled
                        && model.isAnyTicketGroupVisible
                        && hasScreenshotBlockingScreen
                )
                // Widget props are built only inside ticket success. A widget failure is passed
                // through unchanged, unlike the ticket failure above, which gets wrapped.
                val widgetsProps = when (val eventWidgetsAsync = model.eventWidgetsAsync) {
                    Async.Uninitialized, Async.Loading -> AsyncProps.Loading
                    is Async.Failure -> AsyncProps.Failure(eventWidgetsAsync.failure)
                    is Async.Success -> {

                        // A focus callback exists only while a PendingFocus id is waiting. Reading
                        // it dispatches OnFocusWidgetIdConsumed before returning the id.
                        val pendingFocus: (() -> String)? = when (model.focusWidgetId) {
                            FocusedWidgetId.WasFocused,
                            FocusedWidgetId.NotProvided -> null
                            is FocusedWidgetId.PendingFocus -> PendingFocusConsumer(dispatch, model.focusWidgetId)
                        }

                        AsyncProps.Success(WidgetsProps(pendingFocus))
                    }
                }

                AsyncProps.Success(
                    AtLeastPartiallyLoadedProps(
                        eventTicketsProps = total,
                        widgetsAsyncProps = widgetsProps,
                        isSnapchatInitialized = model.isSnapchatInitialized
                    )
                )
            }
        }

        // The widgets-loaded callback is wired in every state, including loading and failure.
        return Props(
            eventTicketsProps,
            onWidgetsLoaded = EventTicketsPresentationViewClosure1x3(dispatch)
        )
    }
}
