/*
 * Builds one OkHttp client and one Retrofit instance at construction, then serves the SdkApi
 * contract by forwarding calls to services that Retrofit creates. Most calls go to
 * GalroTroEnterpriseApi. Support info goes through a SupportInfoRetrofitRepository that wraps
 * SupportInfoApiService, and venue lookups go to EventVenueLinkApiService. All three come from the
 * same Retrofit, so they share its base URL, cache, timeouts, interceptors, converters and
 * scheduler. The init block fills the Retrofit and service fields, and the constructor finishes it
 * before any override can be called. Some overrides reshape arguments first: they join flags into
 * a string, build a request model, write the sandbox flag onto the model or unwrap nullable
 * values.
 */
package com.galrotro.android.sdk.network

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.galrotro.android.ClientId
import com.galrotro.android.contract.Logger
import com.galrotro.android.dayofevent.venue.link.api.EventVenueLinkApiService
import com.galrotro.android.dayofevent.venue.link.api.EventVenueLinkResponse
import com.galrotro.android.json.GalroTroJson
import com.galrotro.android.json.lenient
import com.galrotro.android.support.api.SupportInfoApiService
import com.galrotro.android.support.api.SupportInfoRetrofitRepository
import com.galrotro.api.model.checkout.PaymentMethod
import com.galrotro.api.model.request.ChangeDefaultPaymentMethodRequest
import com.galrotro.api.model.request.MarketplacesUpdateRequest
import com.galrotro.api.model.response.BillingInfoResponse
import com.galrotro.api.model.response.MarketplacesUpdateResponse
import com.galrotro.api.model.response.MarketsResponse
import com.galrotro.api.model.response.PaymentMethodResponse
import com.galrotro.api.model.response.PaymentMethodsResponse
import com.galrotro.api.model.response.SingleUseTokenResponse
import com.galrotro.api.model.response.UserAuthResponse
import com.galrotro.api.model.sales.PreTransferInfoResponse
import com.galrotro.domain.common.constraint.ProtectedString
import com.galrotro.domain.common.model.acknowledgements.Acknowledgement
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
import com.galrotro.domain.common.model.sales.LegacyPrelistInfoResponse
import com.galrotro.domain.common.model.support.SupportInfoResponse
import com.galrotro.domain.common.model.support.SupportSource
import com.galrotro.domain.common.model.tickets.EventTicketsResponse
import com.galrotro.domain.common.model.tickets.GooglePayPassesResponse
import com.galrotro.domain.common.model.transfers.TransferPaidRequest
import com.galrotro.domain.common.model.transfers.TransferRequest
import com.galrotro.domain.common.model.transfers.TransferResponse
import com.galrotro.domain.common.model.transfers.UserSuggestionsResponse
import com.galrotro.domain.common.model.user.AuthUser
import com.galrotro.domain.common.model.user.SgUserAccounts
import com.galrotro.retrofit.LenientConverterFactory
import com.galrotro.retrofit.GalroTroDateConverterFactory
import com.galrotro.retrofit.GalroTroSecureParameterConverterFactory
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import java.io.File
import java.math.BigDecimal
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Named
import okhttp3.Cache
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * cacheFile and cacheSize are optional and only turn on a disk cache together. timeout is read as
 * seconds. The interceptors injected under the default_interceptors name go to OkHttp in list
 * order.
 */
internal class SdkApiImpl(
    val clientId: ClientId,
    val sessionId: UUID,
    endpoint: HttpUrl,
    cacheFile: File?,
    cacheSize: Long?,
    apiScheduler: Scheduler,
    val logger: Logger,
    val timeout: Long,

    @Named("default_interceptors")
    val interceptors: List<Interceptor>,
) : SdkApi {

    /**
     * Exposed through SdkApi, so any service created from it later gets the same client,
     * converters and call scheduler as the ones built in init.
     */
    override val retrofit: Retrofit
    /**
     * Serves most overrides and is created from retrofit in init.
     */
    private val enterpriseApi: GalroTroEnterpriseApi
    /**
     * Wraps the Retrofit-created SupportInfoApiService. Only supportInfo uses it.
     */
    private val supportInfoApi: SupportInfoRetrofitRepository
    /**
     * Used only by getEventIdFromVenueId.
     */
    private val venueApiService: EventVenueLinkApiService

    /**
     * These fields are assigned here, not at declaration, because the services need the finished
     * Retrofit. getOkHttpClient reads timeout and interceptors, which are constructor properties
     * and so are already set when this block runs.
     */
    init {
        // createWithScheduler makes each Rx call subscribe on apiScheduler by default. Retrofit
        // asks converter factories in the order they were added and uses the first one that
        // returns a converter. So LenientConverterFactory is consulted before the date and
        // secure-parameter factories; it is given a strict JSON converter as primary and a lenient
        // one as secondary.
        retrofit = Retrofit.Builder()
            .client(getOkHttpClient(cacheFile, cacheSize))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(apiScheduler))
            .addConverterFactory(
                LenientConverterFactory(
                    primary = GalroTroJson.serializer.asConverterFactory(
                        "application/json".toMediaType(),
                    ),
                    secondary = GalroTroJson.serializer.lenient().asConverterFactory(
                        "application/json".toMediaType(),
                    ),
                )
            )
            .addConverterFactory(GalroTroDateConverterFactory())
            .addConverterFactory(GalroTroSecureParameterConverterFactory())
            .baseUrl(endpoint)
            .build()

        // Each create call returns a proxy whose methods become HTTP calls against endpoint. These
        // three depend only on retrofit, not on each other.
        enterpriseApi = retrofit.create(GalroTroEnterpriseApi::class.java)
        val api = retrofit.create(SupportInfoApiService::class.java)
        // The raw service is wrapped, so supportInfo reaches the network through the repository
        // instead of calling the interface directly.
        supportInfoApi = SupportInfoRetrofitRepository(api)
        venueApiService = retrofit.create(EventVenueLinkApiService::class.java)
    }

    /**
     * Called once, from init, to build the client that every Retrofit call here uses.
     */
    private fun getOkHttpClient(
        cacheFile: File?,
        cacheSize: Long?
    ): OkHttpClient {
        val okHttpClient = OkHttpClient.Builder()
        // A disk cache is set only when both values are present and the size is positive. For
        // example, a null file or a size of 0 leaves the client without a cache.
        if (cacheFile != null && cacheSize != null && cacheSize > 0) {
            okHttpClient.cache(Cache(cacheFile, cacheSize))
        }
        // The same number of seconds bounds connecting, reading and writing. With 30, each of the
        // three limits is 30 seconds, and in OkHttp a value of 0 means no timeout.
        okHttpClient.connectTimeout(timeout, TimeUnit.SECONDS)
        okHttpClient.readTimeout(timeout, TimeUnit.SECONDS)
        okHttpClient.writeTimeout(timeout, TimeUnit.SECONDS)
        // These are added as application interceptors in list order, so the first in the list sees
        // each request first and its response last.
        for (interceptor in interceptors) {
            okHttpClient.addInterceptor(interceptor)
        }
        return okHttpClient.build()
    }

    /**
     * Maps the camelCase codeVerifier onto the service's code_verifier parameter. Naming both
     * arguments keeps the two strings from being swapped.
     */
    override fun authenticate(
        codeVerifier: String,
        code: String,
    ): Single<AuthResponse> {
        return enterpriseApi.authenticateCode(
            code = code,
            code_verifier = codeVerifier,
        )
    }

    override fun singleUseToken(
        accessToken: AccessToken
    ): Single<SingleUseTokenResponse> {
        return enterpriseApi.singleUseToken(accessToken)
    }

    override fun fetchOpenAccountInfo(
        accessToken: AccessToken
    ): Single<SgUserAccounts> {
        return enterpriseApi.fetchOpenAccountInfo(accessToken)
    }

    override fun meExtended(
        accessToken: AccessToken
    ): Single<AuthUser> {
        return enterpriseApi.meExtended(accessToken)
    }

    override fun transfer(
        transferId: Long,
        signature: String
    ): Single<TransferResponse> {
        return enterpriseApi.transfer(transferId, signature)
    }

    /**
     * The empty map fills the extra argument the service method takes. declineTransfer,
     * transferSaleAction, closeMarketplaceListing and upgradePaymentMethodToRecoupment follow the
     * same pattern.
     */
    override fun cancelTransfer(
        transferId: String
    ): Single<TransferResponse> {
        return enterpriseApi.cancelTransfer(transferId, emptyMap())
    }

    override fun acceptTransfer(
        transferId: String,
        signature: String?,
        paymentMethodToken: String?,
        acknowledgements: List<Acknowledgement>,
    ): Single<TransferResponse> {
        // signature must be non-null here, because the !! throws NullPointerException before any
        // request is made. paymentMethodToken may stay null and is packed with the
        // acknowledgements into one TransferPaidRequest.
        return enterpriseApi.acceptTransfer(
            transferId,
            signature!!,
            TransferPaidRequest(
                paymentMethodToken = paymentMethodToken,
                acknowledgements = acknowledgements,
            ),
        )
    }

    override fun declineTransfer(
        transferId: String,
        signature: String
    ): Single<TransferResponse> {
        return enterpriseApi.declineTransfer(transferId, signature, emptyMap())
    }

    /**
     * The caller supplies the whole URL, and it goes to transferAction unchanged.
     */
    override fun transferSaleAction(url: String): Single<TransferResponse> {
        return enterpriseApi.transferAction(url, emptyMap())
    }

    override fun sendTransfer(
        transferRequest: TransferRequest
    ): Single<TransferResponse> {
        return enterpriseApi.sendTransfer(transferRequest)
    }

    override fun preTransferInfo(
        listingId: String,
        quantity: Int
    ): Single<PreTransferInfoResponse> {
        return enterpriseApi.preTransferInfo(listingId, quantity)
    }

    override fun userSuggestions(
        query: String
    ): Single<UserSuggestionsResponse> {
        return enterpriseApi.userSuggestions(query)
    }

    override fun paymentMethods(
        sandbox: Boolean
    ): Single<PaymentMethodsResponse> {
        return enterpriseApi.paymentMethods(sandbox)
    }

    override fun addPaymentMethod(
        paymentMethod: PaymentMethod,
        sandbox: Boolean
    ): Single<PaymentMethodResponse> {
        // Writes the flag onto the caller's PaymentMethod, so that object stays changed after the
        // call. The flag is also passed to the service as a separate argument.
        paymentMethod.sandbox = sandbox
        return enterpriseApi.addPaymentMethod(paymentMethod, sandbox = sandbox)
    }

    override fun deletePaymentMethod(
        paymentMethod: PaymentMethod,
        sandbox: Boolean
    ): Completable {
        // Only the token is sent. A PaymentMethod whose token is null throws NullPointerException
        // here, before any request.
        return enterpriseApi.deletePaymentMethod(paymentMethod.token!!, sandbox)
    }

    override fun updatePaymentMethod(
        paymentMethod: PaymentMethod,
        sandbox: Boolean
    ): Single<PaymentMethodResponse> {
        // Same mutation of the caller's model as in addPaymentMethod.
        paymentMethod.sandbox = sandbox
        return enterpriseApi.updatePaymentMethod(paymentMethod, sandbox = sandbox)
    }

    override fun setDefaultPaymentMethod(
        paymentToken: String,
        sandbox: Boolean
    ): Completable {
        // Wraps the bare token in the request model that the service expects.
        val payload = ChangeDefaultPaymentMethodRequest().apply {
            paymentMethodToken = paymentToken
        }
        return enterpriseApi.setDefaultPaymentMethod(payload, sandbox)
    }

    override fun upgradePaymentMethodToRecoupment(
        payment: PaymentMethod,
        sandbox: Boolean
    ): Single<PaymentMethodsResponse> {
        // Needs a non-null token, as deletePaymentMethod does. The result is a payment-methods
        // list, not a single method.
        return enterpriseApi.upgradeToRecoupment(payment.token!!, emptyMap(), sandbox)
    }

    override fun payoutMethods(): Single<PayoutMethodsResponse> {
        return enterpriseApi.payoutMethods()
    }

    override fun verifyPhone(
        phoneNumber: String,
        verificationCode: ProtectedString
    ): Single<AuthUser> {
        return enterpriseApi.verifyPhone(phoneNumber, verificationCode)
    }

    override fun resendVerifyPhone(
        phoneNumber: String
    ): Single<Unit> {
        return enterpriseApi.resendVerifyPhone(phoneNumber)
    }

    override fun updateEmail(
        email: String,
        password: ProtectedString
    ): Single<AuthUser> {
        throw NotImplementedError()
    }

    override fun resendVerifyEmail(
        email: String
    ): Single<Unit> {
        throw NotImplementedError()
    }

    override fun verifyEmail(
        email: String,
        timestamp: String,
        signature: ProtectedString
    ): Single<AuthUser> {
        throw NotImplementedError()
    }

    override fun changePassword(
        email: String,
        oldPassword: ProtectedString,
        newPassword: ProtectedString
    ): Single<UserAuthResponse> {
        throw NotImplementedError()
    }

    override fun resetPassword(
        email: String
    ): Completable {
        throw NotImplementedError()
    }

    override fun changePasswordReset(
        recoveryCode: ProtectedString,
        newPassword: ProtectedString
    ): Single<UserAuthResponse> {
        throw NotImplementedError()
    }

    override fun uploadProfilePhoto(
        sgUserId: Int?,
        profileImage: File,
        fileExtensionFromUrl: String
    ): Single<out AuthUser> {
        throw NotImplementedError()
    }

    override fun updateAccount(
        userId: Int,
        params: Map<String, Any>
    ): Single<AuthUser> {
        // params are forwarded unchanged, so their keys and value types must already be what the
        // service expects.
        return enterpriseApi.updateAccount(
            userId = userId,
            params = params,
        )
    }

    override fun markets(
        csInfo: Boolean,
        logos: Boolean,
        characteristics: Boolean
    ): Single<MarketsResponse> {
        // Each true flag appends its name and a comma. With csInfo and logos true and
        // characteristics false, the string is "csinfo,logos,". With all three false, an empty
        // string is passed.
        val include = StringBuilder()
        if (csInfo) {
            include.append("csinfo,")
        }
        if (logos) {
            include.append("logos,")
        }
        if (characteristics) {
            include.append("characteristics,")
        }

        return enterpriseApi.markets(include.toString())
    }

    override fun marketplaceSale(
        marketplaceSaleId: String
    ): Single<MarketplaceSaleResponse> {
        return enterpriseApi.marketplaceSale(marketplaceSaleId)
    }

    override fun marketplaceListings(
        perPage: Int,
        page: Int
    ): Single<MarketplaceListingsResponse> {
        return enterpriseApi.marketplaceListings(perPage, page)
    }

    override fun prelistInfo(
        ticketGroupId: String?,
        quantity: Int?,
        pricePerTicket: BigDecimal?,
        listingId: String?,
        payoutMethodId: String?
    ): Single<LegacyPrelistInfoResponse> {
        // ticketGroupId must be non-null or the !! throws. The other four values are forwarded as
        // given, nulls included.
        return enterpriseApi.prelistInfo(ticketGroupId!!, quantity, pricePerTicket, listingId, payoutMethodId)
    }

    override fun createMarketplaceListing(
        request: LegacyMarketplaceListingRequest
    ): Single<MarketplaceListingResponse> {
        return enterpriseApi.createMarketplaceListing(request)
    }

    override fun changeMarketplaceListingPricing(
        marketplaceListingId: String,
        request: PricingStrategyRequest
    ): Single<PricingStrategyResponse> {
        return enterpriseApi.changeMarketplaceListingPricing(marketplaceListingId, request)
    }

    override fun closeMarketplaceListing(
        marketplaceListingId: String
    ): Single<MarketplaceListingResponse> {
        return enterpriseApi.closeMarketplaceListing(marketplaceListingId, emptyMap())
    }

    override fun updateMarketplacesForListing(
        marketplaceListingId: String,
        request: MarketplacesUpdateRequest
    ): Single<MarketplacesUpdateResponse> {
        return enterpriseApi.updateMarketplacesForListing(marketplaceListingId, request)
    }

    override fun billingInfo(
        countryCode: String,
        eventId: String
    ): Single<BillingInfoResponse> {
        return enterpriseApi.billingInfo(countryCode, eventId)
    }

    /**
     * This overload fetches passes from a caller-supplied URL. The list overload below calls a
     * different service method, keyed by ticket IDs.
     */
    override fun googlePayPasses(
        apiUrl: String
    ): Single<GooglePayPassesResponse> {
        return enterpriseApi.googlePayPasses(apiUrl)
    }

    override fun googlePayPasses(
        ticketIds: List<String>
    ): Single<GooglePayPassesResponse> {
        return enterpriseApi.googlePayPassesByTicketId(ticketIds)
    }

    override fun membershipCard(id: String): Single<MembershipCardsResponse> {
        return enterpriseApi.membershipCard(id)
    }

    /**
     * Returns a plain Retrofit Call, which the Rx adapter does not wrap. Nothing is sent until the
     * caller executes or enqueues it, and apiScheduler does not apply.
     */
    override fun downloadPdf(url: String): Call<ResponseBody> {
        return enterpriseApi.downloadPdf(url)
    }

    override fun dismissIngestion(id: String): Single<Unit> {
        return enterpriseApi.dismissIngestion(id)
    }

    override fun getEventIdFromVenueId(venueId: String): Single<EventVenueLinkResponse> {
        return venueApiService.getEventIdFromVenueId(venueId)
    }

    override fun dismissPrompt(
        promptId: String,
        androidId: String,
        advertisingId: String,
        extraQueries: Map<String, Any>
    ): Completable {
        return enterpriseApi.dismissPrompt(
            promptId,
            androidId,
            androidId,
            advertisingId,
            extraQueries
        )
    }

    override fun supportInfo(source: SupportSource): Single<SupportInfoResponse> {
        return supportInfoApi.supportInfo(source)
    }

    override fun eventTickets(
        eventId: String,
        refreshCount: Long?,
    ): Single<EventTicketsResponse> {
        // refreshCount may be null and is passed through by name.
        return enterpriseApi.eventTickets(
            eventId = eventId,
            refreshCount = refreshCount,
        )
    }

    override fun eventTickets(
        eventId: String,
        refreshCount: Long?,
        venueNextVersion: String
    ): Single<EventTicketsResponse> {
        return enterpriseApi.eventTickets(
            eventId = eventId,
            refreshCount = refreshCount,
        )
    }

    companion object {
        /**
         * A compile-time constant, so each reference to it is inlined.
         */
        const val TAG = "SdkApiImpl"
    }
}
