/*
 * Predicate that is true only for a network status that is not connected.
 */
package com.galrotro.listing.mapbox

import com.galrotro.android.contract.NetworkStatus

internal object LegacyListingsPackagesControllerImplSubscribeClosure : Function1<NetworkStatus, Boolean> {
    override fun invoke(status: NetworkStatus) = !status.isConnected
}
