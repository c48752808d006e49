package com.galrotro.mytickets.legacy

import java.util.concurrent.atomic.AtomicReference

/**
 * Runs when the decline request ends, by success or error: the transfer is no longer pending, the
 * model is told so, and its subscription leaves the map.
 */
internal class MyTicketsTransferAcceptControllerDeclineDisposableClosure9(
    private val pendingDeclines: AtomicReference<List<String>?>,
    private val transferId: String,
    private val controller: MyTicketsTransferAcceptController,
) : () -> Unit {
    override fun invoke() {
        pendingDeclines.set(pendingDeclines.get()!! - transferId)
        controller.model.value?.let {
            controller.model.accept(
                it.copy(pendingDeclines = pendingDeclines.get()!!)
            )
        }
        controller.disposableMap.remove(transferId)
    }
}
