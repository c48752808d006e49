/*
 * Maps an AccessToken to the string inside its ProtectedString and back; decoding an empty string
 * fails AccessToken's check.
 */
package com.galrotro.domain.common.model.auth

import com.galrotro.domain.common.constraint.ProtectedString
import com.galrotro.domain.common.constraint.WrappedStringValueSerializer

public object AccessTokenSerializer : WrappedStringValueSerializer<AccessToken>(
    { AccessToken(value = ProtectedString(it)) },
    { it.value.value },
    AccessToken::class,
)
