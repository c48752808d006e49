/*
 * Shared stateless predicate that is true exactly when the given network status reports no
 * connection.
 */
package com.galrotro.listing.mapbox.event

import com.galrotro.android.contract.NetworkStatus

internal object ListingsPackagesControllerImplSubscribeClosure : (NetworkStatus) -> Boolean {
    override fun invoke(input: NetworkStatus): Boolean {
        return !input.isConnected
    }
}
