/*
 * Retrofit GET to a caller-supplied full URL, with the body decoded as a signed wallet link.
 */
package com.galrotro.wallet.data.api

import com.galrotro.domain.common.model.wallet.ExternallySignedWalletLink

import retrofit2.http.GET
import retrofit2.http.Url

interface WalletApi {
    @GET
    suspend fun fetchExternallySignedWalletLink(
        @Url url: String
    ): ExternallySignedWalletLink
}
