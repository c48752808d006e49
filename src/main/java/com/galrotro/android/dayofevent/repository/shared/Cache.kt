/*
 * Item store: list all, add one, delete by string id.
 */
package com.galrotro.android.dayofevent.repository.shared

interface Cache<T> {
    @Throws(MyTicketsMemoryCacheReadFailure::class)
    fun getAll(): List<T>
    fun put(response: T)
    fun delete(id: String): Boolean
}
