/*
 * Exposes network connectivity as a flow by forwarding each invoke() call to the injected
 * NetworkingRepository, adding no filtering or mapping of its own. Impl keeps no state, and the
 * fun interface form lets callers substitute a lambda.
 */
package com.galrotro.networking.core.logic

import com.galrotro.domain.common.networking.NetworkConnectivityStatus
import com.galrotro.networking.core.repository.NetworkingRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

fun interface ObserveNetworkStatusLogic {
    suspend operator fun invoke(): Flow<NetworkConnectivityStatus>

    class Impl @Inject constructor(
        private val repository: NetworkingRepository,
    ) : ObserveNetworkStatusLogic {
        override suspend fun invoke(): Flow<NetworkConnectivityStatus> {
            return repository.observeNetworkConnectivityStatus()
        }
    }
}
