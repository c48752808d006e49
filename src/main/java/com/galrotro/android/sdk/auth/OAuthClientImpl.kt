/*
 * Implements the SDK's OAuth client: it starts login either through intents from the flow delegate
 * or through a Chrome custom tab carrying a PKCE challenge, exchanges the returned code for an
 * access token, loads the profile and open-account info, and hands the credentials to the auth
 * controller. A subscription created at construction listens to the controller's user updates,
 * refreshes data for logged-in users on the API scheduler and republishes the user to registered
 * callbacks on the main scheduler. cachedUser and cachedSgUserAccounts are shared by that stream,
 * the token-setting methods and logOut, and are replayed to each newly registered callback. The
 * code verifier must be stored by openChromeTabWithAuth before an OAuth response is handled; it is
 * cleared once credentials are published. An Unauthorized failure during a refresh logs the user
 * out.
 */
package com.galrotro.android.sdk.auth

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.annotation.RestrictTo

import arrow.core.None
import arrow.core.Some

import com.galrotro.android.ClientId
import com.galrotro.android.auth.data.CodeVerifierUtil
import com.galrotro.android.contract.Logger
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.android.sdk.GalroTro
import com.galrotro.android.sdk.GalroTro.SgeOAuthScopes
import com.galrotro.android.sdk.auth.OAuthClient.AuthStatusChangeCallback
import com.galrotro.android.sdk.auth.OAuthClient.Companion.REQUEST_OAUTH
import com.galrotro.android.sdk.auth.OAuthClient.Companion.REQUEST_OAUTH_CHROME
import com.galrotro.android.sdk.network.SdkApi
import com.galrotro.android.sdk.user.OAuthResponse
import com.galrotro.android.sdk.util.ChromeTabHelper
import com.galrotro.data.mapper.error.GalroTroRestrictedApiFailureMapper
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.failure.tracePossibleCause
import com.galrotro.domain.common.model.auth.AccessToken
import com.galrotro.domain.common.model.user.AuthUser
import com.galrotro.domain.common.model.user.SgUser
import com.galrotro.domain.common.model.user.SgUserAccounts

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.zipWith

import java.util.concurrent.CopyOnWriteArrayList

@Suppress("TooManyFunctions")
class OAuthClientImpl internal constructor(
    private val authFlowDelegate: OAuthFlowDelegate,
    private val authController: SdkAuthController,
    private val rxSchedulerFactory: RxSchedulerFactory2,
    private val sdkApi: SdkApi,
    private val logger: Logger,
    private val clientId: ClientId,
    private val redirectUri: GalroTro.SgeOAuthRedirectUri?,
    private val instanceName: GalroTro.SgeInstanceName?,
    private val scopes: GalroTro.SgeOAuthScopes,
    private val restrictedApiFailureMapper: GalroTroRestrictedApiFailureMapper,
) : OAuthClient, OAuthClientPrivate {
    /**
     * Copy-on-write lets callbacks register or unregister while onNext iterates, since each loop
     * runs over a snapshot of the list.
     */
    private val callbacks = CopyOnWriteArrayList<AuthStatusChangeCallback>()
    /**
     * Last user delivered by the update stream; stays null until the first emission and is reset
     * by logOut, so a callback registered before then receives null.
     */
    private var cachedUser: AuthUser? = null
    /**
     * Cleared together with cachedUser in logOut.
     */
    internal var cachedSgUserAccounts: SgUserAccounts? = null
    private var authDisposable: Disposable? = null

    init {
        // The stream starts as soon as the object is built, so callbacks registered later catch up
        // through the replay in registerAuthStatusChangeCallback.
        authDisposable = authController
            .authUserUpdates()
            .flatMap { option ->
                val accessToken = galroTroAccessToken
                logger.d(TAG, "User updated, isLoggedIn=${authController.isLoggedIn()}")

                // An empty option gives orNull() == null, which differs from LOGGED_OUT, so a
                // refresh still happens whenever a token exists; only the LOGGED_OUT marker or a
                // missing token skips it.
                if (option.orNull() != AuthUser.LOGGED_OUT && accessToken != null) {
                    logger.d(TAG, "User is logged in, refreshing data")

                    // zipWith needs both calls to succeed; the emitted value is the original
                    // option, not the refreshed data, which is passed to the closure instead.
                    sdkApi.meExtended(accessToken)
                        .zipWith(sdkApi.fetchOpenAccountInfo(accessToken))
                        .doOnSuccess(OAuthClientImplClosure1x1(this))
                        .map { option }
                        .toObservable()
                        .onErrorResumeNext { throwable: Throwable ->
                            logger.e(tag = TAG, message = "Error refreshing auth user data", t = throwable)
                            // Returning empty drops this one update without ending the outer
                            // stream, so no callback fires for it but later updates still arrive.
                            logOutIfUnauthorized(throwable)
                            Observable.empty()
                        }
                } else {
                    logger.d(TAG, "User is logged out, not refreshing data")
                    // Logged-out updates are forwarded without any network call.
                    Observable.just(option)
                }
            }
            .subscribeOn(rxSchedulerFactory.api())
            .observeOn(rxSchedulerFactory.main())
            .subscribeBy(
                onError = { throwable ->
                    logger.e(
                        tag = TAG,
                        message = "Error getting auth user",
                        t = throwable
                    )

                    logOutIfUnauthorized(throwable)
                },
                onNext = { option ->
                    val authUser = option.orNull()
                    cachedUser = authUser

                    val sgUser: SgUser? = authUser?.let {
                        // The accounts value may be stale or null here, since it is only replaced
                        // by the refresh closure or by setSdkGalroTroAccessToken.
                        SgUser(cachedSgUserAccounts, authUser)
                    }

                    callbacks.forEach {
                        // For every callback the plain user is delivered before the SgUser built
                        // from it.
                        it.onAuthStatusChange(authUser)
                        it.onSgUserStatusChange(sgUser)
                    }
                },
            )
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    override fun beginOAuth(
        activity: Activity,
    ) {
        // Uses the scopes given at construction.
        beginOAuthWithScope(
            activity = activity,
            scopes = this.scopes,
        )
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    override fun beginOAuthWithToken(
        activity: Activity,
        accessToken: AccessToken,
    ) {
        // Launched with startActivity, so unlike beginOAuthWithScope no REQUEST_OAUTH result
        // returns to the activity.
        activity.startActivity(
            authFlowDelegate.openOAuthFlow(
                context = activity,
                accessToken = accessToken,
            ),
        )
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    override fun beginOAuthWithScope(
        activity: Activity,
        scopes: SgeOAuthScopes,
    ) {
        // The outcome reaches the activity's onActivityResult under REQUEST_OAUTH.
        activity.startActivityForResult(
            authFlowDelegate.openOAuthFlow(
                context = activity,
                scopes = scopes,
            ),
            REQUEST_OAUTH,
        )
    }

    /**
     * For callers that launch the flow themselves; uses the constructor scopes.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    override fun getOAuthIntent(context: Context): Intent = authFlowDelegate.openOAuthFlow(
        context = context,
        scopes = this.scopes,
    )

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    override fun openChromeTabWithAuth(activity: Activity) {
        openChromeTabWithAuth(activity, this.scopes)
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    override fun openChromeTabWithAuth(
        activity: Activity,
        customScopes: SgeOAuthScopes,
    ) {
        // The verifier is stored on the controller before the tab opens because the later response
        // handlers send it along with the code; opening another tab replaces it.
        val codeVerifier = CodeVerifierUtil.generateRandomCodeVerifier()
        authController.codeVerifier = codeVerifier
        // The !! assertions throw NullPointerException if derivation or the method lookup returns
        // null, and the tab is then not opened.
        val codeChallenge = CodeVerifierUtil.deriveCodeVerifierChallenge(codeVerifier)!!
        val codeChallengeMethod = CodeVerifierUtil.getCodeVerifierChallengeMethod()!!

        // The result is identified by REQUEST_OAUTH_CHROME.
        ChromeTabHelper.openChromeTabForResult(
            activity,
            OAuthHelper.getOAuthUrl(
                clientId = clientId,
                redirectUri = redirectUri,
                scopes = customScopes,
                codeChallenge = codeChallenge,
                codeChallengeMethod = codeChallengeMethod,
                instanceName = instanceName,
            ),
            REQUEST_OAUTH_CHROME,
        )
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    override fun isAuthenticated(): Boolean {
        return authController.isLoggedIn()
    }

    /**
     * Read from the controller on every access; nothing is cached here.
     */
    @get:RestrictTo(RestrictTo.Scope.LIBRARY)
    override val galroTroAccessToken: AccessToken?
        get() = authController.getAccessToken()

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    override fun registerAuthStatusChangeCallback(callback: AuthStatusChangeCallback) {
        // Registering the same callback twice adds it twice, so it fires twice per update until
        // removed; remove drops only the first occurrence.
        callbacks.add(callback)
        // Replays current state at once on the caller's thread, not on the main scheduler.
        callback.onAuthStatusChange(cachedUser)
        val sgUser = cachedUser?.let {
            SgUser(cachedSgUserAccounts, it)
        }
        callback.onSgUserStatusChange(sgUser)
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    override fun unregisterAuthStatusChangeCallback(callback: AuthStatusChangeCallback) {
        callbacks.remove(callback)
    }

    @Suppress("DEPRECATION")
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    override fun singleUseToken(): Single<String> {
        // A None token turns into an IllegalStateException error of the Single rather than a
        // thrown exception at call time.
        return authController.accessToken()
            .map { accessToken ->
                when (accessToken) {
                    is None -> throw IllegalStateException("Single use token cannot be provided or asked for when the user is not logged in")
                    is Some -> accessToken.t
                }
            }
            .flatMap { sdkApi.singleUseToken(it) }
            .subscribeOn(rxSchedulerFactory.api())
            .map(OAuthClientImplSingleUseTokenClosure3)
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    @Deprecated(
        message = "The old AuthUser does not contain the SgUserAccounts field",
        replaceWith = ReplaceWith("onSdkOAuthResponse"),
    )
    /**
     * Blocks the caller; it must run off the main thread, because the final step is posted to the
     * main thread and awaited, which could not run while the main thread waits.
     */
    override fun onOAuthResponse(oAuthResponse: OAuthResponse): Pair<AccessToken, AuthUser> {
        logger.d(TAG, "beginning auth")

        return try {
            val authResponse = sdkApi
                .authenticate(
                    codeVerifier = authController.codeVerifier.orEmpty(),
                    code = oAuthResponse.code?.value.orEmpty(),
                )
                .blockingGet()

            logger.d(TAG, "auth completed")

            val accessToken = authResponse.accessToken
                ?: throw NullPointerException("Could not get access token from response")

            // setSdkGalroTroAccessToken already passes the credentials to the controller;
            // updateAuthController sets them again on the main thread and also clears the
            // verifier.
            val (_accessToken, authUser) = setSdkGalroTroAccessToken(accessToken)
            val pair = Pair(_accessToken, authUser.authUser)

            logger.d(TAG, "got token")

            // Hops to the main thread for the controller update and waits until it finishes before
            // returning.
            Completable
                .complete()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete {
                    updateAuthController(_accessToken, authUser.authUser)
                    logger.d(TAG, "auth completed")
                }
                .blockingAwait()

            pair
        } catch (e: Throwable) {
            logger.e(TAG, "error authing", e)

            throw e
        }
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    override fun onSdkOAuthResponse(oAuthResponse: OAuthResponse): Pair<AccessToken, SgUser> {
        logger.d(TAG, "beginning auth")

        return try {
            val authResponse = sdkApi
                .authenticate(
                    codeVerifier = authController.codeVerifier.orEmpty(),
                    code = oAuthResponse.code?.value.orEmpty(),
                )
                .blockingGet()

            logger.d(TAG, "auth completed")

            val accessToken = authResponse.accessToken
                ?: throw NullPointerException("Could not get access token from response")

            val (_accessToken, sgUser) = setSdkGalroTroAccessToken(accessToken)

            logger.d(TAG, "got token")

            Completable
                .complete()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete {
                    updateAuthController(_accessToken, sgUser.authUser)
                    logger.d(TAG, "auth completed")
                }
                .blockingAwait()

            Pair(_accessToken, sgUser)
        } catch (e: Throwable) {
            logger.e(TAG, "error authing", e)

            throw e
        }
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    @Deprecated(
        message = "The old AuthUser does not contain the SgUserAccounts field",
        replaceWith = ReplaceWith("setSdkGalroTroAccessToken"),
    )
    /**
     * Fetches only the profile; unlike setSdkGalroTroAccessToken it does not update the cached
     * accounts.
     */
    override fun setGalroTroAccessToken(accessToken: AccessToken): Pair<AccessToken, AuthUser> {
        // Blocks the caller until the profile request completes.
        val meResponse = sdkApi
            .meExtended(accessToken = accessToken)
            .blockingGet()
            ?: throw NullPointerException("Could not get user information from response")

        logger.d(TAG, "got me, publishing")
        authController.setAuthCredentials(accessToken = accessToken, me = meResponse)

        return Pair(accessToken, meResponse)
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    override fun setSdkGalroTroAccessToken(accessToken: AccessToken): Pair<AccessToken, SgUser> {
        // Both requests must succeed; the accounts are cached before the controller is told, so
        // the update stream's onNext builds its SgUser with the new accounts.
        val sgUser = sdkApi.meExtended(accessToken = accessToken)
            .zipWith(sdkApi.fetchOpenAccountInfo(accessToken))
            .map { (authUser, sgUserAccounts) ->
                cachedSgUserAccounts = sgUserAccounts
                SgUser(sgUserAccounts, authUser)
            }
            .blockingGet()
            ?: throw NullPointerException("Could not get user and open accounts information from response")

        logger.d(TAG, "got me, publishing")
        authController.setAuthCredentials(accessToken = accessToken, me = sgUser.authUser)

        return Pair(accessToken, sgUser)
    }

    /**
     * Runs on the main thread in both response handlers.
     */
    private fun updateAuthController(
        accessToken: AccessToken,
        me: AuthUser?,
    ) {
        authController.setAuthCredentials(accessToken = accessToken, me = me)

        // We got a access token. We can clear the PKCE code verifier now
        authController.codeVerifier = null
        logger.d(TAG, "published")
    }

    /**
     * Maps the throwable to a domain failure and searches its cause chain for Unauthorized; any
     * other failure is only logged by the caller.
     */
    private fun logOutIfUnauthorized(throwable: Throwable) {
        if (restrictedApiFailureMapper.mapFromThrowable(throwable)
                .tracePossibleCause<GalroTroRestrictedApiFailureDomain.Failure.Unauthorized>() != null
        ) {
            logOut()
        }
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    override fun logOut() {
        logger.d(TAG, "Logging out")
        authController.logOut(userRequested = true)
        // Callbacks are not notified here directly; they learn of the logout only through the
        // controller's next user update.
        cachedUser = null
        cachedSgUserAccounts = null
    }

    companion object {
        private const val TAG = "OAuthClientImpl"
    }
}
