/*
 * Predicate that keeps only network status values reporting a connected network.
 */
package com.galrotro.eventtickets.view.legacy.mvp

import com.galrotro.android.contract.NetworkStatus

internal object EventTicketsPresenterImplStartClosure2 : (NetworkStatus) -> Boolean {
    override fun invoke(status: NetworkStatus): Boolean = status.isConnected
}
