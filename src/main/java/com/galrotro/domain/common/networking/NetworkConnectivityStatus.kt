/*
 * Connectivity states as a sealed type; only NotConnected is declared.
 */
package com.galrotro.domain.common.networking

sealed interface NetworkConnectivityStatus {
    data object NotConnected : NetworkConnectivityStatus
}
