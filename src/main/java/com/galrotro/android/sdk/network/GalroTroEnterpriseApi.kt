/*
 * Declares the Retrofit service for the app's account, payment, ticket, listing, sale and transfer
 * endpoints; each method maps one HTTP request to an RxJava Single or Completable, or to a Call.
 * Paths without a leading slash resolve against the Retrofit base URL, while methods taking @Url
 * replace that address for the call. The interface keeps no state and needs no call order. Some
 * requests need a token first, and a few calls carry the Authorization header passed in as an
 * argument.
 */
package com.galrotro.android.sdk.network

import com.galrotro.api.model.checkout.PaymentMethod
import com.galrotro.api.model.request.ChangeDefaultPaymentMethodRequest
import com.galrotro.api.model.request.MarketplacesUpdateRequest
import com.galrotro.api.model.response.BillingInfoResponse
import com.galrotro.api.model.response.MarketplacesUpdateResponse
import com.galrotro.api.model.response.MarketsResponse
import com.galrotro.api.model.response.PaymentMethodResponse
import com.galrotro.api.model.response.PaymentMethodsResponse
import com.galrotro.api.model.response.SingleUseTokenResponse
import com.galrotro.api.model.sales.PreTransferInfoResponse
import com.galrotro.api.model.transactions.TransactionsGalroTroResponse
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
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedResponse
import com.galrotro.domain.common.model.payouts.PayoutMethodsResponse
import com.galrotro.domain.common.model.sales.LegacyPrelistInfoResponse
import com.galrotro.domain.common.model.tickets.EventTicketsResponse
import com.galrotro.domain.common.model.tickets.GooglePayPassesResponse
import com.galrotro.domain.common.model.transfers.TransferPaidRequest
import com.galrotro.domain.common.model.transfers.TransferRequest
import com.galrotro.domain.common.model.transfers.TransferResponse
import com.galrotro.domain.common.model.transfers.UserSuggestionsResponse
import com.galrotro.domain.common.model.user.AuthUser
import com.galrotro.domain.common.model.user.SgUserAccounts

import io.reactivex.Completable
import io.reactivex.Single

import java.math.BigDecimal

import kotlin.Unit

import okhttp3.ResponseBody

import retrofit2.Call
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

interface GalroTroEnterpriseApi {
    /**
     * The grant type sits in the query string while code and verifier go in the form body, so the
     * request needs both parts.
     */
    @FormUrlEncoded
    @POST("oauth/access_token?grant_type=authorization_code")
    fun authenticateCode(@Field("code") code: String, @Field("code_verifier") code_verifier: String): Single<AuthResponse>

    /**
     * Each map entry becomes one form field, so callers can send only the attributes they change,
     * for example a map with one key produces a body with one field.
     */
    @PUT("users/{user_id}")
    @FormUrlEncoded
    fun updateAccount(@Path("user_id") userId: Int, @FieldMap params: Map<String, Any?>): Single<AuthUser>

    @POST("users/mobile-phone/resend-verify")
    @FormUrlEncoded
    fun resendVerifyPhone(@Field("mobile_phone") toPhone: String): Single<Unit>

    @POST("users/mobile-phone/verify")
    @FormUrlEncoded
    fun verifyPhone(
        @Field("mobile_phone") mobilePhone: String,
        @Field("code") verificationCode: ProtectedString
    ): Single<AuthUser>

    /**
     * The Authorization header comes from the argument, so the caller decides which token is sent
     * with this request.
     */
    @POST("users/single_use_token")
    fun singleUseToken(@Header("Authorization") authorization: AccessToken): Single<SingleUseTokenResponse>

    @GET("me/extended")
    fun meExtended(@Header("Authorization") authorization: AccessToken): Single<AuthUser>

    @GET("payment_methods/billing_info")
    fun billingInfo(@Query("country_code") countryCode: String, @Query("event_id") eventId: String): Single<BillingInfoResponse>

    /**
     * The sandbox flag is sent on every payment-method request here, so calls must agree on it to
     * reach the same set of stored methods.
     */
    @GET("payment_methods")
    fun paymentMethods(@Query("sandbox") sandbox: Boolean): Single<PaymentMethodsResponse>

    @GET("sales/{id}")
    fun marketplaceSale(@Path("id") marketplaceSaleId: String): Single<MarketplaceSaleResponse>

    @PUT("listings/{id}/pricing_strategy")
    fun changeMarketplaceListingPricing(
        @Path("id") marketplaceListingId: String,
        @Body request: PricingStrategyRequest
    ): Single<PricingStrategyResponse>

    @PUT("listings/{id}/close")
    fun closeMarketplaceListing(
        @Path("id") marketplaceListingId: String,
        @Body body: Map<String, String>
    ): Single<MarketplaceListingResponse>

    /**
     * Completable only signals success or error, and the response body is not read.
     */
    @DELETE("payment_methods")
    fun deletePaymentMethod(
        @Query("token") paymentToken: String,
        @Query("sandbox") sandbox: Boolean
    ): Completable

    @PATCH("payment_methods")
    fun setDefaultPaymentMethod(
        @Body request: ChangeDefaultPaymentMethodRequest,
        @Query("sandbox") sandbox: Boolean
    ): Completable

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null quantity sends no
     * quantity at all.
     */
    @GET("tickets/groups/{id}/pretransfer_info")
    fun preTransferInfo(@Path("id") ticketId: String, @Query("quantity") quantity: Int?): Single<PreTransferInfoResponse>

    /**
     * Call is not reactive: nothing is sent until the caller executes or enqueues it, and the raw
     * ResponseBody must be closed by whoever reads it.
     */
    @GET
    fun downloadPdf(@Url url: String): Call<ResponseBody>

    /**
     * Single of Unit emits Unit whatever the response content, so the caller only learns whether
     * the request succeeded or failed.
     */
    @POST
    fun dismissIngestion(@Url url: String): Single<Unit>

    @GET("markets/settings")
    fun markets(@Query("includes") includes: String): Single<MarketsResponse>

    /**
     * Any of the nullable query values may be null and is then left out of the request. A price of
     * BigDecimal("25.50") is sent as its toString text, 25.50.
     */
    @GET("tickets/groups/{id}/prelist-info")
    fun prelistInfo(
        @Path("id") id: String,
        @Query("quantity") quantity: Int?,
        @Query("price_per_ticket") pricePerTicket: BigDecimal?,
        @Query("listing_id") existingListingId: String?,
        @Query("payout_method_id") payoutMethodId: String?
    ): Single<LegacyPrelistInfoResponse>

    /**
     * The three named device identifiers are optional and drop out when null. The entries of
     * extraQueries are appended as further query parameters.
     */
    @PUT("prompt/{promptId}/dismiss")
    fun dismissPrompt(
        @Path("promptId") promptId: String,
        @Query("device_id") androidId: String?,
        @Query("uuid") uuid: String?,
        @Query("advertising_id") advertisingId: String?,
        @QueryMap extraQueries: Map<String, Any>
    ): Completable

    @POST("listings")
    fun createMarketplaceListing(@Body request: LegacyMarketplaceListingRequest): Single<MarketplaceListingResponse>

    /**
     * The full address comes from the caller, and the two flags are added to it as query
     * parameters.
     */
    @GET
    fun myTickets(@Url url: String, @Query("user_initiated_refresh") userInitiatedRefresh: Boolean, @Query("from_account_linking") fromAccountLinking: Boolean): Single<MyTicketsBuzzfeedResponse>

    @GET("event_tickets/{eventId}")
    fun eventTickets(@Path("eventId") eventId: String, @Query("refresh_count") refreshCount: Long?): Single<EventTicketsResponse>

    /**
     * A list query repeats the key once per element, so ids a and b give
     * ticket_ids[]=a&ticket_ids[]=b. Null elements are skipped.
     */
    @GET("google_pay_passes")
    fun googlePayPassesByTicketId(@Query("ticket_ids[]") ticketIds: List<String?>): Single<GooglePayPassesResponse>

    @GET
    fun googlePayPasses(@Url url: String): Single<GooglePayPassesResponse>

    @GET("persistent_cards/{membership_card_id}")
    fun membershipCard(@Path("membership_card_id") membershipCardId: String): Single<MembershipCardsResponse>

    /**
     * Both path segments are required to address a transfer, and the id is typed Long here but
     * String in the accept, decline and cancel calls.
     */
    @GET("transfers/{transfer_id}/{transfer_signature}")
    fun transfer(@Path("transfer_id") id: Long, @Path("transfer_signature") signature: String): Single<TransferResponse>

    @PUT("listings/{id}/user_marketplaces")
    fun updateMarketplacesForListing(@Path("id") marketplaceListingId: String, @Body request: MarketplacesUpdateRequest): Single<MarketplacesUpdateResponse>

    /**
     * Both paging values are optional, and when null the server's own defaults apply.
     */
    @GET("listings")
    fun marketplaceListings(@Query("per_page") perPage: Int?, @Query("page") page: Int?): Single<MarketplaceListingsResponse>

    /**
     * The body carries the payment method token used to accept a paid transfer.
     */
    @PUT("transfers/{transfer_id}/{transfer_signature}/accept")
    fun acceptTransfer(
        @Path("transfer_id") id: String,
        @Path("transfer_signature") signature: String,
        @Body paymentMethodToken: TransferPaidRequest
    ): Single<TransferResponse>

    @PUT("transfers/{transfer_id}/{transfer_signature}/decline")
    fun declineTransfer(
        @Path("transfer_id") id: String,
        @Path("transfer_signature") signature: String,
        @Body body: Map<String, String>
    ): Single<TransferResponse>

    @PUT("transfers/{transfer_id}/cancel")
    fun cancelTransfer(@Path("transfer_id") id: String, @Body body: Map<String, String>): Single<TransferResponse>

    /**
     * Lets the caller hit a transfer action at an address it already holds, with the same response
     * type as the named transfer calls.
     */
    @PUT
    fun transferAction(@Url url: String, @Body body: Map<String, String>): Single<TransferResponse>

    @POST("transfers")
    fun sendTransfer(@Body transferRequest: TransferRequest): Single<TransferResponse>

    @GET("users/suggestions")
    fun userSuggestions(@Query("q") query: String): Single<UserSuggestionsResponse>

    /**
     * This call returns a Call rather than a Single, so the caller must run it and handle the
     * Response itself.
     */
    @GET("transactions")
    fun transactions(@Query("per_page") perPage: Int?, @Query("page") page: Int?, @Query("sort") sort: String?): Call<TransactionsGalroTroResponse>

    /**
     * The body may be null, and the sandbox flag picks the same environment as the other
     * payment-method calls.
     */
    @POST("payment_methods")
    fun addPaymentMethod(@Body paymentMethod: PaymentMethod?, @Query("sandbox") sandbox: Boolean): Single<PaymentMethodResponse>

    @PUT("payment_methods")
    fun updatePaymentMethod(@Body paymentMethod: PaymentMethod?, @Query("sandbox") sandbox: Boolean): Single<PaymentMethodResponse>

    /**
     * Unlike most payment-method calls, this one returns the whole method list, not a single
     * method.
     */
    @POST("payment_methods/{token}/upgrade")
    fun upgradeToRecoupment(
        @Path("token") token: String?,
        @Body `object`: Map<String, String>,
        @Query("sandbox") sandbox: Boolean
    ): Single<PaymentMethodsResponse>

    /** PayoutAPI */

    @GET("v2/payout_methods")
    fun payoutMethods(): Single<PayoutMethodsResponse>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path in
     * the base URL. Like singleUseToken and meExtended, it takes its Authorization header from the
     * caller.
     */
    @GET("/open/accounts")
    fun fetchOpenAccountInfo(@Header("Authorization") accessToken: AccessToken): Single<SgUserAccounts>
}
