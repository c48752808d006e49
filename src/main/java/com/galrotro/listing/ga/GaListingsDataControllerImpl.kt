/*
 * Loads listings for one event through long-lived Rx streams and republishes results and request
 * state to observers. Construction wires everything: the event source fills a relay, a pipeline
 * waits for refresh triggers, and private request state is mirrored onto the publish scheduler.
 * Each refresh is combined with the latest access code, then zipped with the event id, query
 * params and client id, and sent to the listings API. Responses are mapped, handed to the
 * unavailable-listings controller and cached in a replaying relay.
 */
package com.galrotro.listing.ga

import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import arrow.core.Tuple4

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.galrotro.android.api.listings.ListingResponseModelMapper
import com.galrotro.android.api.listings.ListingsApi
import com.galrotro.android.api.listings.model.ListingsResponse
import com.galrotro.android.contract.Logger
import com.galrotro.api.model.codes.AppliedCode
import com.galrotro.api.model.request.RequestState
import com.galrotro.domain.common.model.event.Event
import com.galrotro.listing.AccessCodeProvider
import com.galrotro.listing.mapbox.event.UnavailableListingsController

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single

public class GaListingsDataControllerImpl(
    private val listingsApi: ListingsApi,
    private val sevenpackClientId: Observable<String>,
    private val requestScheduler: Scheduler,
    private val publishScheduler: Scheduler,
    private val logger: Logger,
    private val eventSource: Single<Event>,
    private val queryParamsSource: Single<Map<String, String>>,
    private val accessCodeProvider: AccessCodeProvider,
    private val unavailableListingsController: UnavailableListingsController,
) : GaListingsDataController {

    /**
     * The pipeline takes this relay's first value, so requests wait until the event source has
     * succeeded.
     */
    private val eventResponse: BehaviorRelay<Event> = BehaviorRelay.create()
    /**
     * Carries refresh timestamps, but only the emission matters: the value is dropped after
     * pairing with the access code.
     */
    private val listingRequest: PublishRelay<Long> = PublishRelay.create()
    /**
     * The pipeline writes this from worker threads; initStreams mirrors it into the publish relay
     * so observers get states on publishScheduler.
     */
    private val listingsRequestStatePrivate: BehaviorRelay<RequestState> = BehaviorRelay.create()
    private val listingsRequestStatePublish: BehaviorRelay<RequestState> = BehaviorRelay.create()
    /**
     * Replays the latest response to new subscribers; it keeps the last good response after a
     * failed request.
     */
    private val listingsResponse: BehaviorRelay<ListingsResponse> = BehaviorRelay.create()

    init {
        initStreams()
    }

    /**
     * The returned disposables are dropped, so these subscriptions live as long as their sources
     * do.
     */
    private fun initStreams() {
        // subscribe to response data
        eventSource.subscribe(eventResponse)

        // fire the listing stream
        listingStream().subscribe()

        // listen for state changes
        listingsRequestStatePrivate
            .observeOn(publishScheduler)
            .subscribe(listingsRequestStatePublish)
    }

    /**
     * Nothing loads until this is first called; if no access code has been emitted yet, the fetch
     * starts once one arrives.
     */
    override fun refreshListings() {
        listingRequest.accept(System.currentTimeMillis())
    }

    override fun listings(): Observable<ListingsResponse> {
        return listingsResponse
    }

    override fun listingRequestState(): Observable<RequestState> {
        return listingsRequestStatePublish
    }

    override fun event(): Single<Event> = eventSource

    override fun refreshAllData() {
        refreshListings()
    }

    /**
     * Returns null until the event source has emitted.
     */
    override fun eventIdIfAvailable(): String? {
        return eventResponse.value?.id?.toString()
    }

    /**
     * combineLatest means a new access code alone also refetches once a refresh has happened. Each
     * switchMap cancels the previous inner work on a new trigger, so only the newest request's
     * response is published.
     */
    private fun listingStream(): Flowable<ListingsResponse> {
        return Flowable.combineLatest(
            listingRequest
                .toFlowable(BackpressureStrategy.LATEST),
            // pair each request with the most recent access code
            accessCodeProvider.accessCode()
                .toFlowable(BackpressureStrategy.LATEST),
            ::Pair
        )
            .doOnNext {
                // PENDING is set on the thread that called refreshListings or emitted the code,
                // before the hop to requestScheduler.
                listingsRequestStatePrivate.accept(RequestState.PENDING)
            }
            // execute work on specific scheduler
            .onBackpressureLatest()
            .observeOn(requestScheduler)
            .map { it.second }
            .switchMap { accessCode ->
                Single.zip(
                    eventResponse
                        .take(1)
                        .map { it.id }
                        .singleOrError(),
                    queryParamsSource,
                    Single.just(accessCode),
                    sevenpackClientId.take(1).singleOrError(),
                    ::Tuple4
                )
                    .toFlowable()
            }
            // execute work on specific scheduler
            .onBackpressureLatest()
            .observeOn(requestScheduler)
            .doOnNext { listingsRequestStatePrivate.accept(RequestState.IN_FLIGHT) }
            .switchMap { (eventId, queryParams, accessCode, clientId) ->
                listingsApi.getListingsV2(
                    eventId,
                    clientId,
                    queryParams,
                    when (accessCode) {
                        is None -> null
                        is Some<AppliedCode> -> accessCode.t.code
                    },
                )
                    .toFlowable()
                    .map(ListingResponseModelMapper::invoke)
                    .doOnNext { unavailableListingsController.onResponseReceived(it) }
                    .doOnNext { unavailableListingsController.onResponseProcessed(it) }
                    .doOnNext { listingsRequestStatePrivate.accept(RequestState.COMPLETE) }
                    .doOnError { throwable ->
                        listingsRequestStatePrivate.accept(RequestState.ERROR)
                        // The error is then swallowed by an empty stream, so the outer pipeline
                        // survives for later refreshes.
                        logger.e(TAG, "Error fetching listings: ", throwable)
                    }
                    .onErrorResumeNext(Flowable.empty())
            }
            .onBackpressureLatest()
            .observeOn(publishScheduler)
            .doOnNext(listingsResponse)
    }

    companion object {
        private const val TAG = "GaListingsDataController"
    }
}
