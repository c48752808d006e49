/*
 * Declares the SDK's internal network contract. It merges the core, support-info, event-ticket and
 * venue-link service interfaces, and adds the shared Retrofit instance and two token calls,
 * authorization-code exchange and single-use token. SdkApiImpl implements it.
 */
package com.galrotro.android.sdk.network

import com.galrotro.android.contract.CoreGalroTroApi
import com.galrotro.android.dayofevent.eventtickets.api.EventTicketsApiService
import com.galrotro.android.dayofevent.venue.link.api.EventVenueLinkApiService
import com.galrotro.android.support.api.SupportInfoApi
import com.galrotro.api.model.response.SingleUseTokenResponse
import com.galrotro.domain.common.model.auth.AccessToken
import com.galrotro.domain.common.model.auth.AuthResponse
import io.reactivex.Single
import retrofit2.Retrofit

internal interface SdkApi :
    CoreGalroTroApi,
    SupportInfoApi,
    EventTicketsApiService,
    EventVenueLinkApiService {

    val retrofit: Retrofit

    fun authenticate(
        codeVerifier: String,
        code: String,
    ): Single<AuthResponse>

    fun singleUseToken(accessToken: AccessToken): Single<SingleUseTokenResponse>
}
