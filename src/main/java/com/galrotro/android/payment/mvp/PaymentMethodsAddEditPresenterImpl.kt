/*
 * Backs the add/edit payment method screen: it loads billing info for a resolved country and gives
 * it to the view with prefilled billing details, and it builds subscribers that send the results
 * of add, update, vault and revault calls back to the view. All three load entry points go through
 * reloadBillingInfo, which resolves an ISO code, fetches billing info for it and the event, then
 * pairs the response with billing details. Those details come from the signed-in user in Add mode
 * and from the given payment method otherwise. billingInfoLoaded and billingInfoSub hold load
 * state across calls, and all view work goes through sendToView.
 */
package com.galrotro.android.payment.mvp

import arrow.core.Option
import arrow.core.toOption
import com.galrotro.android.contract.AddEditMode
import com.galrotro.android.contract.AuthController
import com.galrotro.android.contract.CoreGalroTroApi
import com.galrotro.android.contract.Logger
import com.galrotro.android.location.countrydeterminer.CountryDeterminer
import com.galrotro.android.mvp.presenter.BasePresenter
import com.galrotro.android.payment.BillingDetails
import com.galrotro.android.payment.RxPaymentMethodsStore
import com.galrotro.android.payment.SpreedlyApiErrorModule
import com.galrotro.android.payment.model.Card
import com.galrotro.android.payment.view.PaymentMethodsAddEditUIView
import com.galrotro.android.rx.modular2.base.GalroTroSubscriber2
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.api.model.checkout.PaymentMethod
import com.galrotro.api.model.response.PaymentMethodResponse
import com.galrotro.domain.common.model.error.ApiErrorsResponseApiError
import com.galrotro.domain.common.model.user.AuthUser
import io.reactivex.Single
import io.reactivex.disposables.Disposable

/**
 * The main scheduler from the factory is handed to BasePresenter, while API work in
 * reloadBillingInfo is subscribed on the factory's api scheduler.
 */
class PaymentMethodsAddEditPresenterImpl(
    private val countryDeterminer: CountryDeterminer,
    private val coreGalroTroApi: CoreGalroTroApi,
    val rxSchedulerFactory: RxSchedulerFactory2,
    val paymentMethods: RxPaymentMethodsStore,
    val authController: AuthController,
    val logger: Logger
) : BasePresenter<PaymentMethodsAddEditUIView>(rxSchedulerFactory.main()), PaymentMethodsAddEditPresenter {

    companion object {
        /**
         * Tag passed to logger.e by the HTTP and unknown-error handlers of the add, update and
         * revault subscribers.
         */
        private val TAG = javaClass.simpleName

        /**
         * A present user is mapped to billing details through the closure, and an empty Option
         * stays empty.
         */
        fun Option<AuthUser>.toBillingDetails(): Option<BillingDetails> {
            return map(PaymentMethodsAddEditPresenterImplCompanionToBillingDetailsClosure)
        }

        /**
         * A null payment method becomes an empty Option, so Edit-mode loads with no prefill still
         * emit a pair.
         */
        fun PaymentMethod?.toBillingDetails(): Option<BillingDetails> {
            return toOption().map(PaymentMethodsAddEditPresenterImplCompanionToBillingDetailsClosure2)
        }

        /**
         * True if any of the eight name or address fields differs. When other is null every field
         * is compared with null, so the result is true unless all eight fields of the receiver are
         * null.
         */
        fun PaymentMethod.isChanged(
            other: PaymentMethod?
        ): Boolean {
            return firstName != other?.firstName ||
                lastName != other?.lastName ||
                address1 != other?.address1 ||
                address2 != other?.address2 ||
                city != other?.city ||
                state != other?.state ||
                postalCode != other?.postalCode ||
                country != other?.country
        }

    }

    /**
     * Set only in the success branch of reloadBillingInfo, so a failed load leaves it false and
     * the next initBillingInfo call tries again.
     */
    private var billingInfoLoaded = false
    /**
     * Holds the in-flight load so each reload can dispose it and only the newest request reaches
     * the view.
     */
    private var billingInfoSub: Disposable? = null
    /**
     * Read inside the flatMap when billing info arrives, not when the load starts, so a change
     * made while a request is pending still applies to it.
     */
    override var addEditMode: AddEditMode = AddEditMode.Add

    /**
     * Runs at most one successful load. The later loadBillingInfo overloads always reload,
     * whatever the flag says.
     */
    override fun initBillingInfo(eventId: String) {
        if (billingInfoLoaded) {
            return
        }

        // With no payment method and no ISO code, the country comes from countryDeterminer.
        reloadBillingInfo(null, null, eventId)
    }

    /**
     * Reloads with the payment method as the source of both the country and, outside Add mode, the
     * prefill details.
     */
    override fun loadBillingInfo(prefillFromPaymentMethod: PaymentMethod?, eventId: String) {
        reloadBillingInfo(prefillFromPaymentMethod, null, eventId)
    }

    /**
     * Reloads for an explicit country with no prefill, so in Edit mode the details are an empty
     * Option.
     */
    override fun loadBillingInfo(isoCode: String, eventId: String) {
        reloadBillingInfo(null, isoCode, eventId)
    }

    /**
     * The success callback gets a pair of the billing info response and an Option of billing
     * details. Any error in country resolution, the API call or the auth-user lookup goes to the
     * error callback instead.
     */
    private fun reloadBillingInfo(prefillFromPaymentMethod: PaymentMethod?, isoCode: String?, eventId: String) {
        // Cancels a previous load so a slow earlier response cannot overwrite the newer one.
        billingInfoSub?.dispose()

        // The payment method's country wins over the given ISO code; without either, the detected country is used
        val resolveIsoCode = (prefillFromPaymentMethod?.country ?: isoCode)?.let {
            // A known code skips detection. Otherwise the detected country passes through two
            // mapping closures, and firstOrError takes only its first value, failing the Single if
            // none arrives.
            Single.just(it)
        } ?: countryDeterminer.country()
            .map(PaymentMethodsAddEditPresenterImplReloadBillingInfoCountrySingleClosure)
            .map(PaymentMethodsAddEditPresenterImplReloadBillingInfoCountrySingleClosure2)
            .firstOrError()

        // The billing request waits for the ISO code, so a detected country costs one extra
        // asynchronous step before the API call.
        billingInfoSub = resolveIsoCode.flatMap { code -> coreGalroTroApi.billingInfo(code, eventId) }
            .flatMap { response ->
                if (addEditMode == AddEditMode.Add) {
                    // In Add mode the prefill argument is ignored and the auth user's details are
                    // paired with the response by the closure.
                    authController.authUser().map(PaymentMethodsAddEditPresenterImplReloadBillingInfoClosure2x1(response))
                } else {
                    // Example: an edit loaded by ISO code passes a null payment method, so the
                    // pair is (response, None).
                    Single.just(response to prefillFromPaymentMethod.toBillingDetails())
                }
            }
            .subscribeOn(rxSchedulerFactory.api())
            .observeOn(rxSchedulerFactory.main())
            .doOnSubscribe { sendToView(PaymentMethodsAddEditPresenterImplReloadBillingInfoClosure3x1) }
            .subscribe({
                // Marked loaded only after the pair is delivered on the main scheduler.
                billingInfoLoaded = true
                sendToView(PaymentMethodsAddEditPresenterImplReloadBillingInfoClosure4x1(it))
            }, {
                // On failure the view still gets the prefill payment method, which may be null.
                sendToView(PaymentMethodsAddEditPresenterImplReloadBillingInfoClosure5x1(prefillFromPaymentMethod))
            })
    }

    /**
     * Gets the card from the view, then the subscribe closure receives the view, this presenter
     * and the three arguments to perform the save or update.
     */
    override fun saveOrUpdatePayment(
        asDefault: Boolean,
        initialPaymentMethod: PaymentMethod,
        lastCardNumber: String
    ) {
        // The block runs with the view as receiver, so nothing happens unless sendToView supplies
        // one.
        sendToView {
            // The view is captured as a local so it can be passed to closures while this@ names
            // the presenter.
            val view = this
            view.card()
                .doOnEvent(PaymentMethodsAddEditPresenterImplSaveOrUpdatePaymentClosure1x1(view))
                .subscribe(
                    PaymentMethodsAddEditPresenterImplSaveOrUpdatePaymentClosure1x2(view, this@PaymentMethodsAddEditPresenterImpl, asDefault, initialPaymentMethod, lastCardNumber)
                )
        }
    }

    /**
     * Stores the card first, maps the result with the card, then flatMaps with asDefault and the
     * presenter, so a follow-up step can run before the pair is emitted.
     */
    internal fun addPaymentMethod(card: Card, asDefault: Boolean): Single<Pair<Card, PaymentMethodResponse>> =
        paymentMethods.addPaymentMethod(card)
            .map(PaymentMethodsAddEditPresenterImplAddPaymentMethodClosure(card))
            .flatMap(PaymentMethodsAddEditPresenterImplAddPaymentMethodClosure2(asDefault, this))

    /**
     * Each outcome is sent to the view. onStart and andFinally bracket the request, and onNext
     * receives the pair together with asDefault and the presenter.
     */
    internal fun getAddPaymentMethodObserver(asDefault: Boolean): GalroTroSubscriber2<Pair<Card, PaymentMethodResponse>> =
        GalroTroSubscriber2.builder<Pair<Card, PaymentMethodResponse>, ApiErrorsResponseApiError>("AddPaymentMethodObserver", logger, ApiErrorsResponseApiError::class.java)
            .onAnalyticsError { code, body -> sendToView(PaymentMethodsAddEditPresenterImplGetAddPaymentMethodObserverClosure1x1(code, body)) }
            .onUnauthorized { sendToView(PaymentMethodsAddEditPresenterImplGetAddPaymentMethodObserverClosure2x1) }
            .onApiErrorsWithErrors { _, errors -> sendToView(PaymentMethodsAddEditPresenterImplGetAddPaymentMethodObserverClosure3x1(errors)) }
            .onHttpErrorWithReturn {
                sendToView(PaymentMethodsAddEditPresenterImplGetAddPaymentMethodObserverClosure4x1)
                logger.e(TAG, "Failed to add/edit payment method", it)
                // The true value is returned to the builder's HTTP error hook after the view is
                // notified and the error is logged.
                true
            }
            .onUnknownError { exception ->
                sendToView(PaymentMethodsAddEditPresenterImplGetAddPaymentMethodObserverClosure5x1)
                logger.e(TAG, "Failed to add/edit payment method", exception)
                // Unit is written explicitly as the lambda's result.
                Unit
            }
            .onStart { sendToView(PaymentMethodsAddEditPresenterImplGetAddPaymentMethodObserverClosure6x1) }
            .onNext { sendToView(PaymentMethodsAddEditPresenterImplGetAddPaymentMethodObserverClosure7x1(it, asDefault, this)) }
            .addModule(SpreedlyApiErrorModule(logger) { sendToView(PaymentMethodsAddEditPresenterImplGetAddPaymentMethodObserverClosure8x1(it)) })
            .andFinally{ sendToView(PaymentMethodsAddEditPresenterImplGetAddPaymentMethodObserverClosure9x1) }

    /**
     * eligibleForRecoupment and token are carried into the analytics error closure, and the token
     * also reaches the success closure.
     */
    internal fun getUpdatePaymentMethodObserver(eligibleForRecoupment: Boolean, token: String): GalroTroSubscriber2<PaymentMethodResponse> =
        GalroTroSubscriber2.builder<PaymentMethodResponse, ApiErrorsResponseApiError>("UpdatePaymentMethodObserver", logger, ApiErrorsResponseApiError::class.java)
            .onAnalyticsError { code, body -> sendToView(PaymentMethodsAddEditPresenterImplGetUpdatePaymentMethodObserverClosure1x1(eligibleForRecoupment, token, code, body)) }
            .onUnauthorized { sendToView(PaymentMethodsAddEditPresenterImplGetUpdatePaymentMethodObserverClosure2x1) }
            .onApiErrorsWithErrors { _, errors -> sendToView(PaymentMethodsAddEditPresenterImplGetUpdatePaymentMethodObserverClosure3x1(errors)) }
            .onHttpErrorWithReturn {
                sendToView(PaymentMethodsAddEditPresenterImplGetUpdatePaymentMethodObserverClosure4x1)
                logger.e(TAG, "Failed to add/edit payment method", it)
                true
            }
            .onUnknownError { exception ->
                sendToView(PaymentMethodsAddEditPresenterImplGetUpdatePaymentMethodObserverClosure5x1)
                logger.e(TAG, "Failed to add/edit payment method", exception)
                Unit
            }
            .onStart { sendToView(PaymentMethodsAddEditPresenterImplGetUpdatePaymentMethodObserverClosure6x1) }
            .onNext { sendToView(PaymentMethodsAddEditPresenterImplGetUpdatePaymentMethodObserverClosure7x1(it, token)) }
            .addModule(SpreedlyApiErrorModule(logger) { sendToView(PaymentMethodsAddEditPresenterImplGetUpdatePaymentMethodObserverClosure8x1(it)) })
            .andFinally{ sendToView(PaymentMethodsAddEditPresenterImplGetUpdatePaymentMethodObserverClosure9x1) }

    /**
     * Unlike the add and update subscribers, no analytics error handler is registered. The success
     * closure receives the card and the old token with the response.
     */
    internal fun getRevaultPaymentMethodObserver(
        card: Card,
        oldToken: String
    ): GalroTroSubscriber2<PaymentMethodResponse> =

        GalroTroSubscriber2.builder<PaymentMethodResponse, ApiErrorsResponseApiError>("RevaultPaymentMethodObserver", logger, ApiErrorsResponseApiError::class.java)
            .onUnauthorized{ sendToView(PaymentMethodsAddEditPresenterImplGetRevaultPaymentMethodObserverClosure1x1) }
            .onApiErrorsWithErrors{ _, errors -> sendToView(PaymentMethodsAddEditPresenterImplGetRevaultPaymentMethodObserverClosure2x1(errors)) }
            .onHttpErrorWithReturn {
                sendToView(PaymentMethodsAddEditPresenterImplGetRevaultPaymentMethodObserverClosure3x1)
                logger.e(TAG, "Failed to add/edit payment method", it)
                true
            }
            .onUnknownError{ exception ->
                sendToView(PaymentMethodsAddEditPresenterImplGetRevaultPaymentMethodObserverClosure4x1)
                logger.e(TAG, "Failed to add/edit payment method", exception)
            }
            .onStart{ sendToView(PaymentMethodsAddEditPresenterImplGetRevaultPaymentMethodObserverClosure5x1) }
            .onNext{ paymentMethodResponse ->
                sendToView(PaymentMethodsAddEditPresenterImplGetRevaultPaymentMethodObserverClosure6x1(card, oldToken, paymentMethodResponse))
            }
            .addModule(SpreedlyApiErrorModule(logger) { sendToView(PaymentMethodsAddEditPresenterImplGetRevaultPaymentMethodObserverClosure7x1(it)) })
            .andFinally{ sendToView(PaymentMethodsAddEditPresenterImplGetRevaultPaymentMethodObserverClosure8x1) }

    /**
     * Emits a PaymentMethod rather than a response. Unlike the other three subscribers, its HTTP
     * and unknown errors only notify the view and are not logged.
     */
    internal fun getVaultPaymentMethodObserver(card: Card): GalroTroSubscriber2<PaymentMethod> =
        GalroTroSubscriber2.builder<PaymentMethod, ApiErrorsResponseApiError>("VaultPaymentMethodObserver", logger, ApiErrorsResponseApiError::class.java)
            .onUnauthorized{ sendToView(PaymentMethodsAddEditPresenterImplGetVaultPaymentMethodObserverClosure1x1) }
            .onApiErrorsWithErrors{ _, errors -> sendToView(PaymentMethodsAddEditPresenterImplGetVaultPaymentMethodObserverClosure2x1(errors)) }
            .onHttpError{ sendToView(PaymentMethodsAddEditPresenterImplGetVaultPaymentMethodObserverClosure3x1) }
            .onUnknownError { -> sendToView(PaymentMethodsAddEditPresenterImplGetVaultPaymentMethodObserverClosure4x1) }
            .onStart{ sendToView(PaymentMethodsAddEditPresenterImplGetVaultPaymentMethodObserverClosure5x1) }
            .onNext { paymentMethod -> sendToView(PaymentMethodsAddEditPresenterImplGetVaultPaymentMethodObserverClosure6x1(card, paymentMethod)) }
            .addModule(SpreedlyApiErrorModule(logger) { sendToView(PaymentMethodsAddEditPresenterImplGetVaultPaymentMethodObserverClosure7x1(it)) })
            .andFinally { sendToView(PaymentMethodsAddEditPresenterImplGetVaultPaymentMethodObserverClosure8x1) }
}
