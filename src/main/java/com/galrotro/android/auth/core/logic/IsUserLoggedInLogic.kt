package com.galrotro.android.auth.core.logic

import com.galrotro.android.auth.core.repository.AuthRepository
import javax.inject.Inject

/**
 * Use this class to check if a user is logged into the app.
 */
public interface IsUserLoggedInLogic {
  public operator fun invoke(): Boolean

  public class Impl
  @Inject
  constructor(
    private val repository: AuthRepository,
  ) : IsUserLoggedInLogic {
    // Synchronous check, so it reflects the repository's current state without waiting for any
    // network call.
    override fun invoke(): Boolean {
      return repository.isLoggedIn()
    }
  }
}
