/*
 * Implements SupportInfoApi by passing each request straight to the injected Retrofit service and
 * returning its Single unchanged, with no caching or mapping.
 */
package com.galrotro.android.support.api

import com.galrotro.domain.common.model.support.SupportInfoResponse
import com.galrotro.domain.common.model.support.SupportSource
import io.reactivex.Single
import javax.inject.Inject

class SupportInfoRetrofitRepository @Inject constructor(
    private val supportInfoApiService: SupportInfoApiService
) : SupportInfoApi {

    override fun supportInfo(source: SupportSource): Single<SupportInfoResponse> {
        return supportInfoApiService.supportInfo(source = source)
    }

}
