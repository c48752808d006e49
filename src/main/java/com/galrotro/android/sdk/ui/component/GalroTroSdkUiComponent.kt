/*
 * Builds the SDK's UI-scoped Dagger graph on top of SdkComponent and exposes it as one object that
 * the SDK's views, fragments and repositories inject from. The component annotation takes its
 * bindings from a fixed list of modules plus whatever SdkComponent exposes. The interface inherits
 * many injector and provider interfaces, so a single instance serves each of those injection
 * sites. A companion property builds that instance on first access from the component held by
 * SdkComponentManager and returns the same instance afterwards, so UI-scoped bindings are shared
 * for the rest of the process.
 */
package com.galrotro.android.sdk.ui.component

import com.galrotro.advertising.AdvertisingModule
import com.galrotro.android.dayofevent.calendar.CalendarViewInjector
import com.galrotro.android.dayofevent.history.TicketInfoView
import com.galrotro.android.dayofevent.history.dagger.TransactionsFragmentComponentProvider
import com.galrotro.android.dayofevent.history.dagger.TransactionsInjector
import com.galrotro.android.dayofevent.membershipcards.MembershipCardInjector
import com.galrotro.android.dayofevent.orderstatus.OrderStatusViewInjector
import com.galrotro.android.dayofevent.repository.DayOfEventCachePurger
import com.galrotro.android.dayofevent.repository.DayOfEventRepositoryInjector
import com.galrotro.android.dayofevent.transfer.TransferViewInjector
import com.galrotro.android.dayofevent.transfer.accept.TransferAcceptViewInjector
import com.galrotro.android.dayofevent.ui.DayOfEventUiViewInjector
import com.galrotro.android.localization.BirthdayDatesModule
import com.galrotro.android.payment.BillingAddressViewInjector
import com.galrotro.android.sdk.anvil.application.bridging.SdkUiScopeToApplicationScopeBridge
import com.galrotro.android.sdk.anvil.application.module.SdkAuthFeatureSwitchModule
import com.galrotro.android.sdk.anvil.application.module.SdkNetworkingApplicationModule
import com.galrotro.android.sdk.dagger.SdkComponent
import com.galrotro.android.sdk.dagger.SdkComponentManager
import com.galrotro.android.sdk.dagger.modules.SdkImageLoadingModule
import com.galrotro.android.sdk.dagger.modules.SdkLegacyApplicationModule
import com.galrotro.android.sdk.transaction.SdkTransactionsRoutingModule
import com.galrotro.android.sdk.ui.GalroTroFragmentComponentProvider
import com.galrotro.android.sdk.ui.component.dagger.SdkAnalyticsModule
import com.galrotro.android.sdk.ui.component.dagger.SdkCalendarModule
import com.galrotro.android.sdk.ui.component.dagger.SdkCompatModule
import com.galrotro.android.sdk.ui.component.dagger.SdkDummyTrackingModule
import com.galrotro.android.sdk.ui.component.dagger.SdkEventTicketsNotificationsModule
import com.galrotro.android.sdk.ui.component.dagger.SdkEventTicketsScreenshotHelperModule
import com.galrotro.android.sdk.ui.component.dagger.SdkFeatureSwitchModule
import com.galrotro.android.sdk.ui.component.dagger.SdkLocalizationModule
import com.galrotro.android.sdk.ui.component.dagger.SdkMyTicketsFeatureDelegateModule
import com.galrotro.android.sdk.ui.component.dagger.SdkNavigatorModule
import com.galrotro.android.sdk.ui.component.dagger.SdkRotatingBarcodeModule
import com.galrotro.android.sdk.ui.component.dagger.SdkRoutingModule
import com.galrotro.android.sdk.ui.component.dagger.SdkSupportModule
import com.galrotro.android.sdk.ui.component.dagger.SdkWidgetModule
import com.galrotro.android.sdk.ui.dagger.subcomponent.payment.GalroTroSignInButtonInjector
import com.galrotro.android.support.sdk.SdkDummyCxModule
import com.galrotro.android.transfers.TransferSummaryView
import com.galrotro.android.transfers.initiation.TransferInitiationEventView
import com.galrotro.android.transfers.recipient.TransferRecipientItemView
import com.galrotro.android.transfers.recipient.TransferRecipientParsedItemView
import com.galrotro.android.ui.view.MarkdownTextViewLayout
import com.galrotro.android.ui.view.UserAvatarView
import com.galrotro.android.ui.widgets.BrandToolbarHeaderViewInjector
import com.galrotro.android.ui.widgets.GalroTroTextInputLayoutInjector
import com.galrotro.android.users.AccountDataModule
import com.galrotro.dagger.scope.LegacySingleton
import com.galrotro.eventtickets.view.legacy.EventTicketsLegacyViewInjector
import com.galrotro.eventtickets.view.legacy.EventTicketsTransferForCreditFragment
import com.galrotro.eventtickets.view.legacy.carousel.TicketsCarouselViewInjector
import com.galrotro.mytickets.legacy.MyTicketsViewInjector
import com.galrotro.rally.view.legacy.widgets.WidgetViewInjector
import com.galrotro.rally.view.legacy.widgets.generic.utils.GenericContentViewInjector
import com.galrotro.venue.commerce.sdk.di.SdkDummyVenueCommerceModule
import dagger.Component

/**
 * Bindings annotated with SdkUiScope, such as the transfers repository in
 * SdkTransferInitiationModule, are created once per instance of this component. Because the
 * companion keeps a single instance, those bindings are effectively shared everywhere.
 */
@SdkUiScope
@Component(
    dependencies = [
        SdkComponent::class,
    ],
    modules = [
        AccountDataModule::class,
        AdvertisingModule::class,
        BirthdayDatesModule::class,
        SdkAnalyticsModule::class,
        SdkAuthFeatureSwitchModule::class,
        SdkCalendarModule::class,
        SdkCompatModule::class,
        SdkDummyCxModule::class,
        SdkDummyTrackingModule::class,
        SdkDummyVenueCommerceModule::class,
        SdkEventTicketsNotificationsModule::class,
        SdkEventTicketsScreenshotHelperModule::class,
        SdkFeatureSwitchModule::class,
        SdkImageLoadingModule::class,
        SdkLegacyApplicationModule::class,
        SdkLocalizationModule::class,
        SdkMyTicketsFeatureDelegateModule::class,
        SdkNetworkingApplicationModule::class,
        SdkRoutingModule::class,
        SdkRotatingBarcodeModule::class,
        SdkSupportModule::class,
        SdkTransactionsRoutingModule::class,
        SdkTransferInitiationModule::class,
        SdkNavigatorModule::class,
        SdkWidgetModule::class,
    ],
)
/**
 * Each inherited interface adds its injection or provider methods to this component. A new
 * injection site therefore needs its interface added here, and the listed modules or SdkComponent
 * must be able to satisfy its dependencies.
 */
internal interface GalroTroSdkUiComponent :
    // dependencies
    SdkUiScopeToApplicationScopeBridge,
    // injectors
    BillingAddressViewInjector,
    BrandToolbarHeaderViewInjector,
    CalendarViewInjector,
    DayOfEventRepositoryInjector,
    DayOfEventUiViewInjector,
    EventTicketsLegacyViewInjector,
    EventTicketsTransferForCreditFragment.Injector,
    GenericContentViewInjector,
    MarkdownTextViewLayout.Injector,
    MembershipCardInjector,
    MyTicketsViewInjector,
    OrderStatusViewInjector,
    GalroTroFragmentComponentProvider,
    GalroTroTextInputLayoutInjector,
    GalroTroSignInButtonInjector,
    TicketsCarouselViewInjector,
    TicketInfoView.Injector,
    TransactionsFragmentComponentProvider,
    TransactionsInjector,
    TransferAcceptViewInjector,
    TransferInitiationEventView.Injector,
    TransferRecipientItemView.Injector,
    TransferRecipientParsedItemView.Injector,
    TransferSummaryView.Injector,
    TransferViewInjector,
    UserAvatarView.Injector,
    WidgetViewInjector {
    // Exposes the set of DayOfEventCachePurger bindings so callers can purge each day-of-event
    // cache through this component.
    @LegacySingleton
    public val exposeEventTicketCachePurger: Set<DayOfEventCachePurger>

    // The SdkComponent dependency must be supplied through sdkComponent before build; Dagger's
    // build call throws if it is missing.
    @Component.Builder
    public interface Builder {
        public fun sdkComponent(component: SdkComponent): Builder

        public fun build(): GalroTroSdkUiComponent
    }

    public companion object {
        /**
         * Kotlin's lazy initialises under synchronisation by default, so concurrent first accesses
         * still build the component once. The SdkComponent read at that moment stays in use even
         * if SdkComponentManager later returns a different one.
         */
        public val component: GalroTroSdkUiComponent by lazy {
            DaggerGalroTroSdkUiComponent
                .builder()
                .sdkComponent(SdkComponentManager.getSdkComponent())
                .build()
        }
    }
}
