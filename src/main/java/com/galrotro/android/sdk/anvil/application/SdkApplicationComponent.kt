/*
 * Builds and holds the SDK's application-scope Dagger component, with Anvil merging the listed
 * feature, bridge and SDK modules together with anything contributed to ApplicationScope.
 * createApplicationComponent must run first: it passes the SDK configuration and two bridge
 * factory lambdas to the builder and stores the result. After that, component and
 * createFeatureHostActivityComponent can be used. Because the component also implements
 * SdkApplicationScopeToLegacyBridge, legacy code can read application-scope objects out of it,
 * while the two bridge modules pull legacy-scope objects in. Activity host components are built
 * from the stored component's activity component builder.
 */
package com.galrotro.android.sdk.anvil.application

import android.app.Application

import com.galrotro.android.ClientId
import com.galrotro.android.auth.di.AuthApplicationModule
import com.galrotro.android.auth.di.OAuthSessionContextModule
import com.galrotro.android.sdk.GalroTro
import com.galrotro.android.sdk.anvil.activity.SdkActivityHostComponent
import com.galrotro.android.sdk.anvil.activity.SdkActivityHostComponentProvider
import com.galrotro.android.sdk.anvil.application.bridging.SdkApplicationScopeToLegacyBridge
import com.galrotro.android.sdk.anvil.application.bridging.SdkSingletonToApplicationScopeBridge
import com.galrotro.android.sdk.anvil.application.bridging.SdkSingletonToApplicationScopeBridgeModule
import com.galrotro.android.sdk.anvil.application.bridging.SdkUiScopeToApplicationScopeBridge
import com.galrotro.android.sdk.anvil.application.bridging.SdkUiScopeToApplicationScopeBridgeModule
import com.galrotro.android.sdk.anvil.application.module.SdkApplicationModule
import com.galrotro.android.sdk.anvil.application.module.SdkAuthApplicationBindingModule
import com.galrotro.android.sdk.anvil.application.module.SdkFeatureFlagsModule
import com.galrotro.android.sdk.anvil.application.module.SdkHelperModule
import com.galrotro.android.sdk.anvil.application.module.SdkNetworkingApplicationModule
import com.galrotro.android.sdk.anvil.application.module.SdkNoopPerformanceModule
import com.galrotro.anvil.application.ApplicationScope
import com.galrotro.anvil.host.activity.FeatureComponentProviderModule
import com.galrotro.coroutines.android.di.CoroutinesModule
import com.galrotro.eventtickets.di.EventTicketsApplicationBindingModule
import com.galrotro.eventtickets.di.SnapchatModule
import com.galrotro.featureflag.di.FeatureFlagBindingModule
import com.galrotro.java.tracker.AnalyticsCallbackProviderModule
import com.galrotro.networking.di.NetworkingApplicationModule
import com.galrotro.news.di.NewsApplicationBindingModule
import com.galrotro.parties.di.PartiesDataStoreModule
import com.galrotro.rally.di.RallyApplicationBindingModule
import com.galrotro.rally.di.RallyApplicationModule
import com.squareup.anvil.annotations.MergeComponent

import dagger.Component

import kotlin.NotImplementedError

import okhttp3.HttpUrl

@ApplicationScope
@MergeComponent(ApplicationScope::class,
    modules = [
        // Bring in all the migrated feature application modules
        FeatureFlagBindingModule::class,
        RallyApplicationBindingModule::class,
        RallyApplicationModule::class,
        EventTicketsApplicationBindingModule::class,
        SnapchatModule::class,
        NetworkingApplicationModule::class,
        NewsApplicationBindingModule::class,
        PartiesDataStoreModule::class,
        AnalyticsCallbackProviderModule::class,
        AuthApplicationModule::class,
        OAuthSessionContextModule::class,
        CoroutinesModule::class,

        // Bring in dependencies needed to bridge access to dependencies still living in legacy modules
        SdkSingletonToApplicationScopeBridgeModule::class,
        SdkUiScopeToApplicationScopeBridgeModule::class,

        // Bring in sdk-specific application modules
        SdkApplicationModule::class,
        SdkNetworkingApplicationModule::class,
        SdkHelperModule::class,
        SdkFeatureFlagsModule::class,
        SdkNoopPerformanceModule::class,
        SdkAuthApplicationBindingModule::class,
    ],
)
/**
 * Extending SdkApplicationScopeToLegacyBridge turns each of its properties and its
 * isFeatureFlagEnabledLogic function into a Dagger provision method. Every member of that
 * interface must therefore be bindable in this merged graph, or the generated component does not
 * compile.
 */
internal interface SdkApplicationComponent : SdkActivityHostComponentProvider, SdkApplicationScopeToLegacyBridge {
    @Component.Builder
    interface Builder {
        fun build(): SdkApplicationComponent

        /**
         * These setters supply modules whose constructors take arguments, which Dagger cannot
         * create on its own. The generated build() throws IllegalStateException if any of them is
         * left unset.
         */
        fun withSdkApplicationModule(module: SdkApplicationModule): Builder
        fun withLegacySdkUiScopeBridgeModule(module: SdkUiScopeToApplicationScopeBridgeModule): Builder
        fun withLegacySingletonScopeBridgeModule(module: SdkSingletonToApplicationScopeBridgeModule): Builder
        fun withAuthApplicationModule(module: AuthApplicationModule): Builder
    }

    companion object {
        /**
         * Null until createApplicationComponent has run. Each later call replaces it with a newly
         * built component, so objects already taken from the earlier component are not shared with
         * the new one.
         */
        private var backingComponent: SdkApplicationComponent? = null
        /**
         * Throws rather than returning null, so any access before initialization fails at once
         * with an IllegalArgumentException carrying an SDK-specific message.
         */
        val component: SdkApplicationComponent
            get() =
                backingComponent
                    ?: throw IllegalArgumentException("Unable to access the SdkApplicationComponent before GalroTro SDK has been initialized.")

        /**
         * The two bridge lambdas are not invoked here. Each bridge module calls its lambda on the
         * first request for one of its bindings, so the legacy-scope objects may be created after
         * this component as long as they exist before that first injection.
         */
        fun createApplicationComponent(
            application: Application,
            baseUrl: HttpUrl,
            clientId: ClientId,
            instanceName: GalroTro.SgeInstanceName?,
            redirectUri: GalroTro.SgeOAuthRedirectUri?,
            scopes: GalroTro.SgeOAuthScopes,
            sdkVersion: GalroTro.SgeSdkVersion,
            provideSdkUiScopeBridge: () -> SdkUiScopeToApplicationScopeBridge,
            provideSdkSingletonScopeBridge: () -> SdkSingletonToApplicationScopeBridge,
        ) {
            // The auth module gets an intent provider that throws NotImplementedError whenever it
            // is called. Any path in this graph that asks it for an OAuth activity intent fails at
            // that call rather than when the component is built.
            backingComponent =
                DaggerSdkApplicationComponent
                    .builder()
                    .withSdkApplicationModule(
                        module =
                            SdkApplicationModule(
                                application = application,
                                baseUrl = baseUrl,
                                clientId = clientId,
                                instanceName = instanceName,
                                redirectUri = redirectUri,
                                scopes = scopes,
                                sdkVersion = sdkVersion,
                            ),
                    )
                    .withLegacySingletonScopeBridgeModule(
                        module =
                            SdkSingletonToApplicationScopeBridgeModule(
                                provideSdkSingletonScopeBridge,
                            ),
                    )
                    .withLegacySdkUiScopeBridgeModule(
                        module =
                            SdkUiScopeToApplicationScopeBridgeModule(
                                provideSdkUiScopeBridge,
                            ),
                    )
                    .withAuthApplicationModule(
                        module =
                            AuthApplicationModule(
                                oAuthActivityIntentProvider = { _, _ ->
                                    throw NotImplementedError("OAuthActivityIntentProvider is not implemented in the SDK")
                                },
                            ),
                    )
                    .build()
            // Fails fast if the component was not created
            component
        }

        /**
         * Each call builds a new activity host component whose FeatureComponentProviderModule
         * returns that same component. The lambda reads the lateinit local only when it is
         * invoked. If something invokes it while build() is still running, it throws
         * UninitializedPropertyAccessException.
         */
        fun createFeatureHostActivityComponent(): SdkActivityHostComponent {
            // The feature component provider refers back to the host component being built here
            lateinit var activityHostComponent: SdkActivityHostComponent
            activityHostComponent =
                component.provideActivityComponentBuilder()
                    .withFeatureComponentProviderModule(
                        featureComponentProviderModule =
                            FeatureComponentProviderModule {
                                activityHostComponent
                            },
                    )
                    .build()
            // The local is assigned before it is returned, so later lambda calls hand features the
            // same component the caller receives.
            return activityHostComponent
        }
    }
}
