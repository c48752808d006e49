/*
 * Supplies the auth dependencies to Dagger. It hands out the OAuth flow delegate given at
 * construction and assembles an OAuthClientImpl from injected collaborators. It also binds
 * SdkAuthControllerImpl to three controller interfaces and SdkAuthCredentialsStoreImpl to its
 * store interface. Every provider is scoped with LegacySingleton, so each binding is created at
 * most once per component of that scope.
 */
package com.galrotro.android.sdk.auth

import com.galrotro.android.ClientId
import com.galrotro.android.contract.AuthController
import com.galrotro.android.contract.AuthLogoutController
import com.galrotro.android.contract.Logger
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.android.sdk.GalroTro
import com.galrotro.android.sdk.network.SdkApi
import com.galrotro.dagger.scope.LegacySingleton
import com.galrotro.data.mapper.error.GalroTroRestrictedApiFailureMapper

import dagger.Module
import dagger.Provides

/**
 * The delegate is a constructor argument, so Dagger cannot create this module itself; whoever
 * builds the component must pass a module instance.
 */
@Module
internal class OAuthClientModule(
    private val authFlowDelegate: OAuthFlowDelegate,
) {
    @LegacySingleton
    @Provides
    internal fun providesOAuthFlowDelegate(): OAuthFlowDelegate {
        // Returns the delegate given at construction, so provideOAuthClientImpl receives this same
        // object through its authFlowDelegate parameter.
        return this.authFlowDelegate
    }

    @LegacySingleton
    @Provides
    internal fun provideOAuthClientImpl(
        authFlowDelegate: OAuthFlowDelegate,
        authController: SdkAuthController,
        rxSchedulerFactory: RxSchedulerFactory2,
        sdkApi: SdkApi,
        logger: Logger,
        clientId: ClientId,
        redirectUri: GalroTro.SgeOAuthRedirectUri?,
        instanceName: GalroTro.SgeInstanceName?,
        scopes: GalroTro.SgeOAuthScopes,
        restrictedApiFailureMapper: GalroTroRestrictedApiFailureMapper,
    ): OAuthClientImpl {
        // A null redirect URI or instance name is passed on unchanged; OAuthHelper later turns
        // them into an empty redirect_uri or an omitted slug parameter.
        return OAuthClientImpl(
            authFlowDelegate = authFlowDelegate,
            authController = authController,
            rxSchedulerFactory = rxSchedulerFactory,
            sdkApi = sdkApi,
            logger = logger,
            clientId = clientId,
            redirectUri = redirectUri,
            instanceName = instanceName,
            scopes = scopes,
            restrictedApiFailureMapper = restrictedApiFailureMapper,
        )
    }

    /**
     * This provider and the two below all take the concrete SdkAuthControllerImpl, so one
     * implementation type answers for SdkAuthController, AuthController and AuthLogoutController.
     */
    @LegacySingleton
    @Provides
    internal fun provideSdkAuthController(sdkAuthController: SdkAuthControllerImpl): SdkAuthController {
        return sdkAuthController
    }

    @LegacySingleton
    @Provides
    internal fun provideAuthController(authController: SdkAuthControllerImpl): AuthController {
        return authController
    }

    @LegacySingleton
    @Provides
    internal fun provideAuthLogoutController(authController: SdkAuthControllerImpl): AuthLogoutController {
        return authController
    }

    /**
     * Binds the SharedPreferences-backed store to the interface that callers depend on.
     */
    @LegacySingleton
    @Provides
    internal fun provideSdkAuthCredentialsStore(sdkAuthCredentialsStore: SdkAuthCredentialsStoreImpl): SdkAuthCredentialsStore {
        return sdkAuthCredentialsStore
    }
}
