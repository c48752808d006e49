/*
 * Emptiness checks on the wrapped value: null, or a wrapper around an empty string, counts as
 * empty.
 */
@file:JvmName("ProtectedStringKt")

package com.galrotro.domain.common.constraint

fun ProtectedString?.isNullOrEmpty(): Boolean {
    return this == null || isEmpty()
}

fun ProtectedString?.isNotNullOrEmpty(): Boolean {
    return this != null && !this.isEmpty()
}

fun ProtectedString.isEmpty(): Boolean {
    return this.value.isEmpty()
}
