/*
 * Runs the SDK OAuth handshake as an activity that reports its outcome through setResult and then
 * finishes. A start-auth launch opens a Chrome tab flow. The redirect comes back either as a new
 * intent or as a launch with some other action, and is parsed into an OAuthResponse. A response
 * with a code is exchanged through oAuthClient on an RxBinder2 stream, while error responses
 * return at once. A set-token launch stores the given token and returns immediately. The binder is
 * retained across configuration changes and State is saved in the bundle, so a pending exchange
 * can be reattached by reconnectRequest after recreation.
 */
package com.galrotro.android.sdk.oauth

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import com.galrotro.android.contract.Logger
import com.galrotro.android.dayofevent.repository.DayOfEventUpdateNotifier
import com.galrotro.android.lifecycle.doOnFirstResume
import com.galrotro.android.rx.binder.RxBinder2
import com.galrotro.android.rx.binder.isNotNone
import com.galrotro.android.rx.binder.pause_state.pauseStateCallbackRegistry
import com.galrotro.android.rx.observer.LoggerObserver2
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.android.sdk.GalroTro
import com.galrotro.android.sdk.api.R
import com.galrotro.android.sdk.auth.OAuthClient
import com.galrotro.android.sdk.auth.OAuthClientPrivate
import com.galrotro.android.sdk.dagger.SdkComponentManager
import com.galrotro.android.sdk.user.OAuthResponse
import com.galrotro.domain.common.model.auth.AccessToken
import com.galrotro.domain.common.model.user.SgUser
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import io.reactivex.Observer
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

class GalroTroOAuthReceiverActivity : AppCompatActivity() {

    @Inject lateinit var logger: Logger

    @Inject lateinit var rxSched: RxSchedulerFactory2

    @Inject lateinit var dayOfEventUpdateNotifier: DayOfEventUpdateNotifier

    @Inject lateinit var oAuthClient: OAuthClient

    @Inject lateinit var oAuthClientPrivate: OAuthClientPrivate

    private var rxBinder: RxBinder2? = null

    private val handler = Handler(Looper.getMainLooper())

    private var state = State()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that it is already in place when AppCompat
        // initialises.
        setTheme(com.airbnb.mvrx.R.style.Theme_AppCompat_Light_NoActionBar)
        super.onCreate(savedInstanceState)
        // The previous default handler is captured so the new one can print the stack trace and
        // still delegate to it. If there was no previous handler, the exception is only printed.
        val defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { t, e ->
            e.printStackTrace()
            defaultExceptionHandler?.uncaughtException(t, e)
        }

        // Injection must run before any @Inject field is read, for example rxSched below and
        // oAuthClient in the set-token branch.
        SdkComponentManager.getSdkComponent().inject(this)

        // A binder retained from the previous instance is reused, so observables it cached before
        // a rotation stay reachable. A new binder is created only when nothing was retained.
        if (this.rxBinder == null) {
            val lastNonConfig = lastCustomNonConfigurationInstance
            if (lastNonConfig != null) {
                this.rxBinder = lastNonConfig as RxBinder2
            }
            if (this.rxBinder == null) {
                this.rxBinder = RxBinder2(
                    subscribeScheduler = rxSched.api(),
                    observeScheduler = rxSched.main(),
                    tracker = RxBinder2.BinderTracker.NOOP
                )
            }
        }

        // Restoring State brings back intentHandled and the callback id, which the branches below
        // and reconnectRequest depend on.
        savedInstanceState?.getParcelable<State>(KEY_STATE)?.let {
            state = it
        }

        setContentView(R.layout.sge_oauth_activity)
        // A start-auth intent that was already handled does nothing here, and the activity waits
        // for the redirect or the tab result. For a set-token intent that lacks the token extra,
        // nothing is returned and the activity stays open. Any other action is treated as a
        // redirect, and an unparsable one ends with the general error.
        if (intent.action == OAuthClient.ACTION_START_AUTH && !state.intentHandled) {
            // Set the intent as handled so that on config changes we only handle the intent once
            state.intentHandled = true
            openOAuthFlow()
        } else if (intent.action == OAuthClient.ACTION_SET_TOKEN) {
            intent.extras?.getParcelable<AccessToken>(OAuthClient.EXTRA_AUTH_ACCESS_TOKEN)?.let { accessToken ->
                val (savedAccessToken, savedSgUser) = oAuthClient.setSdkGalroTroAccessToken(accessToken)
                returnSuccess(savedAccessToken, savedSgUser)
            }
        } else if (intent.action != OAuthClient.ACTION_START_AUTH) {
            OAuthResponse.from(intent)?.let { oAuthResponse ->
                processAndReturn(oAuthResponse)
            } ?: returnGeneralError()
        }

        // This reattaches to an exchange that was started before recreation, if one exists.
        reconnectRequest()
    }

    @Deprecated("Deprecated in Java")
    override fun onRetainCustomNonConfigurationInstance(): Any? {
        // Passing the binder to the next instance keeps in-flight requests alive across a
        // configuration change.
        return rxBinder
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putParcelable(KEY_STATE, state)
    }

    private fun reconnectRequest() {
        // Nothing happens unless a callback id was recorded. If the binder has no cached
        // observable for that id, the safe calls skip the subscription. AutoDispose ties the
        // subscription to this activity's lifecycle.
        if (state.oauthCallback.isNotNone()) {
            rxBinder?.getCachedObservable<Pair<AccessToken, SgUser>>(state.oauthCallback.id)
                ?.compose(rxBinder?.rebind(state.oauthCallback.id, pauseStateCallbackRegistry, state.oauthCallback))
                ?.`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                ?.subscribe(oauthCallbackObserver)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the intent matters because onActivityResult reads intent.action later.
        setIntent(intent)

        val oAuthResponse = OAuthResponse.from(intent ?: Intent())
        if (oAuthResponse != null) {
            logger.d(TAG, "Processing oauth from intent: $oAuthResponse")
            processAndReturn(oAuthResponse)
        } else {
            logger.w(TAG, "WARNING: unable to parse oauth data from intent: ${intent?.data}")
            returnGeneralError()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The check runs 250 ms later on the main looper and reads intent at that moment. If
        // onNewIntent has meanwhile replaced it with a redirect, the action no longer matches
        // start-auth, so a cancelled tab does not finish the activity.
        handler.postDelayed({
            if (OAuthClient.ACTION_START_AUTH == intent.action &&
                requestCode == OAuthClient.REQUEST_OAUTH_CHROME &&
                resultCode == Activity.RESULT_CANCELED
            ) {
                finish()
            }
        }, 250)
    }

    private fun openOAuthFlow() {
        // The extra is null when getIntent was given null scopes, and in that case the client's
        // default scopes are used.
        val scopes = intent.getStringArrayExtra(OAuthClient.EXTRA_SCOPES)

        if (scopes != null) {
            oAuthClientPrivate.openChromeTabWithAuth(
                activity = this,
                customScopes = GalroTro.SgeOAuthScopes(scopes.toList())
            )
        } else {
            oAuthClientPrivate.openChromeTabWithAuth(activity = this)
        }
    }

    /**
     * Each read of this property builds a new observer, so every subscription gets its own
     * instance. Both onNext and onError end by finishing the activity.
     */
    private val oauthCallbackObserver: Observer<Pair<AccessToken, SgUser>>
        get() = object : LoggerObserver2<Pair<AccessToken, SgUser>>(TAG, logger) {
            override fun onNext(t: Pair<AccessToken, SgUser>) {
                super.onNext(t)

                returnSuccess(t.first, t.second)
            }

            override fun onError(t: Throwable) {
                super.onError(t)

                returnGeneralError()
            }
        }

    private fun processAndReturn(oAuthResponse: OAuthResponse) {
        // A null or empty code counts as an error, whatever else the response contains.
        if (oAuthResponse.code?.value.isNullOrEmpty()) {
            returnError(oAuthResponse)
        } else {
            handleSuccess(oAuthResponse)
        }
    }

    private fun handleSuccess(oAuthResponse: OAuthResponse) {
        // fromCallable defers oAuthClient.onSdkOAuthResponse until subscription. Binding to
        // state.oauthCallback is what lets reconnectRequest find this request after recreation.
        doOnFirstResume {
            Observable.fromCallable { oAuthClient.onSdkOAuthResponse(oAuthResponse) }
                .compose(rxBinder?.schedule())
                .compose(
                    rxBinder?.bind(
                        pauseStateCallbackRegistry,
                        state.oauthCallback
                    )
                )
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(oauthCallbackObserver)
        }
    }

    private fun returnError(oAuthResponse: OAuthResponse) {
        // The provider's message is passed on only when both fields are present. For example,
        // error "access_denied" with a null description falls back to the localized general error.
        if (oAuthResponse.error.isNullOrEmpty() ||
            oAuthResponse.errorDescription.isNullOrEmpty()
        ) {
            returnGeneralError()
        } else {
            returnErrorMessage(oAuthResponse.error, oAuthResponse.errorDescription)
        }
    }

    private fun returnSuccess(accessToken: AccessToken, sgUser: SgUser) {
        val data = Intent()
        data.putExtra(OAuthClient.EXTRA_AUTH_ACCESS_TOKEN, accessToken)
        // The caller receives the token, the authUser taken from the SgUser, and the whole SgUser
        // under three separate extras.
        data.putExtra(OAuthClient.EXTRA_AUTH_USER, sgUser.authUser)
        data.putExtra(OAuthClient.EXTRA_SG_USER, sgUser)
        setResult(OAuthClient.RESULT_OK, data)
        finish()
    }

    private fun returnErrorMessage(error: String?, errorMessage: String?) {
        val data = Intent()
        data.putExtra(OAuthClient.EXTRA_AUTH_ERROR, error)
        data.putExtra(OAuthClient.EXTRA_AUTH_ERROR_DESCRIPTION, errorMessage)
        setResult(OAuthClient.RESULT_ERROR, data)
        finish()
    }

    private fun returnGeneralError() {
        val data = Intent()
        data.putExtra(OAuthClient.EXTRA_AUTH_ERROR, resources.getString(R.string.sge_oauth_error))
        data.putExtra(OAuthClient.EXTRA_AUTH_ERROR_DESCRIPTION, resources.getString(R.string.sge_oauth_error_description))
        setResult(OAuthClient.RESULT_ERROR, data)
        finish()
    }

    companion object {
        private const val TAG = "GalroTroOAuth"
        private const val KEY_STATE = "KEY_STATE"

        /**
         * This builds the launch intent that starts the browser flow. A null scopes argument
         * stores a null array, which later selects the default scopes.
         */
        fun getIntent(context: Context, scopes: GalroTro.SgeOAuthScopes?): Intent {
            val intent = Intent(context, GalroTroOAuthReceiverActivity::class.java)
            intent.action = OAuthClient.ACTION_START_AUTH
            intent.putExtra(OAuthClient.EXTRA_SCOPES, scopes?.value?.toTypedArray())
            return intent
        }

        /**
         * This builds a launch intent that skips the browser and only stores the given token
         * before returning success.
         */
        fun getIntent(context: Context, accessToken: AccessToken): Intent {
            val intent = Intent(context, GalroTroOAuthReceiverActivity::class.java)
            intent.action = OAuthClient.ACTION_SET_TOKEN
            intent.putExtra(OAuthClient.EXTRA_AUTH_ACCESS_TOKEN, accessToken)
            return intent
        }
    }

    /**
     * The whole State is saved under KEY_STATE. intentHandled stops a recreated activity from
     * opening the browser a second time.
     */
    @Parcelize
    private data class State(
        var oauthCallback: RxBinder2.StateCallbackIdHolder = RxBinder2.StateCallbackIdHolder(),
        var intentHandled: Boolean = false
    ) : Parcelable
}
