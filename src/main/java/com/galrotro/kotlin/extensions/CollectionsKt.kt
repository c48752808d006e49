package com.galrotro.kotlin.extensions

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/**
 * Check if all the elements in a collection are the same, based on the value returned from [by].
 * Returns true if all elements are equal or if the collection contains one or zero items.
 */
fun <T> Collection<T>.areAllEqual(by: (T) -> Any? = { it }): Boolean {
    // Zero or one element can never disagree, so the selector is skipped entirely for those sizes.
    if (isEmpty() || size == 1) return true

    val firstItemByValue = by(first())

    // The first element is compared against itself too; by is called once per element plus once
    // for the first.
    return all { item -> firstItemByValue == by(item) }
}

/**
 * Returns the first element matching the given [predicate], which also receives the element's index,
 * or `null` if the collection is empty or does not contain any element matching the predicate.
 */
fun <T> Collection<T>.firstIndexedOrNull(
    predicate: (index: Int, T) -> Boolean
): T? {
    forEachIndexed { index, element -> if (predicate(index, element)) return element }
    return null
}

/**
 * Checks if the [compareTo] list of data has changed from the current data, either in size or in
 * any element compared by [compareBy].
 */
fun <T> Collection<T>.hasChangedFrom(
    compareTo: List<T>,
    compareBy: (item: T) -> Any? = { it }
): Boolean {
    // The size check must come first: it guards compareTo[idx], which would throw if compareTo
    // were shorter than this collection.
    return size != compareTo.size ||
        withIndex().any { (idx, value) -> compareBy(value) != compareBy(compareTo[idx]) }
}

/**
 * Checks if a collection is neither null nor empty.
 */
@OptIn(ExperimentalContracts::class)
fun <T> Collection<T>?.isNotNullOrEmpty(): Boolean {
    contract {
        // Lets callers use the receiver as non-null after a true result without a cast or !!.
        returns(true) implies (this@isNotNullOrEmpty != null)
    }

    return this != null && !this.isEmpty()
}
