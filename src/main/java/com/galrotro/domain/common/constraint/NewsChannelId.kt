/*
 * Wraps a channel id string and delegates CharSequence to it.
 */
package com.galrotro.domain.common.constraint

@JvmInline
value class NewsChannelId(val value: String) : CharSequence by value
