/*
 * Extension helpers for Arrow Either values whose left side is a domain failure. asEither turns a
 * Result into an Either, and fail and succeed wrap a plain value on one side. The remaining
 * helpers either read or drop one side, run callbacks, or throw the left value. None of them
 * change which side a value is on.
 */
package com.galrotro.api.model.packaging

import arrow.core.Either
import arrow.core.Option
import arrow.core.left
import arrow.core.right
import com.galrotro.domain.common.failure.DomainFailure
import com.galrotro.domain.common.failure.FailureDomain

/**
 * Casts the result of this call to an either return type
 */
public fun <Failure : DomainFailure, Domain : FailureDomain<out Failure>, Success> Result<Success>.asEither(
    transformOnThrow: (throwable: Throwable) -> Domain
): Either<Domain, Success> = fold(
    onSuccess = { it.right() },
    onFailure = { transformOnThrow(it).left() }
)

/**
 * Runs onSuccess or onFailure as a side effect and returns an either with the same value.
 */
public fun <Failure : DomainFailure, Domain : FailureDomain<out Failure>, Succeeded> Either<Domain, Succeeded>.peek(
    onSuccess: (right: Succeeded) -> Unit = {},
    onFailure: (left: Domain) -> Unit = {}
): Either<Domain, Succeeded> {
    // bimap calls the matching callback and then returns the same value on the same side. For
    // example, Right(5) calls onSuccess(5) and stays Right(5).
    return bimap(
        { failure ->
            onFailure(failure)

            failure
        },
        { success ->
            onSuccess(success)

            success
        }
    )
}

/**
 * Wraps the receiver failure as a left. Success is only a type parameter and is usually inferred
 * from the call site.
 */
public fun <Failed : DomainFailure, Success> Failed.fail(): Either<Failed, Success> {
    return Either.left(this)
}

/**
 * Wraps any receiver as a right, with no bound on Success.
 */
public fun <Failed : DomainFailure, Success> Success.succeed(): Either<Failed, Success> {
    return Either.right(this)
}

/**
 * Drops the success value, keeping only the failure.
 */
public fun <Failed : DomainFailure> Either<Failed, *>.ignoreSuccess(): Option<Failed> {
    // A left becomes Some(failure). Any right becomes empty, whatever value it holds.
    return fold(
        ifLeft = { failure -> Option.just(failure) },
        ifRight = { Option.empty() }
    )
}

/**
 * Returns the success value or throws the failure.
 */
public fun <Failed : Throwable, Success> Either<Failed, Success>.getOrThrow(): Success {
    // The left value is thrown unchanged, so the caller sees the original Throwable.
    return fold(
        ifLeft = { throw it },
        ifRight = { it }
    )
}

public fun <Failed : DomainFailure, Succeeded, Result> Either<FailureDomain<out Failed>, Succeeded>.foldResult(
    onSuccess: (right: Succeeded) -> Result,
    onFailure: (left: FailureDomain<out Failed>) -> Result
): Result {
    // This is the same branching as foldDomainFailureResult, except that the left is typed as
    // FailureDomain<out Failed> rather than the raw failure.
    return when (this) {
        is Either.Left -> onFailure(a)
        is Either.Right -> onSuccess(b)
    }
}

public fun <Failed : DomainFailure, Succeeded, Result> Either<Failed, Succeeded>.foldDomainFailureResult(
    onSuccess: (right: Succeeded) -> Result,
    onFailure: (left: Failed) -> Result
): Result {
    return when (this) {
        is Either.Left -> onFailure(a)
        is Either.Right -> onSuccess(b)
    }
}

/**
 * Returns the left domain value, or null for every right.
 */
public fun <Failure : DomainFailure, Domain : FailureDomain<out Failure>> Either<Domain, *>.failureOrNull(): Domain? {
    return fold(
        ifLeft = { it },
        ifRight = { null }
    )
}
