/*
 * Turns each effect of the venue commerce presentation into an Observable of presentation
 * messages, serving as the effect handler of an MVI loop. invoke dispatches on the effect's type
 * to one of the properties below. Each property calls one injected collaborator (a workflow,
 * scheduler, navigator, auth controller or analytics action) and turns its outcome into messages.
 * Every stream except the auth update stream passes through toObservableEffect. The auth update
 * and logout streams are built once during construction and reused, while every other effect
 * builds a new stream on each call.
 */
package com.galrotro.venue.commerce.domain.presentation.effect

import arrow.core.None
import arrow.core.Some
import com.galrotro.analytics.core.logic.TrackAndroidAnalyticsAction
import com.galrotro.android.contract.AuthController
import com.galrotro.domain.common.failure.domain.PaymentSelectionAcceptanceFailureDomain
import com.galrotro.domain.common.failure.domain.UnknownDomain
import com.galrotro.venue.commerce.domain.behavior.AcceptPartnerPaymentMethodWorkflow
import com.galrotro.venue.commerce.domain.behavior.AuthorizePartnerUserForNewSessionWorkflow
import com.galrotro.venue.commerce.domain.behavior.ExchangePaymentMethodForSingleUsePaymentMethodWorkflow
import com.galrotro.venue.commerce.domain.behavior.LogoutPartnerUserWorkflow
import com.galrotro.venue.commerce.domain.boundary.MenuItemFetchingWorkScheduler
import com.galrotro.venue.commerce.domain.boundary.PurchaseReportingWorkScheduler
import com.galrotro.venue.commerce.domain.presentation.VenueCommercePresentation
import com.galrotro.venue.commerce.domain.presentation.VenueCommercePresentation.Message.EffectResult.AcceptPaymentMethodResult.PaymentMethodAccepted
import com.galrotro.venue.commerce.domain.presentation.VenueCommercePresentation.Message.EffectResult.AcceptPaymentMethodResult.PaymentMethodRejected
import com.galrotro.venue.commerce.domain.presentation.effect.VenueCommerceEffect.AcceptPaymentMethodSelection
import com.galrotro.venue.commerce.domain.presentation.effect.VenueCommerceEffect.AuthorizePartnerUserForNewSession
import com.galrotro.venue.commerce.domain.presentation.effect.VenueCommerceEffect.CancelMenuButtonFetchingBackgroundWork
import com.galrotro.venue.commerce.domain.presentation.effect.VenueCommerceEffect.ExchangeForSingleUsePaymentMethod
import com.galrotro.venue.commerce.domain.presentation.effect.VenueCommerceEffect.LogoutPartnerUser
import com.galrotro.venue.commerce.domain.presentation.effect.VenueCommerceEffect.Navigate
import com.galrotro.venue.commerce.domain.presentation.effect.VenueCommerceEffect.ObserveGalroTroAuthUpdates
import com.galrotro.venue.commerce.domain.presentation.effect.VenueCommerceEffect.ReportCompletedPurchase
import com.galrotro.venue.commerce.domain.presentation.effect.VenueCommerceEffect.ScheduleMenuButtonFetchingBackgroundWork
import com.galrotro.venue.commerce.domain.presentation.effect.VenueCommerceEffect.TrackAnalytics
import com.galrotro.venue.commerce.domain.presentation.mvi.Effects
import com.galrotro.venue.commerce.domain.presentation.mvi.MviRuntime.Companion.toObservableEffect
import com.galrotro.venue.commerce.domain.presentation.navigator.VenueCommerceNavigator
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

/**
 * All collaborators arrive through the injected constructor. The three internal ones are visible
 * across the module rather than only inside this class, and unknownFailureDomainMapper and
 * trackAndroidAnalytics are used by the properties below.
 */
class VenueCommerceEffects @Inject constructor(
    private val venueCommerceNavigator: VenueCommerceNavigator,
    private val galroTroAuthController: AuthController,
    private val acceptPartnerPaymentMethodWorkflow: AcceptPartnerPaymentMethodWorkflow,
    private val exchangePaymentMethodForSingleUsePaymentMethodWorkflow: ExchangePaymentMethodForSingleUsePaymentMethodWorkflow,
    private val authorizePartnerUserForNewSessionWorkflow: AuthorizePartnerUserForNewSessionWorkflow,
    private val logoutPartnerUserWorkflow: LogoutPartnerUserWorkflow,
    private val menuItemFetchingWorkScheduler: MenuItemFetchingWorkScheduler,
    private val schedulePurchaseReportingWork: PurchaseReportingWorkScheduler,
    internal val unknownFailureDomainMapper: UnknownDomain.Mapper,
    internal val paymentAcceptanceFailureDomainMapper: PaymentSelectionAcceptanceFailureDomain.Mapper,
    internal val trackAndroidAnalytics: TrackAndroidAnalyticsAction,
) : Effects<VenueCommercePresentation.Message, VenueCommerceEffect> {

    /**
     * Maps each effect to the stream of messages it produces. ObserveGalroTroAuthUpdates and
     * LogoutPartnerUser are singleton effects that return prebuilt properties rather than calling
     * a function. The when is exhaustive, so adding a new effect type fails to compile until it is
     * handled here.
     */
    override fun invoke(effect: VenueCommerceEffect) = when (effect) {
        // ObserveGalroTroAuthUpdates and LogoutPartnerUser are matched by equality instead of is,
        // so they are single objects that carry no data.
        ObserveGalroTroAuthUpdates -> authUpdatesObservableEffect
        is AcceptPaymentMethodSelection -> acceptPaymentMethodSelectionEffect(effect)
        is ExchangeForSingleUsePaymentMethod -> retrieveSingleUsePaymentMethodEffect(effect)
        // Returns the same stream on every call, and logoutPartnerUserWorkflow() was invoked only
        // once, while this object was built.
        LogoutPartnerUser -> terminateUserSessionEffect
        is AuthorizePartnerUserForNewSession -> userSessionInitializationEffect(effect)
        is Navigate -> navigateEffect(effect)
        is TrackAnalytics -> analyticsEffect(effect)
        is ScheduleMenuButtonFetchingBackgroundWork -> scheduleMenuButtonFetchingWorkerEffect(effect)
        is CancelMenuButtonFetchingBackgroundWork -> cancelMenuButtonFetchingWorkerEffect(effect)
        is ReportCompletedPurchase -> reportCompletedPurchaseEffect(effect)
    }

    /**
     * Built once, when this object is created, so every ObserveGalroTroAuthUpdates effect returns
     * this same stream. Each emitted auth user update is mapped to a presentation message. An
     * error from authUserUpdates is not caught here.
     */
    private val authUpdatesObservableEffect: Observable<VenueCommercePresentation.Message> = galroTroAuthController.authUserUpdates()
        .map(VenueCommerceEffectsAuthUpdatesObservableEffectClosure1x1)

    /**
     * For each Option the acceptance workflow emits, None means no failure, so the message is
     * PaymentMethodAccepted with the payment method the effect already holds. Some means a
     * failure, and its wrapped value goes into PaymentMethodRejected. The explicit Message type
     * argument on map lets both branches share one stream type.
     */
    private val acceptPaymentMethodSelectionEffect: (AcceptPaymentMethodSelection) -> Observable<VenueCommercePresentation.Message> = { effect: AcceptPaymentMethodSelection ->
        acceptPartnerPaymentMethodWorkflow(effect.paymentMethod)
            .map<VenueCommercePresentation.Message> { acceptanceFailure ->
                when (acceptanceFailure) {
                    is None -> PaymentMethodAccepted(effect.paymentMethod)
                    is Some -> PaymentMethodRejected(acceptanceFailure.t)
                }
            }
            .toObservableEffect()
    }

    /**
     * Passes both the payment method and the session to the exchange workflow. Its result is
     * mapped by a closure that receives this whole instance rather than only the effect.
     */
    private val retrieveSingleUsePaymentMethodEffect: (ExchangeForSingleUsePaymentMethod) -> Observable<VenueCommercePresentation.Message> = { effect: ExchangeForSingleUsePaymentMethod ->
        val workflow = exchangePaymentMethodForSingleUsePaymentMethodWorkflow(effect.paymentMethod, effect.session)
        workflow
            .map(VenueCommerceEffectsRetrieveSingleUsePaymentMethodEffectClosure1x1(this))
            .toObservableEffect()
    }

    /**
     * Scheduling is keyed only by the effect's eventId.
     */
    private val scheduleMenuButtonFetchingWorkerEffect: (ScheduleMenuButtonFetchingBackgroundWork) -> Observable<VenueCommercePresentation.Message> = { effect: ScheduleMenuButtonFetchingBackgroundWork ->
        menuItemFetchingWorkScheduler.scheduleMenuItemFetchingWork(effect.eventId)
            .toObservableEffect()
    }

    /**
     * Takes the same eventId key as the scheduling effect, so the cancel names the work by the
     * event it was scheduled for.
     */
    private val cancelMenuButtonFetchingWorkerEffect: (CancelMenuButtonFetchingBackgroundWork) -> Observable<VenueCommercePresentation.Message> = { effect: CancelMenuButtonFetchingBackgroundWork ->
        menuItemFetchingWorkScheduler.cancelMenuItemFetchingWork(effect.eventId)
            .toObservableEffect()
    }

    /**
     * Passes the session id first and the order id second, which is the argument order the
     * reporting scheduler receives.
     */
    private val reportCompletedPurchaseEffect: (ReportCompletedPurchase) -> Observable<VenueCommercePresentation.Message> = { effect: ReportCompletedPurchase ->
        schedulePurchaseReportingWork.invoke(effect.sessionId, effect.orderId)
            .toObservableEffect()
    }

    /**
     * The cast on Success widens the Single to the Message type, so onErrorReturn can put a
     * Failure in its place; without the cast the Single would be typed as Success only. Any error
     * from logout becomes Failure through unknownFailureDomainMapper, so this stream reports
     * failures as a message instead of an error.
     */
    private val terminateUserSessionEffect: Observable<VenueCommercePresentation.Message> = logoutPartnerUserWorkflow()
        .toSingleDefault(VenueCommercePresentation.Message.EffectResult.TerminateSessionDataResult.Success as VenueCommercePresentation.Message)
        .onErrorReturn { error ->
            VenueCommercePresentation.Message.EffectResult.TerminateSessionDataResult.Failure(unknownFailureDomainMapper.fromThrowable(error))
        }
        .toObservableEffect()

    /**
     * Only the session's initializationSlug goes to the workflow, but the whole session and the
     * directive are carried into the Success message. The explicit Message type argument lets the
     * error closure, which receives this instance, return a different message type.
     */
    private val userSessionInitializationEffect: (AuthorizePartnerUserForNewSession) -> Observable<VenueCommercePresentation.Message> = { effect: AuthorizePartnerUserForNewSession ->
        authorizePartnerUserForNewSessionWorkflow(effect.userAuthorization, effect.session.initializationSlug)
            .toSingleDefault<VenueCommercePresentation.Message>(VenueCommercePresentation.Message.EffectResult.InitializeSessionDataResult.Success(effect.directive, effect.session))
            .onErrorReturn(VenueCommerceEffectsUserSessionInitializationEffectClosure1x1(this))
            .toObservableEffect()
    }

    /**
     * The navigator receives the whole Navigate effect. Its result is mapped by a closure built
     * from that same effect, so each navigation gets its own mapping instance.
     */
    private val navigateEffect: (Navigate) -> Observable<VenueCommercePresentation.Message> = { effect: Navigate ->
        venueCommerceNavigator.navigate(effect)
            .map(VenueCommerceEffectsNavigateEffectClosure1x1(effect))
            .toObservableEffect()
    }

    /**
     * Completable.fromAction delays the tracking call until the stream is subscribed, and creating
     * the stream alone tracks nothing. If track throws, the Completable ends with that error
     * instead of throwing to the caller.
     */
    private val analyticsEffect: (TrackAnalytics) -> Observable<VenueCommercePresentation.Message> = { effect: TrackAnalytics ->
        Completable
            .fromAction {
                // The action comes straight from the effect, unchanged.
                trackAndroidAnalytics.track(effect.action)
            }
            .toObservableEffect()
    }
}
