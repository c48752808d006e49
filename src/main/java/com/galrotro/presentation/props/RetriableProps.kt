/*
 * Pairs a value with a retry action; superseded by implementing RetriableFailure.
 */
package com.galrotro.presentation.props

@Deprecated(
    message = "Prefer having your failure data implement the RetriableFailure interface",
    replaceWith = ReplaceWith("RetriableFailure"),
)
data class RetriableProps<T>(val data: T, val retry: () -> Unit)
