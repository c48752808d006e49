/*
 * Binds ProtectedString to the generic string serializer, wrapping decoded text and unwrapping
 * value.
 */
package com.galrotro.domain.common.constraint

object ProtectedStringSerializer : WrappedStringValueSerializer<ProtectedString>(
    creator = { ProtectedString(it) },
    valueProducer = { it.value },
    valueClass = ProtectedString::class
)
