/*
 * Implements the wallet repository by fetching the signed link through the wallet API, using the
 * URI itself as the request URL. Any thrown error is converted into a mapped domain failure.
 */
package com.galrotro.wallet.data.repository

import arrow.core.Either

import com.galrotro.data.mapper.error.GalroTroRestrictedApiFailureMapper
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.model.wallet.ExternallySignedWalletLink
import com.galrotro.wallet.core.repository.WalletRepository
import com.galrotro.wallet.data.api.WalletApi

import javax.inject.Inject

class WalletRepositoryImpl @Inject constructor(
    private val walletApi: WalletApi,
    private val errorMapper: GalroTroRestrictedApiFailureMapper
) : WalletRepository {

    override suspend fun unwrapUriToExternalWalletLink(uri: String): Either<GalroTroRestrictedApiFailureDomain.Failure, ExternallySignedWalletLink> = try {
        Either.right(walletApi.fetchExternallySignedWalletLink(uri))
    } catch (throwable: Throwable) {
        // Catching Throwable keeps network and parsing errors from reaching the caller, which
        // receives a Left instead.
        Either.left(errorMapper.mapFromThrowable(throwable))
    }
}
