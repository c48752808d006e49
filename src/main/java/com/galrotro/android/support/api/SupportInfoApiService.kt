/*
 * Retrofit definition of the support info endpoint: a GET to the relative path support, with the
 * source sent as query parameter.
 */
package com.galrotro.android.support.api

import com.galrotro.domain.common.model.support.SupportInfoResponse
import com.galrotro.domain.common.model.support.SupportSource
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface SupportInfoApiService {

    @GET("support")
    fun supportInfo(
        @Query("source") source: SupportSource
    ): Single<SupportInfoResponse>
}
