/*
 * Declares the Dagger graph for the SDK's legacy-singleton scope. It takes SdkApplicationComponent
 * as a parent dependency, combines the listed modules, and exposes objects in two ways: the
 * injector interfaces it extends and the activity inject method fill @Inject fields, while
 * SdkComponentBinder lists provision accessors. Dagger generates DaggerSdkComponent from this
 * declaration, and SdkComponentManager builds it once through Builder, passing the parent and five
 * module instances.
 */
package com.galrotro.android.sdk.dagger

import com.galrotro.android.auth.SessionIdModule
import com.galrotro.android.dayofevent.eventtickets.api.EventTicketsApiModule
import com.galrotro.android.dayofevent.mytickets.api.MyTicketsApiModule
import com.galrotro.android.dayofevent.repository.DayOfEventRepositoryInjector
import com.galrotro.android.dayofevent.repository.DayOfEventRepositoryModule
import com.galrotro.android.dayofevent.repository.LegacyWidgetsApiModule
import com.galrotro.android.dayofevent.repository.image.DayOfEventImageLoaderInjector
import com.galrotro.android.dayofevent.venue.link.api.EventVenueLinkApiModule
import com.galrotro.android.geofencing.dagger.GeofencingInjector
import com.galrotro.android.geofencing.dagger.GeofencingModule
import com.galrotro.android.location.dagger.LocationControllerModule
import com.galrotro.android.location.dagger.LocationModule
import com.galrotro.android.payment.di.GalroTroPaymentsModule
import com.galrotro.android.rx.RxModule
import com.galrotro.android.sdk.anvil.application.SdkApplicationComponent
import com.galrotro.android.sdk.anvil.application.bridging.SdkApplicationScopeToLegacyBridge
import com.galrotro.android.sdk.anvil.application.bridging.SdkSingletonToApplicationScopeBridge
import com.galrotro.android.sdk.api.impl.GalroTroModule
import com.galrotro.android.sdk.auth.OAuthClientBindingModule
import com.galrotro.android.sdk.auth.OAuthClientModule
import com.galrotro.android.sdk.auth.sync.AuthUserSyncWorker
import com.galrotro.android.sdk.dagger.modules.SdkAndroidIdControllerModule
import com.galrotro.android.sdk.dagger.modules.SdkAppInitializerModule
import com.galrotro.android.sdk.dagger.modules.SdkDayOfEventFileManagerModule
import com.galrotro.android.sdk.dagger.modules.SdkImageLoadingModule
import com.galrotro.android.sdk.dagger.modules.SdkInterceptorModule
import com.galrotro.android.sdk.dagger.modules.SdkLegacyApplicationModule
import com.galrotro.android.sdk.dagger.modules.SdkLegacyNetworkBindingModule
import com.galrotro.android.sdk.dagger.modules.SdkLegacyNetworkModule
import com.galrotro.android.sdk.dagger.modules.SdkLoggingModule
import com.galrotro.android.sdk.dagger.modules.SdkMarketsModule
import com.galrotro.android.sdk.dagger.modules.SdkNavigationBridgeModule
import com.galrotro.android.sdk.dagger.modules.SdkNetworkStatusModule
import com.galrotro.android.sdk.dagger.modules.SdkPreferencesModule
import com.galrotro.android.sdk.dagger.modules.SdkPrefetchManagerModule
import com.galrotro.android.sdk.dagger.modules.SdkUtilModule
import com.galrotro.android.sdk.oauth.GalroTroOAuthReceiverActivity
import com.galrotro.android.sdk.payout.SdkPayoutsModule
import com.galrotro.android.sdk.sale.SdkMarketplaceModule
import com.galrotro.android.sdk.ticket.SdkTicketsModule
import com.galrotro.android.sensor.SensorTranslationUpdaterModule
import com.galrotro.android.social.SocialModule
import com.galrotro.android.social.contacts.ContactsModule
import com.galrotro.android.transfer.SdkTransfersModule
import com.galrotro.android.ui.utilities.MarkdownProcessorModule
import com.galrotro.android.work.GalroTroWorkManagerModule
import com.galrotro.dagger.scope.LegacySingleton
import dagger.Component

@LegacySingleton
@Component(
    dependencies = [
        SdkApplicationComponent::class,
    ],
    modules = [
        ContactsModule::class,
        DayOfEventRepositoryModule::class,
        EventTicketsApiModule::class,
        EventVenueLinkApiModule::class,
        GeofencingModule::class,
        SdkInterceptorModule::class,
        LocationControllerModule::class,
        LocationModule::class,
        MarkdownProcessorModule::class,
        MyTicketsApiModule::class,
        OAuthClientModule::class,
        OAuthClientBindingModule::class,
        RxModule::class,
        SdkAppInitializerModule::class,
        SdkAndroidIdControllerModule::class,
        SdkDayOfEventFileManagerModule::class,
        SdkImageLoadingModule::class,
        SdkLegacyApplicationModule::class,
        SdkLegacyNetworkModule::class,
        SdkLegacyNetworkBindingModule::class,
        SdkLoggingModule::class,
        SdkMarketsModule::class,
        SdkNavigationBridgeModule::class,
        SdkNetworkStatusModule::class,
        SdkPayoutsModule::class,
        SdkPreferencesModule::class,
        SdkPrefetchManagerModule::class,
        SdkMarketplaceModule::class,
        SdkTicketsModule::class,
        SdkTransfersModule::class,
        SdkUtilModule::class,
        GalroTroModule::class,
        GalroTroPaymentsModule::class,
        GalroTroWorkManagerModule::class,
        SensorTranslationUpdaterModule::class,
        SessionIdModule::class,
        SocialModule::class,
        LegacyWidgetsApiModule::class
    ]
)
/**
 * Extending AuthUserSyncWorker.Injector and the other injector interfaces makes Dagger generate
 * their inject methods here, so this component can be passed wherever one of those interfaces is
 * expected.
 */
internal interface SdkComponent :
    SdkSingletonToApplicationScopeBridge,
    SdkApplicationScopeToLegacyBridge,
    AuthUserSyncWorker.Injector,
    DayOfEventImageLoaderInjector,
    DayOfEventRepositoryInjector,
    GeofencingInjector,
    SdkComponentBinder {
    // Fills the activity's @Inject members from this graph.
    fun inject(activity: GalroTroOAuthReceiverActivity)

    // Dagger implements this builder; build() throws if sdkApplicationComponent was not set, since
    // component dependencies are required.
    @Component.Builder
    interface Builder {
        fun sdkApplicationComponent(component: SdkApplicationComponent): Builder

        // SdkLoggingModule wraps a Logger instance, which is why it is passed in rather than
        // created by Dagger.
        fun sdkLoggingModule(loggingModule: SdkLoggingModule): Builder

        fun payoutsModule(sdkPayoutsModule: SdkPayoutsModule): Builder
        fun paymentsModule(galroTroPaymentsModule: GalroTroPaymentsModule): Builder
        // These two modules carry caller data: the marketplace module takes a message router and
        // notifier, and the OAuth module takes the delegate that builds the OAuth flow intents.
        fun marketplaceModule(sdkMarketplaceModule: SdkMarketplaceModule): Builder
        fun oAuthClientModule(oAuthClientModule: OAuthClientModule): Builder

        // Each call creates a separate graph with its own scoped instances.
        fun build(): SdkComponent
    }
}
