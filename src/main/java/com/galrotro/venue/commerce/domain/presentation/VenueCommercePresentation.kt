/*
 * Drives the venue commerce screen state as an MVI presentation: `update` reduces each incoming
 * Message into a new immutable Model and schedules VenueCommerceEffects on the given
 * EffectScheduler, and `view` turns a Model into the Props the UI renders. Public messages come
 * from the UI, including the menu item callbacks built in `view`. EffectResult messages carry the
 * outcome of scheduled work, such as authorization, session setup, payment acceptance and
 * navigation. The payment and purchase messages read the session that
 * InitializeSessionDataResult.Success stores, so session setup must come before them. The root
 * menu is derived only for an EventTickets origin.
 */
package com.galrotro.venue.commerce.domain.presentation

import com.galrotro.analytics.core.model.AndroidAnalyticsActionTarget.AnalyticsAction
import com.galrotro.android.contract.CrashReporter
import com.galrotro.api.model.checkout.PaymentMethod
import com.galrotro.api.model.venue.commerce.SingleUsePaymentMethod
import com.galrotro.domain.common.failure.domain.PaymentSelectionAcceptanceFailureDomain
import com.galrotro.domain.common.failure.domain.UnknownDomain
import com.galrotro.domain.common.model.venue.commerce.RemoteControlledColor
import com.galrotro.domain.common.model.venue.commerce.RemoteControlledMenuItem
import com.galrotro.domain.common.model.venue.commerce.Session
import com.galrotro.domain.common.model.venue.commerce.SessionOrigin
import com.galrotro.domain.common.model.venue.commerce.UserAuthorization
import com.galrotro.domain.common.model.venue.commerce.VenueCommerceDirective
import com.galrotro.presentation.Async
import com.galrotro.presentation.props.AsyncProps
import com.galrotro.venue.commerce.domain.presentation.VenueCommercePresentation.Model.GalroTroUiOrigin
import com.galrotro.venue.commerce.domain.presentation.effect.VenueCommerceEffect
import com.galrotro.venue.commerce.domain.presentation.mvi.EffectScheduler
import com.galrotro.venue.commerce.domain.presentation.mvi.MessageDispatcher
import com.galrotro.venue.commerce.domain.presentation.mvi.MviPresentation
import com.galrotro.venue.commerce.domain.presentation.mvi.packaging.RetriableProps
import javax.inject.Inject

/**
 * Type parameters bind Message, Model, Props and VenueCommerceEffect together. The crash reporter
 * is used only through `failsafe`, for a message that arrives in a state it cannot act on. In
 * every such branch the model is returned unchanged, so nothing is thrown.
 */
public class VenueCommercePresentation @Inject constructor(
    private val crashReporter: CrashReporter
) : MviPresentation<VenueCommercePresentation.Message, VenueCommercePresentation.Model, VenueCommercePresentation.Props, VenueCommerceEffect> {

    /**
     * A pure mapping from Model to Props. For the root menu, a DeepLink origin, a Notification
     * origin or a null origin yields null, and the elvis below turns that null into Loading. For
     * example, origin = Notification with a Success menu still renders Loading; only an
     * EventTickets origin with a Success menu produces menu items.
     */
    override val view: (Model) -> Props = { model ->
        val singleUsePaymentMethod = with(AsyncProps) { model.singleUsePaymentMethod.toProps() }

        Props(
            singleUsePaymentMethod = RetriableProps(singleUsePaymentMethod, VenueCommercePresentationViewClosure1x1),
            sessionInitializationProgress = model.sessionInitializationProgress,
            sessionTerminationProgress = model.sessionTerminationProgress,
            rootMenu = when (val origin = model.origin) {
                GalroTroUiOrigin.DeepLink,
                null,
                GalroTroUiOrigin.Notification -> null

                is GalroTroUiOrigin.EventTickets -> model.focusedEventMenu
            }
                ?.let { menu ->
                    when (menu) {
                        // Uninitialized and Loading render the same Loading props, so the UI
                        // cannot tell a menu that was never requested from one still being
                        // fetched.
                        Model.RootMenu.Uninitialized -> Props.RootMenuProps.Loading
                        is Model.RootMenu.Loading -> Props.RootMenuProps.Loading
                        is Model.RootMenu.Success -> menu.mapToProps(model)
                    }
                }
                ?: Props.RootMenuProps.Loading,
        )
    }

    /**
     * The initial Model is built by this closure, which receives the scheduler together with the
     * model type it must return.
     */
    override val init: (EffectScheduler<VenueCommerceEffect>) -> Model = VenueCommercePresentationInitClosure

    /**
     * Precondition: model.origin is non-null. `view` calls this only in the EventTickets branch,
     * so the check holds on that path. `hasDisplayed` becomes true once any RootMenuItemDisplayed
     * has recorded an origin. Every item gets an onClick, but it gets an onDisplayed callback only
     * while shouldDispatchDisplayedEvent is true.
     */
    private fun Model.RootMenu.Success.mapToProps(
        model: Model
    ): Props.RootMenuProps.Success {
        // requireNotNull throws IllegalArgumentException when origin is null, so calling this from
        // a non-EventTickets path would crash.
        val originForStateThatActuallyIsntLamePlz = requireNotNull(model.origin)
        return Props.RootMenuProps.Success(
            origin = originForStateThatActuallyIsntLamePlz,
            hasDisplayed = model.originMenuLastDisplayedFrom != null,
            menuItems = menuItems.map { menuItem ->
                Props.MenuItem(
                    id = menuItem.id,
                    textColor = menuItem.textColor,
                    backgroundColor = menuItem.backgroundColor,
                    title = menuItem.title,
                    onDisplayed = if (model.shouldDispatchDisplayedEvent) {
                        VenueCommercePresentationMapToPropsClosure1x1(menuItem)
                    } else null,
                    onClick = VenueCommercePresentationMapToPropsClosure1x2(menuItem)
                )
            }
        )
    }

    /**
     * Outcome of refreshMenusForNewOrigin. LoadingFocusedEvent makes the caller set
     * focusedEventMenu to Loading with the origin's focusedEventId; NothingToDo leaves the menu as
     * it was.
     */
    public sealed class RefreshType {
        public object LoadingFocusedEvent : RefreshType()
        public object NothingToDo : RefreshType()
    }

    /**
     * Called with the model as it stood before the current message's copy, plus the origin being
     * applied, and it may schedule effects on the scheduler it is given.
     */
    private val refreshMenusForNewOrigin: (
        EffectScheduler<VenueCommerceEffect>,
        Model,
        GalroTroUiOrigin
    ) -> RefreshType = VenueCommercePresentationRefreshMenusForNewOriginClosure

    /**
     * Each branch schedules its effects first and then returns a copy of the model. Effects
     * scheduled in one branch go out in the order written, and their results come back later as
     * separate EffectResult messages.
     */
    override val update: (
        scheduler: EffectScheduler<VenueCommerceEffect>,
        model: Model,
        message: Message
    ) -> Model = { scheduler, model, message ->
        when (message) {
            // Resets the menu to Uninitialized when the user is not authorized, when there is no
            // origin, or when the origin has no focused event. Example: authorized with
            // EventTickets("42") schedules a fetch for "42" and sets Loading("42").
            Message.Public.AppReturnedFromBackground -> {
                if (!model.isAuthorizedWithGalroTro || model.origin == null) {
                    model.copy(
                        focusedEventMenu = Model.RootMenu.Uninitialized
                    )
                } else {
                    // DeepLink and Notification construct their base with a null focusedEventId,
                    // so they take the null branch; only EventTickets reaches the fetch.
                    when (val focusedEventId = model.origin.focusedEventId) {
                        null -> {
                            model.copy(
                                focusedEventMenu = Model.RootMenu.Uninitialized
                            )
                        }

                        else -> {
                            // Background work is scheduled to refetch the menu for the focused
                            // event. The model records Loading with the same id, so that
                            // GalroTroNotAuthorized can later cancel that exact work.
                            scheduler.schedule(
                                VenueCommerceEffect.ScheduleMenuButtonFetchingBackgroundWork(
                                    eventId = focusedEventId
                                )
                            )
                            model.copy(
                                focusedEventMenu = Model.RootMenu.Loading(
                                    eventId = focusedEventId
                                )
                            )
                        }
                    }
                }
            }

            is Message.Public.EnteredScreenWithVenueCommerce -> {
                // shouldDispatchDisplayedEvent is true when no menu was ever displayed, or when an
                // origin is currently set and differs from the last displayed one. Example: last
                // displayed EventTickets("1") and current EventTickets("1") with incoming
                // EventTickets("2") gives true. With the current origin already null after
                // leaving, the same message gives false.
                val modelWithPresence = model.copy(
                    origin = message.origin,
                    shouldDispatchDisplayedEvent = (model.originMenuLastDisplayedFrom != message.origin && model.origin != null)
                            || model.originMenuLastDisplayedFrom == null
                )
                // The refresh sees the old model, whose origin may still be the previous one,
                // together with the new origin from the message.
                val modelWithRefreshedMenu = when (refreshMenusForNewOrigin(scheduler, model, message.origin)) {
                    // The Loading id may be null here, because DeepLink and Notification carry no
                    // focused event id and Loading accepts String?.
                    RefreshType.LoadingFocusedEvent -> modelWithPresence.copy(
                        focusedEventMenu = Model.RootMenu.Loading(
                            eventId = message.origin.focusedEventId
                        )
                    )

                    RefreshType.NothingToDo -> modelWithPresence
                }
                modelWithRefreshedMenu
            }

            is Message.Public.LeftScreenWithVenueCommerce -> {
                // Origins compare by equals: the objects by identity, and EventTickets by eventId.
                // Leaving EventTickets("1") therefore clears an origin that was entered as
                // EventTickets("1") from anywhere. Only origin is cleared; the menu,
                // originMenuLastDisplayedFrom and the session stay.
                if (model.origin == message.origin) {
                    model.copy(
                        origin = null
                    )
                } else {
                    // The only time this should be ignored is when this is the second origin entered. Enter: Second origin ->  Leave: First origin
                    model
                }
            }

            // Marks the user as authorized. If a screen origin is already present, it also
            // refreshes the menu for that origin; without an origin, only the flag changes.
            Message.EffectResult.GalroTroAuthorized -> {
                val modelWithPresence = model.copy(
                    isAuthorizedWithGalroTro = true
                )

                when (val origin = model.origin) {
                    null -> {
                        modelWithPresence
                    }

                    else -> {
                        // The refresh receives the model from before the flag was set, so it still
                        // sees isAuthorizedWithGalroTro as it was before this message.
                        when (refreshMenusForNewOrigin(scheduler, model, origin)) {
                            RefreshType.LoadingFocusedEvent -> modelWithPresence.copy(
                                focusedEventMenu = Model.RootMenu.Loading(
                                    eventId = origin.focusedEventId
                                )
                            )

                            RefreshType.NothingToDo -> modelWithPresence
                        }
                    }
                }
            }

            // Schedules three kinds of work in order: a menu-fetch cancel with eventId = null, a
            // partner logout, and then, when the menu is Loading or Success, a second cancel
            // naming that menu's event id.
            Message.EffectResult.GalroTroNotAuthorized -> {
                scheduler.schedule(
                    VenueCommerceEffect.CancelMenuButtonFetchingBackgroundWork(
                        eventId = null
                    )
                )

                scheduler.schedule(VenueCommerceEffect.LogoutPartnerUser)
                // A Loading menu whose eventId is null, as set for a DeepLink or Notification
                // origin, schedules a cancel with a null id as well.
                when (val currentFocusedEventMenu = model.focusedEventMenu) {
                    Model.RootMenu.Uninitialized -> {
                        // Nothing to do for an uninitialized menu
                    }

                    is Model.RootMenu.Loading -> {
                        scheduler.schedule(
                            VenueCommerceEffect.CancelMenuButtonFetchingBackgroundWork(
                                eventId = currentFocusedEventMenu.eventId
                            )
                        )
                    }

                    is Model.RootMenu.Success -> {
                        scheduler.schedule(
                            VenueCommerceEffect.CancelMenuButtonFetchingBackgroundWork(
                                eventId = currentFocusedEventMenu.focusedEventId
                            )
                        )
                    }
                }
                // Termination is marked Started here; TerminateSessionDataResult later moves it to
                // NotStarted on Success or Failed on Failure. Origin and
                // originMenuLastDisplayedFrom are kept.
                model.copy(
                    session = null,
                    isAuthorizedWithGalroTro = false,
                    sessionTerminationProgress = Model.Progress.Started,
                    selectedPaymentMethod = null,
                    focusedEventMenu = Model.RootMenu.Uninitialized,
                )
            }

            is Message.Public.RootMenuItemDisplayed -> {
                // The domain slug and event id come from the displayed item's own session, while
                // sessionOrigin needs model.origin. requireNotNull throws if this message arrives
                // after LeftScreenWithVenueCommerce has cleared the origin.
                scheduler.schedule(
                    VenueCommerceEffect.TrackAnalytics(
                        AnalyticsAction.VenueCommerce.RootMenuItemShow(
                            domainSlug = message.menuItem.session.domainSlug,
                            eventId = message.menuItem.session.eventId,
                            sessionOrigin = requireNotNull(model.origin).toSessionOrigin(),
                            buttonText = message.menuItem.title
                        )
                    )
                )

                // Recording the origin makes `hasDisplayed` true. Clearing the flag stops further
                // display analytics for this origin until a new EnteredScreenWithVenueCommerce
                // turns it back on.
                model.copy(
                    originMenuLastDisplayedFrom = model.origin,
                    shouldDispatchDisplayedEvent = false,
                )
            }

            is Message.Public.RootMenuRetrieved -> {
                // Replaces the menu with Success whatever its current state is, using the event id
                // carried by the message rather than the one stored in a Loading menu.
                model.copy(
                    focusedEventMenu = Model.RootMenu.Success(
                        focusedEventId = message.eventId,
                        menuItems = message.menuItems
                    )
                )
            }

            is Message.Public.AcceptPaymentMethod -> {
                // The selection is stored at once and the single-use method shows Loading.
                // AcceptPaymentMethodResult then either moves on to the exchange or stores the
                // rejection.
                scheduler.schedule(
                    VenueCommerceEffect.AcceptPaymentMethodSelection(
                        paymentMethod = message.paymentMethod
                    )
                )

                model.copy(
                    selectedPaymentMethod = message.paymentMethod,
                    singleUsePaymentMethod = Async.Loading
                )
            }

            is Message.EffectResult.AcceptPaymentMethodResult.PaymentMethodAccepted -> {
                // checkNotNull throws IllegalStateException with this text when there is no
                // session. The session is set by InitializeSessionDataResult.Success and cleared
                // by GalroTroNotAuthorized and TerminateSessionDataResult.Success.
                val session = checkNotNull(model.session) {
                    "Session is required to process third party payments"
                }

                scheduler.schedule(
                    VenueCommerceEffect.ExchangeForSingleUsePaymentMethod(
                        paymentMethod = message.paymentMethod,
                        session = session
                    )
                )

                // Returned unchanged, so singleUsePaymentMethod stays Loading until a
                // SingleUsePaymentMethodRetrievalResult arrives.
                model
            }

            is Message.EffectResult.AcceptPaymentMethodResult.PaymentMethodRejected -> {
                model.copy(
                    singleUsePaymentMethod = Async.Failure(message.failure)
                )
            }

            is Message.Public.InitializeUserSession -> {
                // Guards against overlapping initialization. Started only reports and returns.
                // NotStarted and Failed proceed, so a failed attempt can be retried. Started
                // returns to NotStarted only when the ByDirective navigation succeeds.
                when (model.sessionInitializationProgress) {
                    Model.Progress.Started -> {
                        crashReporter.failsafe(IllegalStateException("Already initializing session"))
                        model
                    }

                    Model.Progress.NotStarted,
                    is Model.Progress.Failed -> {
                        // Only ROOT_MENU_ITEM produces an analytics action, and only that case
                        // needs model.origin; requireNotNull throws when it is absent.
                        val analytics = when (message.trigger) {
                            Message.Public.InitializeUserSession.SessionTrigger.DEEP_LINK,
                            Message.Public.InitializeUserSession.SessionTrigger.NOTIFICATION,
                            Message.Public.InitializeUserSession.SessionTrigger.RALLY_WIDGET -> null

                            Message.Public.InitializeUserSession.SessionTrigger.ROOT_MENU_ITEM -> {
                                AnalyticsAction.VenueCommerce.RootMenuItemActionClick(
                                    directive = message.directive,
                                    domainSlug = message.session.domainSlug,
                                    eventId = message.session.eventId,
                                    sessionOrigin = requireNotNull(model.origin).toSessionOrigin(),
                                    buttonText = message.buttonText
                                )
                            }
                        }

                        // When the trigger produced no action, no analytics effect is scheduled;
                        // otherwise analytics goes out before the authorization effect.
                        analytics?.let {
                            scheduler.schedule(
                                VenueCommerceEffect.TrackAnalytics(action = analytics)
                            )
                        }

                        scheduler.schedule(
                            VenueCommerceEffect.AuthorizePartnerUserForNewSession(
                                directive = message.directive,
                                session = message.session,
                                userAuthorization = message.userAuthorization
                            )
                        )

                        // Starting a session drops any earlier payment selection and the purchase
                        // flag, and marks initialization Started so a second request is refused.
                        model.copy(
                            selectedPaymentMethod = null,
                            singleUsePaymentMethod = Async.Uninitialized,
                            justCompletedPurchase = false,
                            sessionInitializationProgress = Model.Progress.Started
                        )
                    }
                }
            }

            is Message.EffectResult.InitializeSessionDataResult.Success -> {
                // The session is stored here while sessionInitializationProgress stays Started.
                // NavigateResult for the ByDirective effect later resets it on Success or marks it
                // Failed on Failure.
                scheduler.schedule(
                    VenueCommerceEffect.Navigate.ByDirective(directive = message.directive)
                )

                model.copy(
                    session = message.session,
                    navigationProgress = Model.Progress.Started
                )
            }

            is Message.EffectResult.InitializeSessionDataResult.Failure -> {
                // Failed lets the next InitializeUserSession through.
                model.copy(
                    sessionInitializationProgress = Model.Progress.Failed(message.failure)
                )
            }

            // Clears the session and all payment state, and returns termination to NotStarted.
            Message.EffectResult.TerminateSessionDataResult.Success -> {
                model.copy(
                    session = null,
                    selectedPaymentMethod = null,
                    singleUsePaymentMethod = Async.Uninitialized,
                    sessionTerminationProgress = Model.Progress.NotStarted
                )
            }

            is Message.EffectResult.TerminateSessionDataResult.Failure -> {
                // Clears payment state and records the failure, but keeps the session in the
                // model.
                model.copy(
                    selectedPaymentMethod = null,
                    singleUsePaymentMethod = Async.Uninitialized,
                    sessionTerminationProgress = Model.Progress.Failed(message.failure)
                )
            }

            is Message.Public.CompletedPaymentFlow -> {
                // Requires a session because the completion report carries the session id. Setting
                // justCompletedPurchase is what lets DismissedReceipt navigate afterwards.
                val session = checkNotNull(model.session) {
                    "Session is required to process third party payments"
                }

                scheduler.schedule(
                    VenueCommerceEffect.ReportCompletedPurchase(
                        sessionId = session.id,
                        orderId = message.orderId
                    )
                )

                model.copy(
                    singleUsePaymentMethod = Async.Uninitialized,
                    justCompletedPurchase = true,
                )
            }

            is Message.Public.CompletedPurchase -> {
                // Without a session or an origin, nothing is tracked and nothing is reported; the
                // model is returned as is.
                if (model.session != null && model.origin != null) {
                    scheduler.schedule(
                        VenueCommerceEffect.TrackAnalytics(
                            action = AnalyticsAction.VenueCommerce.CompletedPurchase(
                                discount = message.discount,
                                domainSlug = model.session.domainSlug,
                                eventId = model.session.eventId,
                                orderId = message.orderId,
                                quantity = message.quantity,
                                sessionOrigin = model.origin.toSessionOrigin(),
                                tax = message.tax,
                                tip = message.tip,
                                total = message.total,
                            )
                        )
                    )
                }

                model
            }

            is Message.Public.SingleUsePaymentMethodRequested -> {
                // Clears any earlier selection so that a later refresh goes back to payment
                // selection instead of re-exchanging an old method.
                scheduler.schedule(
                    VenueCommerceEffect.Navigate.ToPaymentSelection
                )

                model.copy(
                    selectedPaymentMethod = null,
                    singleUsePaymentMethod = Async.Loading
                )
            }

            is Message.Public.RefreshSingleUsePaymentMethodRequested -> {
                // With a known selection the single-use method is re-exchanged once the last
                // attempt failed or succeeded. Without one, the user is sent to payment selection,
                // and the model shows Loading either way.
                if (model.selectedPaymentMethod != null) {
                    // A selection without a session throws IllegalStateException here.
                    val session = checkNotNull(model.session) {
                        "Session is required to process third party payments"
                    }

                    when (model.singleUsePaymentMethod) {
                        // With a selection but nothing fetched yet, for example after
                        // DismissPaymentSelection reset the value to Uninitialized, the user is
                        // sent to payment selection instead of re-exchanging.
                        Async.Uninitialized -> {
                            scheduler.schedule(VenueCommerceEffect.Navigate.ToPaymentSelection)
                        }

                        // Schedules nothing, so a refresh while an exchange is in flight does not
                        // start a second one.
                        Async.Loading -> {}
                        is Async.Failure,
                        is Async.Success -> scheduler.schedule(
                            VenueCommerceEffect.ExchangeForSingleUsePaymentMethod(
                                paymentMethod = model.selectedPaymentMethod,
                                session = session
                            )
                        )
                    }
                } else {
                    scheduler.schedule(VenueCommerceEffect.Navigate.ToPaymentSelection)
                }

                model.copy(singleUsePaymentMethod = Async.Loading)
            }

            is Message.EffectResult.SingleUsePaymentMethodRetrievalResult.Success -> {
                // Stores the method and dismisses payment selection. When that navigation
                // succeeds, the DismissPaymentSelection branch below resets singleUsePaymentMethod
                // to Uninitialized.
                scheduler.schedule(
                    VenueCommerceEffect.Navigate.DismissPaymentSelection
                )

                model.copy(singleUsePaymentMethod = Async.Success(message.singleUsePaymentMethod))
            }

            is Message.EffectResult.SingleUsePaymentMethodRetrievalResult.Failure -> {
                // The selected method is kept, so RefreshSingleUsePaymentMethodRequested can
                // re-exchange from the Failure state.
                model.copy(
                    singleUsePaymentMethod = Async.Failure(message.failure)
                )
            }

            Message.Public.DismissedReceipt -> {
                // Only a receipt that follows CompletedPaymentFlow navigates. The flag is not
                // cleared here; only InitializeUserSession sets it back to false.
                if (model.justCompletedPurchase) {
                    // Throws IllegalStateException when the session was cleared, for example by
                    // GalroTroNotAuthorized, before the receipt is dismissed.
                    val eventId = checkNotNull(model.session?.eventId) {
                        "An event id is required at this point"
                    }

                    scheduler.schedule(
                        VenueCommerceEffect.Navigate.ToRallyEventTickets(eventId)
                    )

                    model.copy(
                        navigationProgress = Model.Progress.Started
                    )
                } else model
            }

            is Message.EffectResult.NavigateResult.Success -> {
                // The original Navigate effect travels with the result, so each navigation kind
                // can be completed differently.
                when (val effect = message.effect) {
                    is VenueCommerceEffect.Navigate.ByDirective -> {
                        // Finishing the directive navigation completes initialization: both
                        // progress values return to NotStarted, which allows the next
                        // InitializeUserSession.
                        model.copy(
                            sessionInitializationProgress = Model.Progress.NotStarted,
                            navigationProgress = Model.Progress.NotStarted
                        )
                    }

                    is VenueCommerceEffect.Navigate.ToRallyEventTickets,
                    VenueCommerceEffect.Navigate.ToPaymentSelection -> {
                        // These navigations only reset the navigation progress.
                        model.copy(navigationProgress = Model.Progress.NotStarted)
                    }

                    // Dismissing payment selection also resets the single-use method, including a
                    // Success stored just before the dismissal.
                    VenueCommerceEffect.Navigate.DismissPaymentSelection -> {
                        model.copy(
                            navigationProgress = Model.Progress.NotStarted,
                            singleUsePaymentMethod = Async.Uninitialized
                        )
                    }
                }

            }

            is Message.EffectResult.NavigateResult.Failure -> {
                // Only an initialization still marked Started becomes Failed. Example: a failed
                // ticket navigation after a receipt, with initialization NotStarted, changes only
                // navigationProgress.
                model.copy(
                    sessionInitializationProgress = when (val progress = model.sessionInitializationProgress) {
                        is Model.Progress.Started -> Model.Progress.Failed(message.failure)
                        else -> progress
                    },
                    navigationProgress = Model.Progress.Failed(message.failure)
                )
            }

            is Message.Public.MenuItemSelected -> {
                // Analytics needs both a session and an origin. If either is missing, a non-fatal
                // report is made and the model is returned unchanged.
                if (model.session != null && model.origin != null) {
                    scheduler.schedule(
                        VenueCommerceEffect.TrackAnalytics(
                            action = AnalyticsAction.VenueCommerce.MenuItemSelected(
                                domainSlug = model.session.domainSlug,
                                eventId = model.session.eventId,
                                itemCategory = message.itemCategory,
                                itemId = message.itemId,
                                itemName = message.itemName,
                                price = message.price,
                                variant = message.variant,
                                sessionOrigin = model.origin.toSessionOrigin()
                            )
                        )
                    )
                } else {
                    crashReporter.failsafe(IllegalStateException("Session and origin are both required, but were not available."))
                }

                model
            }

            is Message.Public.ItemAddedToCart -> {
                // Uses the same session and origin guard as MenuItemSelected, and adds the
                // quantity to the tracked action.
                if (model.session != null && model.origin != null) {
                    scheduler.schedule(
                        VenueCommerceEffect.TrackAnalytics(
                            action = AnalyticsAction.VenueCommerce.ItemAddedToCart(
                                domainSlug = model.session.domainSlug,
                                eventId = model.session.eventId,
                                itemCategory = message.itemCategory,
                                itemId = message.itemId,
                                itemName = message.itemName,
                                price = message.price,
                                quantity = message.quantity,
                                variant = message.variant,
                                sessionOrigin = model.origin.toSessionOrigin()
                            )
                        )
                    )
                } else {
                    crashReporter.failsafe(IllegalStateException("Session and origin are both required, but were not available."))
                }

                model
            }

            is Message.Public.ItemRemovedFromCart -> {
                // Uses the same guard and action fields as ItemAddedToCart, reported as a removal.
                if (model.session != null && model.origin != null) {
                    scheduler.schedule(
                        VenueCommerceEffect.TrackAnalytics(
                            action = AnalyticsAction.VenueCommerce.ItemRemovedFromCart(
                                domainSlug = model.session.domainSlug,
                                eventId = model.session.eventId,
                                itemCategory = message.itemCategory,
                                itemId = message.itemId,
                                itemName = message.itemName,
                                price = message.price,
                                quantity = message.quantity,
                                variant = message.variant,
                                sessionOrigin = model.origin.toSessionOrigin()
                            )
                        )
                    )
                } else {
                    crashReporter.failsafe(IllegalStateException("Session and origin are both required, but were not available."))
                }

                model
            }

            Message.Public.CheckoutBegan -> {
                // Uses the same guard; the action carries only the session's slug and event id
                // plus the origin.
                if (model.session != null && model.origin != null) {
                    scheduler.schedule(
                        VenueCommerceEffect.TrackAnalytics(
                            action = AnalyticsAction.VenueCommerce.CheckoutBegan(
                                domainSlug = model.session.domainSlug,
                                eventId = model.session.eventId,
                                sessionOrigin = model.origin.toSessionOrigin()
                            )
                        )
                    )
                } else {
                    crashReporter.failsafe(IllegalStateException("Session and origin are both required, but were not available."))
                }

                model
            }

            is Message.Public.CheckoutProgressUpdated -> {
                // Uses the same guard and the same three fields as CheckoutBegan.
                if (model.session != null && model.origin != null) {
                    scheduler.schedule(
                        VenueCommerceEffect.TrackAnalytics(
                            action = AnalyticsAction.VenueCommerce.CheckoutProgressUpdated(
                                domainSlug = model.session.domainSlug,
                                eventId = model.session.eventId,
                                sessionOrigin = model.origin.toSessionOrigin()
                            )
                        )
                    )
                } else {
                    crashReporter.failsafe(IllegalStateException("Session and origin are both required, but were not available."))
                }

                model
            }
        }
    }

    /**
     * Two families: Public, sent from the UI and callers, and EffectResult, which carries outcomes
     * of scheduled effects back into `update`.
     */
    public sealed class Message {
        public sealed class Public : Message() {
            public object AppReturnedFromBackground : Public()

            public data class EnteredScreenWithVenueCommerce(val origin: GalroTroUiOrigin) : Public()
            public data class LeftScreenWithVenueCommerce(val origin: GalroTroUiOrigin) : Public()
            /**
             * buttonText is read only for the ROOT_MENU_ITEM analytics action; the other triggers
             * ignore it.
             */
            public data class InitializeUserSession(
                val trigger: SessionTrigger,
                val directive: VenueCommerceDirective,
                val session: Session,
                val userAuthorization: UserAuthorization,
                val buttonText: String
            ) : Public() {
                /**
                 * Selects whether initialization is tracked. Only ROOT_MENU_ITEM produces an
                 * analytics action.
                 */
                public enum class SessionTrigger {
                    DEEP_LINK,
                    NOTIFICATION,
                    RALLY_WIDGET,
                    ROOT_MENU_ITEM
                }
            }

            public data class CompletedPaymentFlow(val orderId: String) : Public()

            /**
             * The amounts are passed through to analytics as strings, without parsing.
             */
            public data class CompletedPurchase(
                val discount: String,
                val orderId: String,
                val quantity: Long,
                val tax: String,
                val tip: String,
                val total: String
            ) : Public()

            public data class AcceptPaymentMethod(val paymentMethod: PaymentMethod) : Public()
            public object SingleUsePaymentMethodRequested : Public()
            public object RefreshSingleUsePaymentMethodRequested : Public()
            public object DismissedReceipt : Public()
            public data class MenuItemSelected(
                val itemId: String,
                val itemName: String,
                val itemCategory: String,
                val variant: String,
                val price: String
            ) : Public()

            public data class ItemAddedToCart(
                val itemId: String,
                val itemName: String,
                val itemCategory: String,
                val variant: String,
                val price: String,
                val quantity: Long
            ) : Public()

            public data class ItemRemovedFromCart(
                val itemId: String,
                val itemName: String,
                val itemCategory: String,
                val variant: String,
                val price: String,
                val quantity: Long
            ) : Public()

            public object CheckoutBegan : Public()
            public data class CheckoutProgressUpdated(val newState: String) : Public()
            public data class RootMenuItemDisplayed(val menuItem: RemoteControlledMenuItem) : Public()
            /**
             * The eventId becomes the Success menu's focusedEventId; `update` does not compare it
             * with the Loading id.
             */
            public data class RootMenuRetrieved(
                val eventId: String,
                val menuItems: List<RemoteControlledMenuItem>
            ) : Public()
        }

        /**
         * Failure variants implement a failure-domain interface by overriding `failure`, so they
         * can be handled through that interface.
         */
        public sealed class EffectResult : Message() {
            public sealed class InitializeSessionDataResult : EffectResult() {
                public data class Success(
                    val directive: VenueCommerceDirective,
                    val session: Session
                ) : InitializeSessionDataResult()

                public data class Failure(override val failure: UnknownDomain.Failure) : InitializeSessionDataResult(), UnknownDomain
            }

            public object GalroTroAuthorized : EffectResult()
            public object GalroTroNotAuthorized : EffectResult()

            public sealed class TerminateSessionDataResult : EffectResult() {
                public object Success : TerminateSessionDataResult()

                public data class Failure(override val failure: UnknownDomain.Failure) : TerminateSessionDataResult(), UnknownDomain
            }

            public sealed class AcceptPaymentMethodResult : EffectResult() {
                public data class PaymentMethodAccepted(val paymentMethod: PaymentMethod) : AcceptPaymentMethodResult()
                public data class PaymentMethodRejected(override val failure: PaymentSelectionAcceptanceFailureDomain.Failure) : AcceptPaymentMethodResult(), PaymentSelectionAcceptanceFailureDomain
            }

            public sealed class SingleUsePaymentMethodRetrievalResult : EffectResult() {
                public data class Success(val singleUsePaymentMethod: SingleUsePaymentMethod) : SingleUsePaymentMethodRetrievalResult()
                public data class Failure(override val failure: PaymentSelectionAcceptanceFailureDomain.Failure) : SingleUsePaymentMethodRetrievalResult(), PaymentSelectionAcceptanceFailureDomain
            }

            public sealed class NavigateResult : EffectResult() {
                /**
                 * Carries the Navigate effect that finished, which `update` matches to decide what
                 * to reset.
                 */
                public data class Success(public val effect: VenueCommerceEffect.Navigate) : NavigateResult()
                public data class Failure(
                    val effect: VenueCommerceEffect.Navigate,
                    override val failure: UnknownDomain.Failure
                ) : NavigateResult(), UnknownDomain
            }
        }
    }

    /**
     * Holds the whole screen state, and `update` only ever replaces it through copy. Invariants
     * used by `update`: payment messages require `session`; the menu is fetched only when
     * authorized and the origin has a focused event; shouldDispatchDisplayedEvent gates the
     * onDisplayed callbacks built in `view`.
     */
    public data class Model(
        val session: Session?,
        val origin: GalroTroUiOrigin?,
        val selectedPaymentMethod: PaymentMethod?,
        val singleUsePaymentMethod: Async<SingleUsePaymentMethod, PaymentSelectionAcceptanceFailureDomain.Failure>,
        val justCompletedPurchase: Boolean,
        val sessionInitializationProgress: Progress,
        val navigationProgress: Progress,
        val isAuthorizedWithGalroTro: Boolean,
        val sessionTerminationProgress: Progress,
        val originMenuLastDisplayedFrom: GalroTroUiOrigin?,
        val shouldDispatchDisplayedEvent: Boolean,
        val focusedEventMenu: RootMenu,
    ) {
        /**
         * Moves from NotStarted to Started, then back to NotStarted on success or to Failed
         * carrying the failure. For initialization, Failed is accepted again as a starting point.
         */
        public sealed class Progress {
            public object NotStarted : Progress()
            public object Started : Progress()
            public data class Failed(override val failure: UnknownDomain.Failure) : Progress(), UnknownDomain
        }

        /**
         * Loading takes a nullable id because it is built from an origin's focusedEventId, which
         * is null for DeepLink and Notification. Success always has an id, taken from
         * RootMenuRetrieved.
         */
        public sealed class RootMenu {
            public data class Loading(val eventId: String?) : RootMenu()
            public data class Success(
                val focusedEventId: String,
                val menuItems: List<RemoteControlledMenuItem>
            ) : RootMenu()
            public object Uninitialized: RootMenu()
        }

        /**
         * focusedEventId is null for DeepLink and Notification and equals eventId for
         * EventTickets. toSessionOrigin maps each origin to the SessionOrigin value of the same
         * kind for analytics.
         */
        public sealed class GalroTroUiOrigin (public val focusedEventId: String?){
            public fun toSessionOrigin(): SessionOrigin = when (this) {
                DeepLink -> SessionOrigin.DEEP_LINK
                is EventTickets -> SessionOrigin.EVENT_TICKETS
                Notification -> SessionOrigin.NOTIFICATION
            }

            public object DeepLink : GalroTroUiOrigin(null)
            public object Notification : GalroTroUiOrigin(null)
            public data class EventTickets(val eventId: String) : GalroTroUiOrigin(eventId)
        }
    }

    /**
     * Exposes only part of the Model: session, payment selection, navigation progress and the
     * authorization flag are not passed to the UI.
     */
    public data class Props(
        public val singleUsePaymentMethod: RetriableProps<AsyncProps<SingleUsePaymentMethod, PaymentSelectionAcceptanceFailureDomain.Failure>, Message>,
        public val sessionInitializationProgress: Model.Progress,
        public val sessionTerminationProgress: Model.Progress,
        public val rootMenu: RootMenuProps
    ) {
        /**
         * The UI either shows Loading or, for an EventTickets origin with a fetched menu, the
         * items together with the origin and the displayed flag.
         */
        public sealed class RootMenuProps {
            public object Loading : RootMenuProps()
            public data class Success(
                val origin: GalroTroUiOrigin,
                val hasDisplayed: Boolean,
                val menuItems: List<MenuItem>
            ) : RootMenuProps()
        }

        /**
         * Both callbacks run with a MessageDispatcher as receiver, so the UI invokes them to send
         * Messages back to `update`. A null onDisplayed means the display should not be reported.
         */
        public data class MenuItem(
            val id: String,
            val textColor: RemoteControlledColor,
            val backgroundColor: RemoteControlledColor,
            val title: String,
            val onDisplayed: (MessageDispatcher<Message>.() -> Unit)?,
            val onClick: MessageDispatcher<Message>.() -> Unit
        )
    }
}
