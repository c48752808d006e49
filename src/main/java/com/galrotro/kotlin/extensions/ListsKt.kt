package com.galrotro.kotlin.extensions

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/**
 * Maps the elements into a new list, or returns an empty list if the receiver is null.
 */
@OptIn(ExperimentalContracts::class)
fun <T, R> List<T>?.mapToListOrEmpty(transform: (T) -> R): List<R> {
    contract {
        callsInPlace(transform)
    }

    // callsInPlace promises the compiler the transform runs only during this call, so it may
    // assign captured vals.
    return this?.mapTo(ArrayList(), transform) ?: emptyList()
}

inline fun <T> linkedSetOf(count: Int, producer: (Int) -> T): LinkedHashSet<T> {
    // count presizes the set; duplicates from producer are dropped, so the result can hold fewer
    // than count items.
    val set = LinkedHashSet<T>(count)
    repeat(count) { set.add(producer(it)) }
    return set
}

/**
 * Constructs a list of [count] items created by [producer].
 */
inline fun <T> listOf(count: Int, producer: (Int) -> T): List<T> {
    val list = ArrayList<T>(count)
    repeat(count) { list += producer(it) }
    return list
}

/**
 * A single overwite candidate. If [shouldRemove] is true, if a [selector] matches [item] then it
 * will be removed from the list, otherwise it will be overwritten with [item]. If no overwite
 * candidate is found, [item] will be added.
 */
inline fun <T> List<T>.copyWithUpdatedItem(
    item: T,
    shouldRemove: (candidateToBeRemoved: T) -> Boolean = { false },
    selector: (candidateToBeOverwritten: T) -> Boolean
): List<T> {
    return this.toMutableList().also { list ->
        val idx = list.indexOfFirst(selector)
        // Only the first match is replaced or removed; later matches stay as they were.
        if (idx > -1) {
            // remove if requested, otherwise overwrite
            if (shouldRemove(item)) {
                // shouldRemove is tested on the incoming item, not on the matched element.
                list.removeAt(idx)
            } else {
                list[idx] = item
            }
        } else if (!shouldRemove(item)){
            // if no match but this item should be added, then add it
            list.add(item)
        }
    }
}

/**
 * Iterates overwite candidates in the list bound to [items]. If [shouldRemove] is true, if a
 * [selector] matches [item] then it will be removed from the list, otherwise it will be overwritten with
 * [item]. If no overwite candidate is found, each [item] will be added.
 */
inline fun <T> List<T>.copyWithUpdatedItems(
    items: Set<T>,
    shouldRemove: (candidateToBeRemoved: T) -> Boolean = { false },
    selector: (candidateToBeOverwritten: T, overwiteCandidate: T) -> Boolean
): List<T> {
    // Items are applied in set iteration order, and each lookup sees edits made by earlier items,
    // so an added item can be matched and replaced by a later one.
    return this.toMutableList().also { list ->
        items.forEach { item ->
            val idx = list.indexOfFirst { otherItem -> selector(otherItem, item) }
            if (idx > -1) {
                // remove if requested, otherwise overwrite
                if (shouldRemove(item)) {
                    list.removeAt(idx)
                } else {
                    // Replacing at the same index keeps the element's position in the list.
                    list[idx] = item
                }
            } else if (!shouldRemove(item)){
                // no match, so add it
                list.add(item)
            }
        }
    }
}
