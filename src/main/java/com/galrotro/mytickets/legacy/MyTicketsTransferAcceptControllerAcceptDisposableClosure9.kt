package com.galrotro.mytickets.legacy

import java.util.concurrent.atomic.AtomicReference

/**
 * Runs when the accept request ends, by success or error: the transfer is no longer pending, the
 * model is told so, and its subscription leaves the map.
 */
internal class MyTicketsTransferAcceptControllerAcceptDisposableClosure9(
    private val pendingAccepts: AtomicReference<List<String>?>,
    private val transferId: String,
    private val controller: MyTicketsTransferAcceptController,
) : () -> Unit {
    override fun invoke() {
        pendingAccepts.set(pendingAccepts.get()!! - transferId)
        controller.model.value?.let {
            controller.model.accept(
                it.copy(pendingAccepts = pendingAccepts.get()!!)
            )
        }
        controller.disposableMap.remove(transferId)
    }
}
