/*
 * Declares the wallet backend's HTTP endpoints as a Retrofit interface, from which Retrofit
 * generates the client that sends each request. Every method is a suspend function returning
 * retrofit2.Response, so non-2xx statuses come back as values rather than exceptions. Callers must
 * therefore check isSuccessful and read errorBody themselves. Most calls carry an optional
 * serviceID query parameter, which Retrofit leaves out of the URL when it is null. Path values
 * marked encoded are inserted verbatim, so they can span several segments, while the others are
 * percent-encoded as single segments.
 */
package com.belravel.wallet.core.network

import com.belravel.wallet.core.data.code.Code
import com.belravel.wallet.core.data.config.Configuration
import com.belravel.wallet.core.data.context.PaymentGatewayContext
import com.belravel.wallet.core.data.paymentmethod.PaymentMethod
import com.belravel.wallet.core.data.paymentmethod.PaymentMethods
import com.belravel.wallet.core.data.paymentmethod.ProvisionRequest
import com.belravel.wallet.core.data.ticket.WalletTicketRequest
import com.belravel.wallet.core.data.ticket.WalletTicketResponse
import com.belravel.wallet.core.data.transaction.TransactionItemDetails
import com.belravel.wallet.core.data.transaction.Transactions
import com.belravel.wallet.core.data.transactionToken.TransactionTokenRequest
import com.belravel.wallet.core.data.transactionToken.TransactionTokenResponse
import com.belravel.wallet.core.data.transfer.TransferRequest
import com.belravel.wallet.core.data.transfer.TransferResponse
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Most templates start with a slash, so Retrofit resolves them against the base URL's host and
 * drops any path the base URL has.
 */
internal interface WalletAPIService {

    /**
     * The contextPath value is inserted unencoded, so a value such as "a/b" yields
     * /wallet/a/b/context.
     */
    @GET("/wallet/{contextPath}/context")
    suspend fun getGatewayContext(
        @Path(value = "contextPath", encoded = true) path: String,
        @Query("serviceID") serviceId: String?
    ): Response<PaymentGatewayContext>

    /**
     * This call, the accept and decline calls below, and initiateTransfer send no serviceID query
     * parameter.
     */
    @POST("/wallet/{path}/transfer/cancel")
    suspend fun retractTransfer(
        @Path(value = "path", encoded = true) path: String
    ): Response<ResponseBody>

    @POST("/wallet/{path}/transfer/accept")
    suspend fun acceptTransfer(
        @Path(value = "path", encoded = true) path: String,
    ): Response<ResponseBody>

    @POST("/wallet/{path}/transfer/decline")
    suspend fun declineTransfer(
        @Path(value = "path", encoded = true) path: String,
    ): Response<ResponseBody>

    /**
     * Unlike the encoded paths, backendService and transactionId are percent-encoded, so a slash
     * inside them stays within one segment.
     */
    @GET("/wallet/{backendService}/transactions")
    suspend fun getExternalTransactions(
        @Path("backendService") backendService : String,
        @Query("serviceID") serviceId: String?
    ): Response<Transactions>

    @GET("/wallet/{backendService}/transactions/{transactionId}")
    suspend fun getExternalTransactionDetail(
        @Path("backendService") backendService : String,
        @Path("transactionId") id : String,
        @Query("serviceID") serviceId: String?
    ): Response<TransactionItemDetails>

    @GET("/wallet/transactions")
    suspend fun getTransactions(
        @Query("serviceID") serviceId: String?
    ): Response<Transactions>

    @GET("/wallet/transactions/{transactionId}")
    suspend fun getTransactionDetail(
        @Path("transactionId") id : String,
        @Query("serviceID") serviceId: String?
    ): Response<TransactionItemDetails>

    @GET("/wallet/cards")
    suspend fun getPaymentMethods(
        @Query("serviceID") serviceId: String?
    ) : Response<PaymentMethods>

    /**
     * This POST overload sends the chosen cards as the body, while the GET overload below names
     * one card in the path. Both return the raw body, which the caller must read or close.
     */
    @POST("/wallet/cards/androidpass")
    suspend fun generateAndroidPass(
        @Query("serviceID") serviceId: String?,
        @Body preferredCards: PaymentMethods
    ) : Response<ResponseBody>

    @GET("/wallet/cards/{cardId}/androidpass")
    suspend fun generateAndroidPass(
        @Path(value = "cardId", encoded = true) identifier: String,
        @Query("serviceID") serviceId: String?
    ) : Response<ResponseBody>

    @PUT("/wallet/cards")
    suspend fun updatePaymentPreferences(
        @Query("serviceID") serviceId: String?,
        @Body preferredCards: PaymentMethods
    ): Response<PaymentMethods>

    @GET("/wallet/config")
    suspend fun getConfiguration(
        @Query("serviceID") serviceId: String?
    ): Response<Configuration>

    /**
     * The template has no leading slash, so the whole path comes from codePath: a value like
     * "/x/y" replaces the base URL's path, while a relative one resolves against it. Each params
     * entry becomes a further query parameter.
     */
    @GET("{codePath}")
    suspend fun getCode(
        @Path(value = "codePath", encoded = true) path: String,
        @Query("serviceID") serviceId: String?,
        @QueryMap params: Map<String, String?>
    ): Response<Code>

    @POST("/ticket")
    suspend fun getTicket(
        @Query("serviceID") serviceId: String?,
        @Body request: WalletTicketRequest
    ): Response<WalletTicketResponse>

    @POST("/wallet/{path}/transfer")
    suspend fun initiateTransfer(
        @Path(value = "path", encoded = true) path: String,
        @Body transferRequest: TransferRequest
    ): Response<TransferResponse>

    /**
     * provisionPath and deletePath below are encoded, so callers supply the whole sub-path that
     * follows /wallet/.
     */
    @POST("/wallet/{provisionPath}/provision")
    suspend fun addPaymentMethod(
        @Path(value = "provisionPath", encoded = true) path: String,
        @Query("serviceID") serviceId: String?,
        @Body provisionRequest: ProvisionRequest
    ): Response<PaymentMethod>

    @DELETE("/wallet/{deletePath}")
    suspend fun deletePaymentMethod(
        @Path(value = "deletePath", encoded = true) path: String,
        @Query("serviceID") serviceId: String?,
    ): Response<ResponseBody>

    @POST("/wallet/transactionToken")
    suspend fun getTransactionToken(
        @Query("serviceID") serviceId: String?,
        @Body request: TransactionTokenRequest
    ): Response<TransactionTokenResponse>
}
