/*
 * Declares the Retrofit endpoints for two-factor verification. Both share the
 * users/verification_code path and differ by HTTP method: GET asks for a code to be sent, and POST
 * submits one.
 */
package com.galrotro.twofactor.data.api

import com.galrotro.domain.common.constraint.ProtectedString
import com.galrotro.domain.common.model.verification.VerificationCodeResponse
import com.galrotro.domain.common.model.verification.VerificationMethod
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface TwoFactorVerificationApi {
  @GET("users/verification_code")
  suspend fun sendTwoFactorVerificationCode(
    @Query("verification_method") verificationMethod: VerificationMethod,
  )

  /**
   * Form encoding puts the code in the request body as verification_code, not in the URL as the
   * GET's query parameter does.
   */
  @FormUrlEncoded
  @POST("users/verification_code")
  suspend fun exchangeTwoFactorVerificationCode(
    @Field("verification_code") verificationCode: ProtectedString,
  ): VerificationCodeResponse
}
