/*
 * Contract for a source of NetworkConnectivityStatus values, delivered as a Flow to collectors.
 */
package com.galrotro.networking.core.repository

import com.galrotro.domain.common.networking.NetworkConnectivityStatus
import kotlinx.coroutines.flow.Flow

interface NetworkingRepository {
    fun observeNetworkConnectivityStatus(): Flow<NetworkConnectivityStatus>
}
