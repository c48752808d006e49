package com.galrotro.android.sdk

import android.app.Application
import android.content.Context
import android.net.Uri

import com.galrotro.android.ClientId
import com.galrotro.android.ClientIdImpl
import com.galrotro.android.common.AndroidLogger
import com.galrotro.android.contract.Logger
import com.galrotro.android.sdk.GalroTro.SgeInstanceName
import com.galrotro.android.sdk.GalroTro.SgeOAuthRedirectUri
import com.galrotro.android.sdk.GalroTro.SgeOAuthScopes
import com.galrotro.android.sdk.GalroTro.SgeSdkVersion
import com.galrotro.android.sdk.anvil.application.SdkApplicationComponent
import com.galrotro.android.sdk.anvil.application.bridging.SdkSingletonToApplicationScopeBridge
import com.galrotro.android.sdk.anvil.application.bridging.SdkUiScopeToApplicationScopeBridge
import com.galrotro.android.sdk.auth.OAuthClient
import com.galrotro.android.sdk.dagger.SdkComponentManager
import com.galrotro.android.sdk.sale.utilities.NopMarketplaceNotifier
import com.galrotro.android.sdk.sale.utilities.NopMessagingRouter
import com.galrotro.android.sdk.ui.component.GalroTroSdkUiComponent

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * Collects SDK configuration; only build() creates components, and every setter returns this
 * builder for chaining.
 */
public class GalroTroBuilder(private val context: Context) {

    private var logger: Logger? = null
    private var clientId: ClientId? = null
    private var redirectUri: SgeOAuthRedirectUri? = null
    private var instanceName: SgeInstanceName? = null
    private var baseUrl: HttpUrl? = null

    private var additionalScopes: Array<out String>? = null

    /**
     * CRM id creation is on unless disableCrmIdCreation() is called; when off, a null instance
     * name is passed for CRM use while scopes still use the real name.
     */
    private var createCrmIdEnabled: Boolean = true

    public fun setLogger(logger: Logger): GalroTroBuilder = apply { this.logger = logger }

    /**
     * Set the client id that will be used to communicate with the GalroTro API
     */
    public fun setClientId(clientId: String?): GalroTroBuilder = apply {
        this.clientId = clientId?.let { ClientIdImpl(it) }
    }

    /**
     * Optional URI to which the OAuth flow redirects the user after authentication.
     */
    public fun setRedirectUri(redirectUri: Uri): GalroTroBuilder = apply {
        this.redirectUri = SgeOAuthRedirectUri(redirectUri)
    }

    /**
     * Sets the instance name. It is inserted into the OAuth scopes and, unless
     * [disableCrmIdCreation] was called, used for CRM id creation.
     */
    public fun setInstanceName(instanceName: String): GalroTroBuilder = apply {
        this.instanceName = SgeInstanceName(instanceName)
    }

    public fun setBaseUrl(baseUrl: HttpUrl): GalroTroBuilder {
        this.baseUrl = baseUrl
        return this
    }

    /**
     * Add additional authentication scopes that the SDK will request from authed user.
     *
     * @param additionalScopes Each scope is used as a format string with the instance name from [setInstanceName] as its argument.
     */
    public fun additionalScopes(additionalScopes: Array<out String>): GalroTroBuilder = apply {
        this.additionalScopes = additionalScopes
    }

    /**
     * Only affects CRM id creation; the instance name is still required by build() and still used
     * for scopes.
     */
    public fun disableCrmIdCreation(): GalroTroBuilder = apply {
        createCrmIdEnabled = false
    }

    /**
     * @throws NoInstanceNameProvidedException if [setInstanceName] was not called
     * @throws NoClientIdProvidedException if [setClientId] was not called
     */
    public fun build(): GalroTro {
        // Instance name is checked before anything else, so a missing one throws before the client
        // id check and before any component is created.
        val instanceName = instanceName ?: throw NoInstanceNameProvidedException()

        val application = context.applicationContext as Application

        // Default scopes come first and additional ones are appended after them; with no
        // additional scopes only the defaults are requested.
        val scopes = OAuthClient.DEFAULT_OAUTH_SCOPES + (additionalScopes ?: emptyArray())

        // The chosen logger is stored back on the builder, so a second build reuses the same
        // fallback logger rather than creating another.
        logger = logger ?: AndroidLogger(isDebug = false)

        // Initialize all internal components
        SdkApplicationComponent.createApplicationComponent(
            application = context.applicationContext as Application,
            baseUrl = baseUrl ?: "https://api.galrotro.com/2/".toHttpUrl(),
            clientId = clientId ?: throw NoClientIdProvidedException(),
            instanceName = if (createCrmIdEnabled) instanceName else null,
            redirectUri = redirectUri,
            scopes = SgeOAuthScopes(
                scopes.map {
                    // Each scope is treated as a format string with the instance name as its
                    // single argument, so a literal percent sign in a scope must be escaped as %%
                    // or formatting may fail.
                    String.format(it, instanceName.value)
                }.toList()
            ),
            sdkVersion = SgeSdkVersion("2024.07.301428"),
            provideSdkUiScopeBridge = {
                GalroTroSdkUiComponent.component as SdkUiScopeToApplicationScopeBridge
            },
            provideSdkSingletonScopeBridge = {
                SdkComponentManager.getSdkComponent() as SdkSingletonToApplicationScopeBridge
            }
        )

        // Inject the dependencies back into the static singleton
        SdkComponentManager.init(
            logger = logger!!,
            messageRouter = NopMessagingRouter,
            marketplaceNotifier = NopMarketplaceNotifier
        )

        // Execute application init
        SdkComponentManager.getSdkComponent().appInitializer().initialize(application)

        // The application component must be created and the manager initialized before this, since
        // the returned instance comes from the manager's component.
        return SdkComponentManager.getSdkComponent().galroTro()
    }
}
