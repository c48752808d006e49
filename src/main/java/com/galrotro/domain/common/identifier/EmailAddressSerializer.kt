/*
 * Serializes EmailAddress by building it from a string and reading rawValue back.
 */
package com.galrotro.domain.common.identifier

import com.galrotro.domain.common.constraint.WrappedStringValueSerializer

public object EmailAddressSerializer : WrappedStringValueSerializer<EmailAddress>(
    { EmailAddress(it) },
    { it.rawValue },
    EmailAddress::class,
)
