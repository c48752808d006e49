/*
 * Hosts the payout-method screen: it seeds a parcelable State from its arguments, fetches the
 * user's payout methods from RxPayoutMethodStore, and then either shows PayoutMethodSelectFragment
 * as a child or navigates into the add/edit entry flow. Each fetch result goes through one
 * observer that stores the methods, picks an initial method, tracks analytics and chooses the
 * page. A shared input-status stream in the store reports when the entry flow is Canceled or
 * Complete. Complete triggers a refetch, and Canceled returns to the list or leaves the screen.
 * The final choice reaches the host through PayoutMethodFragmentBridge, which is resolved in
 * onAttach.
 */
package com.galrotro.android.payoutmethods

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.galrotro.android.contract.AuthController
import com.galrotro.android.contract.AuthLogoutController
import com.galrotro.android.payoutmethods.PayoutMethodUiAnalytics.PayoutMethodsAnalyticsContext
import com.galrotro.android.phoneverification.PhoneVerificationFragment
import com.galrotro.android.rx.binder.RxBinder2
import com.galrotro.android.rx.binder.RxBinder2.StateCallbackIdHolder
import com.galrotro.android.rx.binder.isNotNone
import com.galrotro.android.rx.binder.pause_state.pauseStateCallbackRegistry
import com.galrotro.android.rx.modular2.base.GalroTroSubscriber2
import com.galrotro.android.sdk.payout.DateOfBirthField
import com.galrotro.android.sdk.payout.Field
import com.galrotro.android.sdk.payout.PayoutMethodInputStatus
import com.galrotro.android.sdk.payout.PayoutMethodInputStatus.Canceled
import com.galrotro.android.sdk.payout.PayoutMethodInputStatus.Complete
import com.galrotro.android.sdk.payout.RxPayoutMethodStore
import com.galrotro.android.ui.BaseGalroTroFragment
import com.galrotro.android.ui.BaseGalroTroFragment.FragmentCreationState
import com.galrotro.android.ui.SdkTheme
import com.galrotro.android.ui.error.ApiErrorController
import com.galrotro.android.ui.fragments.FragmentUtils
import com.galrotro.android.ui.utilities.DrawableUtil
import com.galrotro.android.ui.utilities.KeyboardUtils
import com.galrotro.android.ui.utilities.ViewUtils
import com.galrotro.android.ui.utilities.findViewLazy
import com.galrotro.contract.navigation.Navigator
import com.galrotro.contract.navigation.destination.PayoutCountry
import com.galrotro.contract.navigation.destination.PayoutNavDestination
import com.galrotro.contract.navigation.destination.PayoutUiOrigin
import com.galrotro.domain.common.model.error.ApiError
import com.galrotro.domain.common.model.payouts.PayoutBankSupportedCountry
import com.galrotro.domain.common.model.payouts.PayoutMethod
import com.galrotro.domain.common.model.payouts.PayoutMethodEntityType
import com.galrotro.domain.common.model.payouts.PayoutMethodFundingType
import com.galrotro.domain.common.model.payouts.PayoutMethodViewData
import com.galrotro.domain.common.model.payouts.PayoutMethodsResponse
import com.galrotro.domain.common.model.payouts.isBank
import com.galrotro.domain.common.model.payouts.toPayoutBankSupportedCountry
import com.galrotro.domain.common.model.sales.ListingPayoutMethodStatus
import com.galrotro.java.tracker.ActionTracker
import com.galrotro.java.tracker.TsmEnumUserPayoutEditType
import com.galrotro.java.tracker.TsmUserPayoutLoad
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.autoDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.parcelize.Parcelize
import java.util.Locale
import javax.inject.Inject

/**
 * Its overriding callbacks (usePayout, startPayoutEntryFlow, onCloseNavigation, onBackNavigation)
 * are how the child selection screen and the navigation UI drive this host.
 */
public class PayoutMethodFragment : BaseGalroTroFragment<PayoutMethodFragment.State, PayoutMethodFragment.Injector>(),
    PayoutMethodSelectFragment.Bridge {

    @Inject
    lateinit var analytics: ActionTracker

    @Inject
    lateinit var authController: AuthController

    @Inject
    lateinit var authLogoutController: AuthLogoutController

    /**
     * Set in onAttach. Every later call through it assumes onAttach has already run.
     */
    private lateinit var bridge: PayoutMethodFragmentBridge

    // No binding provides an ApiErrorController (each screen builds its own with a tag), so it is
    // made here on first use.
    val errorController: ApiErrorController by lazy { ApiErrorController(TAG, logger) }

    /**
     * Set only when selectInitialPage jumps straight into the add flow. On Canceled, this flag
     * separates "leave the screen" from "show the list". It lives on the fragment rather than in
     * State, so it is not part of the parcelled state.
     */
    private var inputEntryWasStarted = false

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var payoutMethodUiAnalytics: PayoutMethodUiAnalytics

    @Inject
    lateinit var rxBinder: RxBinder2

    @Inject
    lateinit var rxPayoutMethodStore: RxPayoutMethodStore

    /**
     * The parent fragment wins over the host context when both implement the bridge. If neither
     * does, the isInitialized check throws at attach time instead of failing on first use.
     */
    public override fun onAttach(context: Context) {
        super.onAttach(context)
        when {
            parentFragment is PayoutMethodFragmentBridge -> bridge = parentFragment as PayoutMethodFragmentBridge
            context is PayoutMethodFragmentBridge -> bridge = context
        }
        if (!::bridge.isInitialized) {
            throw IllegalStateException("$parentFragment or $context must implement ${PayoutMethodFragmentBridge::class.java.simpleName}")
        }
    }

    override fun injectSelf(injector: Injector) = injector.inject(this)

    /**
     * Builds the first State from the arguments. newInstance writes empty lists rather than null,
     * so an empty list here means that nothing was passed.
     */
    @SuppressLint("CheckResult")
    override fun createInitialState(): State = State().apply {
        payoutMethodViewData = arguments?.getParcelableArrayList(ELIGIBLE_PAYOUT_METHODS)
        payoutMethods = arguments?.getParcelableArrayList(PAYOUT_METHODS)
        bankSupportedCountries = arguments?.getParcelableArrayList(BANK_SUPPORTED_COUNTRIES)

        // The select screen needs at least one view-data row. It is built from the first
        // bank-funded method if one exists; otherwise a BANK_ACCOUNT_LEGACY placeholder is built
        // from string and drawable resources.
        if (payoutMethodViewData.isNullOrEmpty()) {
            val payoutMethod = payoutMethods?.firstOrNull { it.funding.type.isBank() }
            payoutMethodViewData = if (payoutMethod != null) {
                mutableListOf(
                    PayoutMethodViewData(
                        displayName = payoutMethod.displayName,
                        description = payoutMethod.description,
                        imageUrl = payoutMethod.imageUrl,
                        type = payoutMethod.funding.type
                    )
                )
            } else {
                mutableListOf(
                    PayoutMethodViewData(
                        displayName = getString(com.galrotro.android.payout.view.R.string.sg_connect_your_bank),
                        description = getString(com.galrotro.android.payout.view.R.string.sg_bank_account),
                        imageUrl = DrawableUtil.uriForResource(requireContext(), R.drawable.sg_ic_bank_legacy).toString(),
                        type = PayoutMethodFundingType.BANK_ACCOUNT_LEGACY
                    )
                )
            }
        }

        // The preselected method is matched by id against the passed methods. With no match it
        // stays null, and the screen treats that as "no existing payout method".
        initialPayoutMethod = payoutMethods?.firstOrNull {
            it.id == arguments?.getString(SELECTED_PAYOUT_METHOD_ID)
        }
    }

    /**
     * Each call wraps the base context in a new ContextThemeWrapper with the SDK theme. The
     * inflater below is cloned with this context, so the views pick up that theme.
     */
    override fun getContext(): Context? = super.getContext()?.let { ContextThemeWrapper(it, SdkTheme.requireTheme()) }

    override fun onCreateCustomView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // inflate with the SDK-themed context returned by getContext()
        val layoutInflater = inflater.cloneInContext(requireContext())
        // attachToRoot is false because the base fragment attaches the returned view itself.
        return layoutInflater.inflate(R.layout.sg_fragment_payouts, container, false)
    }

    @SuppressLint("CheckResult")
    override fun onAfterCreateView(creationState: FragmentCreationState, savedInstanceState: Bundle?) {
        // INITIAL subscribes fresh. RESTORATION reattaches to a request that may still be in
        // flight through RxBinder's cache. REVIVAL only clears the spinner.
        when (creationState) {
            FragmentCreationState.INITIAL -> {
                // The shared status is reset before subscribing, so any value it holds at that
                // moment is Uninitialized, which falls into the else branch and is ignored.
                clearCachedUserPayoutMethodEntry()
                rxPayoutMethodStore.userBankPayoutMethodInputStatus
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy { status ->
                        when (status) {
                            is Canceled -> {
                                // Example: the user had no method and was sent straight into the
                                // add flow, then canceled. The screen pops instead of showing an
                                // empty list. Any other cancel shows the selection list.
                                if (hasNoExistingPayoutMethods(state) && inputEntryWasStarted) {
                                    onBackNavigation()
                                } else {
                                    showPayoutMethodSelect()
                                }
                            }
                            is Complete -> {
                                // After a completed entry, the list is refetched with the same id
                                // holder and observer. setInitialPayoutMethod and
                                // selectInitialPage therefore run again with the new data.
                                rxPayoutMethodStore.payoutMethodResponse()
                                    .observeOn(rxBinder.main())
                                    .compose(rxBinder.bind<PayoutMethodsResponse>(pauseStateCallbackRegistry, state.payoutMethodRequestIdHolder))
                                    .autoDispose(AndroidLifecycleScopeProvider.from(this))
                                    .subscribe(getPayoutMethodObserver())
                            }
                            else -> Unit
                        }
                    }
                    .addTo(compositeDisposable)

                rxPayoutMethodStore.payoutMethodResponse()
                    .observeOn(rxBinder.main())
                    .compose(rxBinder.bind<PayoutMethodsResponse>(pauseStateCallbackRegistry, state.payoutMethodRequestIdHolder))
                    .autoDispose(AndroidLifecycleScopeProvider.from(this))
                    .subscribe(getPayoutMethodObserver())
            }

            FragmentCreationState.RESTORATION -> {
                // A cached observable is looked up only if the id holder records a request.
                // Without one, nothing is resubscribed and the current State is used as is.
                if (state.payoutMethodRequestIdHolder.isNotNone()) {
                    rxBinder.getCachedObservable<PayoutMethodsResponse>(state.payoutMethodRequestIdHolder.id)
                        .compose(rxBinder.bind(pauseStateCallbackRegistry, state.payoutMethodRequestIdHolder))
                        .autoDispose(AndroidLifecycleScopeProvider.from(this))
                        .subscribe(getPayoutMethodObserver())
                }
                // Posted to the child root's queue, so the spinner change runs after the current
                // layout pass has been scheduled.
                childFragmentRoot.post { hideLoading() }
            }

            FragmentCreationState.REVIVAL -> childFragmentRoot.post { hideLoading() }
        }
    }

    /**
     * The status is reset again so that this screen's last Canceled or Complete is not left in the
     * store. Clearing the composite disposable ends the status subscription. The fetch
     * subscriptions end through autoDispose instead.
     */
    override fun onDestroy() {
        super.onDestroy()
        clearCachedUserPayoutMethodEntry()
        compositeDisposable.clear()
    }

    private fun clearCachedUserPayoutMethodEntry() = rxPayoutMethodStore.userBankPayoutMethodInputStatus
        .accept(PayoutMethodInputStatus.Uninitialized)

    @SuppressLint("CheckResult")
    private fun getPayoutMethodObserver(): DisposableObserver<PayoutMethodsResponse> = GalroTroSubscriber2.builder<PayoutMethodsResponse>(TAG, logger)
        .onUnauthorized { handleUnauthorized() }
        .onApiErrorsWithErrors { _, errors -> showErrors(errors) }
        .onHttpError { FragmentUtils.showError(this, com.galrotro.android.ui.R.string.sg_error_network_issue) }
        .onUnknownError { -> FragmentUtils.showError(this, com.galrotro.android.ui.R.string.sg_error_network_issue) }
        .onStart { showLoading() }
        .onNext { payouts ->
            state.bankSupportedCountries = payouts.creatablePayoutMethods.map { it.fundingType.toPayoutBankSupportedCountry() }

            // If the response has no methods list, neither the page choice nor the analytics run.
            // The spinner is still hidden by onEnd.
            payouts.payoutMethods?.apply {
                val existingPayoutMethodTypes = state.payoutMethodViewData?.map { it.type } ?: emptyList()
                // The initial method is the first returned method whose funding type appears among
                // the view-data types. For example, view data [BANK_ACCOUNT_LEGACY] picks the
                // first method of that type, or null if there is none.
                setInitialPayoutMethod(this, firstOrNull { existingPayoutMethodTypes.contains(it.funding.type) })
            }
        }
        .onError(shouldUnsubscribe = true) { e -> logger.e(TAG, "Error fetching payouts", e) }
        .onEnd { hideLoading() }
        .build()

    /**
     * When an initial method was found, the list is shown. Otherwise the add flow opens directly,
     * and the flag is set so that a later cancel exits instead.
     */
    private fun selectInitialPage() {
        when {
            !hasNoExistingPayoutMethods(state) -> showPayoutMethodSelect()
            else -> {
                inputEntryWasStarted = true
                startPayoutEntryFlow(RequestAction.ADD)
            }
        }
    }

    /**
     * The selection is kept in State, and the bridge is called only after the progress bar fade
     * finishes.
     */
    override fun usePayout(payoutMethod: PayoutMethod) {
        state.savedPayoutMethod = payoutMethod

        hideLoadingForFinish { bridge.onPayoutSelected(payoutMethod) }
    }

    /**
     * Pre-fills the entry form from the first bank method, falling back to the signed-in user for
     * name and email. The edit id and funding type come from initialPayoutMethod, which may be a
     * different method than the bank one.
     */
    private fun entryNavArgsFromKnownUserAttributes(requestAction: RequestAction): PayoutNavDestination.Args {
        val payoutMethod = state.payoutMethods?.firstOrNull { it.funding.type.isBank() }

        // Lazy, so the blocking auth lookup runs only if a bank method's first name, last name or
        // email is null. It blocks the calling thread until the auth user is returned.
        val user by lazy { authController.authUser().blockingGet().orNull() }

        // Throws IllegalStateException if no country list was ever set, either from the arguments
        // or from a fetch.
        val bankSupportedCountries = state.bankSupportedCountries
            ?: error("Server did not offer any countries for which to generate payout methods")

        return PayoutNavDestination.Args(
            bankSupportedCountries = bankSupportedCountries,
            firstName = Field(payoutMethod?.firstName ?: user?.firstName.orEmpty()),
            lastName = Field(payoutMethod?.lastName ?: user?.lastName.orEmpty()),
            email = Field(payoutMethod?.email ?: user?.email.orEmpty()),
            dateOfBirth = DateOfBirthField(dateOfBirth = payoutMethod?.dateOfBirth),
            addressLine1 = Field(payoutMethod?.address?.address1.orEmpty()),
            addressLine2 = Field(payoutMethod?.address?.address2.orEmpty()),
            city = Field(payoutMethod?.address?.locality.orEmpty()),
            stateProvince = Field(payoutMethod?.address?.region.orEmpty()),
            country = Field(""),
            zipCode = Field(payoutMethod?.address?.postalCode.orEmpty()),
            nickname = Field("", null),
            nicknamePostfix = Field("", null),
            finalCountry = when (payoutMethod?.address?.country) {
                // Example: an address country of "CA" gives CANADA and "US" gives USA. Any other
                // value, or no address, uses the first supported country, so that list must be
                // non-empty in those cases.
                Locale.CANADA.country -> PayoutCountry.CANADA
                Locale.US.country -> PayoutCountry.USA
                else -> when (bankSupportedCountries.first()) {
                    PayoutBankSupportedCountry.US -> PayoutCountry.USA
                    PayoutBankSupportedCountry.CA -> PayoutCountry.CANADA
                }
            },
            businessInfo = PayoutNavDestination.Args.BusinessInformation.toBusinessInfoNavArgs(payoutMethod?.businessInfo),
            entityType = payoutMethod?.entityType ?: PayoutMethodEntityType.INDIVIDUAL,
            useSandboxApis = false,
            closeOnNavigateUp = false,
            isEdit = requestAction == RequestAction.EDIT,
            editPayoutMethodId = state.initialPayoutMethod?.id,
            origin = PayoutUiOrigin.SETTINGS,
            type = state.initialPayoutMethod?.funding?.type ?: PayoutMethodFundingType.UNKNOWN
        )
    }

    /**
     * The spinner is hidden and the child back stack is popped before navigating, so the entry
     * destination does not open over a visible spinner or a stacked child screen.
     */
    override fun startPayoutEntryFlow(addOrEdit: RequestAction) {
        hideLoading()
        childFragmentManager.popBackStack()
        navigator.navigate(PayoutNavDestination(entryNavArgsFromKnownUserAttributes(addOrEdit)))
    }

    private fun showPayoutMethodSelect() {
        // Methods whose funding type already appears in the view data are passed as hidden ids.
        // The request action is EDIT whenever any bank-funded method exists, and ADD otherwise.
        val existingPayoutMethodTypes = state.payoutMethodViewData?.map { it.type } ?: emptyList()
        val hiddenPayoutMethodIds = state.payoutMethods?.filter { existingPayoutMethodTypes.contains(it.funding.type) }
            ?.map { it.id }
            .orEmpty()

        val fragment = PayoutMethodSelectFragment.newInstance(
            payoutMethods = state.payoutMethods.orEmpty(),
            selectedPayoutMethodId = state.initialPayoutMethod?.id,
            requestAction = if (state.payoutMethods?.any { it.funding.type.isBank() } == true) RequestAction.EDIT else RequestAction.ADD,
            hiddenPayoutMethodIds = hiddenPayoutMethodIds,
            analyticsContext = analyticsContext
        )

        // The commit waits until the lifecycle is at least STARTED and then posts to the child
        // root. It uses replace without a back-stack entry, and commitAllowingStateLoss so that a
        // commit after state saving does not throw.
        lifecycleScope.launchWhenStarted {
            childFragmentRoot.post {
                childFragmentManager.beginTransaction()
                    .replace(R.id.child_fragment_root, fragment, PayoutMethodSelectFragment::class.java.simpleName)
                    .commitAllowingStateLoss()
            }
        }
    }

    override fun onCloseNavigation() {
        bridge.onClosePayouts()
    }

    override fun onBackNavigation() {
        // With more than one child fragment, only the child stack is popped. Otherwise this whole
        // screen is popped from the parent manager once the fragment is started.
        if (childFragmentManager.fragments.size > 1) {
            childFragmentManager.popBackStack()
        } else {
            lifecycleScope.launchWhenStarted {
                parentFragmentManager.popBackStack()
            }
        }
    }

    public override fun onPause() {
        super.onPause()

        // The keyboard is hidden only when the activity is finishing, not on every pause.
        if (activity?.isFinishing == true) {
            KeyboardUtils.hideKeyboard(view?.findFocus())
        }
    }

    private fun handleUnauthorized() {
        // Logout is posted to the window's decor view, so it runs on a later main-thread pass
        // instead of inside the observer callback.
        activity?.window?.decorView?.post {
            authLogoutController.logOut(false)
        }
    }

    public interface Injector : PayoutMethodSelectFragment.Injector, PhoneVerificationFragment.Injector {
        public fun inject(fragment: PayoutMethodFragment)
    }

    private fun showErrors(errors: List<ApiError>?) {
        // A null error list is ignored and nothing is shown.
        if (errors == null) {
            return
        }

        errorController.showErrors(errors)
    }

    /**
     * Replaces the stored methods and the initial choice, then records the load twice: once in the
     * UI analytics and once in the action tracker. The event is UPDATE when a method was chosen
     * and ADD when none was.
     */
    private fun setInitialPayoutMethod(availablePayoutMethods: List<PayoutMethod>, selectedPayoutMethod: PayoutMethod?) {
        state.initialPayoutMethod = selectedPayoutMethod
        state.payoutMethods = availablePayoutMethods

        val type = if (selectedPayoutMethod != null) TsmEnumUserPayoutEditType.UPDATE else TsmEnumUserPayoutEditType.ADD
        val uiOrigin = analyticsContext.toPayoutLoadOrigin()
        payoutMethodUiAnalytics.trackPayoutLoad(editType = type, payoutLoadOrigin = uiOrigin)
        analytics.track(
            TsmUserPayoutLoad(type)
                .withUiOrigin(uiOrigin)
                .withPayoutMethodId(selectedPayoutMethod?.id)
        )

        selectInitialPage()
    }

    private fun showLoading() {
        // The container visibility is changed only once the progress bar has been laid out,
        // through ViewUtils.runWhenLaidOut. hideLoading below follows the same rule.
        ViewUtils.runWhenLaidOut(progressBar) {
            progressBarContainer.isVisible = true
        }
    }

    private fun hideLoading() {
        ViewUtils.runWhenLaidOut(progressBar) {
            progressBarContainer.isGone = true
        }
    }

    /**
     * Fades only the progress bar's alpha to 0. The container's visibility is left as it is, and
     * onFinish runs when the animation ends.
     */
    private fun hideLoadingForFinish(onFinish: () -> Unit) {
        progressBar.animate()
            .alpha(0f)
            .withEndAction { onFinish() }
            .setInterpolator(DecelerateInterpolator())
    }

    private val progressBarContainer: FrameLayout by findViewLazy(R.id.progress_bar_container)
    private val progressBar: ProgressBar by findViewLazy(R.id.progress_bar)
    private val childFragmentRoot: FrameLayout by findViewLazy(R.id.child_fragment_root)

    /**
     * Holds only the input-status subscription from onAfterCreateView. It is cleared in onDestroy.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Read on first use from the arguments. The !! throws if the key is missing.
     */
    private val analyticsContext: PayoutMethodsAnalyticsContext by lazy {
        arguments?.getParcelable<PayoutMethodsAnalyticsContext>(PAYOUT_METHOD_ANALYTICS_CONTEXT)!!
    }

    /**
     * "No existing" means that no initial method was matched, not that the methods list is empty.
     */
    private fun hasNoExistingPayoutMethods(state: State) = state.initialPayoutMethod == null

    /**
     * Mutable parcelable state shared by all the steps above. The id holders let RxBinder find and
     * rebind a request across restoration.
     */
    @Parcelize
    public data class State(
        var payoutMethodRequestIdHolder: StateCallbackIdHolder = StateCallbackIdHolder(),
        var bankSupportedCountriesIdHolder: StateCallbackIdHolder = StateCallbackIdHolder(),

        var initialPayoutMethod: PayoutMethod? = null,
        var savedPayoutMethod: PayoutMethod? = null,
        var payoutMethodViewData: List<PayoutMethodViewData>? = null,
        var payoutMethods: List<PayoutMethod>? = null,
        var bankSupportedCountries: List<PayoutBankSupportedCountry>? = null
    ) : Parcelable

    public companion object {
        public const val TAG: String = "PayoutMethodFragment"

        public const val PAYOUT_METHOD_STATUS: String = "PAYOUT_METHOD_STATUS"
        public const val PAYOUT_METHODS: String = "PAYOUT_METHODS"
        public const val ELIGIBLE_PAYOUT_METHODS: String = "ELIGIBLE_PAYOUT_METHODS"
        public const val SELECTED_PAYOUT_METHOD_ID: String = "SELECTED_PAYOUT_METHOD_ID"
        public const val BANK_SUPPORTED_COUNTRIES: String = "BANK_SUPPORTED_COUNTRIES"

        public const val REQUIRE_VERIFIED_PHONE: String = "REQUIRE_VERIFIED_PHONE"
        public const val PAYOUT_METHOD_ANALYTICS_CONTEXT: String = "PAYOUT_METHOD_ANALYTICS_CONTEXT"
        public const val PAYOUT_METHODS_ANALYTICS_CONTEXT: String = "PAYOUT_METHODS_ANALYTICS_CONTEXT"
        public const val CLOSE_ON_NAVIGATE_UP: String = "CLOSE_ON_NAVIGATE_UP"

        /**
         * JvmOverloads lets Java callers omit the defaulted parameters. Null lists are stored as
         * empty ArrayLists, which createInitialState then treats as "nothing passed".
         */
        @JvmOverloads
        public fun newInstance(
            bankSupportedCountries: List<PayoutBankSupportedCountry>? = null,
            verifiedPhoneRequired: Boolean,
            status: ListingPayoutMethodStatus? = null,
            payoutMethods: List<PayoutMethod>? = emptyList(),
            payoutMethodViewData: List<PayoutMethodViewData>? = emptyList(),
            selectedPayoutMethodId: String? = null,
            payoutMethodsAnalyticsContext: PayoutMethodsAnalyticsContext,
            closeOnNavigateUp: Boolean = true
        ): PayoutMethodFragment = PayoutMethodFragment().apply {
            arguments = Bundle().apply {
                putParcelableArrayList(BANK_SUPPORTED_COUNTRIES, ArrayList(bankSupportedCountries.orEmpty()))
                putBoolean(REQUIRE_VERIFIED_PHONE, verifiedPhoneRequired)
                putParcelable(PAYOUT_METHOD_STATUS, status)
                putParcelableArrayList(PAYOUT_METHODS, ArrayList(payoutMethods.orEmpty()))
                putParcelableArrayList(ELIGIBLE_PAYOUT_METHODS, ArrayList(payoutMethodViewData.orEmpty()))
                putString(SELECTED_PAYOUT_METHOD_ID, selectedPayoutMethodId)
                putSerializable(PAYOUT_METHOD_ANALYTICS_CONTEXT, payoutMethodsAnalyticsContext)
                putBoolean(CLOSE_ON_NAVIGATE_UP, closeOnNavigateUp)
            }
        }
    }

    /**
     * Implemented by the parent fragment or the host context. onPayoutSelected fires after the
     * fade in usePayout, and onClosePayouts fires from onCloseNavigation.
     */
    public interface PayoutMethodFragmentBridge {
        public fun onClosePayouts()

        public fun onPayoutSelected(payoutMethod: PayoutMethod)
    }
}
