/*
 * Builds a lookup from an API string to the first array entry whose apiValue matches it, or null.
 */
@file:JvmName("NullableApiEnumKt")

package com.galrotro.domain.common.model

val <T : NullableApiEnum<*>> Array<T>.apiValueProvider: (String) -> T?
    get() = { it: String ->
        firstOrNull { enum -> enum.apiValue == it }
    }
