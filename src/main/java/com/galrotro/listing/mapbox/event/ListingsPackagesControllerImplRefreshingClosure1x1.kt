/*
 * Turns a network status into the refreshing flag captured at construction, and gives false
 * whenever the status is disconnected.
 */
package com.galrotro.listing.mapbox.event

import com.galrotro.android.contract.NetworkStatus

// Reports refreshing only while the network is connected.
internal class ListingsPackagesControllerImplRefreshingClosure1x1(private val isRefreshing: Boolean) : (NetworkStatus) -> Boolean {
    /**
     * Instances can be passed anywhere a (NetworkStatus) -> Boolean is expected, and the flag is
     * fixed for the instance's lifetime.
     */
    override fun invoke(input: NetworkStatus): Boolean {
        return when {
            input.isConnected -> isRefreshing
            else -> false
        }
    }
}
