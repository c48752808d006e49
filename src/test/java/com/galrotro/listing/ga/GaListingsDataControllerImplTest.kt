/*
 * Builds GaListingsDataControllerImpl from dynamic-proxy stubs and trampoline schedulers, so its
 * Rx work runs synchronously on the test thread. The test refreshes once, then checks that the
 * listings emit once and that the request state passes through PENDING, IN_FLIGHT and COMPLETE in
 * order. The stub helper answers each interface call by method name, and any unmatched method gets
 * null.
 */
package com.galrotro.listing.ga

import arrow.core.None
import com.galrotro.android.api.listings.ListingsApi
import com.galrotro.android.api.listings.model.AffirmEligibility
import com.galrotro.android.api.listings.model.ApiAvailability
import com.galrotro.android.api.listings.model.ApiListingResponse
import com.galrotro.android.api.listings.model.PrimaryListingFilterConfig
import com.galrotro.api.model.request.RequestState
import com.galrotro.domain.common.model.event.Event
import com.galrotro.listing.AccessCodeProvider
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

class GaListingsDataControllerImplTest {

    // an event's listings as the server answers them when there are none for sale
    private val noListings = ApiListingResponse(
        affirmEligibility = AffirmEligibility(isEventEligible = false, minimumOrderTotal = 0),
        availability = ApiAvailability(accessCodeDescription = "", hasRemediation = false, isAvailableForSale = true),
        bucketLabels = emptyMap(),
        experiments = emptyList(),
        isBestSeatSortEnabled = false,
        isDealQuality = false,
        deliveryInfo = emptyMap(),
        isPromoCodesEnabled = false,
        listings = emptyList(),
        marks = emptyList(),
        pluralBucketLabels = emptyMap(),
        prettySellerNames = emptyMap(),
        primaryListingFilter = PrimaryListingFilterConfig(PrimaryListingFilterConfig.PrimaryFilterDefault.ALL, false, false),
        seatviews = emptyMap(),
        staticMapUriFormats = mapOf("row" to "http://localhost:8089/maps/row/{row}", "section" to "http://localhost:8089/maps/section/{section}"),
        shouldRedirectToMobileWeb = null,
    )

    @Test
    fun aRefreshThatFetchesTheListingsEndsTheRequestAsComplete() {
        // The API stub answers only getListingsV2, with the empty listings, and the access code
        // stub answers only accessCode, with None. Both schedulers are trampoline, so
        // refreshListings() finishes before it returns.
        val controller = GaListingsDataControllerImpl(
            listingsApi = stub { name, _ -> if (name == "getListingsV2") Single.just(noListings) else null },
            sevenpackClientId = Observable.just("client-1"),
            requestScheduler = Schedulers.trampoline(),
            publishScheduler = Schedulers.trampoline(),
            logger = stub(),
            eventSource = Single.just(Event(id = 42)),
            queryParamsSource = Single.just(emptyMap()),
            accessCodeProvider = stub<AccessCodeProvider> { name, _ -> if (name == "accessCode") Observable.just(None) else null },
            unavailableListingsController = stub(),
        )
        // Both TestObservers subscribe before the refresh, so every state and listings value it
        // causes is recorded.
        val states = controller.listingRequestState().test()
        val listings = controller.listings().test()

        controller.refreshListings()

        // An empty listings answer still has to produce one emission.
        listings.assertValueCount(1)
        assertEquals(listOf(RequestState.PENDING, RequestState.IN_FLIGHT, RequestState.COMPLETE), states.values())
    }

    /**
     * reified T supplies the interface for the proxy, and crossinline lets answer be called from
     * inside the handler lambda. The handler passes only the method name and arguments, so
     * overloads that share a name get the same answer.
     */
    private inline fun <reified T : Any> stub(crossinline answer: (String, Array<out Any?>?) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args) } as T
}
