/*
 * Serializes PhoneNumber by building it from a string and reading rawValue back.
 */
package com.galrotro.domain.common.identifier

import com.galrotro.domain.common.constraint.WrappedStringValueSerializer

public object PhoneNumberSerializer : WrappedStringValueSerializer<PhoneNumber>(
    { PhoneNumber(it) },
    { it.rawValue },
    PhoneNumber::class,
)
