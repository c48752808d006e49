/*
 * Implements NetworkingRepository with a fixed one-value flow and no injected dependencies or
 * connectivity checks.
 */
package com.galrotro.networking.data.repository

import com.galrotro.domain.common.networking.NetworkConnectivityStatus
import com.galrotro.networking.core.repository.NetworkingRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * Simple representation that always reports no connection.
 */
class NetworkingRepositoryImpl @Inject constructor() : NetworkingRepository {
    override fun observeNetworkConnectivityStatus(): Flow<NetworkConnectivityStatus> {
        // flowOf emits its single value and then completes, so a collector never receives a later
        // status change.
        return flowOf(NetworkConnectivityStatus.NotConnected)
    }
}
