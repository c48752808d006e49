package com.galrotro.domain.common.model.auth

import com.galrotro.domain.common.constraint.ProtectedString

/**
 * Represents the context for an OAuth 2.0 session, focusing on the essential PKCE
 * (Proof Key for Code Exchange) parameters. This data class ensures PKCE values
 * cannot be accidentally modified after creation.
 *
 * @property codeVerifier The `code_verifier` is a random string, generated according to a specific format. It's a
 * high-entropy secret known only to the application instance that initiated the authorization request.
 * For security, this value must **never** be included in any logs, analytics, or telemetry data.
 * @property codeChallenge The `code_challenge` is a transformed version of the `code_verifier` (e.g., a SHA256 hash that is
 * Base64url-encoded). This value is what is sent to the authorization server in the initial request.
 */
public data class OAuthSessionContext(
    val codeVerifier: ProtectedString,
    val codeChallenge: ProtectedString,
)
