/*
 * Drives a phone-verification screen with two states in a MultiStateViewV2: phone entry and code
 * entry. The current number lives in the phoneNumber relay. sendVerifyCode reads it once, compares
 * it with the signed-in user's account phone, updates the account's mobile phone if they differ,
 * and then asks for a code to be resent. A typed code goes through verifyNumberWithCode, which
 * binds the request with RxBinder2 using an id kept in the parcelable state, so a recreated
 * fragment can rebind to the result. verificationSubscriber sends success to the host's Bridge and
 * routes failures through apiErrorHandler.
 */
package com.galrotro.android.phoneverification

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.jakewharton.rxrelay2.BehaviorRelay
import com.galrotro.android.common.PhoneNumbers
import com.galrotro.android.contract.AuthController
import com.galrotro.android.contract.AuthLogoutController
import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.design.legacy.color.R as SgColoR
import com.galrotro.android.json.ApiErrorDelegate
import com.galrotro.android.json.GalroTroApiUtils
import com.galrotro.android.phoneverification.databinding.SgFragmentPhoneVerificationBinding
import com.galrotro.android.rx.RequestHelper
import com.galrotro.android.rx.binder.RxBinder2
import com.galrotro.android.rx.binder.bind
import com.galrotro.android.rx.binder.isNotNone
import com.galrotro.android.rx.binder.rebind
import com.galrotro.android.rx.modular2.base.GalroTroSubscriber2
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.android.ui.BaseGalroTroFragment
import com.galrotro.android.ui.BaseGalroTroFragment.FragmentCreationState
import com.galrotro.android.ui.R as UiR
import com.galrotro.android.ui.fragments.FragmentUtils
import com.galrotro.android.ui.utilities.DrawableUtil
import com.galrotro.android.ui.utilities.KeyboardUtils
import com.galrotro.android.ui.utilities.getThemeColorCompat
import com.galrotro.android.ui.widgets.GalroTroTextView
import com.galrotro.android.users.AccountRepository
import com.galrotro.android.users.UpdateAccountParams
import com.galrotro.android.utilities.UserUtils
import com.galrotro.api.model.response.VerifyPhoneResponse
import com.galrotro.domain.common.constraint.ProtectedString
import com.galrotro.domain.common.model.error.ApiError
import com.galrotro.domain.common.model.user.AuthUser
import com.galrotro.msv2.MultiStateViewV2
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import retrofit2.HttpException

/**
 * Fragment for phone verification. Users will request a text verification message be sent
 * and enter the code received for verification.
 */
class PhoneVerificationFragment
    : BaseGalroTroFragment<PhoneVerificationFragment.PhoneVerificationFragmentState,
        PhoneVerificationFragment.Injector>() {

    // Callbacks to the host. onAttach takes the parent fragment if it implements this, otherwise
    // the context.
    interface Bridge {
        fun onPhoneVerified(authUser: AuthUser)
        fun onClosePhoneVerification()
    }

    companion object {
        const val TAG = "PhoneVerificationFragment"
        const val VERIFICATION_PHONE_NUMBER = "VERIFICATION_PHONE_NUMBER"
        const val HIDE_ENTRY = "HIDE_ENTRY"
        const val FULLSCREEN = "FULLSCREEN"

        /**
         * The arguments are read in onAfterCreateView. A null phone number becomes an empty string
         * there. hideEntry skips phone entry and sends a code at once on first creation.
         * fullscreen paints a themed background and sets fitsSystemWindows.
         */
        fun newInstance(
            phoneNumber: String? = null,
            hideEntry: Boolean = false,
            fullscreen: Boolean = false
        ): PhoneVerificationFragment {
            return PhoneVerificationFragment().also {
                it.arguments = Bundle().also { args ->
                    args.putString(VERIFICATION_PHONE_NUMBER, phoneNumber)
                    args.putBoolean(HIDE_ENTRY, hideEntry)
                    args.putBoolean(FULLSCREEN, fullscreen)
                }
            }
        }
    }

    // The component that injectSelf calls to fill the @Inject fields below.
    interface Injector {
        fun inject(fragment: PhoneVerificationFragment)
    }

    @Inject
    lateinit var rxBinder: RxBinder2
    @Inject
    lateinit var rxSched: RxSchedulerFactory2
    @Inject
    lateinit var accountRepository: AccountRepository
    @Inject
    lateinit var logoutController: AuthLogoutController
    @Inject
    lateinit var crashReporter: CrashReporter
    @Inject
    lateinit var authController: AuthController

    // Set in onCreateCustomView, so it must not be touched before the view is created.
    internal lateinit var binding: SgFragmentPhoneVerificationBinding

    // Holds the API-formatted number. A BehaviorRelay replays its latest value, so a later take(1)
    // or subscription sees the current number at once.
    internal val phoneNumber = BehaviorRelay.create<String>()

    // Screen state kept across recreation. verifyIdHolder names the bound verification request so
    // it can be rebound, and pendingInputDigits keeps the last submitted code.
    data class PhoneVerificationFragmentState(
        var verifyIdHolder: RxBinder2.StateCallbackIdHolder = RxBinder2.StateCallbackIdHolder(),
        var pendingInputDigits: ProtectedString? = null
    ) : Parcelable {

        // Fields are read in the order writeToParcel writes them: the holder first, which is
        // asserted non-null, then the nullable digits.
        constructor(parcel: Parcel) : this(
            parcel.readParcelable(PhoneVerificationFragmentState::class.java.classLoader)!!,
            parcel.readParcelable(PhoneVerificationFragmentState::class.java.classLoader)
        )

        // The write order must match the Parcel constructor, or restoration reads the fields into
        // the wrong slots.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(verifyIdHolder, flags)
            parcel.writeParcelable(pendingInputDigits, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<PhoneVerificationFragmentState> {
                override fun createFromParcel(parcel: Parcel): PhoneVerificationFragmentState {
                    return PhoneVerificationFragmentState(parcel)
                }

                override fun newArray(size: Int): Array<PhoneVerificationFragmentState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }


    // Assigned in onAttach, which throws if no Bridge is found, so it is initialized for the rest
    // of the fragment's life.
    private lateinit var bridge: Bridge

    // These stay null until the code-entry layout is inflated, which is why every use is a safe
    // call.
    internal var textPhone: GalroTroTextView? = null
    private var phoneProgress: ProgressBar? = null
    private var phoneInputDisplay: SgVerificationCodeInputView? = null

    override fun injectSelf(fragmentComponent: Injector) {
        fragmentComponent.inject(this)
    }

    // If both the parent fragment and the context implement Bridge, the parent fragment wins. If
    // neither does, attaching fails with IllegalStateException.
    override fun onAttach(context: Context) {
        super.onAttach(context)
        when {
            parentFragment is Bridge -> bridge = parentFragment as Bridge
            context is Bridge -> bridge = context
        }
        if (!::bridge.isInitialized)
            throw IllegalStateException("$parentFragment or $context must implement Bridge")
    }

    override fun onCreateCustomView(inflater: LayoutInflater, container: ViewGroup?,
                                    savedInstanceState: Bundle?): View {
        binding = SgFragmentPhoneVerificationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onAfterCreateView(fragmentCreationState: FragmentCreationState, savedInstanceState: Bundle?) {
        // A missing arguments bundle counts as not fullscreen.
        val fullScreen = arguments?.getBoolean(FULLSCREEN) ?: false
        if (fullScreen) {
            binding.layoutCoordinator.setBackgroundColor(
                binding.layoutCoordinator.getThemeColorCompat(SgColoR.attr.sgColorBackgroundPrimary)
            )
            binding.layoutCoordinator.fitsSystemWindows = true
        }

        super.onAfterCreateView(fragmentCreationState, savedInstanceState)

        binding.appBarLayout.toolbar.title = getString(R.string.sg_phone_verification_title)

        binding.appBarLayout.toolbar.navigationIcon =
            ContextCompat.getDrawable(requireContext(), UiR.drawable.sg_ic_close_24dp)

        DrawableUtil.setToolbarNavigationIconColor(
            binding.appBarLayout.toolbar,
            binding.appBarLayout.toolbar.getThemeColorCompat(SgColoR.attr.sgColorIconPrimary)
        )

        binding.appBarLayout.toolbar.setNavigationOnClickListener {
            bridge.onClosePhoneVerification()
        }

        // With no argument the number is "", and it is still formatted and pushed into the relay
        // below.
        val verificationPhoneNumber = arguments?.getString(VERIFICATION_PHONE_NUMBER).orEmpty()
        val hideEntry = arguments?.getBoolean(HIDE_ENTRY, false) ?: false

        // The phone-entry state is only prepared when entry is allowed. With hideEntry the edit
        // menu item is also hidden, so nothing asks to show that state.
        if (!hideEntry) {
            binding.msv.warmUp(R.layout.sg_msv_phone_verification_phone_entry,
                PhoneVerificationFragmentOnAfterCreateViewClosure2(verificationPhoneNumber, this)
            )
        }


        // The listener wires the code-entry views the first time the layout is inflated.
        binding.msv.warmUp(R.layout.sg_msv_phone_verification_code_entry,
            object : MultiStateViewV2.ViewListener<View>() {
                override fun onInflated(view: View) {
                    textPhone = view.findViewById(R.id.text_phone)
                    phoneProgress = view.findViewById(R.id.progress)
                    phoneInputDisplay = view.findViewById(R.id.input_display)
                    phoneInputDisplay?.setListener(verificationCodeInputViewListener)
                    phoneNumber.subscribe(PhoneVerificationFragmentOnAfterCreateViewOnInflatedClosure3x1(this@PhoneVerificationFragment))
                }

                // The toolbar menu is cleared and rebuilt each time this state is shown, so items
                // are not added twice.
                override fun onBeforeShown(view: View) {
                    binding.appBarLayout.toolbar.menu.clear()
                    binding.appBarLayout.toolbar.inflateMenu(R.menu.sg_menu_phone_verification)

                    if (hideEntry) {
                        binding.appBarLayout.toolbar.menu.findItem(R.id.sg_menu_edit)?.isVisible = false
                    }

                    // Returning true for every item marks each click as handled, including ids not
                    // matched here.
                    binding.appBarLayout.toolbar.setOnMenuItemClickListener {
                        when (it.itemId) {
                            R.id.sg_menu_edit -> {
                                binding.msv.transitionTo(R.layout.sg_msv_phone_verification_phone_entry)
                            }
                            R.id.sg_menu_resend -> {
                                sendVerifyCode()
                            }
                        }
                        true
                    }

                    // post delays the focus request until the input view has been attached and
                    // laid out.
                    phoneInputDisplay?.let { input -> input.post { input.requestFocus() } }
                }
            })


        // The number is pushed before the first transition. When hideEntry is set, sendVerifyCode
        // runs next, and its take(1) needs a value already in the relay.
        phoneNumber.accept(PhoneNumbers.formatPhoneNumberForApi(requireContext(), verificationPhoneNumber))

        // Transitions and the first send happen only on initial creation, so recreating the
        // fragment does not send another code.
        if (fragmentCreationState === FragmentCreationState.INITIAL) {
            if (hideEntry) {
                binding.msv.transitionTo(R.layout.sg_msv_phone_verification_code_entry)
                sendVerifyCode()
            } else {
                binding.msv.transitionTo(R.layout.sg_msv_phone_verification_phone_entry)
            }
        }

        // On restoration, if an earlier verification was bound, its result is delivered to a new
        // verificationSubscriber and not requested again.
        if (fragmentCreationState === FragmentCreationState.RESTORATION && state.verifyIdHolder.isNotNone()) {
            rxBinder.rebind<AuthUser>(this, state.verifyIdHolder)
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(verificationSubscriber)
        }
    }

    // Sends or resends a verification code for the relay's current number. Only the current number
    // is taken; it is paired with the signed-in user and the number is then checked against the
    // account.
    internal fun sendVerifyCode() {
        val subscriber = GalroTroSubscriber2.builder<AuthUser>(TAG, logger)
            .build()

        // take(1) uses just the number in the relay now. zipWith pairs it with the auth user,
        // giving the first and second used below.
        phoneNumber.take(1).filter(PhoneVerificationFragmentSendVerifyCodeClosure)
            .zipWith(authController.authUser().toObservable(),
                PhoneVerificationFragmentSendVerifyCodeClosure2
            )
            .observeOn(rxSched.main())
            .observeOn(rxSched.api())
            .flatMap { phoneNumberUser ->
                val resendRequest = accountRepository
                    .resendVerifyPhone(phoneNumberUser.first)

                // orNull()!! throws when there is no signed-in user, and that error flows to
                // doOnError and the subscriber. If the number already matches the account phone,
                // only the resend runs. Otherwise the account's mobile phone is updated first,
                // then the resend runs.
                if (UserUtils.isAccountPhone(phoneNumberUser.second.orNull()!!, phoneNumberUser.first)) {
                    Observable.just(phoneNumberUser)
                        .observeOn(rxSched.main())
                        .doOnNext(PhoneVerificationFragmentSendVerifyCodeClosure3x1(this@PhoneVerificationFragment))
                        .observeOn(rxSched.api())
                        .flatMap(PhoneVerificationFragmentSendVerifyCodeClosure3x2(resendRequest))
                        .map(PhoneVerificationFragmentSendVerifyCodeClosure3x3(phoneNumberUser))
                } else {
                    val updateAccountRequest = accountRepository
                        .updateAccount(UpdateAccountParams.create().setMobilePhone(phoneNumberUser.first))

                    Observable.just(phoneNumberUser)
                        .observeOn(rxSched.main())
                        .doOnNext(PhoneVerificationFragmentSendVerifyCodeClosure3x4(this@PhoneVerificationFragment))
                        .observeOn(rxSched.api())
                        .flatMap(PhoneVerificationFragmentSendVerifyCodeClosure3x5(updateAccountRequest))
                        .flatMap(PhoneVerificationFragmentSendVerifyCodeClosure3x6(resendRequest))
                }
            }.doOnError {
                // Every error in this chain is passed to crashReporter before it reaches the
                // subscriber.
                crashReporter.failsafe(it)
            }.observeOn(rxSched.main())
            .`as`(AutoDispose.autoDisposable<AuthUser>(
                    AndroidLifecycleScopeProvider.from(this@PhoneVerificationFragment)))
            .subscribe(subscriber)
    }

    // Handles the options-menu resend. The toolbar's own listener in onBeforeShown calls
    // sendVerifyCode without this snackbar.
    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.sg_menu_resend -> {
                // Because of the replay, the snackbar shows the current number at once. The
                // subscription lasts until lifecycle disposal, so any later number pushed into the
                // relay shows it again.
                phoneNumber.`as`(
                    AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(this)
                    )
                ).subscribe {
                    Snackbar.make(binding.layoutCoordinator,
                        getString(R.string.sg_phone_verification_resent,
                            PhoneNumbers.formatPhoneNumberForDisplay(requireContext(), it)),
                        Snackbar.LENGTH_LONG)
                        .show()
                }

                sendVerifyCode()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        // The keyboard is hidden before the view pauses so it does not stay open over the next
        // screen.
        KeyboardUtils.hideKeyboard(view)
        super.onPause()
    }

    // Saves the digits in state and binds the request through rxBinder under verifyIdHolder. This
    // lets onAfterCreateView rebind to the same result after recreation.
    private fun verifyNumberWithCode(inputDigits: ProtectedString) {
        state.pendingInputDigits = inputDigits

        val observable = getVerificationObservable(inputDigits)
            .compose(rxBinder.bind<AuthUser>(this, state.verifyIdHolder))

        observable.`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(verificationSubscriber)
    }

    // Go submits the typed string wrapped in ProtectedString. An incomplete code only shows an
    // error and sends nothing.
    private val verificationCodeInputViewListener = object : SgVerificationCodeInputView.VerificationCodeInputViewListener {
        override fun onImeGoPressed(input: String) {
            verifyNumberWithCode(ProtectedString(input))
        }

        override fun onIncompleteCodeSubmitted() {
            FragmentUtils.showError(this@PhoneVerificationFragment,
                R.string.sg_error_incomplete_verification_code)
        }
    }

    // INVISIBLE keeps the input's layout space while the progress bar shows, so the screen does
    // not shift.
    private fun showLoadingState() {
        phoneProgress?.visibility = View.VISIBLE
        phoneInputDisplay?.visibility = View.INVISIBLE
    }

    private fun showInputState() {
        phoneProgress?.visibility = View.GONE
        phoneInputDisplay?.visibility = View.VISIBLE
    }

    // Each number the relay emits while subscribed starts a verifyPhone request with the same
    // digits. The views change on the main scheduler, and the request runs on the api scheduler.
    // doOnTerminate restores the input after completion or error.
    private fun getVerificationObservable(inputDigits: ProtectedString): Observable<AuthUser> {
        return phoneNumber.observeOn(rxSched.main())
            .doOnNext { showLoadingState() }
            .observeOn(rxSched.api())
            .flatMap {
                RequestHelper.toObservable(accountRepository.verifyPhone(it, inputDigits))
            }
            .observeOn(rxSched.main())
            .doOnTerminate { showInputState() }
    }

    // Used by the base class when there is no saved state: no bound request and no pending digits.
    override fun createInitialState(): PhoneVerificationFragmentState {
        return PhoneVerificationFragmentState()
    }

    // Maps verification failures to actions. A 401 logs the user out, other HTTP errors show a
    // short network message, and unknown errors show a generic one.
    private val apiErrorHandler = object : ApiErrorDelegate<VerifyPhoneResponse, ApiError> {
        override fun onUnauthorized(cause: HttpException, errors: List<ApiError>?) {
            logoutController.logOut(false)
        }

        override fun onHttpError(cause: HttpException, message: String, url: String) {
            FragmentUtils.showError(this@PhoneVerificationFragment, UiR.string.sg_error_network_issue_short)
        }

        override fun onUnknownError(e: Throwable) {
            FragmentUtils.showError(this@PhoneVerificationFragment, UiR.string.sg_error_unknown)
        }


        // One error message is shown for each ApiError in the list, using its second component.
        override fun onApiErrors(bodyAs: VerifyPhoneResponse, errors: List<ApiError>) {
            for (apiError in errors) {
                FragmentUtils.showError(this@PhoneVerificationFragment,
                    apiError.component2())
            }
        }
    }

    // The getter builds a new Observer on every access, so each subscribe gets its own instance.
    // onSubscribe ignores the Disposable because AutoDispose handles disposal.
    private val verificationSubscriber: Observer<AuthUser>
        get() = object : Observer<AuthUser> {
            override fun onError(e: Throwable) {
                // GalroTroApiUtils sorts the throwable and calls the matching apiErrorHandler
                // method.
                GalroTroApiUtils.delegateException(e, VerifyPhoneResponse::class.java, apiErrorHandler)
            }

            override fun onNext(authUser: AuthUser) {
                // A verified phone hands the updated user to the host through Bridge.
                bridge.onPhoneVerified(authUser)
            }

            override fun onComplete() {
            }

            override fun onSubscribe(d: Disposable) {
            }
        }
}
