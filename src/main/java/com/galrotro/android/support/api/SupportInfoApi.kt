/*
 * Declares fetching support information for a given support source, delivered once as an Rx
 * Single.
 */
package com.galrotro.android.support.api

import com.galrotro.domain.common.model.support.SupportInfoResponse
import com.galrotro.domain.common.model.support.SupportSource
import io.reactivex.Single

interface SupportInfoApi {
    fun supportInfo(source: SupportSource): Single<SupportInfoResponse>
}
