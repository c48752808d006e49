/*
 * Declares a Retrofit endpoint that reports a click on an event listing by POSTing to event/click.
 * Every value travels as a URL query parameter, and the body is always EmptyObject. Callers pass
 * each argument by position and get the reply as a Single of EventClickResponse.
 */
package com.galrotro.api.contract

import com.galrotro.api.model.response.EventClickResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit builds this interface's implementation at runtime, so the request's shape comes
 * entirely from the annotations.
 */
interface GalroTroApiServiceEventClick {
    /**
     * Most parameters are Strings, so two swapped arguments still compile and go out under the
     * wrong keys. Latitude, longitude and prices are already text, so the caller chooses their
     * formatting.
     */
    @POST("event/click")
    fun eventClick(
        @Query("sixpack_client_id") sixpackClientId: String,
        @Query("client_id") apiClientId: String,
        @Query("v") clientVersion: String,
        @Query("origin") deviceOriginString: String,
        @Query("google_analytics_client_id") advertisingId: String,
        @Query("android_device_id") advertisingIdAgain: String,
        @Query("device_id") deviceId: String,
        @Query("app_version") appVersionId: String,
        @Query("user_id") userId: String,
        @Query("lat") userLat: String,
        @Query("lon") userLon: String,
        @Query("tid") listingId: String,
        @Query("eid") eventId: String,
        @Query("sg_direct") isCheckout: Int,
        @Query("quantity") ticketQuantity: String,
        @Query("section") listingSection: String,
        @Query("row") listingRow: String,
        @Query("price") listingPricePlusFees: String,
        @Query("baseprice") listingBasePrice: String,
        @Query("w") listingWholesalePrice: String,
        @Query("market") listingBrokerName: String,
        @Query("dq") listingDealQuality: String,
        @Query("et") listingIsEticket: Int,
        @Query("sg") eventHasMap: Int,
        @Query("region") listingRegion: String,
        @Query("is_mobile") isMobile: Int,
        @Query("device_type") deviceType: String,
        @Query("os_version") osVersion: String,
        @Query("ls_uid") livingSocialUid: String,
        @Query("aid") affiliateId: String,
        @Query("pid") placementId: String,
        @Query("rid") affiliateProductId: String,
        @Body notNull: EmptyObject
    ): Single<EventClickResponse>
}
