/*
 * Exposes the signed-in user as a coroutine Flow by adapting AuthController's Rx updates, and
 * forwards the logged-in check to the controller.
 */
package com.galrotro.android.auth.data.repository

import com.galrotro.android.auth.core.repository.AuthRepository
import com.galrotro.android.contract.AuthController
import com.galrotro.domain.common.model.user.AuthUser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow
import javax.inject.Inject

class AuthRepositoryImpl @Inject constructor(
    private val authController: AuthController,
) : AuthRepository {
    override suspend fun observeAuthUser(): Flow<AuthUser?> {
        // Each Option update becomes a nullable value, so an empty Option emits null, meaning no
        // user.
        return authController.authUserUpdates()
            .asFlow()
            .map { option -> option.orNull() }
    }

    override fun isLoggedIn(): Boolean = authController.isLoggedIn()
}
