/*
 * Links incoming marketplace messages and direct user requests to the core API, and keeps ticket
 * data in step with both. initialize subscribes to four message streams from the router. Sale ids
 * are looked up through the API on the api scheduler, and each sale found is published as a
 * notification before tickets refresh. The request methods all wait first on a shared five-second
 * connectivity check, then make one API call for each NetworkStatus it emits. They unwrap the
 * response and deliver the result on the main scheduler. The push streams are active only after
 * initialize has been called.
 */
package com.galrotro.android.sdk.sale

import com.galrotro.android.contract.CoreGalroTroApi
import com.galrotro.android.contract.Logger
import com.galrotro.android.contract.NetworkStatus
import com.galrotro.android.contract.NetworkStatusService
import com.galrotro.android.dayofevent.repository.DayOfEventUpdateNotifier
import com.galrotro.android.messaging.message.MarketplaceMessageRouter
import com.galrotro.android.rx.Rx2LoggerTransformer
import com.galrotro.android.rx.observer.EmptyObserver
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.api.model.request.MarketplacesUpdateRequest
import com.galrotro.api.model.response.MarketplacesUpdateResponse
import com.galrotro.api.model.sales.PreTransferInfo
import com.galrotro.domain.common.model.listing.LegacyMarketplaceListingRequest
import com.galrotro.domain.common.model.listing.MarketplaceListing
import com.galrotro.domain.common.model.listing.PricingStrategy
import com.galrotro.domain.common.model.listing.PricingStrategyRequest
import com.galrotro.domain.common.model.sales.LegacyPrelistInfo
import io.reactivex.Observable
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Implements MarketplaceController over CoreGalroTroApi. Every call that changes a listing also
 * asks DayOfEventUpdateNotifier to refresh tickets, so ticket views follow marketplace state.
 */
class MarketplaceControllerImpl @Inject constructor(
    private val logger: Logger,
    private val marketplaceNotifier: MarketplaceNotifier,
    private val messagingRouter: MarketplaceMessageRouter,
    private val networkStatus: NetworkStatusService,
    private val rxSchedulerFactory: RxSchedulerFactory2,
    private val coreGalroTroApi: CoreGalroTroApi,
    private val ticketUpdateNotifier: DayOfEventUpdateNotifier
) : MarketplaceController {

    // Publishes incoming sales and refreshes tickets whenever a sale arrives or a listing changes.
    fun initialize() {
        // The filter and onErrorResumeNext sit inside flatMap, so a failed or eventless lookup is
        // dropped without ending the outer stream. They are also what make the later sale!! and
        // event!! hold, because only responses with a non-null sale.event reach them.
        messagingRouter.observeMarketplaceSales()
            .map { message -> message.marketplaceSaleId }
            .compose(Rx2LoggerTransformer(TAG + "Sale", logger))
            .observeOn(rxSchedulerFactory.api())
            .flatMap { saleId ->
                coreGalroTroApi.marketplaceSale(saleId).toObservable()
                    .filter { response -> response.sale?.event != null }
                    .onErrorResumeNext(Observable.empty())
            }
            .map { response -> response.sale }
            .doOnNext { sale ->
                marketplaceNotifier.publishMarketplaceSaleNotification(sale!!)
            }
            .map { sale -> sale!!.event!!.id }
            .doOnNext { ticketUpdateNotifier.automaticRefresh() }
            .subscribe(EmptyObserver())

        // Create, close and update messages only trigger a ticket refresh; their payloads are not
        // read here.
        messagingRouter.observeListingCreates()
            .doOnNext { ticketUpdateNotifier.automaticRefresh() }
            .compose(Rx2LoggerTransformer(TAG + "Create", logger))
            .subscribe(EmptyObserver())

        messagingRouter.observeListingCloses()
            .doOnNext { ticketUpdateNotifier.automaticRefresh() }
            .compose(Rx2LoggerTransformer(TAG + "Close", logger))
            .subscribe(EmptyObserver())

        messagingRouter.observeListingUpdates()
            .doOnNext { ticketUpdateNotifier.automaticRefresh() }
            .compose(Rx2LoggerTransformer(TAG + "Updated", logger))
            .subscribe(EmptyObserver())
    }

    override fun listings(perPage: Int, page: Int): Observable<List<MarketplaceListing>> {
        // The !! on listings turns a response without a list into an error for the subscriber
        // rather than an empty result.
        return connectedNetworkWithTimeout()
            .flatMapSingle { coreGalroTroApi.marketplaceListings(perPage, page) }
            .map { response -> response.listings!! }
            .observeOn(rxSchedulerFactory.main())
    }

    override fun prelistInfo(
        ticketGroupId: String,
        quantity: Int?,
        pricePerTicket: BigDecimal?,
        listingId: String?,
        payoutMethodId: String?
    ): Observable<LegacyPrelistInfo> {
        // The nullable quantity, price, listing id and payout method are passed to the API
        // unchanged, so callers can omit any of them.
        return connectedNetworkWithTimeout()
            .flatMapSingle {
                coreGalroTroApi.prelistInfo(
                    ticketGroupId,
                    quantity,
                    pricePerTicket,
                    listingId,
                    payoutMethodId
                )
            }
            .map { it.prelistInfo }
            .observeOn(rxSchedulerFactory.main())
    }

    /**
     * As in listings, a missing preTransferInfo surfaces as an error through the !!.
     */
    override fun preTransferInfo(ticketGroupId: String, quantity: Int): Observable<PreTransferInfo> {
        return connectedNetworkWithTimeout()
            .flatMapSingle { coreGalroTroApi.preTransferInfo(ticketGroupId, quantity) }
            .map { it.preTransferInfo!! }
            .observeOn(rxSchedulerFactory.main())
    }

    /**
     * doOnNext refreshes tickets only after a successful emission, so a failed create does not
     * refresh them.
     */
    override fun createListing(request: LegacyMarketplaceListingRequest): Observable<MarketplaceListing> {
        return connectedNetworkWithTimeout()
            .flatMapSingle { coreGalroTroApi.createMarketplaceListing(request) }
            .map { response -> response.listing }
            .doOnNext { ticketUpdateNotifier.automaticRefresh() }
            .observeOn(rxSchedulerFactory.main())
    }

    /**
     * doOnTerminate runs on completion or on error, so tickets refresh even when the pricing
     * change fails. It runs before observeOn, on the upstream thread, not on main.
     */
    override fun changeListingPricing(listingId: String, request: PricingStrategyRequest): Observable<PricingStrategy> {
        return connectedNetworkWithTimeout()
            .flatMapSingle { coreGalroTroApi.changeMarketplaceListingPricing(listingId, request) }
            .map { response -> response.pricingStrategy }
            .doOnTerminate { ticketUpdateNotifier.automaticRefresh() }
            .observeOn(rxSchedulerFactory.main())
    }

    /**
     * Same refresh rule as the pricing change: it happens on success or failure alike.
     */
    override fun closeListing(listingId: String): Observable<MarketplaceListing> {
        return connectedNetworkWithTimeout()
            .flatMapSingle { coreGalroTroApi.closeMarketplaceListing(listingId) }
            .map { response -> response.listing }
            .doOnTerminate { ticketUpdateNotifier.automaticRefresh() }
            .observeOn(rxSchedulerFactory.main())
    }

    /**
     * The response is returned whole, without unwrapping, after the same refresh on termination.
     */
    override fun updateListingMarketplaces(listingId: String, request: MarketplacesUpdateRequest): Observable<MarketplacesUpdateResponse> {
        return connectedNetworkWithTimeout()
            .flatMapSingle { coreGalroTroApi.updateMarketplacesForListing(listingId, request) }
            .doOnTerminate { ticketUpdateNotifier.automaticRefresh() }
            .observeOn(rxSchedulerFactory.main())
    }

    /**
     * Every request method goes through this gate. Whatever connectedWithTimeout emits or fails
     * with after waiting up to five seconds decides whether, and how many times, the API call
     * runs.
     */
    private fun connectedNetworkWithTimeout(): Observable<NetworkStatus> =
        networkStatus.connectedWithTimeout(5L, TimeUnit.SECONDS).toObservable()

    companion object {
        // Base for the logger tags; initialize appends Sale, Create, Close or Updated to it for
        // each stream.
        private val TAG = "MarketplaceController"
    }
}
