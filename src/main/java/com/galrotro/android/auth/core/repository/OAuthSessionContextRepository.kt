/*
 * Contract for creating an OAuth PKCE session context and for storing and observing its code
 * verifier and challenge.
 */
package com.galrotro.android.auth.core.repository

import com.galrotro.domain.common.constraint.ProtectedString
import com.galrotro.domain.common.model.auth.OAuthSessionContext
import kotlinx.coroutines.flow.Flow

public interface OAuthSessionContextRepository {
  /**
   * NewAuthenticationSessionLogic calls this first, then stores the context's verifier and
   * challenge.
   */
  public fun generateOAuthSessionContext(): OAuthSessionContext

  public suspend fun setCodeVerifier(codeVerifier: ProtectedString)

  public suspend fun setCodeChallenge(codeChallenge: ProtectedString)

  public suspend fun observeCodeVerifier(): Flow<ProtectedString>

  public suspend fun observeCodeChallenge(): Flow<ProtectedString>
}
