/*
 * Converts an Async state into a view-facing value with three cases: Loading, Success carrying
 * data, or Failure carrying an error. The companion extensions collapse Async Loading and
 * Uninitialized into one Loading case. They pass Success and Failure through either unchanged,
 * through plain mappers, or through mappers that return an AsyncProps themselves. Covariance with
 * Nothing lets the single Loading object stand for any type pair.
 */
package com.galrotro.presentation.props

import com.galrotro.presentation.Async

sealed class AsyncProps<out Success, out Error> {
    data object Loading : AsyncProps<Nothing, Nothing>()

    companion object {
        fun <Success, NewSuccess, Error, NewError>
            Async<Success, Error>.mapToProps(
                successMapper: (Success) -> NewSuccess,
                failureMapper: (Error) -> NewError
            ): AsyncProps<NewSuccess, NewError> {
            // Uninitialized maps to Loading, so props never expose a not-yet-started state.
            return when (this) {
                is Async.Loading -> Loading
                is Async.Uninitialized -> Loading
                is Async.Success -> {
                    val newSuccess = successMapper(data)
                    // Qualified because the type parameter named Success shadows the nested class
                    // inside this function.
                    AsyncProps.Success(newSuccess)
                }
                is Async.Failure -> {
                    val newError = failureMapper(failure)
                    Failure(newError)
                }
            }
        }

        fun <Success, NewSuccess, Error, NewError>
            Async<Success, Error>.flatMapToProps(
                successMapper: (Success) -> AsyncProps<NewSuccess, NewError>,
                failureMapper: (Error) -> AsyncProps<NewSuccess, NewError>
            ): AsyncProps<NewSuccess, NewError> {
            // The mappers return AsyncProps directly, so a success may become a Failure or Loading
            // and vice versa.
            return when (this) {
                is Async.Loading -> Loading
                is Async.Uninitialized -> Loading
                is Async.Success -> {
                    successMapper(data)
                }
                is Async.Failure -> {
                    failureMapper(failure)
                }
            }
        }

        fun <Success, Error> Async<Success, Error>.toProps(): AsyncProps<Success, Error> {
            return when (this) {
                is Async.Loading -> Loading
                is Async.Uninitialized -> Loading
                is Async.Success -> AsyncProps.Success(data)
                is Async.Failure -> Failure(failure)
            }
        }
    }

    data class Success<Success>(val data: Success) : AsyncProps<Success, Nothing>()

    data class Failure<Error>(val error: Error) : AsyncProps<Nothing, Error>()
}
