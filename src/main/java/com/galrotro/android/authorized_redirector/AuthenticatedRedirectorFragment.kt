/*
 * Hosts a screen that fetches a single-use auth token and hands it, along with a redirect URI, to
 * a launch closure, showing a spinner meanwhile and an error view with a retry button on failure.
 * Callers build it through newInstance with a Config, which createInitialState turns into a State
 * whose pageLaunched flag starts false. onStart starts the fetch while pageLaunched is false and
 * pops the fragment once it is true; onResume then runs an optional callback. Submit, success and
 * error analytics events carry the target string and the mapped UI origin.
 */
package com.galrotro.android.authorized_redirector

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.AnimRes
import androidx.annotation.VisibleForTesting
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.galrotro.android.authorized_redirector.AuthenticatedRedirectorFragment.AuthenticatedRedirectAnalytics.Origin
import com.galrotro.android.authorized_redirector.databinding.SgFragmentAuthenticatedRedirectorBinding
import com.galrotro.android.contract.AuthSingleUseTokenController
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.android.ui.BaseGalroTroFragment
import com.galrotro.android.ui.SdkTheme
import com.galrotro.android.utilities.Bundles
import com.galrotro.java.tracker.ActionTracker
import com.galrotro.java.tracker.TsmAuthenticatedLinkError
import com.galrotro.java.tracker.TsmAuthenticatedLinkSubmit
import com.galrotro.java.tracker.TsmAuthenticatedLinkSuccess
import com.galrotro.java.tracker.TsmEnumAuthenticatedLinkUiOrigin
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import javax.inject.Inject

public class AuthenticatedRedirectorFragment :
    BaseGalroTroFragment<AuthenticatedRedirectorFragment.State, AuthenticatedRedirectorFragment.Injector>() {
    override fun injectSelf(injector: Injector) {
        injector.inject(this)
    }

    /**
     * Wraps the host context in the SDK theme, so requireContext() and the inflater cloned from it
     * in onCreateCustomView style views with that theme.
     */
    override fun getContext(): Context? = super.getContext()
        ?.let { ContextThemeWrapper(it, SdkTheme.requireTheme()) }

    /**
     * Runs on every onResume once pageLaunched is true; null means nothing runs, and the value is
     * not part of State, so it is not restored with it.
     */
    public var onResumeAfterLaunch: (() -> Unit)? = null

    /**
     * Saved fragment state; pageLaunched decides in onStart whether to fetch a token or leave the
     * screen.
     */
    public data class State(
        val pageLaunched: Boolean,
        val redirectTo: Uri,
        val uiOrigin: AuthenticatedRedirectAnalytics.Origin,
        val target: AuthenticatedRedirectAnalytics.Target,
        val useCustomTab: Boolean = true,
        val enterAnimation: Int?,
        val exitAnimation: Int?,
        val paramName: String
    ) : Parcelable {
        override fun describeContents(): Int = 0
        /**
         * Field order here must match createFromParcel exactly. Each nullable animation is written
         * as a flag and then the value: null writes just 0, while an id of 7 writes 1 then 7.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (pageLaunched) 1 else 0)
            dest.writeParcelable(redirectTo, flags)
            // Origin goes by constant name, so renaming a constant makes valueOf throw when an
            // older parcel is read back.
            dest.writeString(uiOrigin.name)
            dest.writeParcelable(target, flags)
            dest.writeInt(if (useCustomTab) 1 else 0)
            if (enterAnimation == null) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeInt(enterAnimation)
            }
            if (exitAnimation == null) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeInt(exitAnimation)
            }
            dest.writeString(paramName)
        }

        public companion object CREATOR : Parcelable.Creator<State> {
            /**
             * Reads the fields in the same order writeToParcel wrote them; the !! calls assume a
             * parcel that writeToParcel produced.
             */
            override fun createFromParcel(parcel: Parcel): State = State(
                pageLaunched = parcel.readInt() != 0,
                redirectTo = parcel.readParcelable(State::class.java.classLoader)!!,
                uiOrigin = Origin.valueOf(parcel.readString()!!),
                target = parcel.readParcelable(State::class.java.classLoader)!!,
                useCustomTab = parcel.readInt() != 0,
                enterAnimation = if (parcel.readInt() == 0) null else parcel.readInt(),
                exitAnimation = if (parcel.readInt() == 0) null else parcel.readInt(),
                paramName = parcel.readString()!!,
            )

            override fun newArray(size: Int): Array<State?> = arrayOfNulls(size)
        }
    }

    override fun createInitialState(): State {
        // Reads the Config that newInstance stored under ARG_CONFIG, so the fragment needs those
        // arguments before its state is first created.
        val config = Bundles.requireParcelable<Config>(requireArguments(), ARG_CONFIG)

        return State(
            pageLaunched = false,
            redirectTo = config.redirectTo,
            uiOrigin = config.uiOrigin,
            target = config.analyticsTarget,
            useCustomTab = config.useCustomTab,
            enterAnimation = config.enterAnimation,
            exitAnimation = config.exitAnimation,
            paramName = config.paramName
        )
    }

    @Inject
    lateinit var rx2SchedulerFactory: RxSchedulerFactory2

    @Inject
    lateinit var analytics: ActionTracker

    @Inject
    lateinit var singleUseTokenController: AuthSingleUseTokenController

    /**
     * Assigned in onCreateCustomView and used from onStart onward, so the view must exist before
     * these handlers touch it.
     */
    private lateinit var binding: SgFragmentAuthenticatedRedirectorBinding

    override fun onCreateCustomView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SgFragmentAuthenticatedRedirectorBinding.inflate(
            inflater.cloneInContext(requireContext()),
            container,
            false
        )
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // This branch runs on every start until pageLaunched is set, so leaving and returning
        // before the launch resets the views and sends a new request.
        if (!state.pageLaunched) {
            binding.retryButton.setOnClickListener {
                fetchSingleUseToken()
            }
            // Initial state:
            binding.errorImageView.isGone = true
            binding.progressBar.isVisible = true
            binding.errorTitleTextView.isGone = true
            binding.errorBodyTextView.isGone = true
            binding.retryButton.isGone = true

            fetchSingleUseToken()
        } else {
            // if we launched the page, but are now seeing this fragment again, remove this fragment
            parentFragmentManager.popBackStack()
        }
    }

    private fun fetchSingleUseToken() {
        // Captured once per request, so the submit and success events carry the same target and
        // origin.
        val analyticsOrigin = state.uiOrigin
        val analyticsTarget = state.target

        // The submit event is tracked before the request, so every call, retries included, logs
        // one submit.
        analytics.track(
            TsmAuthenticatedLinkSubmit(
                analyticsTarget.analyticsTargetString,
                analyticsOrigin.toActionOrigin()
            )
        )

        // The request runs on the io scheduler; the result comes back on main, where the success
        // tracking and both handlers touch views. AutoDispose ties the subscription to this
        // fragment's lifecycle.
        singleUseTokenController
            .singleUseToken()
            .subscribeOn(rx2SchedulerFactory.io())
            .observeOn(rx2SchedulerFactory.main())
            .doOnSuccess {
                analytics.track(
                    TsmAuthenticatedLinkSuccess(
                        analyticsTarget.analyticsTargetString,
                        analyticsOrigin.toActionOrigin()
                    )
                )
            }
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(
                launchUrlWithToken(state.redirectTo),
                displayError()
            )
    }

    public override fun onResume() {
        super.onResume()

        if (fragmentState.pageLaunched) {
            onResumeAfterLaunch?.invoke()
        }
    }

    /**
     * Returns a new error handler each call; it logs the error event, hides the spinner and shows
     * the error views and retry button.
     */
    @VisibleForTesting
    internal fun displayError(): (Throwable) -> Unit = {
        val analyticsOrigin = state.uiOrigin
        val analyticsTarget = state.target

        analytics.track(
            TsmAuthenticatedLinkError(
                analyticsTarget.analyticsTargetString,
                analyticsOrigin.toActionOrigin()
            )
        )

        binding.errorImageView.isVisible = true
        binding.progressBar.isGone = true
        binding.errorTitleTextView.isVisible = true
        binding.errorBodyTextView.isVisible = true
        binding.retryButton.isVisible = true
    }

    /**
     * The token String from the request goes to a closure built from redirectTo and this fragment.
     */
    private fun launchUrlWithToken(redirectTo: Uri): (String) -> Unit =
        AuthenticatedRedirectorFragmentLaunchUrlWithTokenClosure(redirectTo, this)

    /**
     * Arguments for newInstance; useCustomTab defaults to true and both animations to null.
     */
    public data class Config(
        val uiOrigin: Origin,
        val analyticsTarget: AuthenticatedRedirectAnalytics.Target,
        val redirectTo: Uri,
        val useCustomTab: Boolean = true,
        val paramName: String,
        @AnimRes val enterAnimation: Int? = null,
        @AnimRes val exitAnimation: Int? = null,
    ) : Parcelable {
        override fun describeContents(): Int = 0
        // Writes paramName before the animations, unlike State, so the two classes' parcels cannot
        // be swapped; createFromParcel below keeps this order.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(uiOrigin.name)
            parcel.writeParcelable(analyticsTarget, flags)
            parcel.writeParcelable(redirectTo, flags)
            parcel.writeInt(if (useCustomTab) 1 else 0)
            parcel.writeString(paramName)
            if (enterAnimation == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(enterAnimation)
            }
            if (exitAnimation == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(exitAnimation)
            }
        }

        public companion object CREATOR : Parcelable.Creator<Config> {
            override fun createFromParcel(parcel: Parcel): Config = Config(
                uiOrigin = Origin.valueOf(parcel.readString()!!),
                analyticsTarget = parcel.readParcelable(Config::class.java.classLoader)!!,
                redirectTo = parcel.readParcelable(Config::class.java.classLoader)!!,
                useCustomTab = parcel.readInt() != 0,
                paramName = parcel.readString()!!,
                enterAnimation = if (parcel.readInt() == 0) null else parcel.readInt(),
                exitAnimation = if (parcel.readInt() == 0) null else parcel.readInt(),
            )

            override fun newArray(size: Int): Array<Config?> = arrayOfNulls(size)
        }
    }

    public interface AuthenticatedRedirectAnalytics {
        /**
         * The private constructor limits subclasses to the two nested here; analyticsTargetString
         * is what the tracking events receive.
         */
        public sealed class Target private constructor(
            public val analyticsTargetString: String
        ) : Parcelable {
            /**
             * An api-provided string target
             */
            public data class ApiProvidedTarget(
                private val apiProvidedString: String
            ) : Target(apiProvidedString), Parcelable {
                override fun describeContents(): Int = 0
                /**
                 * Only the string is written, since it alone rebuilds the target and also supplies
                 * analyticsTargetString.
                 */
                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeString(apiProvidedString)
                }

                public companion object CREATOR : Parcelable.Creator<ApiProvidedTarget> {
                    override fun createFromParcel(parcel: Parcel): ApiProvidedTarget =
                        ApiProvidedTarget(parcel.readString()!!)

                    override fun newArray(size: Int): Array<ApiProvidedTarget?> = arrayOfNulls(size)
                }
            }

            /**
             * The account manager target
             */
            public object AccountManager : Target("account_manager"), Parcelable {
                override fun describeContents(): Int = 0
                /**
                 * A singleton carries no data; the placeholder int keeps the parcel from being
                 * empty and is read and dropped in createFromParcel.
                 */
                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeInt(1)
                }

                @JvmField
                public val CREATOR: Parcelable.Creator<AccountManager> = object : Parcelable.Creator<AccountManager> {
                    // Always returns the singleton, so identity holds after a parcel round trip.
                    override fun createFromParcel(parcel: Parcel): AccountManager {
                        parcel.readInt()
                        return AccountManager
                    }

                    override fun newArray(size: Int): Array<AccountManager?> = arrayOfNulls(size)
                }

                override fun toString(): String {
                    return "AccountManager"
                }

                override fun equals(other: Any?): Boolean {
                    // Equality goes by type and the hash is a fixed constant, so any two
                    // AccountManager instances compare and hash alike.
                    return other is AccountManager
                }

                override fun hashCode(): Int {
                    return 493054652
                }
            }
        }

        public enum class Origin {
            ACCOUNT_SETTINGS,
            EVENT_TICKETS,
            LOGIN
        }
    }

    public fun interface Injector {
        public fun inject(fragment: AuthenticatedRedirectorFragment)
    }

    /**
     * Maps each Origin to the tracker enum; LOGIN maps to LOG_IN. The when covers every constant,
     * so adding an Origin needs a new branch here.
     */
    private fun Origin.toActionOrigin(): TsmEnumAuthenticatedLinkUiOrigin = when (this) {
        Origin.ACCOUNT_SETTINGS -> TsmEnumAuthenticatedLinkUiOrigin.ACCOUNT_SETTINGS
        Origin.EVENT_TICKETS -> TsmEnumAuthenticatedLinkUiOrigin.EVENT_TICKETS
        Origin.LOGIN -> TsmEnumAuthenticatedLinkUiOrigin.LOG_IN
    }

    public companion object {
        /**
         * simpleName is nullable, so TAG is typed String?.
         */
        public val TAG: String? = AuthenticatedRedirectorFragment::class.simpleName

        private const val ARG_CONFIG = "ARG_CONFIG"
        /**
         * The Config goes into the arguments bundle under ARG_CONFIG, which createInitialState
         * reads back when the state is first created.
         */
        public fun newInstance(
            config: Config
        ): AuthenticatedRedirectorFragment = AuthenticatedRedirectorFragment().apply {
            arguments = bundleOf(ARG_CONFIG to config)
        }
    }
}
