/*
 * Null-returning accessors and a loading check over AsyncProps, for callers needing one case
 * without a when.
 */
@file:JvmName("AsyncPropsKt")

package com.galrotro.presentation.props

fun <TSuccess> AsyncProps<TSuccess, *>.successOrNull(): TSuccess? {
    return (this as? AsyncProps.Success)?.data
}

fun <TFailure> AsyncProps<*, TFailure>.failureOrNull(): TFailure? {
    return (this as? AsyncProps.Failure)?.error
}

val AsyncProps<*, *>.isLoading: Boolean
    get() = this is AsyncProps.Loading
