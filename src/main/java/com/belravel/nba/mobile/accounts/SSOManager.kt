/*
 * Starts sign-in, registration, account-link and external login flows for a host activity, chosen
 * by a workflow type name. The two dispatchers turn the name into a WorkflowType constant, look up
 * its configured workflow from BelravelAccountManager, and pass it to a launcher that starts an
 * activity, resolves a URL or calls the Facebook, GalroTro or Google SDK. All launchers share the
 * activity given to the constructor, and the registration URL launcher also uses the feature URL.
 * Login screens start with request code 12 and native registration with 10, so their results reach
 * the host activity's onActivityResult under those codes.
 */
package com.belravel.nba.mobile.accounts

import android.app.Activity
import android.content.Intent
import com.facebook.AccessToken
import com.facebook.login.LoginManager
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.belravel.common.android.model.WorkflowType
import com.belravel.common.android.thirdparty.AuthenticationType
import com.belravel.common.android.util.DLog
import com.belravel.common.android.util.RxBus
import com.belravel.common.android.util.YCUrl
import com.belravel.common.integration.util.URLResolver
import com.belravel.googlecredentialmanager.GoogleCredentialManager
import com.belravel.nba.mobile.accounts.data.AccountCredentials
import com.belravel.nba.mobile.accounts.data.SSOConfigData
import com.belravel.nba.mobile.accounts.data.YCThirdPartyWebAuthData
import com.belravel.nba.mobile.accounts.register.YCRegisterAccountActivity
import com.belravel.nba.mobile.analytics.events.AnalyticsEventSSOLogin
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver
import com.belravel.nba.mobileapp.R
import com.belravel.galrotro.GalroTroActivity
import java.io.Serializable

/**
 * Both constructor values are fixed for the life of the instance, so a new manager is needed for
 * another activity or feature URL.
 */
class SSOManager (activity: Activity?, url: String?) {
    /**
     * Read once when the instance is built; launchSSOWorkflow checks this snapshot, so a config
     * that loads later is not seen here.
     */
    private val configData: SSOConfigData? = BelravelAccountManager.getSSOConfig()
    /**
     * Nullable, and every launcher except launchGoogleSSO does nothing when it is null; the link
     * and authenticate calls do not use it.
     */
    private val activityRef: Activity? = activity
    /**
     * Only read by the URL branch of launchYCRegistration, where it is appended as a ycUrl query
     * parameter.
     */
    private val featureUrl: String? = url

    fun launchSSOWorkflow(type: String?, ycUrl: String?) {
        // Only the config snapshot is checked; the workflow itself comes from
        // BelravelAccountManager.getWorkflow, which may return null and is passed on unchecked.
        if (type.isNullOrEmpty() || this.configData?.workflows.isNullOrEmpty()) return

        // The workflow is looked up before dispatch, so branches that ignore it (YC_URL, GALROTRO)
        // still pay for the lookup.
        val ssoWorkflow = BelravelAccountManager.getWorkflow(WorkflowType.valueOf(type))

        // valueOf throws for a string that names no WorkflowType constant, so type must match a
        // constant name exactly. Seven provider types share launchThirdPartyLoginFlow. Types such
        // as GOOGLE, GIGYA or LIBERTY reach else and do nothing here.
        when(WorkflowType.valueOf(type)) {
            WorkflowType.BELRAVEL_LOGIN -> {
                launchYCLogin(ssoWorkflow)
            }
            WorkflowType.BELRAVEL_REGISTER -> {
                launchYCRegistration(ssoWorkflow, null)
            }
            WorkflowType.FACEBOOK -> {
                launchFBFlow(ssoWorkflow)
            }

            WorkflowType.ONESPORT -> {
                launchThirdPartyLoginFlow(ssoWorkflow)
            }
            WorkflowType.CLEENG -> {
                launchThirdPartyLoginFlow(ssoWorkflow)
            }

            WorkflowType.FF_LOGIN -> {
                launchThirdPartyLoginFlow(ssoWorkflow)
            }
            WorkflowType.FF_REGISTER -> {
                launchThirdPartyRegFlow(ssoWorkflow)
            }
            WorkflowType.VERITIX -> {
                launchThirdPartyLoginFlow(ssoWorkflow)
            }
            WorkflowType.VERITIX2 -> {
                launchThirdPartyLoginFlow(ssoWorkflow)
            }
            WorkflowType.INVISION -> {
                launchThirdPartyLoginFlow(ssoWorkflow)
            }
            WorkflowType.TICKETMASTER -> {
                launchThirdPartyLoginFlow(ssoWorkflow)
            }
            WorkflowType.YC_URL -> {
                launchYCUrlWorkflow(ycUrl)
            }
            WorkflowType.PING_LOGIN -> {
                launchOAuthWorkflow(ssoWorkflow, ycUrl, AuthenticationType.PING)
            }
            WorkflowType.ENACTOR_LOGIN -> {
                launchOAuthWorkflow(ssoWorkflow, ycUrl, AuthenticationType.ENACTOR)
            }
            WorkflowType.GALROTRO -> {
                launchGalroTroLoginFlow()
            }
            else -> { }
        }
    }

    /**
     * The resolved intent is started with startActivity, so no result comes back to the caller.
     */
    fun launchYCUrlWorkflow(ycUrl: String?) {
        activityRef?.let {
            if (!ycUrl.isNullOrEmpty()) {
                val intent = YCUrlResolver.get().resolveUrl(ycUrl, it)
                it.startActivity(intent)
            }
        }
    }

    /**
     * Unlike launchYCRegistration, this always opens the native screen, ignores flowYcUrl and
     * attaches no third-party credentials.
     */
    fun launchThirdPartyRegFlow(workflow: SSOConfigData.Workflow?) {
        activityRef?.let {

            val newIntent = Intent(it, YCRegisterAccountActivity::class.java).apply {
                putExtra("belravel registration workflow", workflow)
            }

            it.startActivityForResult(newIntent, 10)
        }
    }

    /**
     * Same screen and request code as launchYCLogin, but it also passes whether a user is already
     * authenticated under the link-account key.
     */
    fun launchThirdPartyLoginFlow(workflow: SSOConfigData.Workflow?) {
        activityRef?.let {
            val lgnIntent = Intent(it, YCLoginActivity::class.java).apply {
                putExtra("LoginActivity workflow config", workflow)
                putExtra("Login Activity is link account", BelravelAccountManager.isUserAuthenticated())
            }
            it.startActivityForResult(lgnIntent, 12)
        }
    }

    fun launchFBFlow(ssoWorkflow: SSOConfigData.Workflow?) {
        activityRef?.let {
            val fbAccConfig = BelravelAccountManager.getAuthAccountConfig(AuthenticationType.FACEBOOK)
            // For example, permissions ["email", "public_profile"] log two lines and request both;
            // an empty list falls back to requesting only "email".
            if (fbAccConfig.permissions.size > 0 ) {
                for(fbPerms in  fbAccConfig.permissions) {
                    DLog.v("SSO|Facebook", "Facebook LoginButton Permission: $fbPerms")
                }
                LoginManager.getInstance().logInWithReadPermissions(it, fbAccConfig.permissions)
            } else {
                LoginManager.getInstance().logInWithReadPermissions(it, listOf<String>("email"))
            }
        }
    }

    fun linkFBAccount(listener: BelravelAccountManager.AccountRequestListener?) {
        val linkFBToken = AccessToken.getCurrentAccessToken()
        // When no Facebook access token is current, the credentials are built with a null token.
        linkAccount(AccountCredentials( AuthenticationType.FACEBOOK, linkFBToken?.token), listener)
    }

    /**
     * Sends only the workflow, so the login screen gets no link-account extra from this path.
     */
    fun launchYCLogin(ssoWorkflow: SSOConfigData.Workflow?) {
        activityRef?.let {
            val lgnIntent = Intent(it, YCLoginActivity::class.java).apply {
                putExtra("LoginActivity workflow config", ssoWorkflow)
            }
            it.startActivityForResult(lgnIntent, 12)
        }
    }

    /**
     * A null workflow also takes the native path, because a null flowYcUrl counts as empty; so the
     * URL branch always has a non-empty flowYcUrl.
     */
    fun launchYCRegistration(workflow: SSOConfigData.Workflow?, creds: AccountCredentials?) {
        activityRef?.let {

            // Without a registration URL the native registration screen is used
            if (workflow?.flowYcUrl.isNullOrEmpty()) {
                val newIntent = Intent(it, YCRegisterAccountActivity::class.java).apply {
                    putExtra("belravel registration workflow", workflow)
                    creds?.let { creds ->
                        putExtra("belravel registration workflow third party credentials", creds)
                    }
                }
                it.startActivityForResult(newIntent, 10)
            }
            else {
                var regurl: YCUrl?
                if (!featureUrl.isNullOrEmpty()) {
                    // The feature URL is concatenated as-is after "&", so flowYcUrl must already
                    // carry a query. For example, "reg?x=1" with feature "f" gives
                    // "reg?x=1&ycUrl=f".
                    regurl = YCUrl(workflow?.flowYcUrl + "&ycUrl=" + featureUrl)
                } else {
                    regurl = YCUrl(workflow?.flowYcUrl)
                }
                // This path replaces the top screen and uses no request code, so no registration
                // result arrives under code 10.
                YCUrlResolver.get().resolveUrl(regurl, it, URLResolver.LaunchType.REPLACE_TOP)
            }
        }
    }

    fun linkAccount(creds: AccountCredentials?, listener: BelravelAccountManager.AccountRequestListener?) {
        BelravelAccountManager.linkAccount(listener, creds)
    }

    fun authenticateUser(authType: AuthenticationType, listener: BelravelAccountManager.AccountRequestListener?) {
        BelravelAccountManager.authenticateUser(authType, listener, null )
        // The analytics event is always tagged BELRAVEL, whatever authType was passed in.
        RxBus.getInstance().post(AnalyticsEventSSOLogin(AuthenticationType.BELRAVEL))
    }

    fun startGigyaLogin(screenSet: String?, flow: String?, feature: String?) {
    }

    /**
     * Takes only the type name, skips the config check of launchSSOWorkflow, and uses only the
     * first string argument, for GIGYA.
     */
    @Deprecated("Use new Json method")
    fun launchThirdPartySSOWorkflow(type: String, sdkStringVar1: String?, sdkStringVar2: String?, sdkStringVar3: String?, sdkBoolVar1: Boolean?) {
        if (type.isEmpty()) return

        val ssoWorkflow = BelravelAccountManager.getWorkflow(WorkflowType.valueOf(type))

        when(WorkflowType.valueOf(type)) {
            WorkflowType.FACEBOOK -> {
                launchFBFlow(ssoWorkflow)
            }
            WorkflowType.GALROTRO -> {
                launchGalroTroLoginFlow()
            }
            WorkflowType.GIGYA -> {
                startGigyaLogin(sdkStringVar1, null, null)
            }
            else -> { }
        }
    }

    /**
     * This dispatcher uses different method names from launchSSOWorkflow (PING, ENACTOR, LIBERTY
     * instead of the _LOGIN types), and only FACEBOOK uses the looked-up workflow.
     */
    fun launchThirdPartySSOWorkflow(data: YCThirdPartyWebAuthData) {
        if (data.method.isNullOrEmpty()) return

        // The non-null assertions depend on the emptiness check just above, and an unmatched
        // method name throws in valueOf.
        val ssoWorkflow = BelravelAccountManager.getWorkflow(WorkflowType.valueOf(data.method!!))

        when(WorkflowType.valueOf(data.method!!)) {
            WorkflowType.FACEBOOK -> {
                launchFBFlow(ssoWorkflow)
            }
            WorkflowType.LIBERTY -> {
                // LIBERTY is the one method whose AuthenticationType name differs; it is sent as
                // OAUTH.
                launchOAuthWorkflow(data, AuthenticationType.OAUTH)
            }
            WorkflowType.ENACTOR -> {
                launchOAuthWorkflow(data, AuthenticationType.ENACTOR)
            }
            WorkflowType.PING -> {
                launchOAuthWorkflow(data, AuthenticationType.PING)
            }
            WorkflowType.GALROTRO -> {
                launchGalroTroLoginFlow()
            }
            WorkflowType.GIGYA -> {
                startGigyaLogin(data.screenset, data.flow, data.feature)
            }
            WorkflowType.GOOGLE -> {
                launchGoogleSSO()
            }
            else -> { }
        }
    }

    /**
     * The client ID, instance name and prefix come from string resources; the activity is started
     * without a request code.
     */
    fun launchGalroTroLoginFlow() {
        activityRef?.let { activity ->
            activity.startActivity(
                GalroTroActivity.buildIntent(
                    activity,
                    activity.getString(R.string.galrotro_client_id),
                    activity.getString(R.string.galrotro_instance_name),
                    activity.getString(R.string.galrotro_instance_prefix),
                    false,
                    true,
                    null
                )
            )
        }
    }

    /**
     * Config-driven variant: the OAuth activity gets the workflow and feature URL and must read
     * its endpoint settings from that workflow.
     */
    private fun launchOAuthWorkflow(ssoWorkflow: SSOConfigData.Workflow?, ycUrl: String?, authType: AuthenticationType) {
        activityRef?.let {
            val oauthIntent = Intent(it, OAuthLaunchingActivity::class.java).apply{
                putExtra("OAuth Login workflow config", ssoWorkflow)
                putExtra("OAuth Account Type", authType)
                putExtra("OAuth SSO Feature url", ycUrl)
            }
            it.startActivity(oauthIntent)
        }
    }

    /**
     * Web variant: every OAuth parameter is copied from the page data, and the web SSO flag is
     * always true to tell it apart from the config-driven variant.
     */
    private fun launchOAuthWorkflow(data: YCThirdPartyWebAuthData, authType: AuthenticationType) {
        activityRef?.let {
            val oauthIntent = Intent(it, OAuthLaunchingActivity::class.java).apply{
                putExtra("OAuth Url", data.authUrl)
                putExtra("OAuth Client Id", data.clientId)
                putExtra("OAuth Scope", data.scope)
                putExtra("OAuth Response Type", data.responseType)
                putExtra("OAuth Redirect URI", data.redirectUri)
                putExtra("OAuth Audience", data.audience)
                putExtra("OAuth State", data.state)
                putExtra("OAuth Tenant ID", data.tenantId)
                putExtra("OAuth Account Type", authType)
                putExtra("OAuth Is Web SSO", true)
                // Headers are added only when present; the cast selects the Serializable overload
                // of putExtra.
                if (!data.headers.isNullOrEmpty()) {
                    putExtra("OAuth Headers", data.headers as Serializable)
                }
            }
            activityRef.startActivity(oauthIntent)
        }
    }

    /**
     * Unlike the other launchers, this one asserts the activity is non-null instead of skipping
     * when it is missing.
     */
    private fun launchGoogleSSO() {
        val activity = activityRef!!
        val clientId = activity.getString(R.string.google_client_id)

        // A blank client ID resource turns Google sign-in into a silent no-op.
        if (clientId.isNotBlank()) {
            // Filtering is off, so all Google accounts on the device are offered, not only ones
            // used before; the nonce comes from the account manager's code-challenge UUID.
            val option = GetGoogleIdOption.Builder()
                .setFilterByAuthorizedAccounts(false)
                .setServerClientId(clientId)
                .setNonce(BelravelAccountManager.getUUIDForOAuthCodeChallenge())
                .build()

            GoogleCredentialManager(option, activity).login()
        }

    }
}
