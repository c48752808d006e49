/*
 * Immutable pair of a result and an error, built only through create, which makes both types
 * nullable.
 */
package com.brightcove.player.interactivity.network

class AsyncTaskResult<R, E> private constructor(private val mResult: R, private val mError: E) {

    val result: R
        get() = mResult

    val error: E
        get() = mError

    companion object {
        fun <RT, ET> create(result: RT, error: ET): AsyncTaskResult<RT?, ET?> =
                AsyncTaskResult(result, error)
    }
}
