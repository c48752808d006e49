/*
 * Load state that is loading, an error or a response; invoking it yields the response only for
 * Content and null otherwise.
 */
package com.galrotro.android.dayofevent.repository.shared

sealed class DayOfEventData<out T> {
    data object Loading : DayOfEventData<Nothing>()
    data class Error(val throwable: Throwable) : DayOfEventData<Nothing>()
    data class Content<T>(val response: T) : DayOfEventData<T>()

    open operator fun invoke(): T? {
        val content = this as? Content<T>

        return content?.response
    }
}
