@file:JvmName("ComparisonsKt")

package com.galrotro.api.util

/**
 * Compares two nullable values, ordering null values after non-null ones.
 */
internal fun <T> Comparable<T>?.compareToSortNullLast(other: T?): Int = when {
    // Equal values, including two nulls, compare as 0 before either null check runs.
    this == other -> 0
    // A null receiver sorts after any non-null argument.
    this == null -> 1
    other == null -> -1
    else -> this.compareTo(other)
}
