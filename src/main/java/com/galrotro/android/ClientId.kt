/*
 * Abstraction for a client identifier exposed as a plain string value.
 */
package com.galrotro.android

interface ClientId {
    val value: String
}
