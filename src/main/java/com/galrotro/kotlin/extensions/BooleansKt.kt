package com.galrotro.kotlin.extensions

/**
 * Converts a nullable [Boolean] value to a [Boolean] value. If the nullable value is null, returns false.
 */
fun Boolean?.isTrue(): Boolean = this == true

/**
 * Converts a [Boolean] to an [Int] bit, e.g. `true` is `1` and `false` is `0`.
 */
fun Boolean.toBit(): Int = if (this) 1 else 0
