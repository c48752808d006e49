/*
 * Runs a block and returns its outcome as an Either, with thrown errors mapped to a GalroTro API
 * failure through the caller's errorMapper.
 */
package com.galrotro.api.model.packaging

import arrow.core.Either
import com.galrotro.domain.common.failure.domain.GalroTroApiFailureDomain

public inline fun <T> runCatchingAsEither(
    errorMapper: (Throwable) -> GalroTroApiFailureDomain.Failure,
    block: () -> T
): Either<GalroTroApiFailureDomain.Failure, T> {
    // runCatching turns any Throwable from block into a failed Result. foldToEither then maps it
    // into a left.
    val result: Result<T> = runCatching(block)

    return result.foldToEither(errorMapper = errorMapper)
}

/**
 * Fold a Result into an Either, treating any exception as Either.Left
 */
public inline fun <T> Result<T>.foldToEither(
    errorMapper: (Throwable) -> GalroTroApiFailureDomain.Failure
): Either<GalroTroApiFailureDomain.Failure, T> = fold(
    onSuccess = { Either.right(it) },
    onFailure = {
        Either.left(errorMapper(it))
    }
)
