/*
 * A named component implements this to fill the worker's injected fields.
 */
package com.galrotro.android.dayofevent.ingestions

interface TicketIngestionWorkerInjector {
    fun inject(service: TicketIngestionWorker)

    companion object {
        const val COMPONENT_NAME = "TicketIngestionWorkerInjectorComponent"
    }
}
