/*
 * Exposes the authenticated user as a Flow by delegating to AuthRepository, with a
 * constructor-injected Impl that adds no mapping or filtering.
 */
package com.galrotro.android.auth.core.logic

import com.galrotro.android.auth.core.repository.AuthRepository
import com.galrotro.domain.common.model.user.AuthUser
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Use this class to observe the authenticated user.
 */
public interface ObserveAuthUserLogic {
  public suspend operator fun invoke(): Flow<AuthUser?>

  public class Impl
  @Inject
  constructor(
    private val repository: AuthRepository,
  ) : ObserveAuthUserLogic {
    override suspend fun invoke(): Flow<AuthUser?> {
      // Hands back the repository's flow as is, so nullable AuthUser values reach callers
      // unchanged.
      return repository.observeAuthUser()
    }
  }
}
