package com.galrotro.android.sdk.auth

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.galrotro.android.contract.AuthSingleUseTokenController
import com.galrotro.android.sdk.GalroTro
import com.galrotro.android.sdk.user.OAuthResponse
import com.galrotro.domain.common.model.auth.AccessToken
import com.galrotro.domain.common.model.user.AuthUser
import com.galrotro.domain.common.model.user.SgUser

/**
 * Extends AuthSingleUseTokenController so one implementation can be bound to both interfaces. In
 * AuthStatusChangeCallback, onAuthStatusChange is the only abstract member, so a lambda implements
 * that deprecated method. onSgUserStatusChange then keeps its empty default and never fires for
 * that callback; to receive SgUser updates, use an object that overrides it.
 */
interface OAuthClient : AuthSingleUseTokenController {
  /**
   * Obtain an [Intent], using the scopes of [DEFAULT_OAUTH_SCOPES], to start the OAuth flow with
   *
   * Use this method if you wish to provide your own checks and logic for starting the login
   * process instead of using the convenience methods: [beginOAuth], [beginOAuthWithScope]
   *
   */
  fun getOAuthIntent(context: Context): Intent

  /**
   * Facilitates a user choosing to log in via starting an OAuth flow using the scopes of
   * [DEFAULT_OAUTH_SCOPES], and handle starting an oAuth flow
   *
   * ### Example
   * ```
   * galroTro.oAuthClient.beginOAuth(this)
   * ```
   *
   * @param activity The activity that will start the OAuth flow with [Activity.startActivityForResult]
   */
  fun beginOAuth(activity: Activity)

  /**
   * Facilitates a user choosing to log in via starting an OAuth flow with the given [scopes], and handle
   * starting an oAuth flow
   *
   * ### Example
   * ```
   * galroTro.oAuthClient.beginOAuthWithScope(this, scopes)
   * ```
   *
   * @param activity The activity that will start the OAuth flow with [Activity.startActivityForResult]
   * @param scopes The scope of the user profile the token will be allowed to access
   */
  fun beginOAuthWithScope(activity: Activity, scopes: GalroTro.SgeOAuthScopes)

  /**
   * Facilitates a user silently logging in via starting an OAuth flow with the given Access Token
   * [accessToken]
   *
   * @param activity The activity that will start the OAuth flow with [Activity.startActivityForResult]
   * @param accessToken Supplied access token to get the scopes of
   */
  fun beginOAuthWithToken(activity: Activity, accessToken: AccessToken)

  /**
   * Checks if a user is already logged in to this SDK
   */
  fun isAuthenticated(): Boolean

  /**
   * Logs the user out from this SDK
   */
  fun logOut()

  /**
   * A [registerAuthStatusChangeCallback] callback to receive update events when the user auth status changes
   */
  fun interface AuthStatusChangeCallback {

    /**
     * Called when the auth status of the user changes via logging in or out
     *
     * @param newUser The newly authed user, or null if now logged out
     */
    @Deprecated("The old AuthUser does not contain the SgUserAccounts field", ReplaceWith("callback.onSgUserStatusChange"))
    fun onAuthStatusChange(newUser: AuthUser?)

    /**
     * Called when the auth status of the user changes via logging in or out
     *
     * @param newUser The newly authed user, or null if now logged out
     */
    fun onSgUserStatusChange(newUser: SgUser?) {}
  }

  /**
   * Register a [callback] to receive update events whenever the auth status of the user changes
   */
  fun registerAuthStatusChangeCallback(callback: AuthStatusChangeCallback)

  /**
   * Unregister a [callback] to stop receiving update events whenever the auth status of the user changes
   */
  fun unregisterAuthStatusChangeCallback(callback: AuthStatusChangeCallback)

  /**
   * An easy entry for developers to silently log in (and fetch the current user's data) by supplying their own
   * valid GalroTro access token to this SDK to be used by the SDK
   *
   * @param accessToken A Valid GalroTro [AccessToken] to be used to silently authorize this SDK instance
   * @return A Pair containing the same [AccessToken] that was supplied for login, as well as the User object
   * for the currently logged in user fetched with the [AccessToken]
   */
  @Deprecated(
    "The old AuthUser does not contain the SgUserAccounts field",
    ReplaceWith("setSdkGalroTroAccessToken")
  )
  /**
   * Same input as setSdkGalroTroAccessToken; the two differ only in the user type returned. The
   * result is a plain Pair rather than a Single, so it is available as soon as the call returns.
   */
  fun setGalroTroAccessToken(accessToken: AccessToken): Pair<AccessToken, AuthUser?>

  /**
   * An easy entry for developers to silently log in (and fetch the current user's data) by supplying their own
   * valid GalroTro access token to this SDK to be used by the SDK
   *
   * @param accessToken A Valid GalroTro [AccessToken] to be used to silently authorize this SDK instance
   * @return A Pair containing the same [AccessToken] that was supplied for login, as well as the User object
   * for the currently logged in user fetched with the [AccessToken]
   */
  fun setSdkGalroTroAccessToken(accessToken: AccessToken): Pair<AccessToken, SgUser>

  /**
   * Manually retrieves the current Access Token from this SDK
   */
  val galroTroAccessToken: AccessToken?

  /**
   * THIS METHOD SHOULD ONLY BE USED IN COMBINATION WITH MANUAL OAUTH SCOPES, ie, if implementing
   * the SDK with [getOAuthIntent]
   *
   * Handles parsing an SGE OAuth and fetching a user profile from the parsed access token that was appended
   * to the [Intent] returned by the oAuth flow
   *
   * ### Example
   * ```
   * oAuthClient.onOAuthResponse(
   *   OAuthResponse(
   *     incomingResponse = OAuthResponse.Response.Ok(
   *       intent
   *     )
   *   )
   * )
   * ```
   */
  @Deprecated(
    "The old AuthUser does not contain the SgUserAccounts field",
    ReplaceWith("onSdkOAuthResponse")
  )
  /**
   * Kept for callers that still expect AuthUser; onSdkOAuthResponse takes the same OAuthResponse
   * and returns SgUser instead.
   */
  fun onOAuthResponse(oAuthResponse: OAuthResponse): Pair<AccessToken, AuthUser?>

  /**
   * THIS METHOD SHOULD ONLY BE USED IN COMBINATION WITH MANUAL OAUTH SCOPES, ie, if implementing
   * the SDK with [getOAuthIntent]
   *
   * Handles parsing an SGE OAuth and fetching a user profile from the parsed access token that was appended
   * to the [Intent] returned by the oAuth flow
   *
   * ### Example
   * ```
   * oAuthClient.onSdkOAuthResponse(
   *   OAuthResponse(
   *     incomingResponse = OAuthResponse.Response.Ok(
   *       intent
   *     )
   *   )
   * )
   * ```
   */
  fun onSdkOAuthResponse(oAuthResponse: OAuthResponse): Pair<AccessToken, SgUser>

  /**
   * "manage-%s" in DEFAULT_OAUTH_SCOPES is a format placeholder; it stays literal unless it is
   * formatted before being sent. RESULT_ERROR is -10 so it cannot collide with Activity.RESULT_OK
   * (-1), RESULT_CANCELED (0) or RESULT_FIRST_USER (1). REQUEST_OAUTH and REQUEST_OAUTH_CHROME
   * must differ from the host app's own request codes, or onActivityResult cannot tell the results
   * apart. The action and extra strings are shared between sender and receiver, so renaming one
   * breaks the intent exchange.
   */
  companion object {
    /**
     * These are the default scopes that initiate an oAuth flow via [beginOAuth]
     */
    val DEFAULT_OAUTH_SCOPES = listOf(
      "read-user-email",
      "read-user-phone",
      "read-user-contact-verifications",
      "manage-user-payment-methods",
      "manage-user-payout-methods",
      "offline_access",
      "phone",
      "update-user-phone",
      "manage-%s"
    )

    /**
     * The activity result code for a successful OAuth log in from the SDK flow
     */
    const val RESULT_OK = Activity.RESULT_OK // -1

    /**
     * The activity result code for a failed OAuth log in from the SDK flow
     */
    const val RESULT_ERROR = -10

    /**
     * The activity request code that should be set when starting and receiving the result from the SDK
     * oAuth flow
     */
    const val REQUEST_OAUTH = 9149

    /**
     * The activity request code for the Chrome based oAuth flow
     */
    const val REQUEST_OAUTH_CHROME = 2009

    /**
     * The intent string for requesting the start of an oAuth flow
     */
    const val ACTION_START_AUTH = "START_AUTH"

    /**
     * The intent string for receiving an SGE response on how to authenticate, or just an AccessToken
     */
    const val ACTION_SET_TOKEN = "SET_TOKEN"

    /**
     * The string [AuthUser] object in the parsed SGE oAuth response it receives
     */
    @Deprecated(
      "The old AuthUser does not contain the SgUserAccounts field",
      ReplaceWith("OAuthClient.EXTRA_SG_USER")
    )
    // Uses a key distinct from EXTRA_SG_USER, so both user forms can travel in the same intent
    // without overwriting each other.
    const val EXTRA_AUTH_USER = "SGE_USER"

    /**
     * The string current [SgUser] object in the parsed SGE oAuth response it receives
     */
    const val EXTRA_SG_USER = "SG_USER"

    /**
     * The string [AccessToken] object in the parsed SGE oAuth response it receives
     */
    const val EXTRA_AUTH_ACCESS_TOKEN = "SGE_ACCESS_TOKEN"

    /**
     * The string containing the error type from the parsed SGE oAuth response it receives
     */
    const val EXTRA_AUTH_ERROR = "SGE_ERROR"

    /**
     * The string containing the error description from the parsed SGE oAuth response it receives
     */
    const val EXTRA_AUTH_ERROR_DESCRIPTION = "SGE_ERROR_DESCRIPTION"

    /**
     * The string of the extra when the scopes are sent in the intent
     */
    const val EXTRA_SCOPES = "EXTRA_SCOPES"
  }
}
