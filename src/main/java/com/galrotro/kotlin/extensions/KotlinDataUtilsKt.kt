package com.galrotro.kotlin.extensions

import java.util.concurrent.CountDownLatch
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/**
 * times is narrowed with toInt, so values above Int.MAX_VALUE wrap and may run zero or an
 * unexpected number of times.
 */
inline fun repeat(times: Long, action: (Int) -> Unit) = repeat(times.toInt(), action)

@OptIn(ExperimentalContracts::class)
inline fun String?.isNotNullOrEmpty(): Boolean {
    contract {
        returns(true) implies (this@isNotNullOrEmpty != null)
    }

    return this != null && !this.isEmpty()
}

@OptIn(ExperimentalContracts::class)
inline fun String?.isNotNullOrBlank(): Boolean {
    contract {
        returns(true) implies (this@isNotNullOrBlank != null)
    }

    return this != null && !this.isBlank()
}

/**
 * A single overwite candidate. If [shouldRemove] is true, if a [selector] matches [item] then it
 * will be removed from the set, otherwise it will be overwritten with [item]. If no overwite
 * candidate is found, [item] will be added.
 */
inline fun <T> Set<T>.copyWithUpdatedItem(
    item: T,
    shouldRemove: (candidateToBeRemoved: T) -> Boolean = { false },
    selector: (candidateToBeOverwritten: T) -> Boolean
): Set<T> {
    // Goes through a list so the first match is overwritten in place; toSet then drops any
    // duplicate the overwrite produces.
    return toList().copyWithUpdatedItem(
        item,
        shouldRemove,
        selector
    ).toSet()
}

/**
 * Overwite candidates.
 */
inline fun <T> Set<T>.copyWithUpdatedItems(
    items: Set<T>,
    shouldRemove: (candidateToBeRemoved: T) -> Boolean = { false },
    selector: (candidateToBeOverwritten: T, overwiteCandidate: T) -> Boolean
): Set<T> {
    return toList().copyWithUpdatedItems(
        items,
        shouldRemove,
        selector
    ).toSet()
}

/**
 * Returns a copy of this set.
 */
fun <T> Set<T>.makeCopy(): Set<T> {
    return this.toSet()
}

/**
 * Returns the last element of the array.
 *
 * @throws ArrayIndexOutOfBoundsException if the array is empty.
 */
fun <T> Array<T>.last(): T {
    return this[this.lastIndex]
}

/**
 * Returns the first element of the array.
 *
 * @throws ArrayIndexOutOfBoundsException if the array is empty.
 */
fun <T> Array<T>.first(): T {
    return this[0]
}

/**
 * Imagine you have a manual reset event with the capacity for a specific number of threads and the
 * event is triggered - this releases all within a [CountDownLatch].
 */
fun CountDownLatch.release() {
    // count is read once up front; counting down that many times drops the latch to zero and
    // releases every waiter.
    repeat(this.count.toInt()) {
        this.countDown()
    }
}

/**
 * Round up/down an integer to the nearest multiple. For example, Int = 145, roundUpToNearestMultiple(10)
 * would return 150, roundDownToNearestMultiple(10) would return 140
 */
fun Int.roundUpToNearestMultiple(multipleOf: Long): Long = toLong().roundUpToNearestMultiple(multipleOf)

fun Int.roundDownToNearestMultiple(multipleOf: Long): Long = toLong().roundDownToNearestMultiple(multipleOf)

/**
 * Non-negative values are biased by multipleOf - 1 before truncating division, e.g. 145 becomes
 * 154, then 154 / 10 * 10 = 150. Negative values truncate toward zero, which already rounds up,
 * e.g. -145 gives -140.
 */
fun Long.roundUpToNearestMultiple(multipleOf: Long): Long = ((if (this >= 0) (this + multipleOf - 1) else this) / multipleOf) * multipleOf

/**
 * Negative values are biased down so truncation rounds toward negative infinity, e.g. -145 becomes
 * -154, then -150; 145 simply truncates to 140. multipleOf must be positive and non-zero.
 */
fun Long.roundDownToNearestMultiple(multipleOf: Long): Long = ((if (this < 0) (this - multipleOf + 1) else this) / multipleOf) * multipleOf

/**
 * Returns the number of digits in a number.
 */
val Number.digitCount: Int get() = this.toString().sumBy { if (it.isDigit()) 1 else 0 }

/**
 * e.g. 1.plusMinus(2) == IntRange(-1, 3)
 */
fun Int.plusMinus(num: Int): IntRange = IntRange(this - num, this + num)

/**
 * [toString] will return the string "null" for a null receiver. This util will only return if it is
 * not null, otherwise returning null.
 */
fun Any?.toStringOrNull(): String? = this?.let { toString() }

fun <Source, Dependency> Source.buildIfNotNull(
    dependency: Dependency?,
    apply: Source.(Dependency) -> Source
): Source {
    // Unlike applyIfNotNull, the lambda's result replaces the receiver, so apply may return a
    // different object.
    return if (dependency != null) {
        apply(this, dependency)
    } else {
        this
    }
}

// allows optionally applying property values to an object, returning the object
inline fun <Source, Dependency> Source.applyIfNotNull(
    dependency: Dependency?,
    applyDependency: Source.(Dependency) -> Unit
): Source {
    if (dependency != null) {
        applyDependency(this, dependency)
    }
    return this
}

inline fun <Source, Dependency> Source.applyIfNotNull(
    dependency: Dependency?,
    fallback: () -> Dependency,
    applyDependency: Source.(Dependency) -> Unit
): Source {
    // The fallback only runs when dependency is null, and applyDependency always runs, unlike the
    // overload above.
    applyDependency(this, dependency ?: fallback())
    return this
}
