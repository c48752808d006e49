package com.galrotro.coroutines.rx2

import arrow.core.Either
import arrow.core.left
import arrow.core.right

import io.reactivex.CompletableSource

import kotlinx.coroutines.rx2.await

/**
 * Awaits for the RxJava2 [CompletableSource] suspending without blocking thread.
 *
 * Will catch and return any exception to Either<ErrorResult, Unit>
 *
 * @param transformThrowable Callback to convert any Throwable to the Left Either value
 * @return Unit to the Right if completable returns success.  Throw any Throwable to Left using [transformThrowable]
 */
public suspend fun <ErrorResult> CompletableSource.awaitResult(
    transformThrowable: (Throwable) -> ErrorResult
): Either<ErrorResult, Unit> = try {
    // Suspends until the source completes; an error signal is rethrown here as the Throwable.
    this.await()

    Unit.right()
} catch (throwable: Throwable) {
    // Every Throwable, including CancellationException, becomes a Left, so cancellation is
    // reported as a result instead of propagating.
    transformThrowable(throwable).left()
}
