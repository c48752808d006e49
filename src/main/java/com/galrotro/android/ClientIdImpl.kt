/*
 * Implements ClientId with an inline value class holding just the identifier string.
 */
package com.galrotro.android

import kotlin.jvm.JvmInline

@JvmInline
value class ClientIdImpl(
    override val value: String
) : ClientId
