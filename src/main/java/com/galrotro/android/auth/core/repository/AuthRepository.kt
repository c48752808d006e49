package com.galrotro.android.auth.core.repository

import com.galrotro.domain.common.model.user.AuthUser
import kotlinx.coroutines.flow.Flow

/**
 * Authentication repository used for:
 * 1. Checking if a user is signed into the app
 * 2. Observing all user info
 */
public interface AuthRepository {
  public fun isLoggedIn(): Boolean

  /**
   * A null emission means no user is signed in.
   */
  public suspend fun observeAuthUser(): Flow<AuthUser?>
}
