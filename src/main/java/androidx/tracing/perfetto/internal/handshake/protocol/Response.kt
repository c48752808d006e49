/*
 * Carries one handshake reply: a result code, plus a required version and a message that may be
 * null.
 */
package androidx.tracing.perfetto.internal.handshake.protocol

internal class Response(
    val resultCode: Int,
    val requiredVersion: String?,
    val message: String?,
)
