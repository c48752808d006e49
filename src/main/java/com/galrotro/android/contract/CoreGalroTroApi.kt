package com.galrotro.android.contract

import com.galrotro.api.model.checkout.PaymentMethod
import com.galrotro.api.model.request.MarketplacesUpdateRequest
import com.galrotro.api.model.response.BillingInfoResponse
import com.galrotro.api.model.response.MarketplacesUpdateResponse
import com.galrotro.api.model.response.MarketsResponse
import com.galrotro.api.model.response.PaymentMethodResponse
import com.galrotro.api.model.response.PaymentMethodsResponse
import com.galrotro.api.model.response.UserAuthResponse
import com.galrotro.api.model.sales.PreTransferInfoResponse
import com.galrotro.domain.common.constraint.ProtectedString
import com.galrotro.domain.common.model.acknowledgements.Acknowledgement
import com.galrotro.domain.common.model.auth.AccessToken
import com.galrotro.domain.common.model.listing.LegacyMarketplaceListingRequest
import com.galrotro.domain.common.model.listing.MarketplaceListingResponse
import com.galrotro.domain.common.model.listing.MarketplaceListingsResponse
import com.galrotro.domain.common.model.listing.MarketplaceSaleResponse
import com.galrotro.domain.common.model.listing.PricingStrategyRequest
import com.galrotro.domain.common.model.listing.PricingStrategyResponse
import com.galrotro.domain.common.model.membership.MembershipCardsResponse
import com.galrotro.domain.common.model.payouts.PayoutMethodsResponse
import com.galrotro.domain.common.model.sales.LegacyPrelistInfoResponse
import com.galrotro.domain.common.model.tickets.GooglePayPassesResponse
import com.galrotro.domain.common.model.transfers.TransferRequest
import com.galrotro.domain.common.model.transfers.TransferResponse
import com.galrotro.domain.common.model.transfers.UserSuggestionsResponse
import com.galrotro.domain.common.model.user.AuthUser
import com.galrotro.domain.common.model.user.SgUserAccounts
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File
import java.math.BigDecimal
import kotlin.Unit
import okhttp3.ResponseBody
import retrofit2.Call

/**
 * Without this, Kotlin emits wildcard generics such as List<? extends Acknowledgement> in the Java
 * signatures, which Retrofit-style reflection on parameter types can reject.
 */
@JvmSuppressWildcards
interface CoreGalroTroApi {

    /**
     * Requests the payment methods linked to the customers account
     *
     * @param sandbox True, send stripe credit cards to sandbox env
     */
    fun paymentMethods(
        sandbox: Boolean
    ): Single<PaymentMethodsResponse>

    /**
     * Requests the billing info of a transfer or listing
     */
    fun billingInfo(
        countryCode: String,
        eventId: String
    ): Single<BillingInfoResponse>

    /**
     * Add a payment method to the app
     *
     * @param paymentMethod The payment method to add
     * @param sandbox True, the API will save the stripe credit card in the sandbox env
     */
    fun addPaymentMethod(
        paymentMethod: PaymentMethod,
        sandbox: Boolean,
    ): Single<PaymentMethodResponse>

    /**
     * Update a payment method with the app
     *
     * @param paymentMethod The payment method to update
     * @param sandbox True, update stripe credit cards
     */
    fun updatePaymentMethod(
        paymentMethod: PaymentMethod,
        sandbox: Boolean
    ): Single<PaymentMethodResponse>

    /**
     * Delete a payment method to the app
     *
     * @param paymentMethod The payment to delete
     * @param sandbox True, delete stripe credit cards
     */
    fun deletePaymentMethod(
        paymentMethod: PaymentMethod,
        sandbox: Boolean
    ): Completable

    /**
     * Get pre-transfer info for a listing
     */
    fun preTransferInfo(
        listingId: String,
        quantity: Int
    ): Single<PreTransferInfoResponse>

    /**
     * Sends a transfer to the GalroTro server to start the transfer
     */
    fun sendTransfer(
        transferRequest: TransferRequest
    ): Single<TransferResponse>

    /**
     * Sends an action on a transfer to the GalroTro server to cancel or decline the transfer
     */
    fun transferSaleAction(url: String): Single<TransferResponse>

    /**
     * Fetches a transfer by its id and signature
     */
    fun transfer(transferId: Long, signature: String): Single<TransferResponse>

    /**
     * Sends a transfer to accept to the GalroTro server to complete the transfer
     */
    fun acceptTransfer(
        transferId: String,
        signature: String?,
        paymentMethodToken: String?,
        acknowledgements: List<Acknowledgement>,
    ): Single<TransferResponse>

    /**
     * Change your password via the password recovery code
     */
    fun changePasswordReset(
        recoveryCode: ProtectedString,
        newPassword: ProtectedString
    ): Single<UserAuthResponse>

    /**
     * Change your password via your old password
     */
    fun changePassword(
        email: String,
        oldPassword: ProtectedString,
        newPassword: ProtectedString
    ): Single<UserAuthResponse>

    /**
     * Process a password reset
     */
    fun resetPassword(email: String): Completable

    /**
     * Fetch Google pay passes for a list of ticket ids
     */
    fun googlePayPasses(ticketIds: List<String>): Single<GooglePayPassesResponse>

    /**
     * Get the current user's payout methods
     */
    fun payoutMethods(): Single<PayoutMethodsResponse>

    /**
     * Fetch prelist info for a ticket group
     */
    fun prelistInfo(
        ticketGroupId: String?,
        quantity: Int?,
        pricePerTicket: BigDecimal?,
        listingId: String?,
        payoutMethodId: String?
    ): Single<LegacyPrelistInfoResponse>

    /**
     * Declines a general transfer by a transfer id and signature
     */
    fun declineTransfer(transferId: String, signature: String): Single<TransferResponse>

    /**
     * Cancels a general transfer by a transfer id
     */
    fun cancelTransfer(transferId: String): Single<TransferResponse>

    /**
     * Fetch all of the markets from the galrotro api
     *
     * @param csInfo          Include customer service info
     * @param logos           Include logos
     * @param characteristics Include characteristics
     */
    fun markets(csInfo: Boolean, logos: Boolean, characteristics: Boolean): Single<MarketsResponse>

    /**
     * Fetch the user's open account info
     */
    fun fetchOpenAccountInfo(accessToken: AccessToken): Single<SgUserAccounts>

    /**
     * Request a new email verification code
     */
    fun resendVerifyEmail(email: String): Single<Unit>

    /**
     * Request a new phone verification code
     */
    fun resendVerifyPhone(phoneNumber: String): Single<Unit>

    /**
     * Verify a newly added email address to this user
     */
    fun verifyEmail(
        email: String,
        timestamp: String,
        signature: ProtectedString
    ): Single<AuthUser>

    /**
     * Verify a newly added phone address to this user
     */
    fun verifyPhone(
        phoneNumber: String,
        verificationCode: ProtectedString
    ): Single<AuthUser>

    /**
     * Update a user's email
     */
    fun updateEmail(
        email: String,
        password: ProtectedString
    ): Single<AuthUser>

    /**
     * Update the current user's parameters
     */
    fun updateAccount(
        userId: Int,
        params: Map<String, Any>
    ): Single<AuthUser>

    /**
     * Update the current user's profile photo
     */
    fun uploadProfilePhoto(
        sgUserId: Int?,
        profileImage: File,
        fileExtensionFromUrl: String
    ): Single<out AuthUser>

    /**
     * Fetch the marketplace listings
     */
    fun marketplaceListings(
        perPage: Int,
        page: Int,
    ): Single<MarketplaceListingsResponse>

    /**
     * Mark an ingestion as dismissed
     */
    fun dismissIngestion(id: String): Single<Unit>

    /**
     * Update a marketplace listing pricing strategy
     */
    fun changeMarketplaceListingPricing(
        marketplaceListingId: String,
        request: PricingStrategyRequest
    ): Single<PricingStrategyResponse>

    /**
     * Create a marketplace listing
     */
    fun createMarketplaceListing(
        request: LegacyMarketplaceListingRequest
    ): Single<MarketplaceListingResponse>

    /**
     * Mark a prompt as dismissed
     */
    fun dismissPrompt(
        promptId: String,
        androidId: String,
        advertisingId: String,
        extraQueries: Map<String, Any>
    ): Completable

    /**
     * Fetches a single sale by its marketplace sale id.
     */
    fun marketplaceSale(marketplaceSaleId: String): Single<MarketplaceSaleResponse>

    /**
     * Replaces the marketplaces a listing is offered on with those in the request.
     */
    fun updateMarketplacesForListing(
        marketplaceListingId: String,
        request: MarketplacesUpdateRequest
    ): Single<MarketplacesUpdateResponse>

    /**
     * Closing returns the listing as it stands after the change.
     */
    fun closeMarketplaceListing(marketplaceListingId: String): Single<MarketplaceListingResponse>

    /**
     * Fetch extended user information
     */
    fun meExtended(accessToken: AccessToken): Single<AuthUser>

    /**
     * Fetch membership card info
     */
    fun membershipCard(id: String): Single<MembershipCardsResponse>

    /**
     * Fetches a file and returns a [Call]
     */
    fun downloadPdf(url: String): Call<ResponseBody>

    /**
     * Fetch Google Pay passes from an api url
     */
    fun googlePayPasses(apiUrl: String): Single<GooglePayPassesResponse>

    /**
     * Upgrades payment method to Recoupment
     */
    fun upgradePaymentMethodToRecoupment(
        payment: PaymentMethod,
        sandbox: Boolean
    ): Single<PaymentMethodsResponse>

    /**
     * The sandbox flag selects the payment environment, as in the other payment method calls.
     */
    fun setDefaultPaymentMethod(paymentToken: String, sandbox: Boolean): Completable

    /**
     * Retrieves transfer suggestions for the provided value
     */
    fun userSuggestions(query: String): Single<UserSuggestionsResponse>
}
