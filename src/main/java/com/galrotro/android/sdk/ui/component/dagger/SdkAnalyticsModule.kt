/*
 * Supplies the analytics bindings for the SDK UI graph. It builds a real ActionTracker on top of
 * an mParticle EventsApi and gives the feature analytics interfaces either empty implementations
 * or stub classes. The EventsApi comes from providesMParticleApi, which reads its two credentials
 * from the Application's string resources. It is then passed to SdkAnalytics along with the auth,
 * build, client id, advertising and IO dispatcher dependencies. None of these providers is scoped,
 * so Dagger calls them again for each injection request.
 */
package com.galrotro.android.sdk.ui.component.dagger

import android.app.Application
import android.view.View
import com.mparticle.ApiClient
import com.mparticle.client.EventsApi
import com.galrotro.advertising.AdvertisingInfoController
import com.galrotro.advertising.AdvertisingInfoControllerImpl
import com.galrotro.android.ClientId
import com.galrotro.android.common.BuildVersion
import com.galrotro.android.contract.AuthController
import com.galrotro.android.dayofevent.transfer.accept.TransferAcceptAnalytics
import com.galrotro.android.payoutmethods.PayoutMethodUiAnalytics
import com.galrotro.android.sdk.analytics.SdkAnalytics
import com.galrotro.android.sdk.api.R
import com.galrotro.android.transfers.summary.TransferSummaryViewModel
import com.galrotro.coroutines.core.IODispatcher
import com.galrotro.domain.common.model.tickets.EventTicketGroup
import com.galrotro.eventtickets.view.legacy.analytics.EventTicketsAnalytics
import com.galrotro.eventtickets.view.legacy.transfersell.TransferCancelAnalytics
import com.galrotro.java.tracker.ActionTracker
import com.galrotro.java.tracker.TsmEnumUserPayoutEditType
import com.galrotro.java.tracker.TsmEnumUserPayoutUiOrigin
import com.galrotro.mytickets.legacy.TransferAcceptDeclineAnalytics
import com.galrotro.rally.view.legacy.widgets.genericlist.GenericContentAnalytics
import dagger.Provides

@dagger.Module
class SdkAnalyticsModule {
    /**
     * Binds the interface to its implementation by handing back the injected instance, so
     * AdvertisingInfoControllerImpl must itself be obtainable from the graph.
     */
    @Provides
    fun provideAdvertisingInfoController(infoController: AdvertisingInfoControllerImpl): AdvertisingInfoController =
        infoController

    /**
     * Builds a new ApiClient from two string resources and creates the EventsApi service from it;
     * because the provider is unscoped, each request builds a fresh client.
     */
    @Provides
    fun providesMParticleApi(application: Application): EventsApi =
        ApiClient(
            application.getString(R.string.mp_key),
            application.getString(R.string.mp_secret)
        ).createService(EventsApi::class.java)

    /**
     * Both methods have empty bodies, so widget touches and PDF taps record nothing.
     */
    @Provides
    internal fun provideEventTicketAnalytics(): EventTicketsAnalytics =
        object : EventTicketsAnalytics {
            override fun trackWidgetTouchOnPlayStore() {}

            override fun onTappedViewPdf(ticketGroup: EventTicketGroup) {}
        }

    /**
     * Returns the EventTicketsAnalytics binding as GenericContentAnalytics, so both interfaces
     * share the same empty object; this compiles only because EventTicketsAnalytics is a subtype
     * of GenericContentAnalytics.
     */
    @Provides
    internal fun provideGenericContentAnalytics(eventTicketsAnalytics: EventTicketsAnalytics): GenericContentAnalytics {
        return eventTicketsAnalytics
    }

    /**
     * Every callback has an empty body, and the focus listener returned ignores both the view and
     * the focus flag, so these events are not recorded.
     */
    @Provides
    internal fun providePayoutMethodAnalyticsTwo(): PayoutMethodUiAnalytics {
        return object :
            PayoutMethodUiAnalytics {
            override fun trackPayoutLoad(
                tsmEnumUserPayoutEditType: TsmEnumUserPayoutEditType?,
                payoutLoadOrigin: TsmEnumUserPayoutUiOrigin?
            ) {
            }

            override fun onPayoutInfoShow(context: PayoutMethodUiAnalytics.PayoutMethodsAnalyticsContext?) {}
            override fun onPayoutSelectShow(context: PayoutMethodUiAnalytics.PayoutMethodsAnalyticsContext?) {}
            override fun onPayoutSelectScreen(context: PayoutMethodUiAnalytics.PayoutMethodsAnalyticsContext?) {}
            override fun onPayoutMethodChangeAlert(context: PayoutMethodUiAnalytics.PayoutMethodsAnalyticsContext?) {}
            override fun onPayoutBankSave(context: PayoutMethodUiAnalytics.PayoutMethodsAnalyticsContext?) {}
            override fun getPublicSalesFocusListener(
                context: PayoutMethodUiAnalytics.PayoutMethodsAnalyticsContext?,
                fieldName: String?
            ): View.OnFocusChangeListener {
                return View.OnFocusChangeListener { v, hasFocus -> }
            }
        }
    }

    /**
     * Each transfer analytics interface here is bound to a new instance of its stub class on every
     * injection.
     */
    @Provides
    internal fun provideTransferAcceptAnalytics(): TransferAcceptAnalytics = TransferAcceptAnalyticsStub()

    @Provides
    internal fun provideTransferAcceptDeclineAnalytics(): TransferAcceptDeclineAnalytics = TransferAcceptDeclineAnalyticsStub()

    @Provides
    internal fun provideTransferCancelAnalytics(): TransferCancelAnalytics = TransferCancelAnalyticsStub()

    @Provides
    fun provideTransferSummaryAnalytics(): TransferSummaryViewModel.TransferSummaryAnalytics = TransferSummaryAnalyticsStub()

    /**
     * Binds ActionTracker to SdkAnalytics, which receives the EventsApi built above; if any of the
     * six parameters has no binding in the graph, the Dagger build fails.
     */
    @Provides
    fun provideSdkAnalytics(
        api: EventsApi,
        authController: AuthController,
        buildVersion: BuildVersion,
        clientId: ClientId,
        advertisingInfoController: AdvertisingInfoController,
        ioDispatcher: IODispatcher
    ): ActionTracker = SdkAnalytics(api, authController, buildVersion, clientId, advertisingInfoController, ioDispatcher)
}
