/*
 * Retrofit service for the v2 payout method endpoints, which sends each request as the HTTP body
 * and returns the parsed response directly, throwing on network or non-success HTTP errors.
 */
package com.galrotro.payout.data.api

import com.galrotro.domain.common.model.payouts.PayoutMethodRequest
import com.galrotro.domain.common.model.payouts.PayoutMethodResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface PayoutApi {

    @POST("v2/payout_methods")
    suspend fun addPayoutMethod(
        @Body request: PayoutMethodRequest,
    ): PayoutMethodResponse

    /**
     * The {id} segment is filled from the id parameter.
     */
    @PUT("v2/payout_methods/{id}")
    suspend fun editPayoutMethod(
        @Path("id") id: String,
        @Body request: PayoutMethodRequest,
    ): PayoutMethodResponse
}
