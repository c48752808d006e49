package com.galrotro.api.model.packaging

import arrow.core.Either
import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import com.galrotro.domain.common.failure.DomainFailure

/**
 * If the option is present we result as a left of failure type
 */
public inline fun <Failure : DomainFailure, Result> Option<Failure>.flatMapOnSuccess(
    transform: () -> Either<Failure, Result>
): Either<Failure, Result> {
    // A present failure cuts the chain short, so transform runs only when the option is empty.
    return when (this) {
        is Some -> t.fail<Failure, Result>()
        is None -> transform()
    }
}

/**
 * An empty option becomes a success holding the transform result; a present failure becomes a left.
 */
public inline fun <Failed : DomainFailure, Result> Option<Failed>.mapSuccess(
    transform: () -> Result
): Either<Failed, Result> {
    return when (this) {
        is None -> transform().succeed<Failed, Result>()
        is Some -> t.fail<Failed, Result>()
    }
}

/**
 * Here an empty option means success, so transformSuccess runs on None and transformFailure on
 * Some.
 */
public inline fun <Failure : DomainFailure, Result> Option<Failure>.flatMapResult(
    transformSuccess: () -> Option<Result>,
    transformFailure: (failure: Failure) -> Option<Result>
): Option<Result> {
    return when (this) {
        is Some -> transformFailure(t)
        is None -> transformSuccess()
    }
}

/**
 * An empty option counts as success; exactly one of the two callbacks runs.
 */
public fun <Failure : DomainFailure, Result> Option<Failure>.foldResult(
    onSuccess: () -> Result,
    onFailure: (failure: Failure) -> Result
): Result {
    return when (this) {
        is Some -> onFailure(t)
        is None -> onSuccess()
    }
}
