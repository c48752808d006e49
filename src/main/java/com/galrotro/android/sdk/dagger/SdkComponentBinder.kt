/*
 * Lists provision methods that SdkComponent inherits, letting code that holds the component pull
 * objects straight out of the graph instead of being injected. Dagger matches each method by its
 * return type plus any qualifier annotation, and compilation fails unless SdkComponent's modules
 * or its SdkApplicationComponent dependency supply exactly that key. A call returns the shared
 * instance when the binding is scoped, otherwise whatever the provider builds on that call.
 * Nothing here is implemented by hand; the generated component supplies every body.
 */
package com.galrotro.android.sdk.dagger

import com.galrotro.android.contract.AuthLogoutController
import com.galrotro.android.contract.AuthSingleUseTokenController
import com.galrotro.android.contract.CoreGalroTroApi
import com.galrotro.android.contract.NetworkStatusService
import com.galrotro.android.contract.PermissionChecker
import com.galrotro.android.contract.initializable.AppInitializer
import com.galrotro.android.dayofevent.eventtickets.api.EventTicketsApi
import com.galrotro.android.dayofevent.eventtickets.api.GooglePayPassesApi
import com.galrotro.android.dayofevent.eventtickets.api.pdf.PdfApi
import com.galrotro.android.dayofevent.mytickets.api.MyTicketsBuzzfeedApi
import com.galrotro.android.dayofevent.mytickets.api.MyTicketsBuzzfeedController
import com.galrotro.android.dayofevent.repository.DayOfEventCachePurger
import com.galrotro.android.dayofevent.repository.DayOfEventRepositoryFileManager
import com.galrotro.android.dayofevent.repository.DayOfEventRepositoryPreferences
import com.galrotro.android.dayofevent.repository.DayOfEventUpdateNotifier
import com.galrotro.android.dayofevent.repository.eventtickets.EventTicketsPersistence
import com.galrotro.android.dayofevent.repository.eventtickets.EventTicketsRepository
import com.galrotro.android.dayofevent.repository.eventtickets.GooglePayPassesRepository
import com.galrotro.android.dayofevent.repository.eventtickets.screenshot.ScreenshotImageCache
import com.galrotro.android.dayofevent.repository.membershipcards.MembershipCardsPersistence
import com.galrotro.android.dayofevent.repository.membershipcards.MembershipCardsRepository
import com.galrotro.android.dayofevent.repository.mytickets.MyTicketsRepository
import com.galrotro.android.dayofevent.repository.pdf.PdfCache
import com.galrotro.android.dayofevent.repository.pdf.PdfRepository
import com.galrotro.android.dayofevent.repository.prefetch.PrefetchManager
import com.galrotro.android.dayofevent.repository.venue.EventVenueLinkRepository
import com.galrotro.android.dayofevent.repository.widgets.LegacyWidgetsRepository
import com.galrotro.android.dayofevent.repository.widgets.SnapchatDiskCache
import com.galrotro.android.dayofevent.repository.widgets.WidgetsPersistence
import com.galrotro.android.image.core.SgImageLoader
import com.galrotro.android.location.controller.LegacyLocationController
import com.galrotro.android.location.countrydeterminer.CountryDeterminer
import com.galrotro.android.payment.RxPaymentMethodsStore
import com.galrotro.android.payment.vault.PaymentCardVault
import com.galrotro.android.sdk.GalroTro
import com.galrotro.android.sdk.auth.OAuthClient
import com.galrotro.android.sdk.auth.SdkAuthController
import com.galrotro.android.sdk.listing.MarketsController
import com.galrotro.android.sdk.network.LongTimeout
import com.galrotro.android.sdk.network.SdkApi
import com.galrotro.android.sdk.sale.MarketplaceController
import com.galrotro.android.sensor.TranslationUpdater
import com.galrotro.android.social.UserAutocomplete
import com.galrotro.android.social.contacts.ContactsDatabase
import com.galrotro.android.support.api.SupportInfoApi
import com.galrotro.android.transfer.SdkTransfersController
import com.galrotro.android.ui.view.MarkdownTextViewLayout
import com.galrotro.android.work.GalroTroWorkManager
import com.galrotro.barcode.BarcodeImageLoader
import com.galrotro.barcode.dagger.Screenshot
import com.galrotro.eventtickets.view.MlbAccountLinkingPersistence
import com.galrotro.identifying.IdFactory
import com.galrotro.permissions.data.NotificationPermissionPromptPersistence
import okhttp3.Interceptor
import javax.inject.Named

/**
 * Being internal, these accessors are usable from Kotlin only inside this module, while the
 * generated component still implements them all.
 */
internal interface SdkComponentBinder {
    /**
     * Method order and names carry no meaning to Dagger; when adding an accessor, what matters is
     * that its type and qualifier have exactly one binding.
     */
    fun appInitializer(): AppInitializer
    fun authLogoutController(): AuthLogoutController
    fun coreGalroTroApi(): CoreGalroTroApi
    /**
     * The LongTimeout qualifier selects a separate CoreGalroTroApi binding; without it this would
     * resolve to the same binding as coreGalroTroApi().
     */
    @LongTimeout fun coreGalroTroApiLongTimeout(): CoreGalroTroApi
    /**
     * Day-of-event repositories, caches and persistence are exposed one by one, so a caller can
     * obtain each without constructing its dependencies.
     */
    fun dayOfEventRepositoryFileManager(): DayOfEventRepositoryFileManager
    fun dayOfEventUpdateNotifier(): DayOfEventUpdateNotifier
    fun eventTicketsImageCache(): ScreenshotImageCache
    fun eventTicketsRepository(): EventTicketsRepository
    fun googlePayPassesRepository(): GooglePayPassesRepository
    fun locationController(): LegacyLocationController
    fun marketplaceController(): MarketplaceController
    fun marketsController(): MarketsController
    fun membershipCardsRepository(): MembershipCardsRepository
    fun networkStatusService(): NetworkStatusService
    fun oAuthClient(): OAuthClient
    fun paymentCardVault(): PaymentCardVault
    fun permissionChecker(): PermissionChecker
    fun prefetchManager(): PrefetchManager
    fun rxPaymentMethodsStore(): RxPaymentMethodsStore
    fun sdkApi(): SdkApi
    fun sdkAuthController(): SdkAuthController
    fun galroTro(): GalroTro
    fun galroTroWorkManager(): GalroTroWorkManager
    fun sensorTranslationUpdater(): TranslationUpdater
    fun snapchatCache(): SnapchatDiskCache
    fun supportInfoApi(): SupportInfoApi
    fun transfersController(): SdkTransfersController
    fun contactsDatabase(): ContactsDatabase
    fun idFactory(): IdFactory
    fun barcodeImageLoader(): BarcodeImageLoader
    fun authSingleUseTokenController(): AuthSingleUseTokenController
    fun eventVenueLinkRepository(): EventVenueLinkRepository
    /**
     * The key is the nested MarkdownTextProcessor type, distinct from MarkdownTextViewLayout
     * itself.
     */
    fun markdownTextProcessor(): MarkdownTextViewLayout.MarkdownTextProcessor
    fun myTicketsBuzzfeedController(): MyTicketsBuzzfeedController
    fun myTicketsBuzzfeedApi(): MyTicketsBuzzfeedApi
    fun eventTicketsApi(): EventTicketsApi
    fun myTicketsRepository(): MyTicketsRepository
    fun setEventTicketCachePurgers(): Set<@JvmSuppressWildcards DayOfEventCachePurger>
    fun eventTicketsPersistence(): EventTicketsPersistence
    fun mlbAccountLinkingPersistence(): MlbAccountLinkingPersistence
    fun googlePayPassesApi(): GooglePayPassesApi
    fun dayOfEventRepositoryPreferences(): DayOfEventRepositoryPreferences
    fun widgetsPersistence(): WidgetsPersistence
    fun pdfCache(): PdfCache
    fun pdfApi(): PdfApi
    fun widgetsRepository(): LegacyWidgetsRepository
    @Screenshot fun screenshotImageLoader(): SgImageLoader
    fun membershipCardsPersistence(): MembershipCardsPersistence
    @Named("BaseCountryDeterminer") fun countryDeterminer(): CountryDeterminer
    fun userAutocomplete(): UserAutocomplete
    /**
     * The two interceptor lists share the type List<Interceptor> and differ only by name, so each
     * name must map to its own provider.
     */
    @Named("api_interceptors") fun interceptors(): List<Interceptor>
    @Named("network_interceptors") fun networkInterceptors(): List<Interceptor>
    fun notificationPermissionPromptPersistence(): NotificationPermissionPromptPersistence
    fun pdfRepository(): PdfRepository
}
