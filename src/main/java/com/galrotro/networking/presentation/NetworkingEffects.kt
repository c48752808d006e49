package com.galrotro.networking.presentation

import com.galrotro.domain.common.networking.NetworkConnectivityStatus
import com.galrotro.networking.core.logic.ObserveNetworkStatusLogic

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import oolong.Effect
import oolong.effect

/**
 * Functions in this class return oolong [Effect]s.
 */
public class NetworkingEffects @Inject internal constructor(
    private val observeNetworkStatus: ObserveNetworkStatusLogic,
) {

    /**
     * This effect will watch for network changes and dispatch every
     * [NetworkConnectivityStatus] that is emitted
     */
    public fun observeNetworkConnectivityStatusEffect(): Effect<NetworkConnectivityStatus> = effect { dispatch ->
        observeNetworkStatus()
            .onEach { dispatch(it) }
            .launchIn(this)
    }
}
