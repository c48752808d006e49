/*
 * Declares HTTP calls that Retrofit implements at runtime: no request is sent until the returned
 * Single, Completable or Maybe is subscribed, or until the returned Call is executed. Each path
 * given in an annotation is relative and has no leading slash, so it is appended to the path of
 * the base URL rather than replacing it. A nullable @Query or @Field argument that is null is left
 * out, and a Set or List argument becomes one parameter per element. Values that are not Strings,
 * such as ProtectedString or AccessToken, reach the URL, header or form through a registered
 * string converter, or else through their toString().
 */
package com.galrotro.api.contract.service

import com.galrotro.api.model.TrackedVenuesResponse
import com.galrotro.api.model.checkout.PaymentMethod
import com.galrotro.api.model.checkout.ShippingAddress
import com.galrotro.api.model.discovery.content.DiscoveryContentList
import com.galrotro.api.model.performeringestion.PerformerIngestionConnectionStatus
import com.galrotro.api.model.request.ChangeDefaultPaymentMethodRequest
import com.galrotro.api.model.request.ChangeDefaultShippingAddressRequest
import com.galrotro.api.model.request.MarketplacesUpdateRequest
import com.galrotro.api.model.response.BillingInfoResponse
import com.galrotro.api.model.response.DefaultPaginatedGalroTroResponse
import com.galrotro.api.model.response.DeviceInfoResponse
import com.galrotro.api.model.response.DisableTwoFAResponse
import com.galrotro.api.model.response.LocationAutocompleteResponse
import com.galrotro.api.model.response.MarketplacesUpdateResponse
import com.galrotro.api.model.response.MarketsResponse
import com.galrotro.api.model.response.OneTimePasswordResponse
import com.galrotro.api.model.response.PaginatedEventsResponse
import com.galrotro.api.model.response.PaymentMethodResponse
import com.galrotro.api.model.response.PaymentMethodsResponse
import com.galrotro.api.model.response.PerformerIngestionStatusResponse
import com.galrotro.api.model.response.ShippingAddressResponse
import com.galrotro.api.model.response.ShippingAddressesResponse
import com.galrotro.api.model.response.SingleUseTokenResponse
import com.galrotro.api.model.response.SubscriptionResponse
import com.galrotro.api.model.response.TrackedEventsResponse
import com.galrotro.api.model.response.TrackedPerformersResponse
import com.galrotro.api.model.response.TwoFAResendResponse
import com.galrotro.api.model.response.UserAuthResponse
import com.galrotro.api.model.response.VenueConfigsResponse
import com.galrotro.api.model.response.VenuesResponse
import com.galrotro.api.model.sales.PreTransferInfoResponse
import com.galrotro.api.model.tickets.ingestions.TicketIngestionsResponse
import com.galrotro.api.model.tickets.ingestions.barcode.BarcodeEventsResponse
import com.galrotro.api.model.tickets.ingestions.barcode.BarcodePerformersResponse
import com.galrotro.api.model.tickets.ingestions.barcode.BarcodeSectionsResponse
import com.galrotro.api.model.tickets.ingestions.barcode.BarcodeValidateRequest
import com.galrotro.api.model.tickets.ingestions.barcode.BarcodeValidateResponse
import com.galrotro.domain.common.constraint.ProtectedString
import com.galrotro.domain.common.model.auth.AccessToken
import com.galrotro.domain.common.model.auth.AuthResponse
import com.galrotro.domain.common.model.listing.LegacyMarketplaceListingRequest
import com.galrotro.domain.common.model.listing.MarketplaceListingResponse
import com.galrotro.domain.common.model.listing.MarketplaceListingsResponse
import com.galrotro.domain.common.model.listing.MarketplaceSaleResponse
import com.galrotro.domain.common.model.listing.PricingStrategyRequest
import com.galrotro.domain.common.model.listing.PricingStrategyResponse
import com.galrotro.domain.common.model.membership.MembershipCardsResponse
import com.galrotro.domain.common.model.payouts.PayoutMethodsResponse
import com.galrotro.domain.common.model.performer.Performer
import com.galrotro.domain.common.model.sales.LegacyPrelistInfoResponse
import com.galrotro.domain.common.model.tickets.GooglePayPassesResponse
import com.galrotro.domain.common.model.tickets.ingestions.TicketIngestion
import com.galrotro.domain.common.model.transfers.TransferPaidRequest
import com.galrotro.domain.common.model.transfers.TransferRequest
import com.galrotro.domain.common.model.transfers.TransferResponse
import com.galrotro.domain.common.model.transfers.UserSuggestionsResponse
import com.galrotro.domain.common.model.user.AuthUser
import com.galrotro.domain.common.model.venue.Venue
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import java.math.BigDecimal
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * The Retrofit service behind the legacy GalroTroApiV2: each method is one HTTP call, its relative
 * path resolved against the base URL of the Retrofit instance. Paths that the SDK's other services
 * name are the same here. Wildcards are suppressed, so the map and set parameters reach Retrofit
 * as the plain types it accepts.
 */
@JvmSuppressWildcards
interface GalroTroApiService {
    /**
     * Example: query "park", version 2 and numResults 5 give
     * locations/autocomplete?q=park&v=2&per_page=5; with a null query the q parameter is dropped
     * and only v and per_page are sent.
     */
    @GET("locations/autocomplete")
    fun locations(
        @Query("q") query: String?,
        @Query("v") version: Int,
        @Query("per_page") numResults: Int,
    ): Single<LocationAutocompleteResponse>

    /**
     * Every filter except page and per_page may be null and is then omitted, so the server sees
     * only the filters that are set. Example: query "jazz", page 2, perPage 20 and the rest null
     * give events?q=jazz&page=2&per_page=20, with the parameters in declaration order; willDeliver
     * true would add will_deliver=true.
     */
    @GET("events")
    fun events(
        @Query("q") query: String?,
        @Query("performers.id") performerId: Long?,
        @Query("venue.id") venueId: Long?,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("taxonomies.id") taxonomyId: Long?,
        @Query("genres.id") genreId: Long?,
        @Query("lat") lat: Double?,
        @Query("lon") lon: Double?,
        @Query("quality_group") qualityGroup: String?,
        @Query("will_deliver") willDeliver: Boolean?,
    ): Single<PaginatedEventsResponse>

    /**
     * Uses the same events path as events but filters only by venue.id; if both arguments are
     * null, the request carries no query at all.
     */
    @GET("events")
    fun getUpcomingEventsAtVenue(
        @Query("venue.id") venueId: Long?,
        @Query("per_page") eventsToLoad: Int?,
    ): Single<PaginatedEventsResponse>

    /**
     * Unlike getUpcomingEventsAtVenue, it always sends sort, its one non-nullable query, and it
     * can add quality_group and will_deliver.
     */
    @GET("events")
    fun getMostPopularEventsAtVenue(
        @Query("venue.id") venueId: Long?,
        @Query("per_page") eventsToLoad: Int?,
        @Query("sort") sort: String,
        @Query("quality_group") qualityGroup: String?,
        @Query("will_deliver") willDeliver: Boolean?,
    ): Single<PaginatedEventsResponse>

    /**
     * The Long id fills the {id} segment, so 42 gives performers/42.
     */
    @GET("performers/{id}")
    fun performer(@Path("id") performerId: Long): Single<Performer>

    @GET("venues/{id}")
    fun venue(@Path("id") venueId: Long): Single<Venue>

    /**
     * Looks venues up by a slug query rather than a path; a null slug drops the parameter and
     * leaves a plain venues request.
     */
    @GET("venues")
    fun venuesBySlug(@Query("slug") venueSlug: String?): Single<VenuesResponse>

    @GET("me/tracked_performers")
    fun getTrackedPerformers(): Single<TrackedPerformersResponse>

    @GET("me/tracked_events")
    fun getTrackedEvents(): Single<TrackedEventsResponse>

    @GET("me/tracked_venues")
    fun getTrackedVenues(): Single<TrackedVenuesResponse>

    /**
     * Retrofit needs a value for every path parameter, so a null venueId fails the call with an
     * error before any request is sent. Tracking is a PUT and untracking a DELETE on the same
     * path, and both only complete or fail.
     */
    @PUT("me/tracked_venues/{id}")
    fun trackVenue(@Path("id") venueId: Long?): Completable

    @DELETE("me/tracked_venues/{id}")
    fun untrackVenue(@Path("id") venueId: Long?): Completable

    /**
     * A password grant posted as a form: grant_type is fixed in the query string of the path,
     * while the credentials and device details go in the body. Device fields that are null are
     * left out of the form, and scope is always sent.
     */
    @FormUrlEncoded
    @POST("oauth/access_token?grant_type=password")
    fun authenticatePassword(
        @Field("username") email: String?,
        @Field("password") password: ProtectedString?,
        @Field("scope") scope: String,
        @Field("app_device_manufacturer") appDeviceManufacturer: String?,
        @Field("app_device_model") appDeviceModel: String?,
        @Field("app_device_unique_id") appDeviceUnique: String?,
        @Field("app_os") appOs: String?,
        @Field("app_os_version") appOsVersion: String?,
        @Field("app_version") appVersion: String?,
        @Field("session_id") sessionId: String?,
    ): Single<AuthResponse>

    @POST("users/single_use_token")
    fun singleUseToken(@Header("Authorization") authorization: AccessToken): Single<SingleUseTokenResponse>

    @FormUrlEncoded
    @POST("users/two_factor/emergency_disable")
    fun emergencyDisableTwoFA(
        @Field("password") password: ProtectedString?,
        @Field("code") code: ProtectedString?,
    ): Single<DisableTwoFAResponse>

    /**
     * Same form as authenticatePassword but with grant_type two_factor; here the username is a
     * ProtectedString as well.
     */
    @FormUrlEncoded
    @POST("oauth/access_token?grant_type=two_factor")
    fun authenticateTwoFA(
        @Field("username") email: ProtectedString?,
        @Field("password") password: ProtectedString?,
        @Field("scope") scope: String,
        @Field("app_device_manufacturer") appDeviceManufacturer: String?,
        @Field("app_device_model") appDeviceModel: String?,
        @Field("app_device_unique_id") appDeviceUnique: String?,
        @Field("app_os") appOs: String?,
        @Field("app_os_version") appOsVersion: String?,
        @Field("app_version") appVersion: String?,
        @Field("session_id") sessionId: String?,
    ): Single<AuthResponse>

    /**
     * Replaces username and password with mobile_phone and one_time_password; the device fields
     * repeat those of the other two grants field for field.
     */
    @FormUrlEncoded
    @POST("oauth/access_token?grant_type=one_time_password")
    fun authenticateOneTimePassword(
        @Field("mobile_phone") phone: ProtectedString?,
        @Field("one_time_password") oneTimePassword: ProtectedString?,
        @Field("scope") scope: String,
        @Field("app_device_manufacturer") appDeviceManufacturer: String?,
        @Field("app_device_model") appDeviceModel: String?,
        @Field("app_device_unique_id") appDeviceUnique: String?,
        @Field("app_os") appOs: String?,
        @Field("app_os_version") appOsVersion: String?,
        @Field("app_version") appVersion: String?,
        @Field("session_id") sessionId: String?,
    ): Single<AuthResponse>

    /**
     * Unlike changePassword, it sends no old password; the request is authorized through the
     * explicit Authorization header.
     */
    @FormUrlEncoded
    @POST("users/password")
    fun addPassword(
        @Header("Authorization") authorization: AccessToken,
        @Field("mobile_phone") phone: String?,
        @Field("password") password: ProtectedString?,
        @Field("scope") scope: String,
    ): Single<AuthResponse>

    /**
     * Each Set becomes one form field per element, so taxonomy ids {3, 7} are sent as two
     * taxonomy_ids[] fields in the set's iteration order. A null or empty set sends no such field.
     */
    @FormUrlEncoded
    @POST("users")
    fun register(
        @Field("email") email: String?,
        @Field("password") password: ProtectedString?,
        @Field("lat") lat: Double?,
        @Field("lon") lon: Double?,
        @Field("scope") scope: String,
        @Field("taxonomy_ids[]") eventsTaxonomyIds: Set<Long>?,
        @Field("genre_ids[]") genreIds: Set<Long>?,
        @Field("venue_ids[]") venueIds: Set<Long>?,
    ): Single<AuthResponse>

    @GET("me/extended")
    fun meExtended(@Header("Authorization") authorization: AccessToken): Single<AuthUser>

    @FormUrlEncoded
    @PUT("users/email")
    fun changeEmail(
        @Field("email") email: String,
        @Field("password") password: ProtectedString,
    ): Single<AuthUser>

    /**
     * Single<Unit> reports only success or failure, and the body is not mapped to a model. A
     * non-2xx status fails the Single with an HttpException.
     */
    @FormUrlEncoded
    @POST("users/email/resend-verify")
    fun resendVerifyEmail(@Field("email") email: String): Single<Unit>

    /**
     * Email, code and password are all required form fields; on success the updated AuthUser comes
     * back.
     */
    @FormUrlEncoded
    @POST("users/email/verify")
    fun verifyEmail(
        @Field("email") email: String,
        @Field("code") code: String,
        @Field("password") password: ProtectedString,
    ): Single<AuthUser>

    @FormUrlEncoded
    @POST("users/mobile-phone/resend-verify")
    fun resendVerifyPhone(@Field("mobile_phone") toPhone: String): Single<Unit>

    /**
     * The code is a ProtectedString here, while verifyEmail sends its code as a plain String.
     */
    @FormUrlEncoded
    @POST("users/mobile-phone/verify")
    fun verifyPhone(
        @Field("mobile_phone") mobilePhone: String,
        @Field("code") verificationCode: ProtectedString,
    ): Single<AuthUser>

    @FormUrlEncoded
    @PUT("users/password")
    fun changePassword(
        @Field("email") email: String,
        @Field("old_password") oldPassword: ProtectedString,
        @Field("new_password") newPassword: ProtectedString,
        @Field("scope") scope: String,
    ): Single<UserAuthResponse>

    /**
     * resetPassword and changePasswordReset share users/password/reset: the POST sends only the
     * phone and completes, and the PUT sends reset_token with the new password and returns a
     * UserAuthResponse.
     */
    @FormUrlEncoded
    @POST("users/password/reset")
    fun resetPassword(@Field("mobile_phone") phone: String?): Completable

    @FormUrlEncoded
    @POST("users/one_time_password")
    fun oneTimePassword(@Field("mobile_phone") phone: String?): Single<OneTimePasswordResponse>

    @FormUrlEncoded
    @PUT("users/password/reset")
    fun changePasswordReset(
        @Field("reset_token") resetToken: ProtectedString,
        @Field("password") password: ProtectedString,
        @Field("scope") scope: String,
    ): Single<UserAuthResponse>

    /**
     * Each map entry becomes one form field, its value turned into text like any other field, so
     * {"bio" to "hi", "count" to 3} gives bio=hi&count=3 in the map's iteration order.
     */
    @PUT("users/{user_id}")
    @FormUrlEncoded
    fun updateAccount(@Path("user_id") userId: Int, @FieldMap params: Map<String, Any>): Single<AuthUser>

    /**
     * Unlike the form calls, the body map here is serialized by the body converter of the Retrofit
     * instance, and the token is sent as the Authorization header of this request only.
     */
    @POST("users/logout")
    fun logOut(
        @Header("Authorization") authorization: AccessToken,
        @Body body: Map<String, String>,
    ): Completable

    /**
     * A list of two performer strings becomes two performers[] form fields; an empty list sends a
     * form with no fields.
     */
    @FormUrlEncoded
    @POST("me/tracked_performers")
    fun postTrackedPerformerChanges(@Field("performers[]") performers: List<String>): Completable

    /**
     * The id fills the path and preference is a form field, which is left out when null.
     */
    @FormUrlEncoded
    @POST("me/tracked_events/{id}")
    fun postTrackedEvent(
        @Path("id") trackedEventId: Long,
        @Field("preference") preference: String?,
    ): Single<SubscriptionResponse>

    @DELETE("me/tracked_events/{id}")
    fun deleteTrackedEvent(@Path("id") trackedEventId: Long): Completable

    /**
     * Every field may be null and is then omitted, so only the known values are sent; lat and lon
     * go out as the text of the Double, for example 59.9.
     */
    @FormUrlEncoded
    @PUT("me/device")
    fun putDevice(
        @Field("app_device_manufacturer") deviceManufacturer: String?,
        @Field("app_device_model") deviceModel: String?,
        @Field("app_device_unique_id") deviceId: String?,
        @Field("app_os_version") osVersion: String?,
        @Field("lat") currentLatitude: Double?,
        @Field("lon") currentLongitude: Double?,
        @Field("app_version") currentAppVersion: String?,
        @Field("app_os") os: String?,
        @Field("session_id") sessionId: String?,
        @Field("fcm_token") fcmToken: String?,
        @Field("apn_token") apnToken: String?,
    ): Single<DeviceInfoResponse>

    /**
     * The connect calls return Maybe: a successful response emits the connection status, and an
     * HTTP error status fails it with an HttpException.
     */
    @FormUrlEncoded
    @POST("performer_ingestion/facebook")
    fun connectFacebook(
        @Field("access_token") facebookAccessToken: ProtectedString?,
        @Field("performer_gid") performerGid: Int?,
    ): Maybe<PerformerIngestionConnectionStatus>

    @FormUrlEncoded
    @POST("performer_ingestion/spotify")
    fun connectSpotify(
        @Field("code") authorizationCode: ProtectedString?,
        @Field("client_id") clientId: String?,
        @Field("performer_gid") performerGid: Int?,
    ): Maybe<PerformerIngestionConnectionStatus>

    @DELETE("performer_ingestion/spotify")
    fun disconnectSpotify(): Maybe<PerformerIngestionConnectionStatus>

    @GET("performer_ingestion/status")
    fun ingestionStatus(@Query("performer_gid") performerGid: Int?): Single<PerformerIngestionStatusResponse>

    /**
     * Every payment method call sends sandbox as a query flag, true or false; because the Boolean
     * is non-nullable, the flag is never left out.
     */
    @DELETE("payment_methods")
    fun deletePaymentMethod(
        @Query("token") paymentToken: String?,
        @Query("sandbox") sandbox: Boolean,
    ): Completable

    /**
     * The body converter serializes the PaymentMethod; adding is a POST and updating is a PUT to
     * the same path.
     */
    @POST("payment_methods")
    fun addPaymentMethod(@Body paymentMethod: PaymentMethod?, @Query("sandbox") sandbox: Boolean): Single<PaymentMethodResponse>

    @PUT("payment_methods")
    fun updatePaymentMethod(@Body paymentMethod: PaymentMethod?, @Query("sandbox") sandbox: Boolean): Single<PaymentMethodResponse>

    @GET("payment_methods")
    fun paymentMethods(@Query("include_braintree_details") includeBraintreeDetails: Boolean): Single<PaymentMethodsResponse>

    /**
     * Both query values may be null; when both are null, the request goes to
     * payment_methods/billing_info with no query.
     */
    @GET("payment_methods/billing_info")
    fun billingInfo(
        @Query("token") cardToken: String?,
        @Query("request_path") requestPath: String?,
    ): Single<BillingInfoResponse>

    @GET("shipping_addresses")
    fun getShippingAddresses(): Single<ShippingAddressesResponse>

    @POST("shipping_addresses")
    fun newShippingAddress(@Body shippingAddress: ShippingAddress?): Single<ShippingAddressResponse>

    @PUT("shipping_addresses")
    fun updateShippingAddress(@Body shippingAddress: ShippingAddress?): Single<ShippingAddressResponse>

    /**
     * Wrapping the model in Response makes every HTTP status a success. The caller reads code() or
     * isSuccessful, and only a network or conversion failure fails the Single.
     */
    @DELETE("shipping_addresses/{id}")
    fun deleteShippingAddress(@Path("id") shippingAddressId: Long?): Single<Response<ShippingAddressResponse>>

    /**
     * Uses the same Response wrapping as deleteShippingAddress, with the request object serialized
     * by the body converter as a PATCH body.
     */
    @PATCH("shipping_addresses")
    fun setDefaultShippingAddress(@Body request: ChangeDefaultShippingAddressRequest): Single<Response<ShippingAddressResponse>>

    /**
     * The default payment method is changed by a PATCH on the collection path, with sandbox sent
     * as in the other payment method calls.
     */
    @PATCH("payment_methods")
    fun setDefaultPaymentMethod(
        @Body request: ChangeDefaultPaymentMethodRequest,
        @Query("sandbox") sandbox: Boolean,
    ): Completable

    /**
     * The token fills a path segment, so a '/' inside it is percent-encoded rather than splitting
     * the path; the map body goes through the body converter.
     */
    @POST("payment_methods/{token}/upgrade")
    fun upgradeToRecoupment(
        @Path("token") token: String?,
        @Body body: Map<String, String>,
        @Query("sandbox") sandbox: Boolean,
    ): Single<PaymentMethodsResponse>

    /**
     * The two path values are filled in order, so id 12 and signature "ab" give transfers/12/ab.
     */
    @GET("transfers/{transfer_id}/{transfer_signature}")
    fun transfer(@Path("transfer_id") id: Long, @Path("transfer_signature") signature: String?): Single<TransferResponse>

    @PUT
    fun transferAction(@Url url: String?, @Body body: Map<String, String>): Single<TransferResponse>

    @PUT("transfers/{transfer_id}/cancel")
    fun cancelTransfer(@Path("transfer_id") id: String?, @Body body: Map<String, String>): Single<TransferResponse>

    /**
     * Accept, decline and cancel are PUTs on paths built from the transfer id and, except for
     * cancel, the signature. Accept sends a TransferPaidRequest body, while the other two send a
     * map.
     */
    @PUT("transfers/{transfer_id}/{transfer_signature}/accept")
    fun acceptTransfer(
        @Path("transfer_id") id: String?,
        @Path("transfer_signature") signature: String?,
        @Body paymentMethodToken: TransferPaidRequest,
    ): Single<TransferResponse>

    @PUT("transfers/{transfer_id}/{transfer_signature}/decline")
    fun declineTransfer(
        @Path("transfer_id") id: String?,
        @Path("transfer_signature") signature: String?,
        @Body body: Map<String, String>,
    ): Single<TransferResponse>

    @POST("transfers")
    fun sendTransfer(@Body transferRequest: TransferRequest?): Single<TransferResponse>

    /**
     * Quantity is optional; when it is null, only the path carries the ticket group id.
     */
    @GET("tickets/groups/{id}/pretransfer_info")
    fun preTransferInfo(@Path("id") ticketId: String?, @Query("quantity") quantity: Int?): Single<PreTransferInfoResponse>

    @GET("markets/settings")
    fun markets(@Query("includes") includes: String): Single<MarketsResponse>

    @GET("users/suggestions")
    fun userSuggestions(@Query("q") query: String?): Single<UserSuggestionsResponse>

    @FormUrlEncoded
    @POST("users/two_factor/resend")
    fun resendTwoFAVerificationCode(@Field("auth_sp_id") authSpId: ProtectedString?): Single<TwoFAResendResponse>

    /**
     * The path starts with v2/ and has no leading slash, so like the others it is appended to the
     * path of the base URL.
     */
    @GET("v2/payout_methods")
    fun payoutMethods(): Single<PayoutMethodsResponse>

    /**
     * pricePerTicket is a BigDecimal and, by default, is sent through toString(), so 12.50 keeps
     * its trailing zero and goes out as price_per_ticket=12.50; null arguments are omitted.
     */
    @GET("tickets/groups/{id}/prelist-info")
    fun prelistInfo(
        @Path("id") id: String?,
        @Query("quantity") quantity: Int?,
        @Query("price_per_ticket") pricePerTicket: BigDecimal?,
        @Query("section") section: String?,
        @Query("row") row: String?,
    ): Single<LegacyPrelistInfoResponse>

    /**
     * Page and per_page are both optional, and a null value drops that parameter from the query.
     */
    @GET("listings")
    fun marketplaceListings(@Query("page") page: Int?, @Query("per_page") perPage: Int?): Single<MarketplaceListingsResponse>

    @POST("listings")
    fun createMarketplaceListing(@Body request: LegacyMarketplaceListingRequest?): Single<MarketplaceListingResponse>

    /**
     * Pricing and marketplaces of one listing are changed by PUTs on sub-paths of listings/{id};
     * closing is another PUT there, with a map body.
     */
    @PUT("listings/{id}/pricing_strategy")
    fun changeMarketplaceListingPricing(
        @Path("id") marketplaceListingId: String?,
        @Body request: PricingStrategyRequest?,
    ): Single<PricingStrategyResponse>

    @PUT("listings/{id}/user_marketplaces")
    fun updateMarketplacesForListing(
        @Path("id") marketplaceListingId: String?,
        @Body request: MarketplacesUpdateRequest?,
    ): Single<MarketplacesUpdateResponse>

    @PUT("listings/{id}/close")
    fun closeMarketplaceListing(
        @Path("id") marketplaceListingId: String?,
        @Body body: Map<String, String>,
    ): Single<MarketplaceListingResponse>

    @GET("sales/{id}")
    fun marketplaceSale(@Path("id") marketplaceSaleId: String?): Single<MarketplaceSaleResponse>

    /**
     * A null statusFilter requests ticket_ingestions with no status parameter.
     */
    @GET("ticket_ingestions")
    fun ticketIngestions(@Query("status") statusFilter: String?): Single<TicketIngestionsResponse>

    @GET("ticket_ingestions/{id}")
    fun ticketIngestion(@Path("id") ingestionId: Long?): Single<TicketIngestion>

    @GET("barcode_ingestion/performers")
    fun performersForBarcodeIngestion(): Single<BarcodePerformersResponse>

    @GET("barcode_ingestion/performers/{id}/sections")
    fun sectionsForPerformers(@Path("id") performerId: Long?): Single<BarcodeSectionsResponse>

    @GET("barcode_ingestion/performers/{id}/events")
    fun eventsForPerformer(@Path("id") performerId: Long?): Single<BarcodeEventsResponse>

    /**
     * validateBarcodes and uploadBarcodes post the same request type and get the same response
     * type, and differ only in path.
     */
    @POST("barcode_ingestion/validate")
    fun validateBarcodes(@Body request: BarcodeValidateRequest?): Single<BarcodeValidateResponse>

    @POST("barcode_ingestion")
    fun uploadBarcodes(@Body request: BarcodeValidateRequest?): Single<BarcodeValidateResponse>

    /**
     * The caller supplies the URL, and the query map entries are added before the fixed parameters
     * because Retrofit applies parameters in declaration order. Each Set adds one parameter per
     * id, so taxonomyIds {1, 2} gives taxonomies.id=1&taxonomies.id=2. The two Boolean flags are
     * always sent.
     */
    @GET
    fun discoveryListV2(
        @Url url: String,
        @QueryMap queryMap: Map<String, String>?,
        @Query("taxonomies.id") taxonomyIds: Set<Long>?,
        @Query("genres.id") genreIds: Set<Long>?,
        @Query("venues.id") venueIds: Set<Long>?,
        @Query("performers.id") performerIds: Set<Long>?,
        @Query("events.id") eventIds: Set<Long>?,
        @Query("include_meta") includeMeta: Boolean,
        @Query("include_list_pointers") includeListPointers: Boolean,
    ): Single<DefaultPaginatedGalroTroResponse<DiscoveryContentList>>

    @GET
    fun downloadPdf(@Url url: String?): Call<ResponseBody>

    @GET("venue_configs")
    fun venueConfig(@Query("venue_id") venueId: Long?, @Query("event_id") eventId: Long?): Single<VenueConfigsResponse>

    /**
     * prompt_type is sent twice, from separate arguments: promptType "x" and promptTypeQuery "x"
     * give users/{user_id}/prompts/x/dismiss?prompt_type=x. A null promptTypeQuery or version is
     * left out of the query.
     */
    @PUT("users/{user_id}/prompts/{prompt_type}/dismiss")
    fun dismissPrompt(
        @Path("user_id") userAuthSpId: String?,
        @Path("prompt_type") promptType: String?,
        @Query("prompt_type") promptTypeQuery: String?,
        @Query("version") version: String?,
        @Body dismissData: Map<String, Any>?,
    ): Completable

    /**
     * A POST to a caller-given URL with no body; Single<Unit> reports only success or failure.
     */
    @POST
    fun dismissIngestion(@Url url: String?): Single<Unit>

    /**
     * Returns a Call of Void, so nothing is converted from the body and the caller must run the
     * Call itself. auth_sp_id goes in the query while user_id fills the path.
     */
    @DELETE("users/{user_id}/prompts/{prompt_type}")
    fun undismissPrompts(
        @Path("user_id") userAuthSpId: String?,
        @Query("auth_sp_id") authSpId: String?,
        @Path("prompt_type") promptType: String?,
    ): Call<Void>

    /**
     * Reads from a caller-given URL; the next method reaches the same response type through a
     * fixed path, with one ticket_ids[] query parameter per id in the list.
     */
    @GET
    fun googlePayPasses(@Url url: String?): Single<GooglePayPassesResponse>

    @GET("google_pay_passes")
    fun googlePayPassesByTicketId(@Query("ticket_ids[]") ticketIds: List<String>?): Single<GooglePayPassesResponse>

    /**
     * The String id is percent-encoded into the path, so an id containing spaces or slashes stays
     * one segment.
     */
    @GET("persistent_cards/{membership_card_id}")
    fun membershipCard(@Path("membership_card_id") membershipCardId: String?): Single<MembershipCardsResponse>
}
