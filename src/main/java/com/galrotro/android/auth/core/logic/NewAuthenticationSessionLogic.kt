package com.galrotro.android.auth.core.logic

import com.galrotro.android.auth.core.repository.OAuthSessionContextRepository
import com.galrotro.domain.common.model.auth.OAuthSessionContext
import javax.inject.Inject

/**
 * Use this class to start a new authentication "session".  OAuth PKCE relies on
 * a [OAuthSessionContext] - so make sure you keep a reference to the same [OAuthSessionContext] through out the
 * entire authentication process
 */
public interface NewAuthenticationSessionLogic {
  public suspend operator fun invoke(): OAuthSessionContext

  public class Impl
  @Inject
  constructor(
    private val oAuthSessionContextRepository: OAuthSessionContextRepository,
  ) : NewAuthenticationSessionLogic {
    override suspend operator fun invoke(): OAuthSessionContext {
      // The verifier and challenge must come from this one context so that the later code exchange
      // matches the challenge sent at authorization.
      val sessionContext = oAuthSessionContextRepository.generateOAuthSessionContext()

      // Stored before returning so the verifier can be read back when the authorization code is
      // exchanged, even if the caller loses this object.
      oAuthSessionContextRepository.setCodeVerifier(sessionContext.codeVerifier)
      oAuthSessionContextRepository.setCodeChallenge(sessionContext.codeChallenge)

      return sessionContext
    }
  }
}
