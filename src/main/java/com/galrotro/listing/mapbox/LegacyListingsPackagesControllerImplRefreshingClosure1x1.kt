/*
 * Passes a network status only when it is connected and the refreshing flag given at construction
 * is true.
 */
package com.galrotro.listing.mapbox

import com.galrotro.android.contract.NetworkStatus

internal class LegacyListingsPackagesControllerImplRefreshingClosure1x1(
    private val isRefreshing: Boolean
) : Function1<NetworkStatus, Boolean> {
    override fun invoke(status: NetworkStatus) = status.isConnected && isRefreshing
}
