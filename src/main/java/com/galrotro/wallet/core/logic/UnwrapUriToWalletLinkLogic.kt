/*
 * Defines a use case that asks the wallet repository to unwrap a URI and keeps only the link from
 * a successful result.
 */
package com.galrotro.wallet.core.logic

import arrow.core.Either

import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.wallet.core.repository.WalletRepository

import javax.inject.Inject

interface UnwrapUriToWalletLinkLogic {
    suspend operator fun invoke(uri: String): Either<GalroTroRestrictedApiFailureDomain.Failure, String?>

    class Impl @Inject constructor(
        private val repository: WalletRepository
    ) : UnwrapUriToWalletLinkLogic {
        // A Right is rebuilt around the link field, which may be null. A Left failure passes
        // through unchanged.
        override suspend operator fun invoke(uri: String) =
            when (val either = repository.unwrapUriToExternalWalletLink(uri)) {
                is Either.Right -> Either.Right(either.b.link)
                is Either.Left -> either
            }
    }
}
